/*
 * Binds the banner and the two tab labels of the school banner row to a
 * SchoolAdapter.HeaderBannerViewHolder, and releases them in unbind. unbind nulls its own
 * reference before the holder's fields, so calling it twice throws.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.youth.banner.Banner;

public class SchoolAdapter$HeaderBannerViewHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.HeaderBannerViewHolder target;

  @UiThread
  public SchoolAdapter$HeaderBannerViewHolder_ViewBinding(SchoolAdapter.HeaderBannerViewHolder target,
      View source) {
    this.target = target;

    // All three ids must be present in the inflated banner row. Otherwise construction stops with
    // an exception naming the missing field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.HeaderBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvNormal = null;
    target.tvHot = null;
  }
}
