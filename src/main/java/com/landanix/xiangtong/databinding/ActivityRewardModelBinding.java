/*
 * Wraps the reward_model layout's view tree in one object with typed, final references to its back
 * ImageView, title TextView and LollipopFixedWebView. Both inflate overloads build the tree and
 * pass it to bind. bind finds each child by id and either returns a complete binding or throws
 * naming the first id it cannot find.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.LollipopFixedWebView;

public final class ActivityRewardModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LollipopFixedWebView wvContent;

    private ActivityRewardModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle, @NonNull LollipopFixedWebView wvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that the root gets layout params from it. Attaching
     * happens separately through addView when attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityRewardModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reward_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardModelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that was
            // missing. For example, with iv_back present but tv_title absent, the error reports
            // tv_title.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_content;
            LollipopFixedWebView wvContent = (LollipopFixedWebView) rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            return new ActivityRewardModelBinding((LinearLayout) rootView, ivBack, tvTitle,
                    wvContent);
        }
        // getResourceName gives the id in its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
