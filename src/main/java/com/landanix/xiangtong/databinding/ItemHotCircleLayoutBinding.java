/*
 * Holds typed references to the views of the item_hot_circle_layout resource: a ConstraintLayout
 * root, a nested container, one ShapeableImageView and five TextViews. Both inflate overloads
 * inflate that resource and hand the root to bind. bind finds each child by id in a fixed order
 * and builds the holder only when all seven are present; otherwise it throws, naming the first
 * missing id. Callers then read the views through the public final fields and the whole tree
 * through getRoot.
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

public final class ItemHotCircleLayoutBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoinCircle;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemHotCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvDesc, @NonNull TextView tvJoinCircle, @NonNull TextView tvJoinNum,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvJoinCircle = tvJoinCircle;
    this.tvJoinNum = tvJoinNum;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With false, the
    // call returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_hot_circle_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCircleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return, so control reaches the failure code with id
    // still set to the lookup that found nothing.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_circle;
      TextView tvJoinCircle = (TextView) rootView.findViewById(id);
      if (tvJoinCircle == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = (TextView) rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemHotCircleLayoutBinding((ConstraintLayout) rootView, clContainer, ivImg,
          tvDesc, tvJoinCircle, tvJoinNum, tvName, tvType);
    }
    // getResourceName turns the numeric id into a name such as package:id/tv_type, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
