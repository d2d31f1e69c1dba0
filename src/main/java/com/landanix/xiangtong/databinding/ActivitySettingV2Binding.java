/*
 * Collects the ten required child views of the activity_setting_v2 layout, an ImageView, a Switch
 * and eight text views, into final fields on a binding rooted in a LinearLayout. The inflate
 * methods inflate the tree without attaching it, attach it themselves on request, and then call
 * bind. bind also accepts a tree inflated elsewhere. It checks the children one by one in a fixed
 * order and constructs the binding only after the tenth lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The object keeps references only and
 * never alters the views.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivitySettingV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch swInvitation;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvInputInvitationCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyInvitationCode;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTalentAuthentication;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build an instance is through bind, which passes each argument only
   * after its lookup returned non-null.
   */
  private ActivitySettingV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull Switch swInvitation, @NonNull TextView tvAuthentication,
      @NonNull TextView tvInputInvitationCode, @NonNull TextView tvLogout,
      @NonNull TextView tvMore, @NonNull TextView tvMyInvitationCode, @NonNull TextView tvShop,
      @NonNull TextView tvTalentAuthentication, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.swInvitation = swInvitation;
    this.tvAuthentication = tvAuthentication;
    this.tvInputInvitationCode = tvInputInvitationCode;
    this.tvLogout = tvLogout;
    this.tvMore = tvMore;
    this.tvMyInvitationCode = tvMyInvitationCode;
    this.tvShop = tvShop;
    this.tvTalentAuthentication = tvTalentAuthentication;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows the parent's layout params and
    // returns the root itself. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw_invitation;
      // Typed as android.widget.Switch. A different view class under sw_invitation makes this
      // assignment fail with ClassCastException.
      Switch swInvitation = rootView.findViewById(id);
      if (swInvitation == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_input_invitation_code;
      TextView tvInputInvitationCode = rootView.findViewById(id);
      if (tvInputInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_invitation_code;
      TextView tvMyInvitationCode = rootView.findViewById(id);
      if (tvMyInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_talent_authentication;
      TextView tvTalentAuthentication = rootView.findViewById(id);
      if (tvTalentAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because of the root cast, bind must receive a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingV2Binding((LinearLayout) rootView, ivBack, swInvitation,
          tvAuthentication, tvInputInvitationCode, tvLogout, tvMore, tvMyInvitationCode, tvShop,
          tvTalentAuthentication, tvTitle);
    }
    // Only the first missing ID is reported. For example, if tv_more and tv_shop are both absent,
    // the message names tv_more because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
