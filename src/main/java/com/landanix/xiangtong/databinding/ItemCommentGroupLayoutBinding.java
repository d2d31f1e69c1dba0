/*
 * Binds the views of one top-level comment row: the avatar, name, time, content, like text and a
 * divider view. inflate builds the row from its layout and passes the root to bind, which looks up
 * every required child by ID and stops at the first one missing with a NullPointerException that
 * names it. The root is cast to ConstraintLayout and serves as both getRoot and clContainer.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView ivLike;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clContainer,
      @NonNull TextView ivLike, @NonNull View line, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.ivLike = ivLike;
    this.line = line;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose, so the returned view is the row root;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.item_comment_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a lookup failed; id then still holds the ID that was
    // being searched.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      TextView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentGroupLayoutBinding((ConstraintLayout) rootView, civFace, clContainer,
          ivLike, line, tvContent, tvName, tvTime);
    }
    // Builds the message from the last ID tried; getResourceName throws
    // Resources.NotFoundException if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
