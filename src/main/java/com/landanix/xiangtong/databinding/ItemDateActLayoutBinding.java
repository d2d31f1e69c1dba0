/*
 * Binds the views of one row showing a date with an activity: a nested activity container, images,
 * a person list, text for the activity, date and leader, and a tip image. inflate creates the row
 * from its layout and passes the root to bind. bind resolves each required child by ID and throws
 * a NullPointerException naming the first ID it cannot find. The root must be a ConstraintLayout;
 * getRoot and clContainer return the same object.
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
import com.landanix.xiangtong.widget.MyRecyclerView;

public final class ItemDateActLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root that clContainer holds.
   */
  @NonNull
  public final ConstraintLayout clAct;

  /**
   * The root view itself; bind casts the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView ivActImg;

  /**
   * Typed as the app's own MyRecyclerView, so the view under rv_person must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MyRecyclerView rvPerson;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final ImageView tvTipAct;

  private ItemDateActLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAct, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView ivActImg,
      @NonNull MyRecyclerView rvPerson, @NonNull TextView tvAct, @NonNull TextView tvDate,
      @NonNull TextView tvLeader, @NonNull ImageView tvTipAct) {
    this.rootView = rootView;
    this.clAct = clAct;
    this.clContainer = clContainer;
    this.imageView5 = imageView5;
    this.ivActImg = ivActImg;
    this.rvPerson = rvPerson;
    this.tvAct = tvAct;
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
  public static ItemDateActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; callers such as list adapters usually prefer the three-argument
    // form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_date_act_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and only when asked; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateActLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is stored in id before the search, so breaking out of this labeled
    // block leaves the failing ID for the message below.
    missingId: {
      id = R.id.cl_act;
      // findViewById searches the root and its descendants and infers the target type from the
      // variable, so a view of another class under this ID throws ClassCastException rather than
      // returning null.
      ConstraintLayout clAct = rootView.findViewById(id);
      if (clAct == null) {
        break missingId;
      }

      // Cast of the root itself; done after clAct is found, so a missing cl_act is reported before
      // a wrong root type is.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      ShapeableImageView ivActImg = rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.rv_person;
      // Only null is checked here; a view of a class that is not MyRecyclerView under rv_person
      // fails at this assignment with ClassCastException.
      MyRecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_tip_act;
      ImageView tvTipAct = rootView.findViewById(id);
      if (tvTipAct == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ItemDateActLayoutBinding((ConstraintLayout) rootView, clAct, clContainer,
          imageView5, ivActImg, rvPerson, tvAct, tvDate, tvLeader, tvTipAct);
    }
    // The message uses the full resource name of the last ID tried, which is the first view found
    // to be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
