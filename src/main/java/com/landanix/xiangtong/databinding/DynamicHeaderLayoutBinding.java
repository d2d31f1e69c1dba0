/*
 * Holds typed references to the views of the dynamic_header_layout tree: its ConstraintLayout
 * root, a RecyclerViewAtViewPager2 and a TextView. Both inflate overloads end in bind, which finds
 * each child by id once and passes them to the private constructor. Later code then reads final
 * fields instead of repeating lookups.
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
import com.landanix.xiangtong.widget.RecyclerViewAtViewPager2;

public final class DynamicHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvContainer;

  @NonNull
  public final TextView textView24;

  private DynamicHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvContainer, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only lends layout params for the root's layout
    // attributes. Attaching is done below, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dynamic_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_container;
      RecyclerViewAtViewPager2 rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      // The cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DynamicHeaderLayoutBinding((ConstraintLayout) rootView, rvContainer, textView24);
    }
    // The name has the package:id/entry form, so an absent rv_container is reported with
    // id/rv_container in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
