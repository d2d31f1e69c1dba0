/*
 * Holds typed references to ten views of the activity_edit_act layout under a LinearLayout root.
 * Callers inflate the layout through inflate or bind a tree they already have, and both routes end
 * in bind. bind looks up each id in turn and either returns a holder with every field non-null or
 * throws a NullPointerException naming the first id it could not find. The fields are final, so
 * one holder always points at one inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityEditActBinding implements ViewBinding {
  /**
   * Root of the bound tree, exactly the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Looked up by id ll_step_3.
   */
  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all ten lookups have returned a view.
   */
  private ActivityEditActBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPwd, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llStep3, @NonNull TextView tvDateSelect, @NonNull TextView tvNext,
      @NonNull TextView tvPwd, @NonNull TextView tvSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llPwd = llPwd;
    this.llSex = llSex;
    this.llStep3 = llStep3;
    this.tvDateSelect = tvDateSelect;
    this.tvNext = tvNext;
    this.tvPwd = tvPwd;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's XML layout
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityEditActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the result is this layout's root; attaching is
   * done afterwards with addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityEditActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, and each result is cast to its local's
   * type, so a view of the wrong class throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityEditActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below; only full success reaches the return inside
    // this block.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: with both ll_step_3 and tv_next missing,
      // the search stops at ll_step_3, and tv_next is never checked.
      id = R.id.ll_step_3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = rootView.findViewById(id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // ten views were found.
      return new ActivityEditActBinding((LinearLayout) rootView, etContent, ivBack, llPwd, llSex,
          llStep3, tvDateSelect, tvNext, tvPwd, tvSex, tvTitle);
    }
    // Turns the numeric id that is still in id into its full resource name, for example one ending
    // in id/tv_sex when only tv_sex is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
