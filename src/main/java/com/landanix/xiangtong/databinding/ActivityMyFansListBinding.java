/*
 * Binds the root and four views of R.layout.activity_my_fans_list to final fields: a back image, a
 * top RelativeLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the
 * tree and delegate to bind. bind looks up each id in turn and throws, naming the first one
 * missing, so a returned binding never holds a null view.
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

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFansListBinding implements ViewBinding {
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
     * Private and called only by bind, after all four lookups have succeeded.
     */
    private ActivityMyFansListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContainer,
                                      @NonNull SmartRefreshLayout sfContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is this layout's root, not parent. addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_fans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFansListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. On a null result the block is left with this id
        // intact; a missing rv_container, for example, is reported as R.id.rv_container.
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

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityMyFansListBinding((LinearLayout) rootView, ivBack, rlTop, rvContainer,
                    sfContainer);
        }
        // Reached only by a break; getResourceName supplies the id's package:type/name string for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
