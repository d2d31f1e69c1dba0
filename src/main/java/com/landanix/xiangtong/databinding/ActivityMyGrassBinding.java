/*
 * Holds typed references to the activity_my_grass layout, whose ConstraintLayout root contains an
 * included title bar, a RecyclerView and a SmartRefreshLayout. The title bar is not exposed as a
 * raw view but as a nested TitleLayoutBinding, built by handing the ll_top view to that class's
 * own bind. The other two children are looked up directly, and any absent one stops binding with
 * an exception.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGrassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title bar, giving typed access to the views inside ll_top.
     */
    @NonNull
    public final TitleLayoutBinding llTop;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    private ActivityMyGrassBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLayoutBinding llTop,
            @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGrassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGrassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_grass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGrassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_top;
            // Found as a plain View because the nested binding, not this class, types the views
            // inside it.
            View llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }
            // TitleLayoutBinding.bind runs before rv_container and sf_container are checked, so
            // any exception it throws propagates ahead of a missing-view error raised here.
            TitleLayoutBinding binding_llTop = TitleLayoutBinding.bind(llTop);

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

            return new ActivityMyGrassBinding((ConstraintLayout) rootView, binding_llTop, rvContainer, sfContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
