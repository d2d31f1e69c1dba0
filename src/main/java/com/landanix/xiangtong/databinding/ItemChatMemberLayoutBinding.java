/*
 * Binds item_chat_member_layout, whose root is a LinearLayout holding a circular face image and a
 * name TextView. inflate yields the root and bind fills in the fields. clContainer is the root
 * cast to LinearLayout rather than a looked-up child, so it and getRoot return the same object. A
 * missing civ_face or tv_name ends bind with a NullPointerException naming that id.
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

public final class ItemChatMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * The root itself, typed as LinearLayout; no id lookup is involved.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvName;

  private ItemChatMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace, @NonNull LinearLayout clContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // civ_face is checked first, so if both children are absent only civ_face appears in the
    // message.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      // The direct cast leaves id at R.id.civ_face; a non-LinearLayout root would fail here with
      // ClassCastException.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatMemberLayoutBinding((LinearLayout) rootView, civFace, clContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
