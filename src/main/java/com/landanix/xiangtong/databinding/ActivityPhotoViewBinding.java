/*
 * Wraps the activity_photo_view layout, giving typed access to its ConstraintLayout root, a
 * PhotoView and two TextViews. inflate builds the tree and calls bind, which returns an instance
 * only when all three child ids are found.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.landanix.xiangtong.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pvImg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pvImg,
      @NonNull TextView tvBack, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.pvImg = pvImg;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pv_img;
      // The cast throws ClassCastException if the view with id pv_img is not a PhotoView.
      PhotoView pvImg = (PhotoView) rootView.findViewById(id);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, pvImg, tvBack, tvSave);
    }
    // For example, with pv_img present but tv_back absent, id is R.id.tv_back here and the
    // exception names that resource; tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
