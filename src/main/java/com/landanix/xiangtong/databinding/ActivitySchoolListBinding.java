/*
 * Gives typed, final references to six children of the school_list layout: a search EditText, a
 * back ImageView, a RecyclerView, a SmartRefreshLayout and two TextViews. The constructor is
 * private, so instances come only from inflate or bind. bind checks that every required view
 * exists before it builds the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySchoolListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvDiyShop;

    @NonNull
    public final SmartRefreshLayout sfDiyShop;

    @NonNull
    public final TextView tvHotSchool;

    @NonNull
    public final TextView tvTitle;

    private ActivitySchoolListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvDiyShop,
            @NonNull SmartRefreshLayout sfDiyShop, @NonNull TextView tvHotSchool,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvDiyShop = rvDiyShop;
        this.sfDiyShop = sfDiyShop;
        this.tvHotSchool = tvHotSchool;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Passing false here and calling addView
        // below keeps attaching a separate step, so bind receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_school_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolListBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. After a break out of the labeled block it is
        // the first missing id in check order, even if later views are missing too.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_diy_shop;
            // Each cast assumes the layout declares this id on a view of the matching type. A
            // different type fails with ClassCastException rather than the missing-view error.
            RecyclerView rvDiyShop = (RecyclerView) rootView.findViewById(id);
            if (rvDiyShop == null) {
                break missingId;
            }

            id = R.id.sf_diy_shop;
            SmartRefreshLayout sfDiyShop = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfDiyShop == null) {
                break missingId;
            }

            id = R.id.tv_hot_school;
            TextView tvHotSchool = (TextView) rootView.findViewById(id);
            if (tvHotSchool == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySchoolListBinding((LinearLayout) rootView, etSearch, ivBack,
                    rvDiyShop, sfDiyShop, tvHotSchool, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, so a layout missing, for example, tv_hot_school
        // fails here instead of later when a caller uses the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
