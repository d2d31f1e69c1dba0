/*
 * Holds typed references to the activity_my_follow_circle layout: a LinearLayout root along with
 * an ImageView, a second LinearLayout, a RelativeLayout and a RecyclerView. inflate builds the
 * tree from the resource and, when asked, adds it to a parent. bind then resolves each of the four
 * children by id, in a fixed order, and either returns a binding whose fields are all set or
 * throws.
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

public final class ActivityMyFollowCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHolder;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlHolder;

    @NonNull
    public final RecyclerView rvContainer;

    private ActivityMyFollowCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHolder,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rlHolder, @NonNull RecyclerView rvContainer) {
        this.rootView = rootView;
        this.ivHolder = ivHolder;
        this.llContent = llContent;
        this.rlHolder = rlHolder;
        this.rvContainer = rvContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFollowCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFollowCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is put off until after inflation so that one call to bind serves both the
        // attached and the detached case.
        View root = inflater.inflate(R.layout.activity_my_follow_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFollowCircleBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block gives all lookups one error path: each failed lookup breaks out with id
        // still set to the view that was missing, skipping the constructor call.
        missingId: {
            id = R.id.iv_holder;
            ImageView ivHolder = rootView.findViewById(id);
            if (ivHolder == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_holder;
            RelativeLayout rlHolder = rootView.findViewById(id);
            if (rlHolder == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            return new ActivityMyFollowCircleBinding((LinearLayout) rootView, ivHolder, llContent, rlHolder,
                    rvContainer);
        }
        // getResourceName turns the int id into its package:type/name form, so the exception names
        // the first absent view, for example the iv_holder entry when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
