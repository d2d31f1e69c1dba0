/*
 * Connects ActTalentActivity's view fields and back-button click to views found by id under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as the root, and unbind may run only once.
 */
package com.landanix.xiangtong.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActTalentActivity_ViewBinding implements Unbinder {
  private ActTalentActivity target;

  private View ivBackView;

  @UiThread
  public ActTalentActivity_ViewBinding(ActTalentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTalentActivity_ViewBinding(final ActTalentActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id, so every id bound here must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so taps in quick succession do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActTalentActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContainer = null;
    target.sfContainer = null;
    target.tvTitle = null;
    target.clTop = null;

    // The click listener is removed from the kept view so it no longer calls into the released
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
