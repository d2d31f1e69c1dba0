/*
 * Holds typed references to the views of the activity_my_follow layout: a LinearLayout root
 * wrapping a RecyclerView and a SmartRefreshLayout. An instance comes from inflate, which builds
 * the tree from the layout resource, or from bind, which wraps a tree that already exists. Both
 * paths end in bind, which looks up each child by id and throws if one is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    private ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContainer,
            @NonNull SmartRefreshLayout sfContainer) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the root take layout params that suit it. Attaching stays false
        // here and is done below, so the view returned is the layout root itself.
        View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFollowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // The cast needs the root to be a LinearLayout; any other root type ends in a
            // ClassCastException rather than the missing-view error.
            return new ActivityMyFollowBinding((LinearLayout) rootView, rvContainer, sfContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
