/*
 * Binds the search layout, whose views come in three parallel sets named act, dynamic and user.
 * Each set has a divider View, a MyRecyclerView, a SmartRefreshLayout and a TextView. Beside them
 * sit a search EditText, a cancel TextView and the LinearLayout ll_search_type. bind checks all
 * fifteen child ids in a fixed order and builds the binding only if every one is found; otherwise
 * it throws naming the first missing id. Callers get the object from inflate or bind and read its
 * public final fields directly.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * The three line fields are typed as plain View, so bind assigns them without a cast and
     * accepts any view class the layout puts under those ids.
     */
    @NonNull
    public final View lineAct;

    @NonNull
    public final View lineDynamic;

    @NonNull
    public final View lineUser;

    @NonNull
    public final LinearLayout llSearchType;

    @NonNull
    public final MyRecyclerView rvAct;

    @NonNull
    public final MyRecyclerView rvDynamic;

    @NonNull
    public final MyRecyclerView rvUser;

    @NonNull
    public final SmartRefreshLayout sfAct;

    @NonNull
    public final SmartRefreshLayout sfDynamic;

    @NonNull
    public final SmartRefreshLayout sfUser;

    @NonNull
    public final TextView tvAct;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDynamic;

    @NonNull
    public final TextView tvUser;

    /**
     * Private, so an instance exists only after bind has found every view. The argument order
     * matches the field order. Swapping two arguments of the same type, such as rvAct and
     * rvDynamic, would still compile but would wire the wrong views.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull View lineAct, @NonNull View lineDynamic, @NonNull View lineUser,
            @NonNull LinearLayout llSearchType, @NonNull MyRecyclerView rvAct,
            @NonNull MyRecyclerView rvDynamic, @NonNull MyRecyclerView rvUser,
            @NonNull SmartRefreshLayout sfAct, @NonNull SmartRefreshLayout sfDynamic,
            @NonNull SmartRefreshLayout sfUser, @NonNull TextView tvAct, @NonNull TextView tvCancel,
            @NonNull TextView tvDynamic, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.lineAct = lineAct;
        this.lineDynamic = lineDynamic;
        this.lineUser = lineUser;
        this.llSearchType = llSearchType;
        this.rvAct = rvAct;
        this.rvDynamic = rvDynamic;
        this.rvUser = rvUser;
        this.sfAct = sfAct;
        this.sfDynamic = sfDynamic;
        this.sfUser = sfUser;
        this.tvAct = tvAct;
        this.tvCancel = tvCancel;
        this.tvDynamic = tvDynamic;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree with the parent's layout params if a parent is given, then attaches it only
     * on request. With attachToParent true and parent null, addView throws before bind runs.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Only the id of the most recent lookup is kept, so each call reports one missing view.
        // Fixing it and running again may reveal the next one.
        int id;
        // Breaking out of this block skips the return and reaches the throw below. Completing all
        // fifteen lookups returns from inside the block.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.line_act;
            View lineAct = rootView.findViewById(id);
            if (lineAct == null) {
                break missingId;
            }

            id = R.id.line_dynamic;
            View lineDynamic = rootView.findViewById(id);
            if (lineDynamic == null) {
                break missingId;
            }

            id = R.id.line_user;
            View lineUser = rootView.findViewById(id);
            if (lineUser == null) {
                break missingId;
            }

            id = R.id.ll_search_type;
            LinearLayout llSearchType = (LinearLayout) rootView.findViewById(id);
            if (llSearchType == null) {
                break missingId;
            }

            id = R.id.rv_act;
            MyRecyclerView rvAct = (MyRecyclerView) rootView.findViewById(id);
            if (rvAct == null) {
                break missingId;
            }

            id = R.id.rv_dynamic;
            MyRecyclerView rvDynamic = (MyRecyclerView) rootView.findViewById(id);
            if (rvDynamic == null) {
                break missingId;
            }

            id = R.id.rv_user;
            MyRecyclerView rvUser = (MyRecyclerView) rootView.findViewById(id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.sf_act;
            SmartRefreshLayout sfAct = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfAct == null) {
                break missingId;
            }

            id = R.id.sf_dynamic;
            SmartRefreshLayout sfDynamic = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfDynamic == null) {
                break missingId;
            }

            id = R.id.sf_user;
            SmartRefreshLayout sfUser = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfUser == null) {
                break missingId;
            }

            id = R.id.tv_act;
            TextView tvAct = (TextView) rootView.findViewById(id);
            if (tvAct == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dynamic;
            TextView tvDynamic = (TextView) rootView.findViewById(id);
            if (tvDynamic == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = (TextView) rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout. A root of another type throws ClassCastException
            // even when every child was found.
            return new ActivitySearchBinding((LinearLayout) rootView, etSearch, lineAct, lineDynamic,
                    lineUser, llSearchType, rvAct, rvDynamic, rvUser, sfAct, sfDynamic, sfUser,
                    tvAct, tvCancel, tvDynamic, tvUser);
        }
        // getResourceName maps the numeric id back to its package:type/name string, so a missing
        // tv_user is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
