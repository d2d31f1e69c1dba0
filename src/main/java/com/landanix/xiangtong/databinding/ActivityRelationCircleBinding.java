/*
 * Wraps the activity_relation_circle layout, exposing its LinearLayout root and six child views as
 * typed fields: an ImageView, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. Both inflate overloads end in bind, which resolves the six ids in order and returns a
 * binding only when all are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRelationCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvMyCircle;

  @NonNull
  public final SmartRefreshLayout sfMy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding with a null field cannot be built from outside.
   */
  private ActivityRelationCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rvMyCircle,
      @NonNull SmartRefreshLayout sfMy, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvMyCircle = rvMyCircle;
    this.sfMy = sfMy;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call: the view passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRelationCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relation_circle, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true. A null parent with
    // true throws NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // A view found under rl_top must be a ConstraintLayout; any other class throws
      // ClassCastException at this cast.
      ConstraintLayout rlTop = (ConstraintLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_my_circle;
      RecyclerView rvMyCircle = (RecyclerView) rootView.findViewById(id);
      if (rvMyCircle == null) {
        break missingId;
      }

      id = R.id.sf_my;
      // The same holds for sf_my, which must be a SmartRefreshLayout.
      SmartRefreshLayout sfMy = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfMy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityRelationCircleBinding((LinearLayout) rootView, ivBack, rlTop, rvMyCircle,
          sfMy, tvConfirm, tvTitle);
    }
    // For example, if iv_back, rl_top and rv_my_circle resolve but sf_my does not, id is
    // R.id.sf_my and the exception reports only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
