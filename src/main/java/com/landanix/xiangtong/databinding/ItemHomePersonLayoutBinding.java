/*
 * Wraps the item_home_person_layout view tree, a ConstraintLayout root containing a single
 * CircleImageView. Both inflate overloads build the tree and pass it to bind. bind checks that the
 * image exists before constructing the binding and otherwise throws with its resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomePersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  private ItemHomePersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace) {
    this.rootView = rootView;
    this.civFace = civFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent supplies only layout parameters. The
    // root is added afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonLayoutBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold civ_face when the block is left by break.
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, whether it came from inflate or was
      // passed to bind directly.
      return new ItemHomePersonLayoutBinding((ConstraintLayout) rootView, civFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
