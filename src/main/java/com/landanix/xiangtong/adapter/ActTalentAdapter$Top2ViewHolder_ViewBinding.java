/*
 * Fills the twelve view fields of an ActTalentAdapter.Top2ViewHolder, which shows two ranking
 * entries side by side, and clears them on unbind. Fields for the left entry have no suffix,
 * except ivBg1. Fields for the right entry end in 2. The constructor looks up each one under the
 * source view, and unbind nulls them all once.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class ActTalentAdapter$Top2ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, so a second unbind call can be told
   * apart.
   */
  private ActTalentAdapter.Top2ViewHolder target;

  public ActTalentAdapter$Top2ViewHolder_ViewBinding(ActTalentAdapter.Top2ViewHolder target,
      View source) {
    this.target = target;

    // Every one of the twelve ids must exist in the row with the matching view type. Otherwise
    // construction fails with an exception naming the field. Both halves share one layout, so the
    // suffixed ids must sit beside the plain ones.
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_2, "field 'ivBg2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivSex2 = Utils.findRequiredViewAsType(source, R.id.iv_sex2, "field 'ivSex2'", ImageView.class);
    target.tvAge2 = Utils.findRequiredViewAsType(source, R.id.tv_age2, "field 'tvAge2'", TextView.class);
    target.tvJob2 = Utils.findRequiredViewAsType(source, R.id.tv_job2, "field 'tvJob2'", TextView.class);
    target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'ivVip2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActTalentAdapter.Top2ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg1 = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvJob = null;
    target.ivVip = null;
    target.ivBg2 = null;
    target.tvName2 = null;
    target.ivSex2 = null;
    target.tvAge2 = null;
    target.tvJob2 = null;
    target.ivVip2 = null;
  }
}
