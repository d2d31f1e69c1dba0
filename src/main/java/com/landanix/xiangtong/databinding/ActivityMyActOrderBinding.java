/*
 * Binds R.layout.activity_my_act_order to typed fields: a back image, a top RelativeLayout, a
 * RecyclerView, a SmartRefreshLayout and a TabLayout. The inflate overloads create the views and
 * call bind. bind resolves the five ids in order and either returns a fully set binding or throws,
 * naming the first missing id. Fields are final, so the references cannot change after bind
 * returns.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyActOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    /**
     * A Material Components TabLayout; the tb_top element must be that class for the cast in bind
     * to succeed.
     */
    @NonNull
    public final TabLayout tbTop;

    private ActivityMyActOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContainer,
                                      @NonNull SmartRefreshLayout sfContainer, @NonNull TabLayout tbTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
        this.tbTop = tbTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyActOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyActOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root instead of parent. A
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_my_act_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyActOrderBinding bind(@NonNull View rootView) {
        // Updated before every lookup. If only tb_top is absent, for example, id is R.id.tb_top
        // when the block is left, and the message names it.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.sf_container;
            SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfContainer == null) {
                break missingId;
            }

            id = R.id.tb_top;
            TabLayout tbTop = (TabLayout) rootView.findViewById(id);
            if (tbTop == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new ActivityMyActOrderBinding((LinearLayout) rootView, ivBack, rlTop, rvContainer,
                    sfContainer, tbTop);
        }
        // Reached only through a break; turns the recorded id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
