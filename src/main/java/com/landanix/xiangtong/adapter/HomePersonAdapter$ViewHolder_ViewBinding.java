/*
 * Binds the single avatar view of HomePersonAdapter.ViewHolder by id when constructed and nulls it
 * in unbind. A second unbind throws instead of clearing again.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePersonAdapter.ViewHolder target;

  @UiThread
  public HomePersonAdapter$ViewHolder_ViewBinding(HomePersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePersonAdapter.ViewHolder target = this.target;
    // Throwing here signals a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civFace = null;
  }
}
