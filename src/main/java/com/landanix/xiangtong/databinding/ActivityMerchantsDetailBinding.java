/*
 * Binds the root and nine views of R.layout.activity_merchants_detail to final fields. These are a
 * round face image, back, collection and sex images, a top LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, and follow and name TextViews. The inflate overloads build the tree and pass
 * it to bind. bind looks up each id in a fixed order and constructs the binding only when all nine
 * are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMerchantsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the circle-image library's CircleImageView, so the civ_face element must be that
     * class or the cast in bind throws.
     */
    @NonNull
    public final CircleImageView civFace;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivSex;

    /**
     * Distinct from the root even though both are LinearLayouts; bind finds it by R.id.ll_top
     * rather than reusing rootView.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout sfContainer;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    /**
     * Private and reached only from bind, so every instance has passed all nine null checks.
     */
    private ActivityMerchantsDetailBinding(@NonNull LinearLayout rootView,
                                           @NonNull CircleImageView civFace, @NonNull ImageView ivBack,
                                           @NonNull ImageView ivCollection, @NonNull ImageView ivSex,
                                           @NonNull LinearLayout llTop, @NonNull RecyclerView rvContainer,
                                           @NonNull SmartRefreshLayout sfContainer, @NonNull TextView tvFollow,
                                           @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civFace = civFace;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivSex = ivSex;
        this.llTop = llTop;
        this.rvContainer = rvContainer;
        this.sfContainer = sfContainer;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root, not
        // parent. When attachToParent is true, the manual addView below requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_merchants_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantsDetailBinding bind(@NonNull View rootView) {
        // Holds the id being resolved so the code after the block can report which view was
        // missing.
        int id;
        // Each failed lookup breaks here, jumping past the return to the throw; checks run in
        // field order, so a missing civ_face is reported before any later view.
        missingId: {
            id = R.id.civ_face;
            CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
            if (civFace == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = (ImageView) rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.sf_container;
            SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
            if (sfContainer == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = (TextView) rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityMerchantsDetailBinding((LinearLayout) rootView, civFace, ivBack,
                    ivCollection, ivSex, llTop, rvContainer, sfContainer, tvFollow, tvName);
        }
        // getResourceName converts the recorded id into its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
