/*
 * Gives typed access to the views of the item_radar_bottom_layout layout. inflate builds the tree
 * and passes its root to bind. bind looks up five children by ID in a fixed order, then casts the
 * root to ConstraintLayout while building the instance. If any lookup returns null, it throws,
 * naming the first missing ID. The binding only finds views; content and list setup are left to
 * the caller.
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

public final class ItemRadarBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView ivSex;

  /**
   * bind finds this RecyclerView but sets no adapter or layout manager, so the caller must provide
   * both.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  private ItemRadarBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ImageView ivSex, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.ivSex = ivSex;
    this.rvLabel = rvLabel;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; adding happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radar_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as civ_face, iv_sex, rv_label, tv_age, tv_name. For example, if iv_sex and
    // tv_name are both absent, the break happens at iv_sex, and tv_name is never looked up.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing child is reported before
      // a root of the wrong type.
      return new ItemRadarBottomLayoutBinding((ConstraintLayout) rootView, civFace, ivSex, rvLabel,
          tvAge, tvName);
    }
    // For example, without tv_age the message ends in com.landanix.xiangtong:id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never gets an instance with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
