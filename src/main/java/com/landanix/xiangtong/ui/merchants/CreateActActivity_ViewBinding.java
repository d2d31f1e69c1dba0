/*
 * Looks up CreateActActivity's views in a given root and assigns them to the activity's fields.
 * Clicks on the back icon, picture, time picker and create button go to onViewClicked. Those
 * clickable views are also kept privately so unbind can detach their listeners. All other views,
 * including the radio buttons and text inputs, are bound without listeners. unbind clears
 * everything once and throws if it is called again.
 */
package com.landanix.xiangtong.ui.merchants;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

/**
 * Ties CreateActActivity's fields to views by id; four of them call onViewClicked(View).
 */
public class CreateActActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null before clearing the fields.
   */
  private CreateActActivity target;

  /**
   * Kept only so unbind can remove each listener.
   */
  private View ivBackView;
  private View ivPicView;
  private View tvSelectTimeView;
  private View tvCreateActivityView;

  public CreateActActivity_ViewBinding(CreateActActivity target) {
    // Using the decor view as the root means setContentView must have run first, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateActActivity_ViewBinding(final CreateActActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when iv_back is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread runs
    // again, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    // iv_pic must be a ShapeableImageView; castView rejects any other view type.
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ShapeableImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and cast in one call and keep no private reference.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_activity, "field 'tvCreateActivity' and method 'onViewClicked'");
    // tv_create_activity is cast to Button despite its tv prefix.
    target.tvCreateActivity = Utils.castView(view, R.id.tv_create_activity, "field 'tvCreateActivity'", Button.class);
    tvCreateActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAa = Utils.findRequiredViewAsType(source, R.id.rb_aa, "field 'rbAa'", RadioButton.class);
    target.rbLeaderPay = Utils.findRequiredViewAsType(source, R.id.rb_leader_pay, "field 'rbLeaderPay'", RadioButton.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rbRandom = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'rbRandom'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    // rl_top is the last lookup, so a missing id fails with all the earlier fields already set.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateActActivity target = this.target;
    // Calling unbind twice throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no reference to the old views.
    target.ivBack = null;
    target.ivPic = null;
    target.etTitle = null;
    target.tvTitleNum = null;
    target.etContent = null;
    target.tvContentNum = null;
    target.rvContainer = null;
    target.tvSelectTime = null;
    target.tvMaxNum = null;
    target.tvCreateActivity = null;
    target.rbAa = null;
    target.rbLeaderPay = null;
    target.etPwd = null;
    target.rbRandom = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rlTop = null;

    // Detaching the listeners lets the views drop the anonymous listeners that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvCreateActivityView.setOnClickListener(null);
    tvCreateActivityView = null;
  }
}
