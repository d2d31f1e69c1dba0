/*
 * Binds the search_circle layout: a search EditText, a cancel TextView, a divider View, a
 * ConstraintLayout under the id ll_search_type, and one MyRecyclerView with its
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind checks the seven child
 * ids in field order before it calls the private constructor, so every public field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final View lineAct;

    /**
     * bind casts the ll_search_type view to ConstraintLayout, so this field's type must match the
     * element the layout declares for that id.
     */
    @NonNull
    public final ConstraintLayout llSearchType;

    @NonNull
    public final MyRecyclerView rvCircle;

    @NonNull
    public final SmartRefreshLayout sfCircle;

    @NonNull
    public final TextView tvAct;

    @NonNull
    public final TextView tvCancel;

    private ActivitySearchCircleBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull View lineAct, @NonNull ConstraintLayout llSearchType,
            @NonNull MyRecyclerView rvCircle, @NonNull SmartRefreshLayout sfCircle,
            @NonNull TextView tvAct, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.lineAct = lineAct;
        this.llSearchType = llSearchType;
        this.rvCircle = rvCircle;
        this.sfCircle = sfCircle;
        this.tvAct = tvAct;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so root is the layout's own LinearLayout and
        // not the parent. addView does the attaching when it is asked for.
        View root = inflater.inflate(R.layout.activity_search_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCircleBinding bind(@NonNull View rootView) {
        // The last id assigned before a break is the one reported, so check order decides which
        // missing view is named. With both et_search and tv_cancel absent, et_search is reported.
        int id;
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

            id = R.id.ll_search_type;
            ConstraintLayout llSearchType = (ConstraintLayout) rootView.findViewById(id);
            if (llSearchType == null) {
                break missingId;
            }

            id = R.id.rv_circle;
            MyRecyclerView rvCircle = (MyRecyclerView) rootView.findViewById(id);
            if (rvCircle == null) {
                break missingId;
            }

            id = R.id.sf_circle;
            SmartRefreshLayout sfCircle = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfCircle == null) {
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

            // Reached only when all seven lookups succeed. The root cast fails with
            // ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivitySearchCircleBinding((LinearLayout) rootView, etSearch, lineAct,
                    llSearchType, rvCircle, sfCircle, tvAct, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
