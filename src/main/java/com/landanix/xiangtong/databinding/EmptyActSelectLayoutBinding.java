/*
 * Binds the empty_act_select_layout layout: a ConstraintLayout root with two TextViews, textView31
 * and tv_create_activity. Both inflate overloads end in bind. bind looks the two views up in that
 * order and returns a binding only when both exist, otherwise it throws a NullPointerException
 * naming the missing id.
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

import com.landanix.xiangtong.R;

public final class EmptyActSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCreateActivity;

  private EmptyActSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView31, @NonNull TextView tvCreateActivity) {
    this.rootView = rootView;
    this.textView31 = textView31;
    this.tvCreateActivity = tvCreateActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for binding; the parent, if any,
    // only provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.empty_act_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // textView31 is checked first, so when both views are missing the exception names
      // textView31.
      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_create_activity;
      TextView tvCreateActivity = rootView.findViewById(id);
      if (tvCreateActivity == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new EmptyActSelectLayoutBinding((ConstraintLayout) rootView, textView31,
          tvCreateActivity);
    }
    // Reached only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
