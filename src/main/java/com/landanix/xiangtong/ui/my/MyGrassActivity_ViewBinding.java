/*
 * Binds MyGrassActivity's back button, list, refresh layout and title to their views and sends
 * back-button clicks to onViewClicked. unbind clears those fields and the back button's listener,
 * and throws if the bindings were already cleared.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyGrassActivity_ViewBinding implements Unbinder {
  private MyGrassActivity target;

  private View boundBackView;

  /**
   * Uses the activity's decor view as the root, so the whole window is searched. setContentView
   * must already have run, as it does in MyGrassActivity.onCreate before ButterKnife.bind.
   */
  public MyGrassActivity_ViewBinding(MyGrassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGrassActivity_ViewBinding(final MyGrassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this onViewClicked takes no parameter. The debounced
        // listener ignores repeat taps until the main thread has run again.
        target.onViewClicked();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGrassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContainer = null;
    target.sfContainer = null;
    target.tvTitle = null;

    boundBackView.setOnClickListener(null);
    boundBackView = null;
  }
}
