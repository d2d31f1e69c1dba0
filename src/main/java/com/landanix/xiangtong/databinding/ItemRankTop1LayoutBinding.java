/*
 * Gives typed access to the views of the item_rank_top_1_layout layout. inflate builds the tree
 * and passes its root to bind. bind looks up eight children by ID in a fixed order and builds an
 * instance with the root cast to ConstraintLayout. If any lookup returns null, it throws a
 * NullPointerException naming the first ID not found. Its fields are final and set once, so an
 * instance stays tied to the tree it was bound from.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankTop1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; unlike the single-container bindings here, this one has
   * no field that is the root itself besides rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * Typed ImageView, so the view with ID iv_bg must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemRankTop1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CircleImageView civFace, @NonNull ImageView ivBg,
      @NonNull ImageView ivSex, @NonNull ImageView ivVip, @NonNull TextView tvAge,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.civFace = civFace;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvAge = tvAge;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTop1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTop1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is added below when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.item_rank_top_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTop1LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run as card_view, civ_face, iv_bg, iv_sex, iv_vip, tv_age, tv_job,
    // tv_name. For example, with iv_bg and tv_job both absent, the break happens at iv_bg with id
    // set to R.id.iv_bg, so tv_job goes unreported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout here,
      // after every child is found.
      return new ItemRankTop1LayoutBinding((ConstraintLayout) rootView, cardView, civFace, ivBg,
          ivSex, ivVip, tvAge, tvJob, tvName);
    }
    // For example, a layout lacking iv_vip produces "Missing required view with ID:
    // com.landanix.xiangtong:id/iv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named; once that view is added to the layout, a later call may
    // report the next one in the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
