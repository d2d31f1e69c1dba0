/*
 * Wraps a layout that exposes only its LinearLayout root, so bind checks nothing but the root
 * itself and casts it.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySplashctivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySplashctivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; getRoot then gives the view to place in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The parent is
    // used for layout parameters and receives the view only when attachToParent is true, which
    // then requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_splashctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashctivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. The cast
    // below throws ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplashctivityBinding((LinearLayout) rootView);
  }
}
