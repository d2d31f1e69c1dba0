/*
 * Holds typed references to five child views of the ease_row_sent_message layout, whose root and
 * bubble are both ConstraintLayouts. Callers either inflate the layout, which passes its root on
 * to bind, or call bind with a view already inflated. bind checks each child by ID in a fixed
 * order and throws at the first one absent, so the private constructor only ever receives non-null
 * views.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * Private, so bind is the one way to obtain an instance.
   */
  private EaseRowSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the row root, not parent. parent, when non-null, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_message, parent, false);
    // addView needs a non-null parent here; a null one throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failing lookup breaks to the throw with id set to its own ID. For example, if bubble is
    // absent, id is R.id.bubble and none of the other four views is searched for.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = rootView.findViewById(id);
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it must itself be a ConstraintLayout or a
      // ClassCastException follows.
      return new EaseRowSentMessageBinding((ConstraintLayout) rootView, bubble, ivUserhead,
          msgStatus, progressBar, tvChatcontent);
    }
    // Maps the numeric ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
