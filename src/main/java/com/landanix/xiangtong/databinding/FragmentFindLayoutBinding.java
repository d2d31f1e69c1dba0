/*
 * Inflates or wraps fragment_find_layout, whose CoordinatorLayout root holds an app bar, banner,
 * blurred image, search row, list, refresh container, tab strip and toolbar. Callers get the
 * holder either from inflate, which inflates and then delegates, or from bind on a tree they
 * already have. bind resolves every required child before constructing, so a returned holder never
 * has a null field. If any view is absent, it throws instead.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentFindLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBlurBanner;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFindLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull ImageView ivBlurBanner,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout sfContainer, @NonNull TabLayout tbTop, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.ivBlurBanner = ivBlurBanner;
    this.llSearch = llSearch;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tbTop = tbTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. The explicit
    // addView then attaches the root, so a null parent with attachToParent true fails on that
    // call.
    View root = inflater.inflate(R.layout.fragment_find_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Views are looked up in a fixed order, appbar first and toolbar last, so when several are
    // missing only the first one in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_blur_banner;
      ImageView ivBlurBanner = (ImageView) rootView.findViewById(id);
      if (ivBlurBanner == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_container;
      // The same rv_container id is cast to DynamicRecyclerView elsewhere. Here it must be a
      // RecyclerView, and a view of an incompatible type under this id throws ClassCastException
      // instead of reaching the error path below.
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.tb_top;
      TabLayout tbTop = (TabLayout) rootView.findViewById(id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null, and the root must be a
      // CoordinatorLayout for the cast to succeed.
      return new FragmentFindLayoutBinding((CoordinatorLayout) rootView, appbar, banner,
          ivBlurBanner, llSearch, rvContainer, sfContainer, tbTop, toolbar);
    }
    // getResourceName returns the full package:id/entry form, so a missing toolbar yields a
    // message ending in id/toolbar. An id absent from the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
