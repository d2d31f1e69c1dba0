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
import com.youth.banner.Banner;

/**
 * A view binding class for the layout <code>city_header_banner_layout</code>.
 *
 * <p>To get an instance of this class, use {@link #inflate}.
 */
public final class CityHeaderBannerLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a
   * root of another type fails with ClassCastException, not the missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final Banner banner;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final View line;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvHot;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final TextView tvNormal;

  /**
   * A non-null view referenced in the layout. The runtime type of this
   * field corresponds to the type defined in the layout file.
   */
  @NonNull
  public final View view9;

  private CityHeaderBannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View line, @NonNull TextView tvHot, @NonNull TextView tvNormal,
      @NonNull View view9) {
    this.rootView = rootView;
    this.banner = banner;
    this.line = line;
    this.tvHot = tvHot;
    this.tvNormal = tvNormal;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent. Keeping attach false
    // makes inflate return the layout's own root, which bind needs; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.city_header_banner_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityHeaderBannerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      return new CityHeaderBannerLayoutBinding((ConstraintLayout) rootView, banner, line, tvHot,
          tvNormal, view9);
    }
    // Turns the numeric ID into its "package:type/name" form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
