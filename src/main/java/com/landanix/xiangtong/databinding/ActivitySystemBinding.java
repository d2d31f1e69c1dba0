/*
 * Binds the system list layout: a back image, a refresh container and a list under a LinearLayout
 * root. The inflate overloads funnel into bind, which finds the three children by id in order and
 * returns an instance only if every one is present. If any is absent, bind throws with that view's
 * resource name.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemBinding implements ViewBinding {
  /**
   * The LinearLayout cast happens in bind after the lookups, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The explicit addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view found under this id but not an ImageView throws ClassCastException at the cast
      // rather than taking the break.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      // Reached only when ivBack, rvContainer and sfContainer were all found.
      return new ActivitySystemBinding((LinearLayout) rootView, ivBack, rvContainer, sfContainer);
    }
    // For example, if both iv_back and sf_container are absent, the block is left at iv_back, and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
