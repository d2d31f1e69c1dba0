/*
 * Gives typed access to the six required child views of the activity_select_signature layout
 * through public final fields. Both inflate methods build the view tree without letting the
 * inflater attach it, add it to a parent themselves when asked, and then pass the root to bind.
 * bind can also wrap a tree that is already inflated. It looks up each child by ID in a fixed
 * order and throws on the first one it cannot find, so a returned object always has every field
 * set.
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
import com.landanix.xiangtong.widget.FlowLayout;

public final class ActivitySelectSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  private ActivitySelectSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flContainer, @NonNull ImageView imageView, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvConfirm, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSignatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      // The assignment casts the found view, so a view with this ID but of another type throws
      // ClassCastException instead of taking the missing path.
      FlowLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null, and the cast requires the root
      // given to bind to be a ConstraintLayout.
      return new ActivitySelectSignatureBinding((ConstraintLayout) rootView, flContainer, imageView,
          textView3, textView5, tvConfirm, tvSkip);
    }
    // id holds the last ID tried. For example, if fl_container is found but imageView is not, the
    // message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
