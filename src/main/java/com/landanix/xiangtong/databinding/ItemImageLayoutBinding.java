/*
 * Binds the item_image_layout resource, a LinearLayout root holding a single ShapeableImageView
 * with id iv_img. inflate creates the tree from that layout, and bind looks up the image. bind
 * returns the holder, or throws a NullPointerException naming iv_img when it is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  private ItemImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root for bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a non-null parent is required here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemImageLayoutBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
