/*
 * Gives typed access to the one round image child of the item_person_layout layout. inflate builds
 * the tree and passes its root to bind. bind finds civ_face by ID and returns an instance with the
 * root cast to ConstraintLayout. If civ_face is absent, it throws a NullPointerException naming
 * that ID.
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

public final class ItemPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  private ItemPersonLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; adding happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null civ_face breaks past the return with id still set, so the code after the block names
    // that ID in the exception.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after civ_face is found, so a missing child is
      // reported before a root of the wrong type.
      return new ItemPersonLayoutBinding((ConstraintLayout) rootView, civFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
