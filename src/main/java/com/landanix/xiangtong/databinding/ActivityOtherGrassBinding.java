/*
 * Holds typed references to the activity_other_grass layout, a LinearLayout root with a back
 * ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind
 * finds the three children by id in a fixed order and throws a NullPointerException naming the
 * first absent one instead of returning a partly filled binding.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOtherGrassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    private ActivityOtherGrassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherGrassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-based layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherGrassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_grass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherGrassBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each findViewById, so when a lookup returns null and breaks out, id
        // still holds that view's id for the message below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.sf_container;
            SmartRefreshLayout sfContainer = rootView.findViewById(id);
            if (sfContainer == null) {
                break missingId;
            }

            // Reached only when iv_back, rv_container and sf_container all resolved; a root that
            // is not a LinearLayout fails the cast.
            return new ActivityOtherGrassBinding((LinearLayout) rootView, ivBack, rvContainer, sfContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
