/*
 * Wraps the item_home_header2_layout view tree: a ConstraintLayout root holding three
 * CircleImageViews, a ShapeableImageView, a logo ImageView and three TextViews. inflate builds the
 * tree and hands the root to bind. bind checks each child by ID in sequence. The field ivImg1 is
 * not a child: it refers to the root view itself, so it and getRoot() return the same
 * ConstraintLayout. Any missing child stops bind with an exception that names that child.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeHeader2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace1;

  @NonNull
  public final CircleImageView civFace2;

  @NonNull
  public final CircleImageView civFace3;

  @NonNull
  public final ShapeableImageView ivBg1;

  @NonNull
  public final ConstraintLayout ivImg1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvSignPerson1;

  @NonNull
  public final TextView tvTitle1;

  private ItemHomeHeader2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace1, @NonNull CircleImageView civFace2,
      @NonNull CircleImageView civFace3, @NonNull ShapeableImageView ivBg1,
      @NonNull ConstraintLayout ivImg1, @NonNull ImageView ivLogo, @NonNull TextView tvContent1,
      @NonNull TextView tvSignPerson1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.civFace1 = civFace1;
    this.civFace2 = civFace2;
    this.civFace3 = civFace3;
    this.ivBg1 = ivBg1;
    this.ivImg1 = ivImg1;
    this.ivLogo = ivLogo;
    this.tvContent1 = tvContent1;
    this.tvSignPerson1 = tvSignPerson1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent only contributes layout parameters.
    // Attaching happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_header2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeader2LayoutBinding bind(@NonNull View rootView) {
    // id holds the ID currently being checked. When a lookup returns null, the break leaves it set
    // for the error message after the block.
    int id;
    missingId: {
      id = R.id.civ_face_1;
      CircleImageView civFace1 = rootView.findViewById(id);
      if (civFace1 == null) {
        break missingId;
      }

      id = R.id.civ_face_2;
      CircleImageView civFace2 = rootView.findViewById(id);
      if (civFace2 == null) {
        break missingId;
      }

      id = R.id.civ_face_3;
      CircleImageView civFace3 = rootView.findViewById(id);
      if (civFace3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ShapeableImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      // No lookup is done for ivImg1 because the root itself carries that ID. This cast therefore
      // requires the root to be a ConstraintLayout. id still holds iv_bg_1 at this point, but the
      // next statement reassigns it before any further break can happen.
      ConstraintLayout ivImg1 = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_person_1;
      TextView tvSignPerson1 = rootView.findViewById(id);
      if (tvSignPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // ivImg1 and the first argument are the same object. Changing one, for example its
      // background, changes what getRoot() returns too.
      return new ItemHomeHeader2LayoutBinding((ConstraintLayout) rootView, civFace1, civFace2,
          civFace3, ivBg1, ivImg1, ivLogo, tvContent1, tvSignPerson1, tvTitle1);
    }
    // getResourceName maps the last assigned ID to its full name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
