/*
 * Binds the item_select_school_layout tree, whose ConstraintLayout root has a single required
 * child, tv_name. Because only one id is checked, bind tests it directly instead of using a
 * labelled block. A missing tv_name throws NullPointerException naming it. clContainer is the root
 * itself, not a separate child.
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

public final class ItemSelectSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvName;

  private ItemSelectSchoolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSchoolLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before the tv_name lookup, so a wrong root type fails first with
    // ClassCastException.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      // R.id.tv_name is used directly for the message because it is the only id this method
      // checks.
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both ConstraintLayout arguments refer to the one root view.
    return new ItemSelectSchoolLayoutBinding((ConstraintLayout) rootView, clContainer, tvName);
  }
}
