/*
 * Fills the banner holder's mBanner from the row view when ButterKnife.bind runs in the holder's
 * constructor, and clears it again on unbind.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.youth.banner.Banner;

public class DynamicListAdapter$HeaderBannerViewHolder_ViewBinding implements Unbinder {
  private DynamicListAdapter.HeaderBannerViewHolder target;

  @UiThread
  public DynamicListAdapter$HeaderBannerViewHolder_ViewBinding(
      DynamicListAdapter.HeaderBannerViewHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.HeaderBannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
