/*
 * Looks up each SearchActivity view by id under a root view and stores it in the matching field.
 * tvCancel and ivDelete also get debounced click listeners that both call target.onViewClicked
 * with the tapped view, so the activity tells them apart by id. unbind reverses everything: it
 * nulls the twelve fields and detaches both listeners. A second call to unbind throws.
 */
package com.landanix.xiangtong.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Ties SearchActivity's fields to views by id; the cancel and delete-history views call onViewClicked(View).
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind detectable.
   */
  private SearchActivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners after the target
   * fields are already nulled.
   */
  private View tvCancelView;
  private View ivDeleteView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws with the quoted field description when the id is missing or the view
   * has the wrong type, so a layout change fails here rather than later with a null field.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are just found, type-checked and assigned.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Same pattern as tvCancel: the raw view is kept for unbind, and its listener sends the view
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  /**
   * Nulls this.target first, so a repeated call finds null and throws IllegalStateException
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.searchView = null;
    target.tvHot = null;
    target.flHot = null;
    target.llTop = null;
    target.ivDelete = null;
    target.flHistory = null;
    target.clContainer = null;
    target.tbTop = null;
    target.rvContainer = null;
    target.sfContainer = null;
    target.clItem = null;

    // The listeners are removed from the saved views, because the target fields were just set to
    // null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
