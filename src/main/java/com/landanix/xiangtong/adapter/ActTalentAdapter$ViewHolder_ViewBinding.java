/*
 * Fills the seven view fields of an ActTalentAdapter.ViewHolder, the holder used for ranking rows
 * from position 3 on. unbind clears those fields again and can run only once.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActTalentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind.
   */
  private ActTalentAdapter.ViewHolder target;

  public ActTalentAdapter$ViewHolder_ViewBinding(ActTalentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type makes construction fail with an
    // exception naming the field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActTalentAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.civFace = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvCredit = null;
    target.ivVip = null;
  }
}
