/*
 * Binds the six views of an activity row to the fields of a SchoolAdapter.ActViewHolder, and
 * clears them again in unbind. The constructor finds each view by id inside the given row view and
 * stores it on the holder. unbind nulls its own reference first and then each holder field, so a
 * second unbind throws.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;

public class SchoolAdapter$ActViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private SchoolAdapter.ActViewHolder target;

  @UiThread
  public SchoolAdapter$ActViewHolder_ViewBinding(SchoolAdapter.ActViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view has a different type. The layout must therefore contain all six ids.
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.ActViewHolder target = this.target;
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
