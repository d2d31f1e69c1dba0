/*
 * Looks up the circle row's RecyclerView by id and stores it in the holder's rvContainer, and
 * unbind drops that reference again; the lookup throws, naming the field, if the layout lacks the
 * id.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class DynamicListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private DynamicListAdapter.HeaderViewHolder target;

  @UiThread
  public DynamicListAdapter$HeaderViewHolder_ViewBinding(DynamicListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a repeated unbind throws.
    this.target = null;

    target.rvContainer = null;
  }
}
