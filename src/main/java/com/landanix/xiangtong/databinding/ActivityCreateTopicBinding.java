/*
 * Holds typed references to eight views of the activity_create_topic layout under a
 * ConstraintLayout root. inflate builds the tree from the layout and hands it to bind, and bind
 * can also be applied to a tree inflated by other code. bind checks the views one by one and
 * either returns a holder whose fields are all non-null or throws a NullPointerException naming
 * the first missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityCreateTopicBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept exactly as passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCircleAdd;

  /**
   * Typed as ImageView, so the view with id tv_circle_delete must be an ImageView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCircleDelete;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder can be obtained only from bind, after every lookup has returned a view.
   */
  private ActivityCreateTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ConstraintLayout rlTop,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCircleAdd,
      @NonNull ImageView tvCircleDelete, @NonNull TextView tvCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvImg = rvImg;
    this.tvCircleAdd = tvCircleAdd;
    this.tvCircleDelete = tvCircleDelete;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the result is the layout root; attaching happens
   * by hand only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each id must appear somewhere in
   * the tree, the root included.
   */
  @NonNull
  public static ActivityCreateTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw that follows this block.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_circle_add;
      TextView tvCircleAdd = rootView.findViewById(id);
      if (tvCircleAdd == null) {
        break missingId;
      }

      id = R.id.tv_circle_delete;
      ImageView tvCircleDelete = rootView.findViewById(id);
      if (tvCircleDelete == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException even
      // after all eight lookups succeeded.
      return new ActivityCreateTopicBinding((ConstraintLayout) rootView, etContent, ivBack, rlTop,
          rvImg, tvCircleAdd, tvCircleDelete, tvCreate, tvTitle);
    }
    // Example: if only tv_circle_delete is missing, the five lookups before it succeed, id holds
    // R.id.tv_circle_delete here, and tv_create and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
