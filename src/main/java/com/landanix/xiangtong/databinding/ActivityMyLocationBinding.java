/*
 * Holds typed references to the activity_my_location layout: a ConstraintLayout root with a top
 * RelativeLayout, a back ImageView, a MapView and a send TextView. inflate builds the tree from
 * the resource, and bind resolves the four children by id, in order. bind either returns a binding
 * with every field set or throws a NullPointerException that names the first id it could not find.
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

public final class ActivityMyLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MapView mvMap;

    @NonNull
    public final TextView tvSend;

    private ActivityMyLocationBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clTop,
            @NonNull ImageView ivBack, @NonNull MapView mvMap, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.mvMap = mvMap;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent without attaching, so the root keeps layout params suited to
        // that parent. It is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_top;
            RelativeLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mv_map;
            // findViewById is generic, so its result is cast to MapView on assignment; a view of
            // another type under mv_map throws ClassCastException here.
            MapView mvMap = rootView.findViewById(id);
            if (mvMap == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a ConstraintLayout for
            // the cast to hold.
            return new ActivityMyLocationBinding((ConstraintLayout) rootView, clTop, ivBack, mvMap, tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
