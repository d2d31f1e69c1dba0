/*
 * Binds the video edit layout: a header with back image, title and right-side text, a video view,
 * a list, a seek bar area, a position icon and two frame containers, all under a ConstraintLayout
 * root. The inflate overloads end in bind. bind resolves the ten children by id in a fixed order
 * and constructs an instance only when each one is found; otherwise it throws with the name of the
 * first missing view. Callers therefore get either every reference set or no binding.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind only after all ten lookups succeed, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Both this field and layoutBottom are FrameLayouts, as ivBack and positionIcon are both
   * ImageViews, and tvRight and tvTitle are both TextViews. Each is still told apart only by its
   * own id lookup in bind.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView idRvId;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView uVideoView;

  /**
   * Private, so instances come only from bind, with the root and ten found views.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView idRvId, @NonNull LinearLayout idSeekBarLayout,
      @NonNull ImageView ivBack, @NonNull FrameLayout layoutBottom, @NonNull ImageView positionIcon,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull VideoView uVideoView) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.frameLayout = frameLayout;
    this.idRvId = idRvId;
    this.idSeekBarLayout = idSeekBarLayout;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.positionIcon = positionIcon;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.uVideoView = uVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts. The explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl_top;
      // Lookups run cl_top, frameLayout, id_rv_id, id_seekBarLayout, iv_back, layout_bottom,
      // positionIcon, tv_right, tv_title, uVideoView. A view with the right id but a different
      // class throws ClassCastException at its cast instead of the break.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.id_rv_id;
      RecyclerView idRvId = (RecyclerView) rootView.findViewById(id);
      if (idRvId == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = (LinearLayout) rootView.findViewById(id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = (FrameLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = (ImageView) rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uVideoView;
      // This is the last lookup, so a missing uVideoView is detected only after the nine earlier
      // views were found.
      VideoView uVideoView = (VideoView) rootView.findViewById(id);
      if (uVideoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the argument order must match the
      // constructor's parameter order.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, clTop, frameLayout, idRvId,
          idSeekBarLayout, ivBack, layoutBottom, positionIcon, tvRight, tvTitle, uVideoView);
    }
    // For example, if positionIcon and uVideoView are both absent, the block is left at
    // positionIcon, and only its full resource name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
