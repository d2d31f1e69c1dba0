/*
 * Wraps the fragment_home_card view tree in a holder exposing its ConstraintLayout root and twelve
 * child views. These are a CardSlidePanel, three CircleImageViews, two nested ConstraintLayouts, a
 * LottieAnimationView, four ImageViews and a TextView. Both inflate overloads produce the root and
 * hand it to bind, which resolves the twelve ids one after another. bind returns a holder only
 * when every id resolves, and otherwise throws, naming the first missing id.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.CardSlidePanel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardSlidePanel card;

  @NonNull
  public final CircleImageView civ1;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final CircleImageView civ3;

  @NonNull
  public final ConstraintLayout clCreateAct;

  @NonNull
  public final ConstraintLayout clInvitation;

  @NonNull
  public final LottieAnimationView eyeLottie;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNewLook;

  /**
   * This is private so instances come only through bind, which guarantees every argument is a
   * non-null view found under rootView.
   */
  private FragmentHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardSlidePanel card,
      @NonNull CircleImageView civ1, @NonNull CircleImageView civ2, @NonNull CircleImageView civ3,
      @NonNull ConstraintLayout clCreateAct, @NonNull ConstraintLayout clInvitation,
      @NonNull LottieAnimationView eyeLottie, @NonNull ImageView ivReset,
      @NonNull ImageView ivScreen, @NonNull ImageView ivSend, @NonNull ImageView ivTip,
      @NonNull TextView tvNewLook) {
    this.rootView = rootView;
    this.card = card;
    this.civ1 = civ1;
    this.civ2 = civ2;
    this.civ3 = civ3;
    this.clCreateAct = clCreateAct;
    this.clInvitation = clInvitation;
    this.eyeLottie = eyeLottie;
    this.ivReset = ivReset;
    this.ivScreen = ivScreen;
    this.ivSend = ivSend;
    this.ivTip = ivTip;
    this.tvNewLook = tvNewLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params while the false flag keeps the inflater from
    // attaching. Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The id variable is reassigned before each lookup, so after a break it names the view that
    // was not found, for example civ_2 when card and civ_1 exist but civ_2 does not.
    missingId: {
      id = R.id.card;
      CardSlidePanel card = (CardSlidePanel) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The three avatar views are resolved separately, so each of civ_1, civ_2 and civ_3 must
      // exist individually in the layout.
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

      id = R.id.cl_create_act;
      ConstraintLayout clCreateAct = (ConstraintLayout) rootView.findViewById(id);
      if (clCreateAct == null) {
        break missingId;
      }

      id = R.id.cl_invitation;
      ConstraintLayout clInvitation = (ConstraintLayout) rootView.findViewById(id);
      if (clInvitation == null) {
        break missingId;
      }

      id = R.id.eye_lottie;
      // The cast needs the view under eye_lottie to be a LottieAnimationView. A different view
      // type there throws ClassCastException rather than the missing-view exception.
      LottieAnimationView eyeLottie = (LottieAnimationView) rootView.findViewById(id);
      if (eyeLottie == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = (ImageView) rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = (ImageView) rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_new_look;
      TextView tvNewLook = (TextView) rootView.findViewById(id);
      if (tvNewLook == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups. Adding a child means adding a
      // lookup block, a field and a matching constructor parameter.
      return new FragmentHomeCardBinding((ConstraintLayout) rootView, card, civ1, civ2, civ3,
          clCreateAct, clInvitation, eyeLottie, ivReset, ivScreen, ivSend, ivTip, tvNewLook);
    }
    // getResourceName converts the numeric id back to its name so the message is readable. It is
    // called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
