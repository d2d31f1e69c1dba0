/*
 * Wraps fragment_home_layout, a LinearLayout root that holds a search row, a top row, a list, a
 * refresh container, a tab strip and a location label. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind resolves the six children in a fixed order and
 * builds the holder only if all are found. A missing child raises a NullPointerException that
 * carries its resource name.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView tvLocation;

  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout sfContainer, @NonNull TabLayout tbTop,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tbTop = tbTop;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater apply the parent's layout params
    // to the root. The separate addView then attaches it when asked, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // If a lookup returns null, the break jumps past the constructor to the error path, with id
    // naming that lookup. With ll_top absent, for instance, the message names ll_top even if later
    // views are also missing.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_container;
      // Here rv_container is cast to a plain RecyclerView, so any RecyclerView subclass placed
      // under this id also passes.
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

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or a subclass.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, llSearch, llTop, rvContainer,
          sfContainer, tbTop, tvLocation);
    }
    // The id still holds whichever lookup failed, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
