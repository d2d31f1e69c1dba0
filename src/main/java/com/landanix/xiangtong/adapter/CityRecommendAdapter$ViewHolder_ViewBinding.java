/*
 * Connects a CityRecommendAdapter.ViewHolder to the five views of its inflated row, and later
 * disconnects it. The constructor finds each view by id inside source and stores it in the
 * holder's matching field. unbind nulls those fields and drops the stored target, so it can run
 * only once per binding.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CityRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityRecommendAdapter.ViewHolder target;

  public CityRecommendAdapter$ViewHolder_ViewBinding(CityRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
    // another type there, fails while the holder is being built. The quoted field name only
    // describes that failure.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ShapeableImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CityRecommendAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call reaches this check and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvContent = null;
    target.civFace = null;
    target.tvName = null;
    target.llContainer = null;
  }
}
