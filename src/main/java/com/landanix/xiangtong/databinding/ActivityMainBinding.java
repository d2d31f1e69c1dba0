/*
 * Gives typed access to the views of R.layout.activity_main: a FrameLayout, the iv_add and iv_sp
 * images, a ConstraintLayout with id ll_bottom, four ImageViews with ids tv_btn_1 to tv_btn_4, and
 * a TextView with id tv_unread. inflate builds the tree and calls bind. bind resolves nine ids in
 * a fixed order and throws on the first one that is absent. Unlike the other fields, clContainer
 * is not looked up: it is the root view itself.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both, so getRoot() == clContainer
     * holds.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSp;

    /**
     * Typed ConstraintLayout despite its ll prefix. The cast in bind fails if the ll_bottom
     * element is any other layout class.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    /**
     * Typed ImageView although named tv, so the tv_btn_1 element must be an ImageView or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ImageView tvBtn1;

    @NonNull
    public final ImageView tvBtn2;

    @NonNull
    public final ImageView tvBtn3;

    @NonNull
    public final ImageView tvBtn4;

    @NonNull
    public final TextView tvUnread;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flContainer,
                                @NonNull ImageView ivAdd, @NonNull ImageView ivSp,
                                @NonNull ConstraintLayout llBottom, @NonNull ImageView tvBtn1,
                                @NonNull ImageView tvBtn2, @NonNull ImageView tvBtn3, @NonNull ImageView tvBtn4,
                                @NonNull TextView tvUnread) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.flContainer = flContainer;
        this.ivAdd = ivAdd;
        this.ivSp = ivSp;
        this.llBottom = llBottom;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvBtn3 = tvBtn3;
        this.tvBtn4 = tvBtn4;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the detached root's binding.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not parent. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Records the id of each lookup in turn so the throw below can name whichever view was
        // missing first.
        int id;
        missingId: {
            // No search and no null check: the argument is declared non-null, so this line fails
            // only with ClassCastException, when the root is not a ConstraintLayout.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_sp;
            ImageView ivSp = (ImageView) rootView.findViewById(id);
            if (ivSp == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_btn_1;
            ImageView tvBtn1 = (ImageView) rootView.findViewById(id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_2;
            ImageView tvBtn2 = (ImageView) rootView.findViewById(id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_btn_3;
            ImageView tvBtn3 = (ImageView) rootView.findViewById(id);
            if (tvBtn3 == null) {
                break missingId;
            }

            id = R.id.tv_btn_4;
            ImageView tvBtn4 = (ImageView) rootView.findViewById(id);
            if (tvBtn4 == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            TextView tvUnread = (TextView) rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            // rootView is cast again here; both casts yield the same reference that clContainer
            // already holds.
            return new ActivityMainBinding((ConstraintLayout) rootView, clContainer, flContainer, ivAdd,
                    ivSp, llBottom, tvBtn1, tvBtn2, tvBtn3, tvBtn4, tvUnread);
        }
        // Reached only through a break; getResourceName gives the id's package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
