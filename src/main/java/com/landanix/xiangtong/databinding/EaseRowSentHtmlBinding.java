/*
 * Holds typed references to seven child views of the ease_row_sent_html layout, including a
 * ShapeableImageView and a CircleImageView, under a ConstraintLayout root. inflate builds the tree
 * from that layout and passes its root to bind, and callers with a view already in hand call bind
 * directly. bind checks each child by ID in a fixed order and throws at the first one absent. Only
 * a fully matched tree reaches the private constructor, so all public fields are non-null.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is its only caller and has verified each argument beforehand.
   */
  private EaseRowSentHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ShapeableImageView ivImg,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChatcontent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivImg = ivImg;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tvChatcontent = tvChatcontent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false, so the returned view is the row root. The optional parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.ease_row_sent_html, parent, false);
    // parent must be non-null when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentHtmlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A lookup that returns null breaks straight to the throw after this block, skipping the
    // return. For example, if only tv_chatcontent is absent, the first five lookups succeed, id
    // ends as R.id.tv_chatcontent, and tv_title is not searched for.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView means a root that is not a ConstraintLayout fails with ClassCastException
      // rather than with the missing-view exception.
      return new EaseRowSentHtmlBinding((ConstraintLayout) rootView, bubble, ivImg, ivUserhead,
          msgStatus, progressBar, tvChatcontent, tvTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
