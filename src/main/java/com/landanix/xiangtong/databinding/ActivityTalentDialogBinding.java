/*
 * Wraps a layout that has no bound children, only a ConstraintLayout root. inflate and bind both
 * yield an instance holding that root.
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

public final class ActivityTalentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTalentDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityTalentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; addView runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentDialogBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this check alone rejects a null root. The cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTalentDialogBinding((ConstraintLayout) rootView);
  }
}
