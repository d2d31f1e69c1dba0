/*
 * Binds the item_shop_layout tree, a LinearLayout root holding a CircleImageView, a
 * ShapeableImageView, a CardView and two TextViews, to typed fields. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves civ_face, iv_img, ll_container,
 * tv_content and tv_name in that order. It constructs the binding only when all five exist and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Typed CardView although its id starts with ll. The lookup below expects a CardView under
   * ll_container, and a view of another class there throws ClassCastException.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemShopLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civFace,
      @NonNull ShapeableImageView ivImg, @NonNull CardView llContainer,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, and bind would then cast and
    // search the wrong view, so this stays false.
    View root = inflater.inflate(R.layout.item_shop_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Lookups follow this order; when civ_face and tv_name are both missing, the exception names
      // civ_face.
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      CardView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All five views were found; the root is then cast to LinearLayout, the last check bind
      // makes.
      return new ItemShopLayoutBinding((LinearLayout) rootView, civFace, ivImg, llContainer,
          tvContent, tvName);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
