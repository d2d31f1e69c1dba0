/*
 * Binds the item_join_person_layout resource, a ConstraintLayout root with a CircleImageView
 * civ_face and a TextView tv_name. The inflate overloads inflate that layout and pass the root to
 * bind. bind checks both ids in order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemJoinPersonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final TextView tvName;

  private ItemJoinPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_join_person_layout, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinPersonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // If civ_face was found but tv_name is absent, id is left as R.id.tv_name and the message
      // names it.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemJoinPersonLayoutBinding((ConstraintLayout) rootView, civFace, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
