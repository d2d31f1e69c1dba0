/*
 * Gives typed access to the views of the item_rank_top_2_layout resource, so code that fills a row
 * can reach each child without searching the tree again. Either inflate overload creates the tree
 * and hands its root to bind. bind resolves twelve child ids in a fixed order and builds the
 * binding only when every one of them is found. The layout holds two parallel sets of the same
 * view kinds: one set has no suffix or the suffix 1 (ivSex, ivBg1), and the other has the suffix
 * 2.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ItemRankTop2LayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, which getRoot returns. bind casts whatever root it is given to
   * LinearLayout, so a tree topped by another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSex2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJob2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemRankTop2LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivSex, @NonNull ImageView ivSex2,
      @NonNull ImageView ivVip, @NonNull ImageView ivVip2, @NonNull TextView tvAge,
      @NonNull TextView tvAge2, @NonNull TextView tvJob, @NonNull TextView tvJob2,
      @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivSex = ivSex;
    this.ivSex2 = ivSex2;
    this.ivVip = ivVip;
    this.ivVip2 = ivVip2;
    this.tvAge = tvAge;
    this.tvAge2 = tvAge2;
    this.tvJob = tvJob;
    this.tvJob2 = tvJob2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTop2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTop2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout's own root, and bind would then cast and search the wrong view, so attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_rank_top_2_layout, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTop2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent only the first one is named in
      // the exception. If iv_bg_1 and iv_sex are both missing, the message names iv_bg_1.
      id = R.id.iv_bg_1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sex2;
      ImageView ivSex2 = rootView.findViewById(id);
      if (ivSex2 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip2;
      ImageView ivVip2 = rootView.findViewById(id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age2;
      TextView tvAge2 = rootView.findViewById(id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job2;
      TextView tvJob2 = rootView.findViewById(id);
      if (tvJob2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only after all twelve views were found, so the LinearLayout cast runs after the id
      // checks.
      return new ItemRankTop2LayoutBinding((LinearLayout) rootView, ivBg1, ivBg2, ivSex, ivSex2,
          ivVip, ivVip2, tvAge, tvAge2, tvJob, tvJob2, tvName, tvName2);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
