/*
 * Looks up ShopClassificationActivity's six collapsing-toolbar and list views by id under a root
 * view and assigns them. There are no click listeners, so unbind only nulls those fields, and it
 * throws on a repeated call.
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

/**
 * Ties ShopClassificationActivity's six fields to views by id.
 */
public class ShopClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind then throws instead of running twice.
   */
  private ShopClassificationActivity target;

  /**
   * Uses the window's decor view as the root, so the ids must be in the activity's content.
   */
  public ShopClassificationActivity_ViewBinding(ShopClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, when an id is absent under source or the view is not of
   * the expected type.
   */
  public ShopClassificationActivity_ViewBinding(final ShopClassificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationBackground = Utils.findRequiredViewAsType(source, R.id.notification_background, "field 'notificationBackground'", CollapsingToolbarLayout.class);
    target.appBarImage = Utils.findRequiredViewAsType(source, R.id.app_bar_image, "field 'appBarImage'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassificationActivity target = this.target;
    // Throws if unbind has already run, because this.target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.notificationBackground = null;
    target.appBarImage = null;
    target.appbar = null;
    target.rvContainer = null;
    target.sfContainer = null;
  }
}
