/*
 * Binds the member label and member grid of the school header row to a
 * SchoolAdapter.HeaderViewHolder, and detaches them in unbind. unbind may run only once: it clears
 * its target reference and throws if that reference is already null.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

public class SchoolAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SchoolAdapter.HeaderViewHolder target;

  @UiThread
  public SchoolAdapter$HeaderViewHolder_ViewBinding(SchoolAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. A missing id stops construction with an exception that names the
    // field.
    target.tvSchoolMember = Utils.findRequiredViewAsType(source, R.id.tv_school_member, "field 'tvSchoolMember'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolMember = null;
    target.rvMember = null;
  }
}
