/*
 * Fills the three view fields of an ActTypeAdapter.ViewHolder from its row, and nulls them on a
 * single unbind call.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class ActTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActTypeAdapter.ViewHolder target;

  public ActTypeAdapter$ViewHolder_ViewBinding(ActTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type makes construction fail with an
    // exception naming the field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActTypeAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.clItem = null;
  }
}
