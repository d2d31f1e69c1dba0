/*
 * Wires the post-row holder to its views. The constructor finds each id inside the inflated row
 * and stores the view in the holder's field, and unbind clears those fields and can be used once.
 * ButterKnife.bind, called from the holder's constructor, creates this binding before the holder
 * reads tvName's colors. So every field is set by the time the holder or the adapter touches it.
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

public class LeagueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeagueAdapter.ViewHolder target;

  public LeagueAdapter$ViewHolder_ViewBinding(LeagueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvTipAct is looked up as an ImageView despite its prefix. The class given here must match
    // both the field type and the view in the layout, or the lookup throws and names the quoted
    // field.
    target.tvTipAct = Utils.findRequiredViewAsType(source, R.id.tv_tip_act, "field 'tvTipAct'", ImageView.class);
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    // line is a plain View field, so the untyped lookup is used and no cast is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivRenZheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenZheng'", ImageView.class);
    target.ivGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_guanggao, "field 'ivGuanggao'", ImageView.class);
    // The adapter fills this expandable text with setContent, not setText.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ShapeableImageView.class);
    target.tvDynamicType = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_type, "field 'tvDynamicType'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    // ivComment and ivDianzan are TextViews. The adapter writes the comment and like counts into
    // them, and uses ivDianzan's selected state as the like mark.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LeagueAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated call fails with this exception rather than
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so any later bind on this holder would fail at its
    // first view access.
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
