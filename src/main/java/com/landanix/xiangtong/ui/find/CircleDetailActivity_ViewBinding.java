/*
 * Binds the activity's five views, sets the back button's click handler, and undoes all of it on
 * unbind.
 */
package com.landanix.xiangtong.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  private View viewBack;

  /**
   * Searches the window's decor view, so it must be called after setContentView, which onCreate
   * does.
   */
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the given field description when the view is missing or of
   * another type.
   */
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores a click that comes hard on the heels of another,
    // so a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.clTop = null;
    target.sfContainer = null;

    // The back button's listener is removed so the view no longer refers to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
