/*
 * Binds the empty_data_layout view tree, exposing its RelativeLayout root and the required
 * ImageView ivEmpty. inflate builds the tree and hands it to bind. bind looks the child up and
 * builds the binding through the private constructor, or throws when the child is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class EmptyDataLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    private EmptyDataLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view joins parent below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.empty_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDataLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block and reports the view's resource name.
        int id;
        missingId: {
            id = R.id.iv_empty;
            // Searches rootView and all of its descendants. A null result means no view in the
            // tree carries the iv_empty id.
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            return new EmptyDataLayoutBinding((RelativeLayout) rootView, ivEmpty);
        }
        // Reached only through the break. getResourceName gives the full name, ending in
        // id/iv_empty, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
