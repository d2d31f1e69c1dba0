/*
 * Connects RelationActActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked; unbind undoes both.
 */
package com.landanix.xiangtong.ui.merchants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RelationActActivity_ViewBinding implements Unbinder {
  private RelationActActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0a01c3;

  public RelationActActivity_ViewBinding(RelationActActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RelationActActivity_ViewBinding(final RelationActActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is looked up once and then cast; a
    // missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a01c3 = view;
    // The debouncing listener drops taps that come in quick succession, so finish is not triggered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelationActActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvContainer = null;
    target.sfContainer = null;

    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
  }
}
