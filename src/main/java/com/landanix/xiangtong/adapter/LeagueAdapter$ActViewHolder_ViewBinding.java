/*
 * Connects an ActViewHolder to the views of one inflated activity row, and later disconnects it.
 * The constructor looks up each id inside the given row view and stores the cast view in the
 * matching holder field. unbind clears those fields again and can run only once per instance.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;

/**
 * Its name is the holder's binary class name plus "_ViewBinding", which is how ButterKnife.bind
 * finds it from the holder's constructor.
 */
public class LeagueAdapter$ActViewHolder_ViewBinding implements Unbinder {
  private LeagueAdapter.ActViewHolder target;

  public LeagueAdapter$ActViewHolder_ViewBinding(LeagueAdapter.ActViewHolder target, View source) {
    this.target = target;

    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueAdapter.ActViewHolder target = this.target;
    // A second call finds target already null and throws, instead of clearing the fields of a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActimg = null;
    target.tvAct = null;
    target.tvLeader = null;
    target.tvDate = null;
    target.clAct = null;
    target.rvPerson = null;
  }
}
