/*
 * Fills the eight view fields of an ActTalentAdapter.Top1ViewHolder from its inflated row, and
 * clears them again on unbind. The constructor looks up each field by its resource id under the
 * source view. unbind nulls every field and drops the holder, so it can run only once.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActTalentAdapter$Top1ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private ActTalentAdapter.Top1ViewHolder target;

  public ActTalentAdapter$Top1ViewHolder_ViewBinding(ActTalentAdapter.Top1ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row, or the view has another type,
    // construction fails with an exception that names the field. The top-one layout must therefore
    // contain all eight ids.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ActTalentAdapter.Top1ViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.civFace = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvJob = null;
    target.ivVip = null;
    target.cardView = null;
  }
}
