/*
 * Holds typed references to the activity_other_act layout: a LinearLayout root with a back
 * ImageView, a RecyclerView, a SmartRefreshLayout and two TextViews. inflate creates the tree from
 * the layout resource and passes it to bind, adding it to a parent first when asked. bind looks up
 * the five children in order and returns a binding only if every one is present.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOtherActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSign;

    private ActivityOtherActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer, @NonNull TextView tvSend,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
        this.tvSend = tvSend;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false means this call returns the layout root, which is what
        // bind expects, even when a parent is given.
        View root = inflater.inflate(R.layout.activity_other_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherActBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every lookup share one failure path: a null result breaks out,
        // leaving id set to the view that failed. If tv_send and tv_sign were both absent, only
        // tv_send would be reported.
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

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            // Runs only once all five lookups are non-null. The root must be a LinearLayout for
            // the cast to succeed.
            return new ActivityOtherActBinding((LinearLayout) rootView, ivBack, rvContainer, sfContainer, tvSend,
                    tvSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
