/*
 * Inflates fragment_school_layout and binds five of its views by id, alongside the
 * ConstraintLayout root, into final public fields. Every inflate call passes through bind, which
 * looks the ids up in a fixed order and calls the private constructor only when each one resolved.
 * The first absent id stops the search and is named in a NullPointerException.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSchoolLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast that bind applies to the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TextView tvGoAdd;

  /**
   * Private; bind is the only caller, so the fields are never null.
   */
  private FragmentSchoolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNew, @NonNull ImageView imageView10,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout sfContainer,
      @NonNull TextView tvGoAdd) {
    this.rootView = rootView;
    this.clNew = clNew;
    this.imageView10 = imageView10;
    this.rvContainer = rvContainer;
    this.sfContainer = sfContainer;
    this.tvGoAdd = tvGoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the inflated root, not parent; when given,
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_school_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters for the error text: with cl_new present but imageView10 and tv_go_add
      // missing, id ends as R.id.imageView10 and only that name is reported.
      id = R.id.cl_new;
      ConstraintLayout clNew = (ConstraintLayout) rootView.findViewById(id);
      if (clNew == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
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

      id = R.id.tv_go_add;
      TextView tvGoAdd = (TextView) rootView.findViewById(id);
      if (tvGoAdd == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; a different root class throws
      // ClassCastException here even when all five ids were found.
      return new FragmentSchoolLayoutBinding((ConstraintLayout) rootView, clNew, imageView10,
          rvContainer, sfContainer, tvGoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
