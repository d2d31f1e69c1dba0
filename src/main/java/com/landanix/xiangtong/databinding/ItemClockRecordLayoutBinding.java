/*
 * Binds item_clock_record_layout, a ConstraintLayout root with a nested ConstraintLayout, a
 * ShapeableImageView, four TextViews and one ImageView. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent and then call bind. bind looks up all seven children
 * by id and throws a NullPointerException naming the first one absent. Otherwise it passes them,
 * with the root cast to ConstraintLayout, to the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemClockRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found through cl_act, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ShapeableImageView ivActImg;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeader;

  /**
   * Despite the tv prefix this field is an ImageView, and bind casts the tv_tip_act view to
   * ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvTipAct;

  private ItemClockRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAct, @NonNull ShapeableImageView ivActImg, @NonNull TextView tvAct,
      @NonNull TextView tvClockStatus, @NonNull TextView tvDate, @NonNull TextView tvLeader,
      @NonNull ImageView tvTipAct) {
    this.rootView = rootView;
    this.clAct = clAct;
    this.ivActImg = ivActImg;
    this.tvAct = tvAct;
    this.tvClockStatus = tvClockStatus;
    this.tvDate = tvDate;
    this.tvLeader = tvLeader;
    this.tvTipAct = tvTipAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, it supplies layout params, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_clock_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when a lookup fails, id names the view the exception
    // should report.
    missingId: {
      id = R.id.cl_act;
      ConstraintLayout clAct = (ConstraintLayout) rootView.findViewById(id);
      if (clAct == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      ShapeableImageView ivActImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = (TextView) rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = (TextView) rootView.findViewById(id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = (TextView) rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_tip_act;
      // The layout must declare an ImageView (or a subclass) under tv_tip_act, or this cast throws
      // ClassCastException.
      ImageView tvTipAct = (ImageView) rootView.findViewById(id);
      if (tvTipAct == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, so no constructor argument is null.
      return new ItemClockRecordLayoutBinding((ConstraintLayout) rootView, clAct, ivActImg, tvAct,
          tvClockStatus, tvDate, tvLeader, tvTipAct);
    }
    // Maps the failing id to its resource name for the message built on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
