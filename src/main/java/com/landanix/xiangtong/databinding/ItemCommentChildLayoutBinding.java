/*
 * Holds direct references to the views of one child comment row so callers can fill it without
 * repeated lookups. Either inflate overload builds the row from its layout and hands the root to
 * bind. bind can also wrap a row that is already inflated: it looks up each required child by ID
 * and throws a NullPointerException naming the first one it cannot find. The root must be a
 * ConstraintLayout, and the same object is exposed as both getRoot and clContainer.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentChildLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same instance as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Not a separate child: bind fills this with the root view itself, so writes to it change the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView ivLike;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyUser;

  @NonNull
  public final TextView tvTime;

  private ItemCommentChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clContainer,
      @NonNull TextView ivLike, @NonNull LinearLayout linearLayout9, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvReplyUser,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.ivLike = ivLike;
    this.linearLayout9 = linearLayout9;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyUser = tvReplyUser;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a parent and the
    // row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the result is the row root rather than the
    // parent; a non-null parent only supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.item_comment_child_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path below knows which view was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; only the return at its
    // end leaves normally.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-ID message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      TextView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_user;
      TextView tvReplyUser = rootView.findViewById(id);
      if (tvReplyUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentChildLayoutBinding((ConstraintLayout) rootView, civFace, clContainer,
          ivLike, linearLayout9, tvContent, tvName, tvReply, tvReplyUser, tvTime);
    }
    // Example: if civ_face and iv_like are found but linearLayout9 is not, id still equals
    // R.id.linearLayout9, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
