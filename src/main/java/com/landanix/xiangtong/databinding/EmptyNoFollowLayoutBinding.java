/*
 * Wraps the RelativeLayout root of empty_no_follow_layout, which has no bound child views. Both
 * inflate overloads finish in bind, which null-checks and casts the root and is the only caller of
 * the private constructor.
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

public final class EmptyNoFollowLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyNoFollowLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyNoFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyNoFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the view, while parent still supplies
        // layout params. The view is added once below, and only when requested.
        View root = inflater.inflate(R.layout.empty_no_follow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyNoFollowLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new EmptyNoFollowLayoutBinding((RelativeLayout) rootView);
    }
}
