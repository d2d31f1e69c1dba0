/*
 * Gives typed access to the thirteen child views of the ease_widget_chat_primary_menu layout, all
 * under a LinearLayout root. They range from the send button and message EditText to the voice
 * recording views and a Lottie animation view. Callers inflate through either inflate overload or
 * bind an existing root. bind resolves every child in a fixed order before the private constructor
 * stores them, so no field of a returned instance is null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landanix.xiangtong.R;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout, which narrows the View return type
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ConstraintLayout clVoiceLayout;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final LottieAnimationView waterLottie;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored unchanged in
   * the matching public final field.
   */
  private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView btnVoice, @NonNull ConstraintLayout clVoiceLayout,
      @NonNull RelativeLayout edittextLayout, @NonNull EditText etSendmessage,
      @NonNull ImageView ivFaceNormal, @NonNull ImageView ivLocation, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPicture, @NonNull ImageView ivVoice, @NonNull RelativeLayout rlFace,
      @NonNull TextView tvRecordTip, @NonNull LottieAnimationView waterLottie) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.clVoiceLayout = clVoiceLayout;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceNormal = ivFaceNormal;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.ivPicture = ivPicture;
    this.ivVoice = ivVoice;
    this.rlFace = rlFace;
    this.tvRecordTip = tvRecordTip;
    this.waterLottie = waterLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root, not the parent, comes back and can be passed to
    // bind; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All thirteen lookups share the single id variable. A break on any of them skips the
    // constructor call and goes to the throw, carrying the id assigned last. For example, if
    // water_lottie is the only missing view, twelve lookups succeed and the message names
    // water_lottie.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cl_voice_layout;
      // findViewById is generic, so assigning to ConstraintLayout casts the view it finds. A view
      // with this id but of another type throws ClassCastException instead of breaking out.
      ConstraintLayout clVoiceLayout = rootView.findViewById(id);
      if (clVoiceLayout == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      ImageView ivFaceNormal = rootView.findViewById(id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = rootView.findViewById(id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.water_lottie;
      LottieAnimationView waterLottie = rootView.findViewById(id);
      if (waterLottie == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnSend, btnVoice,
          clVoiceLayout, edittextLayout, etSendmessage, ivFaceNormal, ivLocation, ivPhoto,
          ivPicture, ivVoice, rlFace, tvRecordTip, waterLottie);
    }
    // getResourceName maps the id back to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
