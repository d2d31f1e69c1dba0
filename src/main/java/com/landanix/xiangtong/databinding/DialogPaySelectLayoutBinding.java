/*
 * Holds typed references to the views of the pay-selection dialog so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.dialog_pay_select_layout and pass it to bind. bind looks up six child views by id and
 * wraps the LinearLayout root together with them. It fails on the first view it cannot find.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class DialogPaySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and never null.
   */
  private DialogPaySelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivClose, @NonNull TextView textView9, @NonNull TextView tvAlipay,
      @NonNull TextView tvTipTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.textView9 = textView9;
    this.tvAlipay = tvAlipay;
    this.tvTipTitle = tvTipTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the later addView does the attaching. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // Lookups run in field order, so when several views are absent the earliest one is named.
      // For example, if both iv_close and tv_wechat are gone, the message names iv_close.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogPaySelectLayoutBinding((LinearLayout) rootView, btnPay, ivClose, textView9,
          tvAlipay, tvTipTitle, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
