/*
 * Binds the item_layout resource, a LinearLayout root with two TextViews under ids poi_field_id
 * and poi_value_id. inflate builds the tree, and bind finds both views by id. bind returns the
 * holder, or throws a NullPointerException naming the first id not found.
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

public final class ItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poiFieldId;

  @NonNull
  public final TextView poiValueId;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView poiFieldId,
      @NonNull TextView poiValueId) {
    this.rootView = rootView;
    this.poiFieldId = poiFieldId;
    this.poiValueId = poiValueId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.poi_field_id;
      TextView poiFieldId = (TextView) rootView.findViewById(id);
      if (poiFieldId == null) {
        break missingId;
      }

      id = R.id.poi_value_id;
      TextView poiValueId = (TextView) rootView.findViewById(id);
      if (poiValueId == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout for the cast.
      return new ItemLayoutBinding((LinearLayout) rootView, poiFieldId, poiValueId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
