/*
 * Holds typed references to the shop list layout's views and builds them either from a fresh
 * inflation or from an existing view tree. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and returns an instance only when all six are found;
 * otherwise it throws with the resource name of the first absent view. After construction the
 * instance only hands back the references it was given.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout whose root is another type fails with a ClassCastException after the child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * field.
   */
  private ActivityShopListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvContainer,
      @NonNull SearchView searchView, @NonNull SmartRefreshLayout sfContainer,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvContainer = rvContainer;
    this.searchView = searchView;
    this.sfContainer = sfContainer;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout parameters for the root against,
    // so the root's layout attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects rather than the parent. The parent only supplies layout parameters
    // here, and the add is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the root and its descendants. A view that has this id but is not an
      // ImageView throws ClassCastException at the cast instead of reaching the null check.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the new instance is set.
      return new ActivityShopListBinding((LinearLayout) rootView, ivBack, llTop, rvContainer,
          searchView, sfContainer, tvLocation);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if ll_top and tv_location are both absent, the block is left at ll_top, and only that name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
