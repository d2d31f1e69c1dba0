/*
 * Binds the dynamic_league_layout tree to typed fields: the ConstraintLayout root, a
 * RecyclerViewAtViewPager2 and the TextView with id tv_title. Every inflate path hands the new
 * root to bind, which resolves both children once and fails before construction if either is
 * absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.RecyclerViewAtViewPager2;

public final class DynamicLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvContainer;

  @NonNull
  public final TextView tvTitle;

  private DynamicLeagueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, since no
    // container exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root equal
    // to the layout's own root; LayoutInflater would otherwise return parent.
    View root = inflater.inflate(R.layout.dynamic_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLeagueLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_container;
      // findViewById searches rootView and its descendants. Lookups run in this order, so when
      // both ids are absent only rv_container is reported.
      RecyclerViewAtViewPager2 rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DynamicLeagueLayoutBinding((ConstraintLayout) rootView, rvContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
