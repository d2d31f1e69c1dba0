/*
 * Provides the seven required views of the activity_setting layout, whose root is a LinearLayout,
 * as typed public fields. inflate leaves attaching to the parent as a separate, explicit step and
 * then calls bind. bind resolves the children in a fixed order and builds the object only when all
 * of them are present; otherwise it throws, naming the first missing ID. Nothing here reads or
 * changes view state; the object is a fixed set of references.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContentUs;

  @NonNull
  public final Button tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvAgreement, @NonNull TextView tvContentUs, @NonNull Button tvLogout,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvContentUs = tvContentUs;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so no layout params are taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. The root is attached below when requested,
    // so the returned binding always wraps the inflated root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content_us;
      TextView tvContentUs = rootView.findViewById(id);
      if (tvContentUs == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // tv_logout is typed as a Button. A view of another type under that ID makes this assignment
      // throw ClassCastException.
      Button tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast fails if the bound root is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, tvAbout, tvAgreement, tvContentUs,
          tvLogout, tvPhone, tvPrivacyPolicy, tvVersion);
    }
    // Resolves the failing ID to its resource name. For example, a missing tv_phone with the
    // earlier four views present gives a message ending in tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
