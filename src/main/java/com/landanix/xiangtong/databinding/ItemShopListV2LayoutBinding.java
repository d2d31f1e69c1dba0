/*
 * Binds the item_shop_list_v2_layout tree, a ConstraintLayout root with a ShapeableImageView and
 * five TextViews, to typed fields. It shares nv_img, tv_confirm, tv_location and tv_title with the
 * item_shop_list_layout binding. It has tv_number and tv_tip where that binding has tv_distance.
 * inflate builds the tree and calls bind. bind resolves six ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemShopListV2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView under nv_img; another class there makes the typed lookup throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView nvImg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemShopListV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView nvImg, @NonNull TextView tvConfirm,
      @NonNull TextView tvLocation, @NonNull TextView tvNumber, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nvImg = nvImg;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with true, bind would
    // receive the parent instead.
    View root = inflater.inflate(R.layout.item_shop_list_v2_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListV2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Order matters only for reporting: if nv_img and tv_tip are both missing, the message names
      // nv_img.
      id = R.id.nv_img;
      ShapeableImageView nvImg = rootView.findViewById(id);
      if (nvImg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // findViewById searches only rootView's own subtree, so ids that other layouts in the app
      // also use resolve within this tree.
      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemShopListV2LayoutBinding((ConstraintLayout) rootView, nvImg, tvConfirm,
          tvLocation, tvNumber, tvTip, tvTitle);
    }
    // Converts the first id that failed into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
