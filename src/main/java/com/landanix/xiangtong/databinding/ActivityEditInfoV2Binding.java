/*
 * Binds the activity_edit_info_v2 layout, whose root is a ConstraintLayout, to nine typed
 * child-view fields. Inflation always goes through bind, which resolves every child before
 * building the object, so a layout missing any of them yields an exception instead of a
 * half-filled binding. The object keeps only references to views the layout owns and adds no
 * behaviour of its own.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditInfoV2Binding implements ViewBinding {
  /**
   * Kept private so the root is exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityEditInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText etLabel, @NonNull EditText etNickname, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.constraintLayout2 = constraintLayout2;
    this.etLabel = etLabel;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives the root layout params sized for that parent
    // without adding it. The separate addView then attaches it only on request, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_edit_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to the declared field type, so a view that has the right id but the wrong
   * class fails with a ClassCastException before the null check.
   */
  @NonNull
  public static ActivityEditInfoV2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // constraintLayout2 is looked up like any other child; findViewById also matches rootView
      // itself if the root carries this id.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_label;
      EditText etLabel = rootView.findViewById(id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityEditInfoV2Binding((ConstraintLayout) rootView, civFace, constraintLayout2,
          etLabel, etNickname, ivBack, linearLayout4, linearLayout5, tvConfirm, tvTitle);
    }
    // With tv_confirm absent, for example, the earlier six lookups succeed, id is left at
    // R.id.tv_confirm, and getResourceName turns it into its package:id/tv_confirm text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
