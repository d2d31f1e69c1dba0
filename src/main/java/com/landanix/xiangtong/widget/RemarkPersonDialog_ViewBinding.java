/*
 * Wires a RemarkPersonDialog to its layout. It finds the three image views, three title views,
 * three row containers and the commit and cancel buttons under a root view, stores them in the
 * dialog's fields, and sends clicks on the rows and both buttons to the dialog's onViewClicked.
 * References to the five clickable views are kept so that unbind can detach their listeners after
 * clearing every dialog field, and a binding can be unbound only once.
 */
package com.landanix.xiangtong.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class RemarkPersonDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private RemarkPersonDialog target;

  private View ll1ClickView;

  private View ll2ClickView;

  private View ll3ClickView;

  private View commitClickView;

  private View cancelClickView;

  /**
   * Searches the window's decor view, so the dialog's content must already be in place.
   */
  public RemarkPersonDialog_ViewBinding(RemarkPersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkPersonDialog_ViewBinding(final RemarkPersonDialog target, View source) {
    this.target = target;

    View view;
    // Image and title views get no listener; only the LinearLayout rows and the two buttons react
    // to taps.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // A missing id or a wrong type throws, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // The debounced listener drops any click that arrives before the main thread runs its posted
    // re-enable, across all such views, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Commit and cancel share the handler with the rows; the dialog tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkPersonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.ll1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.ll2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.tvCommit = null;
    target.tvCancel = null;

    // Listeners are removed from the kept views so they no longer hold the dialog through the
    // anonymous listeners that capture it.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
