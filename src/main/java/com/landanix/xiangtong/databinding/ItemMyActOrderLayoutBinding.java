/*
 * Gives typed access to the views of the item_my_act_order_layout layout so callers reach each
 * child without their own lookups. Callers either call inflate, which builds the view tree and
 * hands its root to bind, or call bind on a root they already hold. bind finds each required child
 * by ID and either returns a new instance or throws, naming the first ID it could not find. The
 * fields are final and set once in the private constructor, so an instance stays tied to the one
 * tree it was bound from.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemMyActOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemMyActOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvCommitTime, @NonNull TextView tvLocation, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.tvCommitTime = tvCommitTime;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // without adding it; adding happens below only on request. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_act_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block and skips the constructor, while id still holds the
    // ID that was not found. Lookups run in the order written, so if tv_location and tv_title are
    // both absent, only tv_location is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = rootView.findViewById(id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ItemMyActOrderLayoutBinding((ConstraintLayout) rootView, clContainer, ivImg,
          tvCommitTime, tvLocation, tvStartTime, tvStatus, tvTitle, view);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.landanix.xiangtong:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives an instance with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
