/*
 * Binds a PaySelectDialog's views from a root view into its fields and routes clicks on the Alipay
 * and WeChat options, the pay button and the close icon to the dialog's single onViewClicked
 * handler. The constructor looks up each view by id, assigns it to the dialog's field and installs
 * a debounced listener, keeping a reference to each clickable view. unbind later clears those
 * dialog fields and detaches the listeners, and it can run only once per binding.
 */
package com.landanix.xiangtong.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class PaySelectDialog_ViewBinding implements Unbinder {
  private PaySelectDialog target;

  private View alipayClickView;

  private View wechatClickView;

  private View payClickView;

  private View closeClickView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set
   * or the required lookups fail.
   */
  public PaySelectDialog_ViewBinding(PaySelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySelectDialog_ViewBinding(final PaySelectDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, with the
    // quoted field name in the message.
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    alipayClickView = view;
    // All four listeners call the same handler, which must tell the views apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaySelectDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipTitle = null;
    target.textView9 = null;
    target.tvAlipay = null;
    target.tvWechat = null;
    target.btnPay = null;
    target.ivClose = null;

    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
