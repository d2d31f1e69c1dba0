/*
 * Connects `OtherGrassActivity`'s annotated fields and back-button click to views in its layout,
 * and undoes that on `unbind`. Each required view is looked up by id and cast to the field's type.
 * The back button's view is kept so its listener can be removed later.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherGrassActivity_ViewBinding implements Unbinder {
  private OtherGrassActivity target;

  private View ivBackView;

  public OtherGrassActivity_ViewBinding(OtherGrassActivity target) {
    // Uses the window's decor view as the root to search, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherGrassActivity_ViewBinding(final OtherGrassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before `onViewClicked`
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherGrassActivity target = this.target;
    // A second `unbind` fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContainer = null;
    target.sfContainer = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
