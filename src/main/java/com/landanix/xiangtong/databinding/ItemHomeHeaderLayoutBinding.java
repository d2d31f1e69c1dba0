/*
 * Wraps the item_home_header_layout view tree, whose root is a LinearLayout containing a
 * ShapeableImageView, a nested LinearLayout and two TextViews. Both inflate overloads build the
 * tree and delegate to bind. bind looks up the four children in order and returns a binding only
 * if all are present. Otherwise it throws, naming the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class ItemHomeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg3;

  @NonNull
  public final LinearLayout llOfficialActivities;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle3;

  private ItemHomeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg3, @NonNull LinearLayout llOfficialActivities,
      @NonNull TextView tvContent3, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivImg3 = ivImg3;
    this.llOfficialActivities = llOfficialActivities;
    this.tvContent3 = tvContent3;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root takes the parent's layout parameters. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first overwrites id, so when a break jumps out of the block, the code after it
    // reports exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_img3;
      ShapeableImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ll_official_activities;
      // findViewById also matches the root itself. Its result is cast to LinearLayout by this
      // assignment, so a view of another type with this ID throws ClassCastException.
      LinearLayout llOfficialActivities = rootView.findViewById(id);
      if (llOfficialActivities == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast
      // to work.
      return new ItemHomeHeaderLayoutBinding((LinearLayout) rootView, ivImg3, llOfficialActivities,
          tvContent3, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
