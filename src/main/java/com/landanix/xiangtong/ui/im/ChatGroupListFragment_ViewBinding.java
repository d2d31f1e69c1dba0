/*
 * Looks up the fragment's grid, refresh layout and placeholder image under the given root and
 * assigns them to its fields; unbind clears them again. Each lookup throws if its required view is
 * missing.
 */
package com.landanix.xiangtong.ui.im;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatGroupListFragment_ViewBinding implements Unbinder {
  private ChatGroupListFragment target;

  public ChatGroupListFragment_ViewBinding(ChatGroupListFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
    target.ivHolder = Utils.findRequiredViewAsType(source, R.id.iv_holder, "field 'ivHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatGroupListFragment target = this.target;
    // Only one unbind is allowed. The fragment's onDestroyView makes that call, and its network
    // callback checks the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.sfContainer = null;
    target.ivHolder = null;
  }
}
