/*
 * Binds fragment_dynamic_layout, exposing its ConstraintLayout root and fourteen required child
 * views. These include a row of TextViews with matching line views, a search icon, a button image,
 * a no-network container and a ViewPager. inflate produces the tree and passes it to bind. bind
 * checks each child in a fixed order and either builds the binding through the private constructor
 * or throws naming the first child missing.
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
import androidx.viewpager.widget.ViewPager;

import com.landanix.xiangtong.R;

public final class FragmentDynamicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView fbBtn;

    /**
     * Typed as plain View, so the binding exposes only View members here. The lookup for this
     * field never fails on type, only on absence.
     */
    @NonNull
    public final View ivActLine;

    @NonNull
    public final View ivDynamicLine;

    @NonNull
    public final View ivFollowLine;

    @NonNull
    public final View ivSchoolLine;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Despite its name, this field holds a ConstraintLayout. The lookup in bind casts to
     * ConstraintLayout, so a LinearLayout with this id would throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout linearLayout13;

    @NonNull
    public final RelativeLayout rlNoNet;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDynamic;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final ViewPager vpContainer;

    /**
     * The parameters follow the same order as the lookups in bind and the arguments bind passes.
     * Reordering one side without the other would put views in the wrong fields when two
     * neighbours share a type, such as the four View lines or the four TextViews.
     */
    private FragmentDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull ImageView fbBtn, @NonNull View ivActLine,
            @NonNull View ivDynamicLine, @NonNull View ivFollowLine, @NonNull View ivSchoolLine,
            @NonNull ImageView ivSearch, @NonNull ConstraintLayout linearLayout13,
            @NonNull RelativeLayout rlNoNet, @NonNull TextView tvCity, @NonNull TextView tvDynamic,
            @NonNull TextView tvFollow, @NonNull TextView tvSchool, @NonNull ViewPager vpContainer) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.fbBtn = fbBtn;
        this.ivActLine = ivActLine;
        this.ivDynamicLine = ivDynamicLine;
        this.ivFollowLine = ivFollowLine;
        this.ivSchoolLine = ivSchoolLine;
        this.ivSearch = ivSearch;
        this.linearLayout13 = linearLayout13;
        this.rlNoNet = rlNoNet;
        this.tvCity = tvCity;
        this.tvDynamic = tvDynamic;
        this.tvFollow = tvFollow;
        this.tvSchool = tvSchool;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation. addView attaches the root below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dynamic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports that view's resource name.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it names exactly the view
            // that came back null.
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fb_btn;
            ImageView fbBtn = rootView.findViewById(id);
            if (fbBtn == null) {
                break missingId;
            }

            id = R.id.iv_act_line;
            // Assigned as View, so any view type carrying this id passes. Only a missing view
            // stops the binding here.
            View ivActLine = rootView.findViewById(id);
            if (ivActLine == null) {
                break missingId;
            }

            id = R.id.iv_dynamic_line;
            View ivDynamicLine = rootView.findViewById(id);
            if (ivDynamicLine == null) {
                break missingId;
            }

            id = R.id.iv_follow_line;
            View ivFollowLine = rootView.findViewById(id);
            if (ivFollowLine == null) {
                break missingId;
            }

            id = R.id.iv_school_line;
            View ivSchoolLine = rootView.findViewById(id);
            if (ivSchoolLine == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            // The ConstraintLayout cast applies to whatever view carries the linearLayout13 id.
            id = R.id.linearLayout13;
            ConstraintLayout linearLayout13 = rootView.findViewById(id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.rl_no_net;
            RelativeLayout rlNoNet = rootView.findViewById(id);
            if (rlNoNet == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_dynamic;
            TextView tvDynamic = rootView.findViewById(id);
            if (tvDynamic == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            // The last lookup. Getting past it means all fourteen child views were found.
            id = R.id.vp_container;
            ViewPager vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Each of the several
            // same-typed views lands only by its position.
            return new FragmentDynamicLayoutBinding((ConstraintLayout) rootView, clTop, fbBtn,
                    ivActLine, ivDynamicLine, ivFollowLine, ivSchoolLine, ivSearch,
                    linearLayout13, rlNoNet, tvCity, tvDynamic, tvFollow, tvSchool, vpContainer);
        }
        // For example, if every view through rl_no_net is found but tv_city is missing, id equals
        // R.id.tv_city. The message then ends in id/tv_city, and tv_dynamic onward are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
