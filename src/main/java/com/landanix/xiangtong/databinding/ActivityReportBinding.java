/*
 * Wraps the activity_report layout, exposing its LinearLayout root, an ImageView, a RelativeLayout
 * and a RecyclerView. bind resolves the three child ids in order and either builds the binding or
 * throws for the first missing one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The fields are final and set once here from bind's checked lookups.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // Throws ClassCastException if the view under rl_top is not a RelativeLayout.
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityReportBinding((LinearLayout) rootView, ivBack, rlTop, rvContainer);
    }
    // getResourceName gives the package:type/entry name, so a missing rl_top is reported by name
    // rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
