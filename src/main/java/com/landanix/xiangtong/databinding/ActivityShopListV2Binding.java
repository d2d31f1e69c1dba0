/*
 * Binds the second shop list layout: a tab strip, a refresh container and a list under a
 * LinearLayout root. Both inflate overloads hand the inflated tree to bind. bind resolves the
 * three children by id and builds an instance only when each one is present; otherwise it throws
 * with the missing view's resource name.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopListV2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after the three lookups succeed, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TabLayout tbTop;

  private ActivityShopListV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
      @NonNull TabLayout tbTop) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent. Adding
    // is then done explicitly, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rv_container;
      // The order rv_container, sf_container, tb_top decides which name the exception reports when
      // more than one is absent. A view with this id but another class throws ClassCastException
      // at this cast.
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

      return new ActivityShopListV2Binding((LinearLayout) rootView, rvContainer, sfContainer,
          tbTop);
    }
    // The resource name comes from the root's Resources, so the message carries the id's full name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
