/*
 * Binds the select_act layout and exposes its back ImageView, RecyclerView and two TextViews as
 * typed final fields next to the LinearLayout root. bind checks each id in turn and either builds
 * the binding or throws with the name of the first missing id. Both inflate overloads end in bind.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySelectActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that callers go through bind, which ensures that none of the arguments is null.
     */
    private ActivitySelectActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvContainer, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvContainer = rvContainer;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root the parent's layout
        // params while still returning the root itself. bind needs that root to search its
        // children.
        View root = inflater.inflate(R.layout.activity_select_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectActBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySelectActBinding((LinearLayout) rootView, ivBack, rvContainer,
                    tvRight, tvTitle);
        }
        // Resources.getResourceName converts the id to its full package:type/name form, and the
        // exception message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
