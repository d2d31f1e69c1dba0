/*
 * Connects each view field of the feed-card holder to its view in the item layout, and later
 * releases them. The constructor resolves every id inside source with the type the holder field
 * declares, so a layout missing an id, or holding another widget class there, fails when the
 * holder is built rather than on first use. unbind() gives up the target before nulling fields,
 * which makes it usable once and leaves the holder with no view references.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets this to null to mark that the bindings are gone.
   */
  private DynamicCityAdapter.ViewHolder target;

  public DynamicCityAdapter$ViewHolder_ViewBinding(DynamicCityAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field for the error raised when the id is not found in source.
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_tip_act is looked up as an ImageView because the holder declares tvTipAct with that type;
    // changing either side alone breaks the cast.
    target.tvTipAct = Utils.findRequiredViewAsType(source, R.id.tv_tip_act, "field 'tvTipAct'", ImageView.class);
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    // line uses findRequiredView with no class, since the holder field is a plain View and any
    // widget there is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivRenZheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenZheng'", ImageView.class);
    target.ivGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_guanggao, "field 'ivGuanggao'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ShapeableImageView.class);
    target.tvDynamicType = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_type, "field 'tvDynamicType'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    // iv_comment and iv_dianzan are TextViews because the adapter writes the comment and like
    // counts into them.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DynamicCityAdapter.ViewHolder target = this.target;
    // Throwing here reports a second unbind() call instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled below mirrors one lookup in the constructor; a field added there needs a
    // matching line here.
    target.civFace = null;
    target.ivPendant = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTipAct = null;
    target.ivActimg = null;
    target.tvAct = null;
    target.tvLeader = null;
    target.clAct = null;
    target.line = null;
    target.ivMore = null;
    target.ivRenZheng = null;
    target.ivGuanggao = null;
    target.tvContent = null;
    target.rvContainer = null;
    target.rvTopic = null;
    target.llContainer = null;
    target.clVideo = null;
    target.ivVideo = null;
    target.tvDynamicType = null;
    target.tvLocation = null;
    target.tvCircleName = null;
    target.ivComment = null;
    target.ivDianzan = null;
    target.clContainer = null;
  }
}
