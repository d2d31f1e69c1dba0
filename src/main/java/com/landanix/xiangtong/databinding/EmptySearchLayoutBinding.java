/*
 * Wraps the RelativeLayout root of empty_search_layout, which exposes no child views. inflate
 * builds the tree and passes it to bind, and bind is the only caller of the private constructor.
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

public final class EmptySearchLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptySearchLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptySearchLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView, before the RelativeLayout cast
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptySearchLayoutBinding((RelativeLayout) rootView);
    }
}
