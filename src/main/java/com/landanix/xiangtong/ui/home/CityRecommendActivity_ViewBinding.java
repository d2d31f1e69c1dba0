/*
 * Finds each annotated view of CityRecommendActivity in a root view by its resource id, casts it
 * to the field's type and assigns it to the activity's field. unbind later nulls those same six
 * fields.
 */
package com.landanix.xiangtong.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CityRecommendActivity_ViewBinding implements Unbinder {
  private CityRecommendActivity target;

  /**
   * Uses the activity window's decor view as the root in which to search for the views.
   */
  public CityRecommendActivity_ViewBinding(CityRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityRecommendActivity_ViewBinding(CityRecommendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type. The string names
    // the field in that error.
    target.appBarImage = Utils.findRequiredViewAsType(source, R.id.app_bar_image, "field 'appBarImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationBackground = Utils.findRequiredViewAsType(source, R.id.notification_background, "field 'notificationBackground'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CityRecommendActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarImage = null;
    target.toolbar = null;
    target.notificationBackground = null;
    target.appbar = null;
    target.rvContainer = null;
    target.sfContainer = null;
  }
}
