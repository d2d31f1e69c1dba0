/*
 * Wraps the RelativeLayout root of empty_relation_act_layout, which has no bound child views.
 * inflate creates the tree and hands it to bind. bind checks and casts the root, and it is the
 * only caller of the private constructor.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class EmptyRelationActLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyRelationActLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyRelationActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRelationActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_relation_act_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRelationActLayoutBinding bind(@NonNull View rootView) {
        // An explicit null check gives the NullPointerException the message rootView instead of
        // failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyRelationActLayoutBinding((RelativeLayout) rootView);
    }
}
