/*
 * Exposes a Space and a text view from its layout through a typed holder. inflate produces the
 * views, and bind looks up id_space and then tv_act, throwing with the name of the first one
 * missing.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class CircleActLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idSpace is required like every other field: a layout without id_space makes bind throw, even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space idSpace;

  @NonNull
  public final TextView tvAct;

  private CircleActLayoutBinding(@NonNull LinearLayout rootView, @NonNull Space idSpace,
      @NonNull TextView tvAct) {
    this.rootView = rootView;
    this.idSpace = idSpace;
    this.tvAct = tvAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached, and attaching, if requested, is the separate step
    // below.
    View root = inflater.inflate(R.layout.circle_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleActLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_space;
      // The target type comes from the assignment, so a view with this id that is not a Space
      // throws ClassCastException rather than taking the missing-id path.
      Space idSpace = rootView.findViewById(id);
      if (idSpace == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      return new CircleActLayoutBinding((LinearLayout) rootView, idSpace, tvAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
