/*
 * Binds the activity_select_topic layout to typed fields for its five required children, including
 * a TagFlowLayout from an imported flow layout library. Both inflate methods inflate the tree,
 * optionally attach it, and delegate to bind. bind checks each ID in declaration order and throws
 * a NullPointerException naming the first absent view. The fields are final and set once in the
 * private constructor, so instances come only from bind.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TagFlowLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TagFlowLayout flContainer,
      @NonNull ImageView ivBack, @NonNull TextView textView10, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.textView10 = textView10;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    // The view is added here rather than by the inflater, so the call still returns the inflated
    // root. Passing attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.fl_container;
      // Typed as the library's TagFlowLayout. The cast on assignment throws ClassCastException if
      // the tree holds a different view class under fl_container.
      TagFlowLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivitySelectTopicBinding((ConstraintLayout) rootView, constraintLayout4,
          flContainer, ivBack, textView10, tvTitle);
    }
    // Because id is reassigned before each lookup, it names the first view missing in the order
    // above. For example, it names tv_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
