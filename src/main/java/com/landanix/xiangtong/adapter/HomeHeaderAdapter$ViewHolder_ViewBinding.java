/*
 * Binds the image, two text views and container of HomeHeaderAdapter.ViewHolder by resource id on
 * construction, and nulls them in unbind. A lookup throws, naming the field, if an id is absent or
 * the view has a different type.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public class HomeHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHeaderAdapter.ViewHolder target;

  @UiThread
  public HomeHeaderAdapter$ViewHolder_ViewBinding(HomeHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ShapeableImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.llOfficialActivities = Utils.findRequiredViewAsType(source, R.id.ll_official_activities, "field 'llOfficialActivities'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg3 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.llOfficialActivities = null;
  }
}
