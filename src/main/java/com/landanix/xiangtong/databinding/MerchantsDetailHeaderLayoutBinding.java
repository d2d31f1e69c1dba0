/*
 * Wraps merchants_detail_header_layout, a ConstraintLayout holding a Banner, three CircleImageView
 * views, a LinearLayout and nine text views. Both inflate overloads end in bind, which looks up
 * the 14 views in declaration order. bind throws a NullPointerException naming the first absent
 * view. Otherwise it passes all of them, with the root, to the private constructor. Instances hold
 * only these final references, so a binding stays tied to the tree it was built from.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MerchantsDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner, so the layout must declare that widget or a
   * subclass under banner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * civFace1 to civFace3 are three separate required lookups; bind fails if any one of civ_face_1,
   * civ_face_2 or civ_face_3 is absent.
   */
  @NonNull
  public final CircleImageView civFace1;

  @NonNull
  public final CircleImageView civFace2;

  @NonNull
  public final CircleImageView civFace3;

  /**
   * A container rather than a text view; bind only requires that ll_like be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvLinkPerson;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSignPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * The ID tv_title also appears in league_header_layout; each binding searches only within its
   * own root, so the two never conflict.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the body
   * copies references without further checks.
   */
  private MerchantsDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull CircleImageView civFace1, @NonNull CircleImageView civFace2,
      @NonNull CircleImageView civFace3, @NonNull LinearLayout llLike, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDianzan, @NonNull TextView tvLinkPerson,
      @NonNull TextView tvLocation, @NonNull TextView tvShare, @NonNull TextView tvSignPerson,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.civFace1 = civFace1;
    this.civFace2 = civFace2;
    this.civFace3 = civFace3;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvLinkPerson = tvLinkPerson;
    this.tvLocation = tvLocation;
    this.tvShare = tvShare;
    this.tvSignPerson = tvSignPerson;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts;
    // attaching afterwards through parent.addView requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.merchants_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup: if banner is missing, the exception names banner and none of the other
      // 13 IDs is checked.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_link_person;
      TextView tvLinkPerson = rootView.findViewById(id);
      if (tvLinkPerson == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sign_person;
      TextView tvSignPerson = rootView.findViewById(id);
      if (tvSignPerson == null) {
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

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every lookup succeeded.
      return new MerchantsDetailHeaderLayoutBinding((ConstraintLayout) rootView, banner, civFace1,
          civFace2, civFace3, llLike, tvComment, tvContent, tvDianzan, tvLinkPerson, tvLocation,
          tvShare, tvSignPerson, tvTime, tvTitle);
    }
    // Reached only through a break; the name has the form package:type/entry, e.g.
    // "com.landanix.xiangtong:id/ll_like".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
