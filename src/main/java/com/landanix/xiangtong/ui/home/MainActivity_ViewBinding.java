/*
 * Binds MainActivity's views to the activity's fields, wires their clicks, and releases both on
 * unbind. The constructor looks up each required view under the given root and stores it on the
 * target. For five of those views it also installs a debouncing listener that passes the clicked
 * view to the activity's single onViewClicked, and keeps the view here so unbind can detach the
 * listener. unbind may run only once after construction, because it clears the target before
 * releasing anything.
 */
package com.landanix.xiangtong.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on each of these views.
   */
  private View viewTvBtn1;
  private View viewTvBtn2;
  private View viewIvAdd;
  private View viewTvBtn3;
  private View viewTvBtn4;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming this field when the id is absent or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", ImageView.class);
    viewTvBtn1 = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell the buttons apart by the view's id. The debouncing base class drops a repeated click
    // that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", ImageView.class);
    viewTvBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn_3, "field 'tvBtn3'", ImageView.class);
    viewTvBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_4, "field 'tvBtn4' and method 'onViewClicked'");
    target.tvBtn4 = Utils.castView(view, R.id.tv_btn_4, "field 'tvBtn4'", ImageView.class);
    viewTvBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views get no listener, so unbind has nothing to detach for them.
    target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnRead'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call lands here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.ivAdd = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.tvUnRead = null;
    target.clContainer = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    viewTvBtn1.setOnClickListener(null);
    viewTvBtn1 = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvBtn3.setOnClickListener(null);
    viewTvBtn3 = null;
    viewTvBtn4.setOnClickListener(null);
    viewTvBtn4 = null;
  }
}
