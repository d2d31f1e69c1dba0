/*
 * Binds share_dialog_layout: a ConstraintLayout root, an inner ConstraintLayout, four image views
 * and two text views. inflate produces the tree and calls bind. bind looks up seven ids in a fixed
 * order and returns a binding only when every one is present. A failed lookup ends the search at
 * once and raises a NullPointerException naming that id, so each call reports at most one problem.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: this is the child found under the constraintLayout id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvQq;

  @NonNull
  public final ImageView tvWx;

  @NonNull
  public final ImageView tvWxCircle;

  private ShareDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImg,
      @NonNull TextView textView14, @NonNull TextView tvCancel, @NonNull ImageView tvQq,
      @NonNull ImageView tvWx, @NonNull ImageView tvWxCircle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImg = ivImg;
    this.textView14 = textView14;
    this.tvCancel = tvCancel;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; addView runs only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; breaking out of missingId carries it to the shared error
    // path below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_qq, tv_wx and tv_wx_circle are cast to ImageView here, so the layout must declare image
      // views under these ids or the cast throws ClassCastException.
      id = R.id.tv_qq;
      ImageView tvQq = (ImageView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      ImageView tvWx = (ImageView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      ImageView tvWxCircle = (ImageView) rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must itself be a ConstraintLayout
      // for this cast.
      return new ShareDialogLayoutBinding((ConstraintLayout) rootView, constraintLayout, ivImg,
          textView14, tvCancel, tvQq, tvWx, tvWxCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
