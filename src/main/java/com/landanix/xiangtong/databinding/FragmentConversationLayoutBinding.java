/*
 * Binds fragment_conversation_layout, exposing its LinearLayout root and a required RecyclerView.
 * inflate creates the tree and passes it to bind. bind finds the RecyclerView under the root and
 * builds the binding through the private constructor, or throws naming the missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class FragmentConversationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor and never null, because bind refuses to build a binding without
     * it.
     */
    @NonNull
    public final RecyclerView rvContainer;

    private FragmentConversationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContainer) {
        this.rootView = rootView;
        this.rvContainer = rvContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The view is added to parent below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_conversation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block and reports the view's resource name.
        int id;
        missingId: {
            id = R.id.rv_container;
            // findViewById searches rootView and its descendants. A view with this id but another
            // type would throw ClassCastException on assignment rather than return null.
            RecyclerView rvContainer = rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            return new FragmentConversationLayoutBinding((LinearLayout) rootView, rvContainer);
        }
        // Reached only through the break. The message carries the full resource name, ending in
        // id/rv_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
