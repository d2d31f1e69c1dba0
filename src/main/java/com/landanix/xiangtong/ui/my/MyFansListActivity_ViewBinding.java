/*
 * Connects MyFansListActivity's back button, top bar and list to views under a root view, and
 * clears them on unbind. Without a root, the window's decor view is used. Each view is required
 * and type-checked, and iv_back clicks go through a debouncing listener to onViewClicked.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class MyFansListActivity_ViewBinding implements Unbinder {
  private MyFansListActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view7f09011b;

  public MyFansListActivity_ViewBinding(MyFansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFansListActivity_ViewBinding(final MyFansListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFansListActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.rvContainer = null;

    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
