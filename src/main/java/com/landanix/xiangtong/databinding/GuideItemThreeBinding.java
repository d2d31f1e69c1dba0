/*
 * Inflates guide_item_three and binds four views by id, two ImageViews, a LinearLayout and a
 * TextView, together with the ConstraintLayout root. bind performs the lookups in a fixed order
 * and builds the binding only when all four resolve, so inflate either returns a complete binding
 * or throws naming the first absent id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class GuideItemThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed LinearLayout because bind casts the view with id linearLayout to that class.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvGuide;

  private GuideItemThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivNext, @NonNull LinearLayout linearLayout, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivNext = ivNext;
    this.linearLayout = linearLayout;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the root itself; parent, if any, only supplies layout
    // params until the addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.guide_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemThreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      // iv_next is checked after iv_guide, so with both missing the message names iv_guide only.
      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after all four lookups pass.
      return new GuideItemThreeBinding((ConstraintLayout) rootView, ivGuide, ivNext, linearLayout,
          tvGuide);
    }
    // id holds the failed lookup here, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
