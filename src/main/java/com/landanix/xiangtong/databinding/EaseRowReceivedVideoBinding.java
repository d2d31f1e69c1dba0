/*
 * Gives typed access to the views of the ease_row_received_video layout under a ConstraintLayout
 * root. Either inflate overload inflates the layout unattached, attaches it itself if asked, and
 * passes the root to bind. bind resolves eight children by id in a fixed order and constructs the
 * binding only when all are present, so each public field stays non-null. Any missing id ends in a
 * NullPointerException that names it.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EaseRowReceivedVideoBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ShapeableImageView chattingContentIv;

  /**
   * Typed as TextView, like chattingSizeIv. The declared type must match the view the layout holds
   * under this id, or the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ShapeableImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull CircleImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row's own root rather than parent, which bind depends on.
    View root = inflater.inflate(R.layout.ease_row_received_video, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With eight lookups, a missing R.id.chatting_size_iv stops the block after the fourth and
    // leaves the last four unchecked; only chatting_size_iv is named.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      ShapeableImageView chattingContentIv = rootView.findViewById(id);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = rootView.findViewById(id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = rootView.findViewById(id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = rootView.findViewById(id);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedVideoBinding((ConstraintLayout) rootView, bubble, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, ivUserhead, timestamp, tvUserid);
    }
    // id names the failed lookup; getResourceName turns it into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
