/*
 * Connects MyFollowCircleActivity's fields to views from its layout and routes taps on the back
 * arrow to onViewClicked. Each lookup throws if the view is missing or of another type. unbind
 * sets every field to null and removes the back-arrow listener. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.landanix.xiangtong.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class MyFollowCircleActivity_ViewBinding implements Unbinder {
  private MyFollowCircleActivity target;

  private View ivBackView;

  @UiThread
  public MyFollowCircleActivity_ViewBinding(MyFollowCircleActivity target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowCircleActivity_ViewBinding(final MyFollowCircleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back-arrow view is kept in a field only so that unbind can remove its click listener.
    ivBackView = view;
    // A debouncing listener drops taps that come too close together, so a double tap on the back
    // arrow calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivHolder = Utils.findRequiredViewAsType(source, R.id.iv_holder, "field 'ivHolder'", ImageView.class);
    target.rlHolder = Utils.findRequiredViewAsType(source, R.id.rl_holder, "field 'rlHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvContainer = null;
    target.llContent = null;
    target.ivHolder = null;
    target.rlHolder = null;

    // Removing the listener stops the back arrow from calling into the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
