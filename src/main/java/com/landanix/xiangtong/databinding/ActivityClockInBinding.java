/*
 * Gives typed access to the views of the activity_clock_in layout. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up 17 required child views by id in a fixed
 * order and builds the binding only when all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. getRoot returns the layout's root, which must
 * be a LinearLayout.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of activity_clock_in.
 */
public final class ActivityClockInBinding implements ViewBinding {
  /**
   * The root handed to bind. It stays private and is exposed only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final ShapeableImageView ivActImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivNoAct;

  /**
   * The RecyclerView the clock-in screen fills with its own adapter; this binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvClockSuccess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvNoTimeClock;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so an instance exists only after bind has found every view; every field is then
   * non-null.
   */
  private ActivityClockInBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAct,
      @NonNull ConstraintLayout clClock, @NonNull ShapeableImageView ivActImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivClock, @NonNull ImageView ivNoAct,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvAct, @NonNull TextView tvClock,
      @NonNull TextView tvClockSuccess, @NonNull TextView tvDate, @NonNull TextView tvLeader,
      @NonNull TextView tvNoTimeClock, @NonNull TextView tvNowTime, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.clAct = clAct;
    this.clClock = clClock;
    this.ivActImg = ivActImg;
    this.ivBack = ivBack;
    this.ivClock = ivClock;
    this.ivNoAct = ivNoAct;
    this.rvPerson = rvPerson;
    this.tvAct = tvAct;
    this.tvClock = tvClock;
    this.tvClockSuccess = tvClockSuccess;
    this.tvDate = tvDate;
    this.tvLeader = tvLeader;
    this.tvNoTimeClock = tvNoTimeClock;
    this.tvNowTime = tvNowTime;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. With attach true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the block can name the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return, landing on the throw
    // below.
    missingId: {
      id = R.id.cl_act;
      ConstraintLayout clAct = rootView.findViewById(id);
      // The first null lookup ends the search, so only one missing id is reported even when
      // several are absent.
      if (clAct == null) {
        break missingId;
      }

      id = R.id.cl_clock;
      ConstraintLayout clClock = rootView.findViewById(id);
      if (clClock == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      ShapeableImageView ivActImg = rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_no_act;
      ImageView ivNoAct = rootView.findViewById(id);
      if (ivNoAct == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_clock_success;
      TextView tvClockSuccess = rootView.findViewById(id);
      if (tvClockSuccess == null) {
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

      id = R.id.tv_no_time_clock;
      TextView tvNoTimeClock = rootView.findViewById(id);
      if (tvNoTimeClock == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = rootView.findViewById(id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type would throw
      // ClassCastException here.
      return new ActivityClockInBinding((LinearLayout) rootView, clAct, clClock, ivActImg, ivBack,
          ivClock, ivNoAct, rvPerson, tvAct, tvClock, tvClockSuccess, tvDate, tvLeader,
          tvNoTimeClock, tvNowTime, tvRule, tvTitle, tvTitleRight);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.landanix.xiangtong:id/tv_rule" when tv_rule is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast when the layout and this binding disagree, rather than handing back a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
