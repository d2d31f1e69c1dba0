/*
 * Gives typed access to the five child views of the activity_edit_invitation_code layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds each child by id
 * and builds the binding only when all five exist.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityEditInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with every argument non-null.
   */
  private ActivityEditInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull TextView tvCommit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so the root is returned detached.
   */
  @NonNull
  public static ActivityEditInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches it afterwards if
    // asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_edit_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup jumps past the constructor call, so a partly matching layout never
   * produces an instance.
   */
  @NonNull
  public static ActivityEditInvitationCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the root is a LinearLayout.
      return new ActivityEditInvitationCodeBinding((LinearLayout) rootView, etCode, ivBack,
          tvCommit, tvTip, tvTitle);
    }
    // For a missing tv_tip, id is R.id.tv_tip at this point and its package:id/tv_tip name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
