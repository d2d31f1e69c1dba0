/*
 * Maps the activity_setting_more layout onto six typed fields, an ImageView and five text views,
 * under a LinearLayout root. inflate hands the new tree to bind after any requested attachment,
 * and bind can also wrap an existing tree. Lookups run in declaration order, and the first null
 * aborts with a NullPointerException naming that ID, so no partially filled binding is ever
 * created.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContentUs;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAbout, @NonNull TextView tvAgreement, @NonNull TextView tvContentUs,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvContentUs = tvContentUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    // Adding the view by hand means inflate still returns the inflated root, not the parent. A
    // true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById casts on assignment, so a view under iv_back that is not an
      // ImageView throws ClassCastException instead of breaking out.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed. The cast needs the bound root to be a
      // LinearLayout.
      return new ActivitySettingMoreBinding((LinearLayout) rootView, ivBack, tvAbout, tvAgreement,
          tvContentUs, tvPrivacyPolicy, tvVersion);
    }
    // id still holds the failing lookup. For example, if tv_version is missing and the rest are
    // present, the message reports tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
