/*
 * Connects the six view fields of MyAdapter.ActViewHolder to the views under a row's root view.
 * The constructor looks each one up by resource id and stores it in the holder, and unbind clears
 * them again. ButterKnife.bind(this, view), called in the holder's constructor, reaches this class
 * by its name.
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

public class MyAdapter$ActViewHolder_ViewBinding implements Unbinder {
  private MyAdapter.ActViewHolder target;

  public MyAdapter$ActViewHolder_ViewBinding(MyAdapter.ActViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description string,
    // when source has no view with that id or the view is of another type.
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAdapter.ActViewHolder target = this.target;
    // Reading target once and then nulling the field makes a second unbind call throw here, so
    // each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActimg = null;
    target.tvAct = null;
    target.tvDate = null;
    target.tvLeader = null;
    target.clAct = null;
    target.rvPerson = null;
  }
}
