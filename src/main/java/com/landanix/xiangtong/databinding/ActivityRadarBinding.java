/*
 * Wraps the activity_radar layout, exposing its ConstraintLayout root and eight child views, among
 * them a LottieAnimationView, a RadarFaceView and a RecyclerView. inflate builds the tree and
 * hands it to bind. bind resolves the eight ids in a fixed order and returns a binding only when
 * all are present; otherwise it throws for the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.RadarFaceView;

public final class ActivityRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView radarLottie;

  @NonNull
  public final RadarFaceView rlFace;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every instance comes from bind with all nine references already resolved.
   */
  private ActivityRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivTip, @NonNull LottieAnimationView radarLottie,
      @NonNull RadarFaceView rlFace, @NonNull RecyclerView rvBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivTip = ivTip;
    this.radarLottie = radarLottie;
    this.rlFace = rlFace;
    this.rvBottom = rvBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the view returned by getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout's own root rather than parent.
    // bind therefore always receives the inflated root, and the add is done just below.
    View root = inflater.inflate(R.layout.activity_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.radar_lottie;
      // A view found under radar_lottie that is not a LottieAnimationView throws
      // ClassCastException here, not the missing-view exception.
      LottieAnimationView radarLottie = (LottieAnimationView) rootView.findViewById(id);
      if (radarLottie == null) {
        break missingId;
      }

      id = R.id.rl_face;
      // The same holds for a view under rl_face, which must be a RadarFaceView.
      RadarFaceView rlFace = (RadarFaceView) rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = (RecyclerView) rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivityRadarBinding((ConstraintLayout) rootView, clTop, ivBack, ivChange, ivTip,
          radarLottie, rlFace, rvBottom, tvTitle);
    }
    // If the first six views resolve and rv_bottom does not, id is R.id.rv_bottom. tv_title is
    // never checked, so a second missing view only shows up once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
