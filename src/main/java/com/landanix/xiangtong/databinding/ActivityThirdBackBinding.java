/*
 * Wraps a layout that exposes only its ConstraintLayout root, with no children looked up.
 * Inflation and binding reduce to a null check and a cast.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityThirdBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityThirdBackBinding(@NonNull ConstraintLayout rootView) {
    // Stores the root that bind passes after its null check.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. The parent, if given,
    // only shapes layout parameters unless attachToParent asks for the explicit add, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.activity_third_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBackBinding bind(@NonNull View rootView) {
    // This is the only validation bind performs. A root of another class fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityThirdBackBinding((ConstraintLayout) rootView);
  }
}
