/*
 * Binds the banner holder's mBanner field to the Banner with id banner inside the row view, and
 * unbind() clears it again; ButterKnife.bind in DynamicCityAdapter reaches this class by name, and
 * a binding can be cleared only once.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.youth.banner.Banner;

public class DynamicCityAdapter$HeaderBannerViewHolder_ViewBinding implements Unbinder {
  private DynamicCityAdapter.HeaderBannerViewHolder target;

  public DynamicCityAdapter$HeaderBannerViewHolder_ViewBinding(DynamicCityAdapter.HeaderBannerViewHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    DynamicCityAdapter.HeaderBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
