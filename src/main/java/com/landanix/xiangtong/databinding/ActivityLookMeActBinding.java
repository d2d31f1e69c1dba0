/*
 * Binds the root and four views of R.layout.activity_look_me_act to final fields: a back image, a
 * RecyclerView, a SmartRefreshLayout and a title TextView. The inflate overloads create the tree
 * and delegate to bind. bind resolves each id in turn and throws with the name of the first one it
 * cannot resolve, so a returned instance has every field set.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLookMeActBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, once all four lookups have returned non-null views.
     */
    private ActivityLookMeActBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                     @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookMeActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookMeActBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root rather
        // than parent. Attaching is left to addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_look_me_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookMeActBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup returns null, the block is left
        // with id still naming that view; a layout without sf_container, for example, reports
        // R.id.sf_container.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's top element must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ActivityLookMeActBinding((LinearLayout) rootView, ivBack, rvContainer, sfContainer,
                    tvTitle);
        }
        // Reached only by a break; converts the recorded id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
