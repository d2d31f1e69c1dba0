/*
 * Connects RewardModelActivity's back button and title fields to its layout and routes back-button
 * clicks to onViewClicked; unbind clears them. The WebView is not bound here; the activity looks
 * it up itself.
 */
package com.landanix.xiangtong.ui.merchants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class RewardModelActivity_ViewBinding implements Unbinder {
  private RewardModelActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0a01c3;

  public RewardModelActivity_ViewBinding(RewardModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardModelActivity_ViewBinding(final RewardModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the back button instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardModelActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
  }
}
