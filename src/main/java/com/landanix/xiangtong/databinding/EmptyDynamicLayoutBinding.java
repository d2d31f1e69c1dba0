/*
 * Wraps the LinearLayout root of empty_dynamic_layout, which exposes no child views. Binding
 * therefore only checks the root for null and casts it. Both inflate paths pass the tree to bind,
 * the sole caller of the private constructor.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class EmptyDynamicLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EmptyDynamicLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params taken from
        // parent. Attaching happens below only on request.
        View root = inflater.inflate(R.layout.empty_dynamic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDynamicLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new EmptyDynamicLayoutBinding((LinearLayout) rootView);
    }
}
