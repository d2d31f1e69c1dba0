/*
 * Connects DpFragment's view fields to the views in its inflated layout and sends clicks on the
 * location label and search bar to onViewClicked. unbind undoes all of this. The constructor must
 * run before the fragment touches those fields, and unbind may run only once.
 */
package com.landanix.xiangtong.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DpFragment_ViewBinding implements Unbinder {
  private DpFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View llSearchView;

  private View tvLocationView;

  public DpFragment_ViewBinding(final DpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener ignores clicks that come in too quickly after one another, so a
    // double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DpFragment target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.sfContainer = null;
    target.llSearch = null;
    target.tvLocation = null;

    // Clearing the listeners drops their references to the fragment, so the views no longer point
    // back to it.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
