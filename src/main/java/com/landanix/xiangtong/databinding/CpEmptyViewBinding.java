package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>cp_empty_view</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CpEmptyViewBinding implements ViewBinding {
  /**
   * The layout root is itself the only bound view, so rootView and cpEmptyView are the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final LinearLayout cpEmptyView;

  private CpEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cpEmptyView) {
    this.rootView = rootView;
    this.cpEmptyView = cpEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpEmptyViewBinding bind(@NonNull View rootView) {
    // No findViewById call runs on this path, and a cast of null succeeds. Without this check, a
    // null root would be stored in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout cpEmptyView = (LinearLayout) rootView;

    return new CpEmptyViewBinding((LinearLayout) rootView, cpEmptyView);
  }
}
