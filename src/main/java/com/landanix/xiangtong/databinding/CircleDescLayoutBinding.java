/*
 * Holds a RelativeLayout root with a delete image and two text views. bind confirms that
 * iv_delete, textView25 and tv_desc exist, in that order, and only then builds the instance, while
 * inflate supplies the view tree.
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
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class CircleDescLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvDesc;

  private CircleDescLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView textView25, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.textView25 = textView25;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_desc_layout, parent, false);
    // The flag guards this call; when it is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDescLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // If textView25 is present but tv_desc is missing, execution reaches the tv_desc lookup and
      // the error names tv_desc.
      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new CircleDescLayoutBinding((RelativeLayout) rootView, ivDelete, textView25, tvDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // call itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
