/*
 * Wraps the RelativeLayout root of the empty_clock_record_layout resource. That layout exposes no
 * child views. Both inflate overloads end in bind, and bind is the only place that calls the
 * private constructor.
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

public final class EmptyClockRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyClockRecordLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyClockRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyClockRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout params from
        // parent without attaching the view. The addView below attaches the view only when the
        // caller asks.
        View root = inflater.inflate(R.layout.empty_clock_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyClockRecordLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new EmptyClockRecordLayoutBinding((RelativeLayout) rootView);
    }
}
