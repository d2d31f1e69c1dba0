/*
 * Binds EditSignatureActivity's annotated fields to views found by id in its layout, and routes
 * clicks on the back and confirm views to onViewClicked. It keeps references to those two
 * clickable views so unbind can detach their listeners and clear every field it set.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.FlowLayout;

public class EditSignatureActivity_ViewBinding implements Unbinder {
  private EditSignatureActivity target;

  private View ivBackView;

  private View tvBtnConfirmView;

  /**
   * Searches from the window's decor view, so setContentView must already have run; the activity
   * binds right after it.
   */
  public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSignatureActivity_ViewBinding(final EditSignatureActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'onViewClicked'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", Button.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once only: a second call throws. It nulls the activity's view fields and removes both
   * click listeners so the views stop referring to the activity.
   */
  @Override
  public void unbind() {
    EditSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.flContainer = null;
    target.tvBtnConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
  }
}
