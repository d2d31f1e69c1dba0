/*
 * Binds each view field of a HomeHeader2Adapter.ViewHolder to the matching view in an item layout,
 * and clears those fields again. The constructor looks up every view by resource id inside the
 * source view, checks its type and stores it on the target holder. unbind nulls the same nine
 * fields and drops the holder reference, so each binding can be released only once.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeHeader2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHeader2Adapter.ViewHolder target;

  @UiThread
  public HomeHeader2Adapter$ViewHolder_ViewBinding(HomeHeader2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not of
    // the given class; the quoted field name is used in that error message.
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ShapeableImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.civFace1 = Utils.findRequiredViewAsType(source, R.id.civ_face_1, "field 'civFace1'", CircleImageView.class);
    target.civFace2 = Utils.findRequiredViewAsType(source, R.id.civ_face_2, "field 'civFace2'", CircleImageView.class);
    target.civFace3 = Utils.findRequiredViewAsType(source, R.id.civ_face_3, "field 'civFace3'", CircleImageView.class);
    target.tvSignPerson1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_person_1, "field 'tvSignPerson1'", TextView.class);
    // ivImg1 is bound as a ConstraintLayout, not an image view; the adapter uses it as the card's
    // clickable container.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivImg1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeader2Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets marks this binding as spent even if a later
    // step fails.
    this.target = null;

    target.ivBg1 = null;
    target.ivLogo = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.civFace1 = null;
    target.civFace2 = null;
    target.civFace3 = null;
    target.tvSignPerson1 = null;
    target.ivImg1 = null;
  }
}
