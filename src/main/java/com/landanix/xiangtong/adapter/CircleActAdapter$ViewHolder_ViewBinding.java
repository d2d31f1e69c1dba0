/*
 * Fills a CircleActAdapter row holder's spacer and title fields from its item view and nulls them
 * on unbind, which throws if called twice.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class CircleActAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleActAdapter.ViewHolder target;

  public CircleActAdapter$ViewHolder_ViewBinding(CircleActAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup: the row layout must hold a Space with this id, or binding fails
    // when the holder is built.
    target.idSpace = Utils.findRequiredViewAsType(source, R.id.id_space, "field 'idSpace'", Space.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleActAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSpace = null;
    target.tvAct = null;
  }
}
