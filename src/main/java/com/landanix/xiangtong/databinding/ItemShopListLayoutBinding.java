/*
 * Binds the item_shop_list_layout tree, a ConstraintLayout root with a ShapeableImageView and four
 * TextViews, to typed fields. Either inflate overload creates the tree and hands its root to bind.
 * bind looks up nv_img, tv_confirm, tv_distance, tv_location and tv_title in that order. The
 * binding exists only if all five are found; the first missing one is named in a
 * NullPointerException.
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

public final class ItemShopListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView; the id nv_img must point to one or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView nvImg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private ItemShopListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView nvImg, @NonNull TextView tvConfirm, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nvImg = nvImg;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, not the parent; bind casts and searches
    // that root.
    View root = inflater.inflate(R.layout.item_shop_list_layout, parent, false);
    // Passing true with a null parent fails at addView, so a true flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Checked first, so when nv_img is absent along with later ids, only nv_img appears in the
      // message.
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

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemShopListLayoutBinding((ConstraintLayout) rootView, nvImg, tvConfirm,
          tvDistance, tvLocation, tvTitle);
    }
    // The id holds the failed lookup, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
