/*
 * Binds map_navigation_layout, whose root is a LinearLayout rather than a ConstraintLayout, to its
 * two text views tv_b and tv_g. bind checks tv_b before tv_g and throws a NullPointerException
 * naming the first missing ID. Otherwise it returns a binding whose getRoot yields the
 * LinearLayout.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class MapNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvG;

  private MapNavigationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvB,
      @NonNull TextView tvG) {
    this.rootView = rootView;
    this.tvB = tvB;
    this.tvG = tvG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.map_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_g;
      TextView tvG = rootView.findViewById(id);
      if (tvG == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root class throws
      // ClassCastException here even when both IDs were found.
      return new MapNavigationLayoutBinding((LinearLayout) rootView, tvB, tvG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
