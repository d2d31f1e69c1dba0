/*
 * Binds the two text views of picture_video_dialog_layout under a RelativeLayout root, so callers
 * reach them as fields instead of repeated lookups. inflate builds the view tree and hands its
 * root to bind. bind resolves tv_picture and then tv_video, and either returns the binding or
 * throws naming the first absent id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class PictureVideoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  private PictureVideoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPicture, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureVideoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards when asked; attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.picture_video_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureVideoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_picture;
      TextView tvPicture = (TextView) rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException even when both children are found.
      return new PictureVideoDialogLayoutBinding((RelativeLayout) rootView, tvPicture, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
