/*
 * Wraps the activity_other_user layout so its FrameLayout root and eight child views are reached
 * as typed fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each id in order and builds the instance only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing view.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOtherUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final ImageView tvChat;

  @NonNull
  public final ImageView tvFollowOther;

  @NonNull
  public final ImageView tvInvitation;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * non-null there.
   */
  private ActivityOtherUserBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout sfContainer, @NonNull ImageView tvChat,
      @NonNull ImageView tvFollowOther, @NonNull ImageView tvInvitation,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tvChat = tvChat;
    this.tvFollowOther = tvFollowOther;
    this.tvInvitation = tvInvitation;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params until the caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params; the add happens below.
    // So passing true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this id is not a ConstraintLayout.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      ImageView tvChat = (ImageView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow_other;
      ImageView tvFollowOther = (ImageView) rootView.findViewById(id);
      if (tvFollowOther == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      ImageView tvInvitation = (ImageView) rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ActivityOtherUserBinding((FrameLayout) rootView, clTop, ivBack, rvContainer,
          sfContainer, tvChat, tvFollowOther, tvInvitation, tvTitleName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if cl_top and iv_back resolve but rv_container does not, id holds R.id.rv_container
    // and only that view is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
