/*
 * Holds typed references to the activity_order_remark layout: a LinearLayout root with a
 * ConstraintLayout, a back ImageView, a ShapeableImageView, a RelativeLayout, a RecyclerView and
 * four TextViews. inflate builds the tree from the layout resource and may attach it to a parent.
 * bind then resolves nine children by id, one after another, and either returns a binding with all
 * ten fields set, root included, or throws naming the first id that was not found.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ActivityOrderRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivBack;

    /**
     * A Material ShapeableImageView, so bind casts the iv_img view to that subtype rather than to
     * a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    private ActivityOrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull ImageView ivBack, @NonNull ShapeableImageView ivImg, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvContainer, @NonNull TextView textView12, @NonNull TextView tvLocation,
            @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.rlTop = rlTop;
        this.rvContainer = rvContainer;
        this.textView12 = textView12;
        this.tvLocation = tvLocation;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate step, so bind always
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_order_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderRemarkBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and breaks on null, so the exit from the label
        // always knows which id failed. For example, a layout that lacks tv_location but has the
        // six views before it stops at the seventh check.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = rootView.findViewById(id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeableImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            // Looked up under R.id.textView12, the only camel-case id here; the field keeps that
            // same spelling.
            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The constructor is reached only after all nine lookups return non-null, which is
            // what lets every public field carry @NonNull.
            return new ActivityOrderRemarkBinding((LinearLayout) rootView, clContainer, ivBack, ivImg, rlTop,
                    rvContainer, textView12, tvLocation, tvStartTime, tvTitle);
        }
        // getResourceName maps the int id back to its package:type/name string, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
