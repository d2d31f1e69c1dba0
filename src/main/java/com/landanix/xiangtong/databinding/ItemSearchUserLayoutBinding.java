/*
 * Binds the item_search_user_layout tree, a ConstraintLayout root with a CircleImageView and two
 * TextViews, so callers get the views as typed fields. Either inflate overload creates the tree
 * and passes its root to bind. bind finds civ_face, tv_follow and tv_name in that order and builds
 * the binding only if all three exist; otherwise it throws NullPointerException naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ItemSearchUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so tv_name, which other layouts in the
      // app also use, resolves only within this tree.
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSearchUserLayoutBinding((ConstraintLayout) rootView, civFace, tvFollow,
          tvName);
    }
    // The id holds the first failed lookup, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
