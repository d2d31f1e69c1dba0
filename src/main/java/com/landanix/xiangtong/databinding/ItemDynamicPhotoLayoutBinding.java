/*
 * Binds a single-image row whose root is a LinearLayout holding one SquareImageView. inflate
 * creates the row and bind looks up iv_img, throwing a NullPointerException with its resource name
 * if it is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.SquareImageView;

public final class ItemDynamicPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImg;

  private ItemDynamicPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row root reaches bind; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_dynamic_photo_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPhotoLayoutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the single check below reports it
    // directly.
    SquareImageView ivImg = rootView.findViewById(R.id.iv_img);
    if (ivImg == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iv_img)));
    }

    // The root cast comes after the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException only after iv_img has been found.
    return new ItemDynamicPhotoLayoutBinding((LinearLayout) rootView, ivImg);
  }
}
