/*
 * Holds typed references to the five child views of the ease_row_sent_location layout under a
 * ConstraintLayout root. inflate creates the tree from that resource and hands its root to bind,
 * which callers may also call directly with an existing view. bind looks up each child by ID and
 * throws at the first absent one. Only a complete match reaches the private constructor, so no
 * public field is null.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private EaseRowSentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the row root instead of parent. parent, if given, still
    // yields the root's layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_location, parent, false);
    // Requires a non-null parent, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, break skips the return and id keeps that lookup's ID. For example, if
    // msg_status is absent, bubble and iv_userhead were found, id is R.id.msg_status, and
    // progress_bar is never searched.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new EaseRowSentLocationBinding((ConstraintLayout) rootView, bubble, ivUserhead,
          msgStatus, progressBar, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
