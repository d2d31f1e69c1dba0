/*
 * Holds typed references to four views of the activity_dynamic_simple_list layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds each view by id
 * and builds the holder only when all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicSimpleListBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MyRecyclerView, so the view with id rv_dynamic must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout sfDynamic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityDynamicSimpleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull MyRecyclerView rvDynamic,
      @NonNull SmartRefreshLayout sfDynamic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvDynamic = rvDynamic;
    this.sfDynamic = sfDynamic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case so the returned view is the layout root; it is
   * added to parent by hand, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityDynamicSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_back, rv_dynamic, sf_dynamic and tv_title in that order and stops at the first one
   * that is missing.
   */
  @NonNull
  public static ActivityDynamicSimpleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      MyRecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.sf_dynamic;
      SmartRefreshLayout sfDynamic = rootView.findViewById(id);
      if (sfDynamic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDynamicSimpleListBinding((LinearLayout) rootView, ivBack, rvDynamic,
          sfDynamic, tvTitle);
    }
    // Example: if sf_dynamic is absent, id holds R.id.sf_dynamic here, tv_title is never looked
    // up, and the message names sf_dynamic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
