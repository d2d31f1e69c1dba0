/*
 * Binds the select_default_act layout, whose root is a ConstraintLayout, so getRoot and the root
 * cast in bind use that type. It exposes a RecyclerView, two TextViews and a Button under the id
 * tv_confirm. bind checks all four in order and throws naming the first one that is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySelectDefaultActBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    /**
     * Typed as Button because bind casts the tv_confirm view to Button. A plain TextView under
     * that id would fail the cast.
     */
    @NonNull
    public final Button tvConfirm;

    private ActivitySelectDefaultActBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContainer, @NonNull TextView textView21,
            @NonNull TextView textView22, @NonNull Button tvConfirm) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the exact view bind was given, narrowed to ConstraintLayout by the cast there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectDefaultActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDefaultActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView below does it, so bind still
        // receives the root and not the parent. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_select_default_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDefaultActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_container;
            RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = (TextView) rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = (TextView) rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            Button tvConfirm = (Button) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // child lookups have already succeeded.
            return new ActivitySelectDefaultActBinding((ConstraintLayout) rootView, rvContainer,
                    textView21, textView22, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
