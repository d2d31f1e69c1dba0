/*
 * Binds R.layout.activity_map to typed fields: back and navigation images, a MapView from the AMap
 * SDK, a top RelativeLayout and an address TextView. inflate creates the views and delegates to
 * bind, which checks five ids in order and throws, naming the first absent one. No field of a
 * returned instance is ever null. The binding only holds references; it makes no calls on the
 * MapView itself.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.landanix.xiangtong.R;

public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNavigation;

    /**
     * Typed as the map library's MapView, so the mv_map element must be that class for the cast in
     * bind to succeed.
     */
    @NonNull
    public final MapView mvMap;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAddress;

    private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                               @NonNull ImageView ivNavigation, @NonNull MapView mvMap,
                               @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNavigation = ivNavigation;
        this.mvMap = mvMap;
        this.rlTop = rlTop;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // Updated before each lookup; if tv_address alone is missing, for example, id ends as
        // R.id.tv_address and the exception names it.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_navigation;
            ImageView ivNavigation = (ImageView) rootView.findViewById(id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.mv_map;
            MapView mvMap = (MapView) rootView.findViewById(id);
            if (mvMap == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityMapBinding((ConstraintLayout) rootView, ivBack, ivNavigation, mvMap, rlTop,
                    tvAddress);
        }
        // Reached only by a break out of the block above; resolves the recorded id to its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
