/*
 * Binds FindFragment's view fields to views found by id in the given root and routes clicks on the
 * location label and search bar to onViewClicked. The two clickable views are also kept in fields
 * so unbind can remove their listeners and drop every reference; unbind may run only once.
 */
package com.landanix.xiangtong.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131296998;

  private View view2131296643;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the view is missing or of another
    // type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131296998 = view;
    // Both listeners forward the clicked view to the same handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tbTop = null;
    target.rvContainer = null;
    target.sfContainer = null;
    target.tvLocation = null;
    target.llSearch = null;

    // Removing the listeners drops the reference to the fragment that each one holds through the
    // captured target.
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
  }
}
