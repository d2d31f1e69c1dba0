/*
 * Fills an ActTypeKtAdapter row holder's three view fields from its item view and nulls them on
 * unbind; a second unbind throws because the stored target is already cleared.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class ActTypeKtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActTypeKtAdapter.ViewHolder target;

  public ActTypeKtAdapter$ViewHolder_ViewBinding(ActTypeKtAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view has another type; the quoted text names the
    // field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActTypeKtAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.clItem = null;
  }
}
