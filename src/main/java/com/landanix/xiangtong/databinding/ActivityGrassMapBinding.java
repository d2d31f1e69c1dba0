/*
 * Provides typed access to the search field, list and SmartRefreshLayout in the activity_grass_map
 * layout, under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * finds each of the three children by id and throws on the first missing one.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGrassMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  /**
   * Private, so only bind creates instances, and only with all three views found.
   */
  private ActivityGrassMapBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrassMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrassMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root only on request, and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_grass_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_search, rv_container, sf_container; the first missing one ends the
   * search.
   */
  @NonNull
  public static ActivityGrassMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityGrassMapBinding((LinearLayout) rootView, etSearch, rvContainer,
          sfContainer);
    }
    // With sf_container missing, id holds R.id.sf_container and the message ends with
    // package:id/sf_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
