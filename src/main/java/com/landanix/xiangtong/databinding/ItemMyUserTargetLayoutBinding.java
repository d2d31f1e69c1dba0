/*
 * Gives typed access to the single text child of the item_my_user_target_layout layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind casts the root into
 * clContainer, finds tv_item by ID and either returns an instance or throws, naming that ID.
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

public final class ItemMyUserTargetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvItem;

  private ItemMyUserTargetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUserTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUserTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; adding happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_user_target_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUserTargetLayoutBinding bind(@NonNull View rootView) {
    // Runs before the lookup, so a root that is not a LinearLayout throws ClassCastException
    // before tv_item is checked.
    LinearLayout clContainer = (LinearLayout) rootView;

    // With one lookup there is nothing to skip past, so the missing case throws right here instead
    // of breaking out of a labeled block.
    int id = R.id.tv_item;
    TextView tvItem = rootView.findViewById(id);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clContainer receive the same object, the root cast to LinearLayout.
    return new ItemMyUserTargetLayoutBinding((LinearLayout) rootView, clContainer, tvItem);
  }
}
