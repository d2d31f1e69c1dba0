/*
 * Wraps the item_home_bottom_layout view tree, whose LinearLayout root holds a ConstraintLayout
 * container, a ShapeableImageView, an inner LinearLayout and four TextViews. inflate builds the
 * tree and hands its root to bind. bind resolves the seven children one after another and stops at
 * the first one it cannot find. Each field is final and is set once in the private constructor.
 * The binding reflects the views as they were when bind ran.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemHomeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivImg,
      @NonNull LinearLayout llV, @NonNull TextView tvCoin, @NonNull TextView tvCoinTip,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.llV = llV;
    this.tvCoin = tvCoin;
    this.tvCoinTip = tvCoinTip;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent's layout parameters apply to the
    // root. When attachToParent is true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.item_home_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress through the seven checks below. On any failure, the code
    // after the block turns that ID into a name.
    int id;
    missingId: {
      id = R.id.cl_container;
      // findViewById searches the root and its descendants and returns a match typed to the
      // declared variable. A view with this ID but a different class throws ClassCastException
      // here rather than a missing-view error.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = rootView.findViewById(id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = rootView.findViewById(id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups return non-null. The root must itself be a
      // LinearLayout for this cast to succeed.
      return new ItemHomeBottomLayoutBinding((LinearLayout) rootView, clContainer, ivImg, llV,
          tvCoin, tvCoinTip, tvTarget, tvTitle);
    }
    // getResourceName converts the failed integer ID to its full resource name, so the
    // NullPointerException identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
