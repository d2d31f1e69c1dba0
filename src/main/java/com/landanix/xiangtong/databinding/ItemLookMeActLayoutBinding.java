/*
 * Binds the item_look_me_act_layout resource: a ConstraintLayout root with a CircleImageView, two
 * ImageViews, a RecyclerView and four TextViews. The inflate overloads inflate that layout and
 * pass its root to bind, which looks up all eight children by id in a fixed order. bind returns a
 * holder only when each lookup succeeds; the first missing id ends binding with a
 * NullPointerException naming it. The RecyclerView is stored as found, with no adapter or layout
 * manager set here.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLookMeActLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view passed to bind after its cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  private ItemLookMeActLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ImageView imageView7, @NonNull ImageView ivSex,
      @NonNull RecyclerView rvItem, @NonNull TextView tvActName, @NonNull TextView tvActTime,
      @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.imageView7 = imageView7;
    this.ivSex = ivSex;
    this.rvItem = rvItem;
    this.tvActName = tvActName;
    this.tvActTime = tvActTime;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMeActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMeActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call yields the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_look_me_act_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMeActLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rv_item;
      // A view under rv_item that is not a RecyclerView makes this cast throw ClassCastException
      // instead of the missing-view error.
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = (TextView) rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = (TextView) rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, in the order civ_face through
      // tv_name.
      return new ItemLookMeActLayoutBinding((ConstraintLayout) rootView, civFace, imageView7, ivSex,
          rvItem, tvActName, tvActTime, tvAge, tvName);
    }
    // id still holds the failed lookup, for example R.id.tv_age if tv_age was the first missing
    // view. getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
