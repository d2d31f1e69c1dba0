/*
 * Wraps the RelativeLayout root of empty_no_act_layout, which exposes no child views. The inflate
 * overloads produce the tree, and bind turns any root view into a binding through the private
 * constructor.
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

public final class EmptyNoActLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyNoActLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyNoActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyNoActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Whether the view is added to parent depends on
        // attachToParent alone.
        View root = inflater.inflate(R.layout.empty_no_act_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyNoActLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyNoActLayoutBinding((RelativeLayout) rootView);
    }
}
