/*
 * Binds the circle item of the dynamic header: a ConstraintLayout container, a Space, a
 * ShapeableImageView and two texts, with the same ids and types as DynamicCityLeagueLayoutBinding
 * but inflated from R.layout.dynamic_header_circle_layout. The inflate overloads hand the built
 * tree to bind. bind resolves the five children under the LinearLayout root and throws on the
 * first absent one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class DynamicHeaderCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final Space idSpace;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, after every lookup is non-null.
   */
  private DynamicHeaderCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCircle, @NonNull Space idSpace, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.idSpace = idSpace;
    this.ivImg = ivImg;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicHeaderCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicHeaderCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_header_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicHeaderCircleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in field order. If id_space and tv_number are both missing, id_space is the one
      // reported.
      id = R.id.cl_circle;
      ConstraintLayout clCircle = rootView.findViewById(id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.id_space;
      Space idSpace = rootView.findViewById(id);
      if (idSpace == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DynamicHeaderCircleLayoutBinding((LinearLayout) rootView, clCircle, idSpace, ivImg,
          tvNumber, tvTitle);
    }
    // Converts the id left at the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
