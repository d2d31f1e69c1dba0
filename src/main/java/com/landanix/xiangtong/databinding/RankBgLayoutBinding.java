/*
 * Wraps rank_bg_layout, whose only bound child is imageView3 under a ConstraintLayout root. With a
 * single required view, bind checks it directly instead of tracking a current id, and throws with
 * that id's resource name if it is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class RankBgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  private RankBgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.rank_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankBgLayoutBinding bind(@NonNull View rootView) {
    ImageView imageView3 = (ImageView) rootView.findViewById(R.id.imageView3);
    if (imageView3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type fails here with
    // ClassCastException.
    return new RankBgLayoutBinding((ConstraintLayout) rootView, imageView3);
  }
}
