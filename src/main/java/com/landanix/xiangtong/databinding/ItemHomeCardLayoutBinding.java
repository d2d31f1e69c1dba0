/*
 * Wraps the item_home_card_layout view tree, whose ConstraintLayout root holds a CircleImageView,
 * a SquareImageView, three ImageViews, a nested ConstraintLayout, a RecyclerView and six
 * TextViews. inflate produces the tree and passes its root to bind. bind looks up the thirteen
 * children in a fixed sequence and fails on the first absent one. Only when all thirteen are
 * present does bind call the private constructor, so every public field of a returned binding is
 * non-null. The RecyclerView is exposed as-is. Setting up its adapter and layout manager is left
 * to the caller.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLeader;

  @NonNull
  public final SquareImageView ivBg;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemHomeCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLeader, @NonNull SquareImageView ivBg, @NonNull ImageView ivPoi,
      @NonNull ImageView ivReset, @NonNull ImageView ivThird, @NonNull ConstraintLayout llPrice,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvHot, @NonNull TextView tvPoi,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.civLeader = civLeader;
    this.ivBg = ivBg;
    this.ivPoi = ivPoi;
    this.ivReset = ivReset;
    this.ivThird = ivThird;
    this.llPrice = llPrice;
    this.rvPerson = rvPerson;
    this.tvHot = tvHot;
    this.tvPoi = tvPoi;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is always false. The explicit
    // addView below does the attaching, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardLayoutBinding bind(@NonNull View rootView) {
    // One int serves all thirteen lookups. Because each lookup overwrites it first, a break leaves
    // the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.civ_leader;
      // findViewById returns the first match in the root's subtree with the type of the receiving
      // variable. If the ID belongs to a view of another class, the assignment throws
      // ClassCastException.
      CircleImageView civLeader = rootView.findViewById(id);
      if (civLeader == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SquareImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = rootView.findViewById(id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rv_person;
      // The RecyclerView is required like any other child. A layout without rv_person makes bind
      // throw even when every other view exists.
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_poi;
      TextView tvPoi = rootView.findViewById(id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result above already broke out. The cast
      // assumes the inflated or supplied root is a ConstraintLayout.
      return new ItemHomeCardLayoutBinding((ConstraintLayout) rootView, civLeader, ivBg, ivPoi,
          ivReset, ivThird, llPrice, rvPerson, tvHot, tvPoi, tvPrice, tvTime, tvTitle, tvType);
    }
    // Converts the remembered ID to its resource name so the NullPointerException states which
    // required view the layout lacks. For example, a missing tv_time yields a message ending in
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
