package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

/**
 * A view binding class for the layout <code>cp_grid_item_layout</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CpGridItemLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, and the same object as cpGridItemLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView cpGirdItemName;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final FrameLayout cpGridItemLayout;

  private CpGridItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cpGirdItemName,
      @NonNull FrameLayout cpGridItemLayout) {
    this.rootView = rootView;
    this.cpGirdItemName = cpGirdItemName;
    this.cpGridItemLayout = cpGridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attach false, bind receives the FrameLayout root.
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only cpGirdItemName is searched for. The other bound view is the root itself, so it can
      // never be missing.
      id = R.id.cp_gird_item_name;
      TextView cpGirdItemName = rootView.findViewById(id);
      if (cpGirdItemName == null) {
        break missingId;
      }

      // The root doubles as cpGridItemLayout. A root that is not a FrameLayout throws
      // ClassCastException here, after the child lookup has succeeded.
      FrameLayout cpGridItemLayout = (FrameLayout) rootView;

      return new CpGridItemLayoutBinding((FrameLayout) rootView, cpGirdItemName, cpGridItemLayout);
    }
    // Reached only when cpGirdItemName is absent, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
