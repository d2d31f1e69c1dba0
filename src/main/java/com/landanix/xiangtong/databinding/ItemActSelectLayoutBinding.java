/*
 * Wraps the item_act_select_layout views so callers reach a circular leader image, a check
 * ImageView and six TextViews through typed fields instead of repeated lookups. inflate builds the
 * view tree and hands its root to bind. bind resolves the children in the order the fields are
 * declared and builds the binding only if all of them are present. clContainer is not looked up by
 * id: it is the root itself, so clContainer and getRoot return the same ConstraintLayout object.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemActSelectLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object that clContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLeader;

  /**
   * Refers to the root view rather than a child, so padding, click listeners or visibility set
   * through it act on the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ItemActSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLeader, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivCheck, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView tvLocation, @NonNull TextView tvSignNumber, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civLeader = civLeader;
    this.clContainer = clContainer;
    this.ivCheck = ivCheck;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvLocation = tvLocation;
    this.tvSignNumber = tvSignNumber;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the later addView is the only place the root can
    // join the parent.
    View root = inflater.inflate(R.layout.item_act_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed.
    missingId: {
      id = R.id.civ_leader;
      CircleImageView civLeader = (CircleImageView) rootView.findViewById(id);
      if (civLeader == null) {
        break missingId;
      }

      // Needs no findViewById and no change to id: the root is cast directly, so id still holds
      // R.id.civ_leader, and a root of the wrong type shows up as ClassCastException, not as a
      // missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = (TextView) rootView.findViewById(id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as clContainer.
      return new ItemActSelectLayoutBinding((ConstraintLayout) rootView, civLeader, clContainer,
          ivCheck, textView29, textView30, tvLocation, tvSignNumber, tvStartTime, tvTitle);
    }
    // Reached only through a break, so a layout whose ids no longer match these fields surfaces as
    // a NullPointerException that names the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
