/*
 * Gives typed access to the views of the item_my_collect_layout layout. inflate builds the view
 * tree and passes its root to bind. bind casts the root into clContainer and finds the other
 * children by ID. It returns an instance only when every lookup succeeds and otherwise throws,
 * naming the first missing ID.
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

public final class ItemMyCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvLocation, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order: iv_img, tv_location, tv_start_time, tv_title. The first null one
    // breaks out with id still set to that ID.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already cast clContainer, so
      // both fields are the same object.
      return new ItemMyCollectLayoutBinding((ConstraintLayout) rootView, clContainer, ivImg,
          tvLocation, tvStartTime, tvTitle);
    }
    // For example, if only tv_start_time is absent, id still holds R.id.tv_start_time when the
    // block ends, so the message ends in id/tv_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
