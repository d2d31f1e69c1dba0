/*
 * Connects SystemActivity's annotated fields and its back-button handler to views found under a
 * root view, which is the window's decor view when no root is given. The target fields are null
 * until the constructor runs, and unbind clears them and detaches the click listener.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  private View ivBackView;

  public SystemActivity_ViewBinding(SystemActivity target) {
    // The window's decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemActivity target = this.target;
    // A second call to unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContainer = null;
    target.sfContainer = null;

    // Detaching the listener stops the view from keeping a reference to the activity through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
