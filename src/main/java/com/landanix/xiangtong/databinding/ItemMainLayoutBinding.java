/*
 * Binds the item_main_layout resource, a ConstraintLayout root holding a CircleImageView, three
 * ImageViews, two LinearLayouts and nine TextViews. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. clContainer is not looked up: bind
 * assigns it the root itself, so clContainer and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMainLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast to ConstraintLayout, and the same
   * object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Never looked up by id, since bind assigns it the root directly, so no missing-view error can
   * name cl_container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivBanner, @NonNull ImageView ivPwd, @NonNull ImageView ivSex,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llLabel,
      @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPayType, @NonNull TextView tvSignNum,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.ivBanner = ivBanner;
    this.ivPwd = ivPwd;
    this.ivSex = ivSex;
    this.linearLayout11 = linearLayout11;
    this.llLabel = llLabel;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvSignNum = tvSignNum;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root for bind instead of the
    // parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_main_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a non-null parent is required, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if iv_banner and tv_title are both missing, the exception
      // names iv_banner, the earlier one.
      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout already fails with ClassCastException at the cast
      // just above, before this or any later lookup can report a missing view.
      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = (ImageView) rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      // Cast to LinearLayout, so a different view type under linearLayout11 throws
      // ClassCastException rather than the missing-view error.
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = (LinearLayout) rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = (TextView) rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is passed twice: once as rootView
      // and once as clContainer.
      return new ItemMainLayoutBinding((ConstraintLayout) rootView, civFace, clContainer, ivBanner,
          ivPwd, ivSex, linearLayout11, llLabel, tvContent, tvLabel, tvLocation, tvName, tvPayType,
          tvSignNum, tvStartTime, tvTime, tvTitle);
    }
    // id holds the failed lookup, for example R.id.tv_pay_type when that is the first missing
    // view. getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
