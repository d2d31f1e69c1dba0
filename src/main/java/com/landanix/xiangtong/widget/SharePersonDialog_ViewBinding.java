/*
 * Connects SharePersonDialog's two annotated text views to views found under a root, which is the
 * window's decor view when no root is given. A click on either one is sent to the single
 * onViewClicked method, which tells them apart by view id. unbind clears the fields and listeners
 * so the dialog and its views no longer point at each other.
 */
package com.landanix.xiangtong.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class SharePersonDialog_ViewBinding implements Unbinder {
  private SharePersonDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  public SharePersonDialog_ViewBinding(SharePersonDialog target) {
    // Uses the dialog window's decor view, so the dialog's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public SharePersonDialog_ViewBinding(final SharePersonDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted names when the layout lacks tv_cancel.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The clicked view is passed through so onViewClicked can switch on its id; the debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Uses the same handler as cancel, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePersonDialog target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;

    // Both listeners are removed so neither button keeps a reference to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
