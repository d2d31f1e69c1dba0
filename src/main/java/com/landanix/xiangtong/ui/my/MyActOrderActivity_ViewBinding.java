/*
 * Assigns MyActOrderActivity's five annotated views from its layout by id and wires only the back
 * button, through a debouncing listener, to the no-argument onViewClicked. unbind reverses this
 * once, nulling those fields and detaching that listener.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyActOrderActivity_ViewBinding implements Unbinder {
  private MyActOrderActivity target;

  private View ivBackView;

  /**
   * Searches from the decor view, so the layout must already be set; onCreate binds right after
   * setContentView.
   */
  public MyActOrderActivity_ViewBinding(MyActOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActOrderActivity_ViewBinding(final MyActOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because this onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    // Every field, including tbTop, is assigned in this constructor, so init can add tabs as soon
    // as binding returns.
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
  }

  /**
   * A second call throws. Only the back button had a listener, so it is the only one detached.
   */
  @Override
  public void unbind() {
    MyActOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.rvContainer = null;
    target.sfContainer = null;
    target.tbTop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
