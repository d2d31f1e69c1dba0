/*
 * Connects the post-row views of CircleDynamicAdapter.ViewHolder to its fields, and releases them
 * again. The constructor runs through ButterKnife.bind from the holder's constructor. It finds
 * each id in the row view and assigns it, with a type cast for every field except line. unbind
 * clears the target once and nulls the same fields. The holder reads tvName's colours right after
 * this constructor returns, so tvName must be set by then.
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

public class CircleDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleDynamicAdapter.ViewHolder target;

  /**
   * A missing id, or a view of a different class than the one named, makes Utils throw
   * IllegalStateException with the quoted field name in the message. So the row layout must
   * provide every id below with a matching type.
   */
  public CircleDynamicAdapter$ViewHolder_ViewBinding(CircleDynamicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The id tv_tip_act is looked up as an ImageView, so the layout needs an ImageView or a
    // subclass of it there.
    target.tvTipAct = Utils.findRequiredViewAsType(source, R.id.tv_tip_act, "field 'tvTipAct'", ImageView.class);
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    // This is the one untyped lookup: line is kept as a plain View, so any view class at R.id.line
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivRenZheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenZheng'", ImageView.class);
    target.ivGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_guanggao, "field 'ivGuanggao'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    // Both counters are cast to TextView because the adapter sets their text as well as their
    // selected state.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target be cleared before the fields, so a second unbind sees null
    // and throws.
    CircleDynamicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the constructor's fields in the same order; keep both lists in step when adding a
    // view.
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
    target.tvLocation = null;
    target.tvCircleName = null;
    target.ivComment = null;
    target.ivDianzan = null;
    target.clContainer = null;
  }
}
