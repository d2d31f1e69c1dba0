/*
 * Binds item_city_recommend_layout, a LinearLayout root whose children include a circular face
 * image, a ShapeableImageView, a ConstraintLayout container and two TextViews. inflate builds the
 * tree and passes the root to bind. bind finds the five children by id in a fixed order and only
 * then builds the binding. Unlike the root, llContainer is a ConstraintLayout child found by the
 * ll_container id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCityRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Typed as ConstraintLayout and found through ll_container, so it is a distinct view below the
   * LinearLayout root, not the root.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemCityRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ShapeableImageView ivImg,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvContent, @NonNull TextView tvName) {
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
  public static ItemCityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; passing false here keeps the returned view equal
    // to the layout root.
    View root = inflater.inflate(R.layout.item_city_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the first id that was not found; the checks run as civ_face, iv_img,
    // ll_container, tv_content, tv_name.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The cast requires the layout to declare a ConstraintLayout with this id; a view of any
      // other type throws ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast differs from llContainer's type: the root is a LinearLayout while the
      // container is a ConstraintLayout.
      return new ItemCityRecommendLayoutBinding((LinearLayout) rootView, civFace, ivImg, llContainer,
          tvContent, tvName);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
