/*
 * Looks up CreateGrassActivity's views in a given root and stores them in the activity's fields.
 * Clicks on the back icon, location, time picker, number, time and create button go to
 * onViewClicked. Each clickable view is also held in a private field so unbind can remove its
 * listener. unbind then nulls every field the constructor set and throws if it is run twice.
 */
package com.landanix.xiangtong.ui.merchants;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

/**
 * Ties CreateGrassActivity's fields to views by id; six of them call onViewClicked(View).
 * rlTop stays unbound: rl_top is the ConstraintLayout that DynamicSendActivity's view binding of the same layout reads,
 * and the activity never reads the field.
 */
public class CreateGrassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a finished unbind.
   */
  private CreateGrassActivity target;

  /**
   * Private copies of the clickable views, needed only to clear their listeners in unbind.
   */
  private View ivBackView;
  private View tvLocationView;
  private View tvSelectTimeView;
  private View tvNumberView;
  private View tvTimeView;
  private View tvCreateActivityView;

  public CreateGrassActivity_ViewBinding(CreateGrassActivity target) {
    // Searches the whole window from its decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreateGrassActivity_ViewBinding(final CreateGrassActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back fails here with a message naming ivBack and onViewClicked, and the later
    // lookups never run.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener swallows a repeat click that comes before the main thread runs
    // again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvImg and the text fields that follow take no clicks, so they are found and cast in one
    // step.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    // tvNumber and tvTime are text views that still act as buttons through onViewClicked.
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create_activity, "field 'tvCreateActivity' and method 'onViewClicked'");
    // tv_create_activity must be a Button even though its id begins with tv.
    target.tvCreateActivity = Utils.castView(view, R.id.tv_create_activity, "field 'tvCreateActivity'", Button.class);
    tvCreateActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGrassActivity target = this.target;
    // This check makes a second unbind throw instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure in the lines below still leaves the binding marked
    // unbound.
    this.target = null;

    // Each of the fourteen fields set in the constructor is nulled here.
    target.ivBack = null;
    target.rvImg = null;
    target.tvTitleNum = null;
    target.etTitle = null;
    target.tvMaxNum = null;
    target.etContent = null;
    target.tvContentNum = null;
    target.tvLocation = null;
    target.tvSelectTime = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.tvCreateActivity = null;

    // Removing the listeners frees each view from the anonymous listener that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvCreateActivityView.setOnClickListener(null);
    tvCreateActivityView = null;
  }
}
