/*
 * Fills a ChatMemberAdapter row holder's avatar, name and container fields from its item view, and
 * nulls them on unbind; unbind works once, then throws.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMemberAdapter.ViewHolder target;

  public ChatMemberAdapter$ViewHolder_ViewBinding(ChatMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The cl_container id is read as a LinearLayout, so the layout's view with that id must be
    // one, or binding fails when the row is created.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civFace = null;
    target.tvName = null;
    target.clContainer = null;
  }
}
