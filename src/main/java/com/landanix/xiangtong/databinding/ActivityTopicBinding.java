/*
 * Binds the topic layout: a header container, a back image, a create area, a title, and a list
 * inside a refresh container, all under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up the six children by id in a fixed order and builds an instance only when
 * each one is found; a missing view ends the lookups and raises an exception naming it.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind after the child lookups; a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root like the other children; it is a separate reference from rootView
   * unless the root itself carries this id, since findViewById also checks the view it is called
   * on.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with six found views and the root.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCreate, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout sfContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.rlCreate = rlCreate;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without layout parameters from any container
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is always the layout root. Attaching is done by
    // the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      // Lookups run in declaration order: constraintLayout4, iv_back, rl_create, rv_container,
      // sf_container, tv_title. A view with the right id but the wrong class throws
      // ClassCastException at its cast.
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = (RelativeLayout) rootView.findViewById(id);
      if (rlCreate == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ActivityTopicBinding((ConstraintLayout) rootView, constraintLayout4, ivBack,
          rlCreate, rvContainer, sfContainer, tvTitle);
    }
    // For example, if rl_create and tv_title are both missing, the block is left at rl_create, and
    // only that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
