/*
 * Binds the activity_edit_school_info layout, a LinearLayout root with six required children, to
 * public typed fields. Both inflate overloads end in bind, which resolves the ids in order and
 * throws on the first one absent. The resulting object is immutable and holds only view
 * references.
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

public final class ActivityEditSchoolInfoBinding implements ViewBinding {
  /**
   * Read through getRoot; the child fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all seven views once each has been found.
   */
  private ActivityEditSchoolInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etMajor,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMajor = etMajor;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvSchoolName = tvSchoolName;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately gives the same result as letting the
    // inflater attach, and still returns the inflated root rather than the parent. A null parent
    // with attachToParent true makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_edit_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups return the requested type by casting, so a view with a matching id but another class
   * throws a ClassCastException instead of taking the null path.
   */
  @NonNull
  public static ActivityEditSchoolInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_major;
      EditText etMajor = rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new ActivityEditSchoolInfoBinding((LinearLayout) rootView, etMajor, ivBack, tvConfirm,
          tvSchoolName, tvSelectTime, tvTitle);
    }
    // If tv_select_time is the first id missing, the message names package:id/tv_select_time;
    // later ids such as tv_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
