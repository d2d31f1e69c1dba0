/*
 * Wraps fragment_im_layout, a LinearLayout root that holds a single FrameLayout child. inflate
 * builds the tree and bind finds that child, throwing a NullPointerException that names fl_child
 * when it is absent.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class FragmentImLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChild;

  private FragmentImLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChild) {
    this.rootView = rootView;
    this.flChild = flChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_im_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImLayoutBinding bind(@NonNull View rootView) {
    // This holds the id of the current lookup, so the error path below can name it.
    int id;
    missingId: {
      id = R.id.fl_child;
      FrameLayout flChild = (FrameLayout) rootView.findViewById(id);
      if (flChild == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one. Only flChild is
      // exposed besides the root.
      return new FragmentImLayoutBinding((LinearLayout) rootView, flChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
