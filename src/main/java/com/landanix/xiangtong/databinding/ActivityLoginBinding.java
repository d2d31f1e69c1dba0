/*
 * Binds the login layout, rooted in a ConstraintLayout, to twelve views: two EditTexts, six
 * TextViews and four LinearLayouts. Both inflate methods inflate the layout, optionally add it to
 * a parent, and hand the root to bind. bind looks up each id in the order its fields are declared
 * and casts the result. It constructs the binding only when every lookup succeeded, so all public
 * fields are non-null for the binding's lifetime.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed LinearLayout, not TextView, because bind casts it that way; only LinearLayout members
   * are available through this field.
   */
  @NonNull
  public final LinearLayout tvLoginQq;

  /**
   * Like tvLoginQq, this is a LinearLayout, so TextView methods cannot be called on it directly.
   */
  @NonNull
  public final LinearLayout tvLoginWechat;

  /**
   * Private; instances exist only through bind, after all twelve lookups have returned views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView tvAgreement, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull LinearLayout tvLoginQq,
      @NonNull LinearLayout tvLoginWechat) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWechat = tvLoginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Example: if et_code and et_phone are found and linearLayout2 is missing, id holds
      // linearLayout2 and the break skips the other nine lookups. The message ends with that id's
      // resource name.
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_qq;
      // Cast to LinearLayout before the null check, so a TextView declared under this id would
      // throw ClassCastException rather than the missing-view error.
      LinearLayout tvLoginQq = (LinearLayout) rootView.findViewById(id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      LinearLayout tvLoginWechat = (LinearLayout) rootView.findViewById(id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The root cast requires the bound view to be a
      // ConstraintLayout itself.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, etPhone, linearLayout2,
          linearLayout3, textView, textView2, textView4, tvAgreement, tvGetCode, tvLogin, tvLoginQq,
          tvLoginWechat);
    }
    // getResourceName turns the last assigned id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
