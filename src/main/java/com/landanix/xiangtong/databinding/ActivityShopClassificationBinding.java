/*
 * Gives typed access to the seven required views of the activity_shop_classification layout. Its
 * root is a CoordinatorLayout, and the required views are an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a SmartRefreshLayout, a RecyclerView and two ImageViews.
 * Each inflate call ends in bind, which looks the views up in the order listed and throws, naming
 * the first one it cannot find. Only a fully resolved set of views is wrapped.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopClassificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CollapsingToolbarLayout notificationBackground;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShopClassificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appBarImage, @NonNull AppBarLayout appbar, @NonNull ImageView ivNoData,
      @NonNull CollapsingToolbarLayout notificationBackground, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout sfContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.ivNoData = ivNoData;
    this.notificationBackground = notificationBackground;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params while making the inflater
    // return the root itself. Attachment follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopClassificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar_image;
      ImageView appBarImage = rootView.findViewById(id);
      if (appBarImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.notification_background;
      // A view under notification_background that is not a CollapsingToolbarLayout makes this
      // assignment throw ClassCastException.
      CollapsingToolbarLayout notificationBackground = rootView.findViewById(id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      // The same cast rule applies to the library SmartRefreshLayout type: another view class
      // under sf_container throws rather than breaking out.
      SmartRefreshLayout sfContainer = rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups are non-null. A root that is not a CoordinatorLayout
      // fails this cast.
      return new ActivityShopClassificationBinding((CoordinatorLayout) rootView, appBarImage,
          appbar, ivNoData, notificationBackground, rvContainer, sfContainer, toolbar);
    }
    // Names the ID held when the block was left. For example, if app_bar_image and appbar are
    // found but iv_no_data is absent, the message names iv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
