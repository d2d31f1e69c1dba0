/*
 * Wraps the activity_photo_view_list layout, exposing its RelativeLayout root, two TextViews and a
 * PhotoViewPager as fields. Instances come only from bind, reached directly or through inflate.
 * bind looks up tv_back, tv_save and vp_container in that order.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.PhotoViewPager;

public final class ActivityPhotoViewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final PhotoViewPager vpContainer;

  /**
   * The arguments arrive from bind already checked, so all four fields are non-null.
   */
  private ActivityPhotoViewListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvSave, @NonNull PhotoViewPager vpContainer) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_photo_view_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vp_container;
      // Throws ClassCastException if the view under vp_container is not a PhotoViewPager.
      PhotoViewPager vpContainer = (PhotoViewPager) rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityPhotoViewListBinding((RelativeLayout) rootView, tvBack, tvSave,
          vpContainer);
    }
    // A missing tv_save, for instance, leaves id at R.id.tv_save, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
