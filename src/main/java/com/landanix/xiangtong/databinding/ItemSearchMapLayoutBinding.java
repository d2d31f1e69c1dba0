/*
 * Binds the item_search_map_layout tree, topped by a ConstraintLayout, to typed fields for an
 * image, a View named line and two TextViews. inflate builds the tree and calls bind. bind
 * resolves four ids in order and throws NullPointerException naming the first absent one.
 * clContainer is not looked up by id: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ItemSearchMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImg;

  /**
   * Held as a plain View, so without a cast only View methods such as visibility or background
   * apply to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSearchMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImg, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.item_search_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // The root doubles as clContainer. This cast runs before any lookup, so a root of another
      // class fails with ClassCastException even when every id is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, and both arguments refer to the same
      // object.
      return new ItemSearchMapLayoutBinding((ConstraintLayout) rootView, clContainer, ivImg, line,
          tvDesc, tvName);
    }
    // Reports the first id from iv_img, line, tv_desc, tv_name that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
