/*
 * Connects a ClockRecordAdapter.ViewHolder to the six views of its inflated row, and later
 * disconnects it. The constructor finds each view by id inside source and stores it in the
 * matching holder field. unbind nulls all six fields and clears target.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public class ClockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClockRecordAdapter.ViewHolder target;

  public ClockRecordAdapter$ViewHolder_ViewBinding(ClockRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field ivActimg is filled from the id iv_act_img. Each lookup is required, so a missing
    // id or a view of the wrong type fails while the holder is built, and the quoted field name
    // describes that failure.
    target.ivActimg = Utils.findRequiredViewAsType(source, R.id.iv_act_img, "field 'ivActimg'", ShapeableImageView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvClockStatus = Utils.findRequiredViewAsType(source, R.id.tv_clock_status, "field 'tvClockStatus'", TextView.class);
    target.clAct = Utils.findRequiredViewAsType(source, R.id.cl_act, "field 'clAct'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClockRecordAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActimg = null;
    target.tvAct = null;
    target.tvDate = null;
    target.tvLeader = null;
    target.tvClockStatus = null;
    target.clAct = null;
  }
}
