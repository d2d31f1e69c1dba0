/*
 * Connects MainFragment's annotated view fields to the inflated layout and wires the search and
 * location views to its onViewClicked handler; unbind reverses every step.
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

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View llSearchView;
  private View tvLocationView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Required lookups fail at once, naming the quoted field, when the id is absent or the view
    // has another type, rather than leaving a null field.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The raw view is kept so unbind can remove its listener after the fragment's field has been
    // cleared.
    llSearchView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // only one screen.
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
    MainFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.sfContainer = null;
    target.llSearch = null;
    target.tvLocation = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
