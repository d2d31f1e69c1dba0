/*
 * Maps the activity_edit_signture layout, whose root is a ConstraintLayout, onto five typed
 * fields, one of them the project's own FlowLayout. inflate produces the view tree and always
 * finishes in bind. bind returns a binding only when every required id is present, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.FlowLayout;

public final class ActivityEditSigntureBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button tvBtnConfirm;

  /**
   * All arguments come from bind's checked lookups, so none is null.
   */
  private ActivityEditSigntureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flContainer, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull TextView textView5, @NonNull Button tvBtnConfirm) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.textView5 = textView5;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_signture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants, returning null when no view has the id.
   */
  @NonNull
  public static ActivityEditSigntureBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The found view must be a FlowLayout; any other class with this id fails with a
      // ClassCastException on assignment.
      id = R.id.fl_container;
      FlowLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      Button tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ActivityEditSigntureBinding((ConstraintLayout) rootView, flContainer, ivBack,
          rlTop, textView5, tvBtnConfirm);
    }
    // A missing rl_top, for instance, leaves id at R.id.rl_top; fl_container and iv_back were
    // found, and textView5 and tv_btn_confirm are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
