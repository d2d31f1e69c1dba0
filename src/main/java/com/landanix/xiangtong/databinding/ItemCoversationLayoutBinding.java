/*
 * Binds the views of one conversation list row: avatar, name, time, content and a marker text
 * view. The inflate overloads create the row and call bind, and bind can also wrap a view inflated
 * elsewhere, for example a recycled row. bind fetches each required child by ID, and the first
 * missing one ends it with a NullPointerException naming that ID. The root must be a
 * ConstraintLayout and is shared by getRoot and clContainer.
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

public final class ItemCoversationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Points at the root view itself, not at a nested container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCoversationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clContainer,
      @NonNull TextView ivNew, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.ivNew = ivNew;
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
  public static ItemCoversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the row is not attached during inflation, so
    // the value passed to bind is always the row root.
    View root = inflater.inflate(R.layout.item_coversation_layout, parent, false);
    if (attachToParent) {
      // Runs only on request; with a null parent it throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoversationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup checks for null and jumps out of this block, so a null view never reaches the
    // constructor.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // Unchecked cast of the root; it is done early, so a wrongly typed root fails before the
      // remaining lookups.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_new;
      TextView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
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

      return new ItemCoversationLayoutBinding((ConstraintLayout) rootView, civFace, clContainer,
          ivNew, tvContent, tvName, tvTime);
    }
    // id holds the lookup that failed; e.g. with civ_face and iv_new present but tv_content
    // absent, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
