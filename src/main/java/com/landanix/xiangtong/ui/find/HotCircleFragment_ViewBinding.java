/*
 * Finds HotCircleFragment's recycler and refresh layout by id under the given root and stores them
 * in its fields. Each lookup throws if the view is missing or of another type. unbind sets both
 * fields to null, and a second unbind throws.
 */
package com.landanix.xiangtong.ui.find;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotCircleFragment_ViewBinding implements Unbinder {
  private HotCircleFragment target;

  @UiThread
  public HotCircleFragment_ViewBinding(HotCircleFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.sfContainer = null;
  }
}
