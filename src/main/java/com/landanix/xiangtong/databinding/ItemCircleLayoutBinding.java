/*
 * Binds item_circle_layout, a LinearLayout root holding a ShapeableImageView and three TextViews.
 * An inflate overload builds the tree unattached, adds it to the parent only when asked and then
 * calls bind. bind looks up the four children in turn and constructs the binding only when none is
 * absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView is the Material image view; the layout must declare that type under iv_img,
   * or the cast in bind throws.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull TextView tvCount, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when the caller asks for attaching.
    View root = inflater.inflate(R.layout.item_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as iv_img, tv_count, tv_number, tv_title; a break at any step skips all later
    // steps.
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a mismatch throws
      // ClassCastException.
      return new ItemCircleLayoutBinding((LinearLayout) rootView, ivImg, tvCount, tvNumber, tvTitle);
    }
    // The resource name replaces the bare integer id so the failing entry can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
