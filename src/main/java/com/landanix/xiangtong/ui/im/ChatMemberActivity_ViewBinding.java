/*
 * Binds the member screen's back button, list and refresh layout to the activity and routes
 * back-button clicks to onViewClicked; unbind releases the fields and the listener. The
 * one-argument constructor searches the whole window.
 */
package com.landanix.xiangtong.ui.im;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatMemberActivity_ViewBinding implements Unbinder {
  private ChatMemberActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131362243;

  public ChatMemberActivity_ViewBinding(ChatMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatMemberActivity_ViewBinding(final ChatMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no view here because the back button is the only view bound to it.
        target.onViewClicked();
      }
    });
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatMemberActivity target = this.target;
    // A second unbind call throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvContainer = null;
    target.sfContainer = null;

    view2131362243.setOnClickListener(null);
    view2131362243 = null;
  }
}
