/*
 * Binds sex_dialog_layout: a ConstraintLayout root with three image views and three text views.
 * inflate builds the tree and hands the root to bind. bind walks six ids in field order and
 * constructs the binding only when each one resolves; otherwise it throws with the resource name
 * of the first missing id. The binding holds references only and sets no listeners or state on the
 * views.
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

public final class SexDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvConfirm;

  private SexDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull TextView textView11,
      @NonNull TextView textView20, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to resolve the root's layout params, but attaching is done separately, so a
    // null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.sex_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexDialogLayoutBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching so the shared throw below knows which lookup
    // failed; for instance, if iv_woman is missing the error names iv_woman, and textView11 onward
    // are skipped.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = (ImageView) rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = (ImageView) rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new SexDialogLayoutBinding((ConstraintLayout) rootView, ivCancel, ivMan, ivWoman,
          textView11, textView20, tvConfirm);
    }
    // getResourceName yields the full package:type/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
