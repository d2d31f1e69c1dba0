/*
 * Holds typed references to four child views of the ease_row_sent_picture layout: a
 * RelativeLayout, a ShapeableImageView, a CircleImageView and an ImageView, under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which also accepts
 * an existing view directly. bind throws at the first child it cannot find, so an instance exists
 * only when all four were present.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  /**
   * Private, reached only from bind after every view has been checked.
   */
  private EaseRowSentPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ShapeableImageView image,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView msgStatus) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root. parent is only used here for the root's
    // layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_picture, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks past the return with id holding that lookup's ID. For example, if image
    // is absent, id is R.id.image and iv_userhead and msg_status are never searched.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new EaseRowSentPictureBinding((ConstraintLayout) rootView, bubble, image, ivUserhead,
          msgStatus);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
