/*
 * Wraps the RelativeLayout root of empty_relation_circle_layout, which has no bound child views.
 * Both inflate overloads feed the inflated root to bind. bind null-checks and casts it, and it is
 * the only caller of the private constructor.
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

public final class EmptyRelationCircleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyRelationCircleLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyRelationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRelationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params only, with attaching left off. The addView below
        // attaches the view only when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_relation_circle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRelationCircleLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new EmptyRelationCircleLayoutBinding((RelativeLayout) rootView);
    }
}
