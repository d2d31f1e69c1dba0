/*
 * Wraps the activity_official_act layout and exposes only its ConstraintLayout root, since no
 * child views are looked up. inflate builds the tree and may attach it to a parent, then bind
 * checks the root and wraps it.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityOfficialActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityOfficialActBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfficialActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficialActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_official_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficialActBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard; it names the
        // parameter in the exception instead of a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails this cast.
        return new ActivityOfficialActBinding((ConstraintLayout) rootView);
    }
}
