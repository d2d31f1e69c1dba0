/*
 * Wires the circle header holder to its row: the constructor looks up the RecyclerView
 * rv_container and the TextView tv_title in source and stores them on the holder, and unbind()
 * drops the target first, so a second call throws, then nulls both fields.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class DynamicCityAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private DynamicCityAdapter.HeaderViewHolder target;

  public DynamicCityAdapter$HeaderViewHolder_ViewBinding(DynamicCityAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicCityAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.tvTitle = null;
  }
}
