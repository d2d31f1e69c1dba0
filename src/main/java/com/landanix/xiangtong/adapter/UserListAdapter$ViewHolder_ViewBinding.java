/*
 * Wires the four view fields of a user-list row holder: the constructor finds each view in the row
 * by id and stores it on the holder, and unbind sets them back to null. A missing or wrongly typed
 * view makes Utils.findRequiredViewAsType throw, with the field name in the message.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public class UserListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second unbind call hits the null check and throws
     * IllegalStateException.
     */
    private UserListAdapter.ViewHolder target;

    @UiThread
    public UserListAdapter$ViewHolder_ViewBinding(UserListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message.
        target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civFace = null;
        target.tvName = null;
        target.tvFollow = null;
        target.clContainer = null;
    }
}
