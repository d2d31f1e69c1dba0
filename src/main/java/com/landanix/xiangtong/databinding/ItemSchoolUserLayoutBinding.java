/*
 * Wraps the item_school_user_layout tree, a LinearLayout root with a CircleImageView and two
 * TextViews, in a binding with direct field access. The inflate overloads create the tree and pass
 * it to bind. bind resolves civ_face, tv_name and tv_status in that order and throws
 * NullPointerException naming the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSchoolUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemSchoolUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent at hand; the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind
    // requires. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_school_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // findViewById is generic, so this assignment compiles. A view of another class under
      // civ_face fails here with ClassCastException rather than reaching the null check.
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all three views exist, and the root must be a LinearLayout or this cast
      // throws.
      return new ItemSchoolUserLayoutBinding((LinearLayout) rootView, civFace, tvName, tvStatus);
    }
    // The id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
