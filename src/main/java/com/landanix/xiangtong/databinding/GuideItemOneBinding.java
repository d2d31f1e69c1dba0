/*
 * Inflates guide_item_one and binds an ImageView, a LinearLayout and a TextView by id under a
 * ConstraintLayout root. inflate hands the new root to bind, which resolves the three ids in order
 * and constructs the binding only if all are found; otherwise it throws with the name of the first
 * missing id.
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

public final class GuideItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView tvGuide;

  /**
   * Only bind reaches this constructor, and only once ivGuide, linearLayout14 and tvGuide are all
   * non-null.
   */
  private GuideItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout linearLayout14, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.linearLayout14 = linearLayout14;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; attaching is
    // then done by hand if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      // The cast requires linearLayout14 to be a LinearLayout in the layout; otherwise it throws
      // ClassCastException rather than the missing-id error.
      LinearLayout linearLayout14 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new GuideItemOneBinding((ConstraintLayout) rootView, ivGuide, linearLayout14, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
