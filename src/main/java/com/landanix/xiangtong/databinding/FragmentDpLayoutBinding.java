/*
 * Binds fragment_dp_layout, exposing its ConstraintLayout root and five required child views: two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and a TextView. inflate creates the tree and
 * passes it to bind. bind looks each child up in a fixed order, builds the binding through the
 * private constructor, or throws naming the first child it could not find.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDpLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    @NonNull
    public final TextView tvLocation;

    /**
     * Only bind calls this, and only after every argument has been found non-null. Each public
     * field therefore holds a live view from the same tree as rootView.
     */
    private FragmentDpLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
            @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching, while parent still provides layout
        // params. Attaching happens below, at most once.
        View root = inflater.inflate(R.layout.fragment_dp_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDpLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports that view's resource name.
        int id;
        missingId: {
            // The lookups run in this fixed order, and id always holds the id being checked. After
            // a break, id is the first missing one.
            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.sf_container;
            // The SmartRefreshLayout comes from the same findViewById lookup as the platform
            // views. The assignment casts it, so a view of another type under this id throws
            // ClassCastException.
            SmartRefreshLayout sfContainer = rootView.findViewById(id);
            if (sfContainer == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so no argument passed here is null.
            return new FragmentDpLayoutBinding((ConstraintLayout) rootView, llSearch, llTop,
                    rvContainer, sfContainer, tvLocation);
        }
        // For example, if ll_search and ll_top are found but rv_container is not, id still equals
        // R.id.rv_container. The message then ends in id/rv_container, and the later ids are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
