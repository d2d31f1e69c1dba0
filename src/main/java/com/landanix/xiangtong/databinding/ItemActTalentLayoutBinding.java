/*
 * Binds the views of item_act_talent_layout, a ConstraintLayout holding a circular face image,
 * three ImageViews and three TextViews, to public final fields. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent and then defer to bind. bind resolves the
 * seven children one id at a time. It throws on the first one that is absent, so a returned
 * binding never holds a null field.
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

public final class ItemActTalentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvName;

  private ItemActTalentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ImageView ivBg, @NonNull ImageView ivSex,
      @NonNull ImageView ivVip, @NonNull TextView tvAge, @NonNull TextView tvCredit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvAge = tvAge;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActTalentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers with no container: no layout params are taken from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActTalentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_act_talent_layout, parent, false);
    // attachToParent true assumes a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActTalentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order here fixes which id is reported when several are missing; for example, if
    // both iv_sex and tv_age are absent, only iv_sex is named.
    missingId: {
      id = R.id.civ_face;
      // The cast to CircleImageView throws ClassCastException if the layout declares a different
      // view type under civ_face.
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = (TextView) rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven lookups passed, so every argument is non-null, matching the NonNull fields.
      return new ItemActTalentLayoutBinding((ConstraintLayout) rootView, civFace, ivBg, ivSex, ivVip,
          tvAge, tvCredit, tvName);
    }
    // Resolves the failing id into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
