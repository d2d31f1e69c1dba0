/*
 * Holds typed references to the views of item_im_group_layout: a LinearLayout root, five
 * CircleImageViews, a ConstraintLayout, a nested LinearLayout and three TextViews. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves all ten
 * children by id and returns a holder only when every lookup succeeds. A missing child ends
 * binding with a NullPointerException naming the first id not found, so no holder with absent
 * views is created.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImGroupLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so this layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ1;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final CircleImageView civ3;

  @NonNull
  public final CircleImageView civ4;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout imageView4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvTitle;

  private ItemImGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ1,
      @NonNull CircleImageView civ2, @NonNull CircleImageView civ3, @NonNull CircleImageView civ4,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout imageView4, @NonNull TextView tvContent, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civ1 = civ1;
    this.civ2 = civ2;
    this.civ3 = civ3;
    this.civ4 = civ4;
    this.civFace = civFace;
    this.clContainer = clContainer;
    this.imageView4 = imageView4;
    this.tvContent = tvContent;
    this.tvOnlineNum = tvOnlineNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // casts to LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_im_group_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both civ_3 and tv_title are absent, the exception names
      // civ_3, the earlier one.
      id = R.id.civ_1;
      CircleImageView civ1 = (CircleImageView) rootView.findViewById(id);
      if (civ1 == null) {
        break missingId;
      }

      id = R.id.civ_2;
      CircleImageView civ2 = (CircleImageView) rootView.findViewById(id);
      if (civ2 == null) {
        break missingId;
      }

      id = R.id.civ_3;
      CircleImageView civ3 = (CircleImageView) rootView.findViewById(id);
      if (civ3 == null) {
        break missingId;
      }

      id = R.id.civ_4;
      CircleImageView civ4 = (CircleImageView) rootView.findViewById(id);
      if (civ4 == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // The view under imageView4 must be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      LinearLayout imageView4 = (LinearLayout) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = (TextView) rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemImGroupLayoutBinding((LinearLayout) rootView, civ1, civ2, civ3, civ4, civFace,
          clContainer, imageView4, tvContent, tvOnlineNum, tvTitle);
    }
    // Runs only after a break. id holds the failed lookup's id, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
