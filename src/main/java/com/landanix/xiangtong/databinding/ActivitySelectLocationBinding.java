/*
 * Binds the select_location layout, whose LinearLayout root also serves as the llStep2Diy view.
 * The other views are a search EditText, three ImageViews, a ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout and a title TextView. bind looks up eight children by id, takes the root
 * directly for the ninth field, and throws naming the first missing id. rootView and llStep2Diy
 * end up as the same object.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the same LinearLayout as rootView and getRoot(), so changes made through either
     * reference affect one view.
     */
    @NonNull
    public final LinearLayout llStep2Diy;

    @NonNull
    public final ConstraintLayout rlTop;

    @NonNull
    public final RecyclerView rvDiyShop;

    @NonNull
    public final SmartRefreshLayout sfDiyShop;

    @NonNull
    public final TextView tvTitle;

    private ActivitySelectLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView imageView2, @NonNull ImageView imageView6, @NonNull ImageView ivBack,
            @NonNull LinearLayout llStep2Diy, @NonNull ConstraintLayout rlTop,
            @NonNull RecyclerView rvDiyShop, @NonNull SmartRefreshLayout sfDiyShop,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imageView2 = imageView2;
        this.imageView6 = imageView6;
        this.ivBack = ivBack;
        this.llStep2Diy = llStep2Diy;
        this.rlTop = rlTop;
        this.rvDiyShop = rvDiyShop;
        this.sfDiyShop = sfDiyShop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout params but never lets the inflater attach. When
     * attachToParent is true, the root is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order. The first one that returns null ends the block, and
            // later views are not searched.
            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The root layout itself carries this id.
            LinearLayout llStep2Diy = (LinearLayout) rootView;

            // The llStep2Diy step above assigns no id and cannot return null. So if rl_top is
            // missing, id is set here first and the message names rl_top, not iv_back.
            id = R.id.rl_top;
            ConstraintLayout rlTop = (ConstraintLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_diy_shop;
            RecyclerView rvDiyShop = (RecyclerView) rootView.findViewById(id);
            if (rvDiyShop == null) {
                break missingId;
            }

            id = R.id.sf_diy_shop;
            SmartRefreshLayout sfDiyShop = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfDiyShop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // llStep2Diy and the cast rootView are passed as two arguments but are one object. A
            // root of another type would already have failed at the llStep2Diy cast, before any
            // later lookup.
            return new ActivitySelectLocationBinding((LinearLayout) rootView, etSearch, imageView2,
                    imageView6, ivBack, llStep2Diy, rlTop, rvDiyShop, sfDiyShop, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package:type/name form from getResourceName, such as the name of
        // tv_title if that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
