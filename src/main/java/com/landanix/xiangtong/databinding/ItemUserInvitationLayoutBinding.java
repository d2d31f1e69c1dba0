/*
 * Binds an item_user_invitation_layout tree, rooted at a LinearLayout, to six views: a
 * CircleImageView, an ImageView, a nested RecyclerView and three TextViews. inflate creates the
 * tree and passes it to bind, which finds each view in a fixed order. The binding is built only
 * once all six are present; otherwise bind throws a NullPointerException named after the first
 * missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of item_user_invitation_layout.
 */
public final class ItemUserInvitationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView ivSex;

  /**
   * The binding only stores this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvName;

  private ItemUserInvitationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ImageView ivSex, @NonNull RecyclerView rvItem,
      @NonNull TextView tvAge, @NonNull TextView tvInvitation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.ivSex = ivSex;
    this.rvItem = rvItem;
    this.tvAge = tvAge;
    this.tvInvitation = tvInvitation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_invitation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInvitationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: civ_face, iv_sex, rv_item, tv_age, tv_invitation, tv_name. Each
    // check sets id first, so if iv_sex and tv_name are both missing, the break happens at iv_sex
    // and the message names it.
    missingId: {
      id = R.id.civ_face;
      // findViewById's generic result is assigned to CircleImageView, so a view with this id of
      // another type throws ClassCastException here.
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All six views are non-null at this point, so every field of the new binding is set.
      return new ItemUserInvitationLayoutBinding((LinearLayout) rootView, civFace, ivSex, rvItem,
          tvAge, tvInvitation, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
