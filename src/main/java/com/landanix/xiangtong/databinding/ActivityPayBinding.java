/*
 * Wraps the activity_pay layout, exposing its ConstraintLayout root and nine child views as typed
 * fields. Callers get an instance from inflate, which inflates the layout and delegates to bind,
 * or they call bind directly on an existing tree. bind checks the nine ids in a fixed order and
 * either returns a complete binding or throws.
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

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it without
   * a further check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountNoMoney;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Each field is final and assigned once here, so the view references cannot be swapped after
   * binding.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull TextView tvAccountNoMoney, @NonNull TextView tvAlipay,
      @NonNull TextView tvBalancePay, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tvAccountNoMoney = tvAccountNoMoney;
    this.tvAlipay = tvAlipay;
    this.tvBalancePay = tvBalancePay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_
    // attributes, while the false flag leaves the add to the step below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      // A view whose id matches but whose class is not ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception below.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account_no_money;
      TextView tvAccountNoMoney = (TextView) rootView.findViewById(id);
      if (tvAccountNoMoney == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance_pay;
      TextView tvBalancePay = (TextView) rootView.findViewById(id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views, so no field of the result is
      // null.
      return new ActivityPayBinding((ConstraintLayout) rootView, clTop, ivBack, tvAccountNoMoney,
          tvAlipay, tvBalancePay, tvPay, tvPrice, tvTitle, tvWx);
    }
    // id still holds the value set just before the failing check. For example, when every view up
    // to tv_pay was found but tv_price was not, id is R.id.tv_price and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
