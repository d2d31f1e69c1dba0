/*
 * Holds typed references to the views in the activity_edit_info layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. Callers may also call bind directly on a root inflated
 * elsewhere, as long as that root is a LinearLayout holding every listed id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public; every
   * field is set once in the constructor and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Private, so bind is the only way to get an instance, and every field is already non-null when
   * a caller sees it.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etJob, @NonNull EditText etNickname, @NonNull EditText etSignature,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivFace,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etJob = etJob;
    this.etNickname = etNickname;
    this.etSignature = etSignature;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.rlTop = rlTop;
    this.rvContainer = rvContainer;
  }

  /**
   * Returns the LinearLayout type rather than a plain View, so callers get the narrower type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build layout params
    // and addView does the attaching. If attachToParent is true while parent is null, that addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot find; findViewById searches rootView and all
   * its descendants. Views after the missing one are never looked up.
   */
  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_face;
      CircleImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new ActivityEditInfoBinding((LinearLayout) rootView, btnConfirm, etJob, etNickname,
          etSignature, ivBack, ivFace, linearLayout4, linearLayout7, linearLayout8, rlTop,
          rvContainer);
    }
    // Reached only through a break. If et_job is absent, id still holds R.id.et_job, so the
    // message ends with the name in package:id/et_job form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
