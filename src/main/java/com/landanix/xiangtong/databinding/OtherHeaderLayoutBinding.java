/*
 * Gives typed access to the child views of the other_header_layout resource. The inflate overloads
 * build that tree and pass its root to bind, which finds 33 required ids beneath it and throws a
 * NullPointerException at the first one absent. Otherwise bind hands every found view to the
 * private constructor. The fields match MyHeaderLayoutBinding except that there is no tvWallet, so
 * this layout can leave out tv_wallet without bind failing. Instances never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Field types come from what bind assigned, not from the names: ivSetting holds a TextView,
 * ivActLine and ivDynamicLine hold plain Views, and linearLayout13 holds a ConstraintLayout.
 */
public final class OtherHeaderLayoutBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; every bound child lies at or under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ1;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final CircleImageView civ3;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInvitation;

  @NonNull
  public final View ivActLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final View ivDynamicLine;

  @NonNull
  public final ImageView ivLeagueImg;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final MyRecyclerView rvLabel;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLookMeTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewLook;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvSchool;

  /**
   * Reachable only through bind, which rejects any null lookup first; the constructor stores its
   * arguments and checks nothing.
   */
  private OtherHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ1, @NonNull CircleImageView civ2, @NonNull CircleImageView civ3,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clInvitation, @NonNull View ivActLine, @NonNull ImageView ivBg,
      @NonNull ImageView ivDate, @NonNull View ivDynamicLine, @NonNull ImageView ivLeagueImg,
      @NonNull ImageView ivPendant, @NonNull TextView ivSetting, @NonNull ImageView ivSex,
      @NonNull LinearLayout linearLayout12, @NonNull ConstraintLayout linearLayout13,
      @NonNull LinearLayout llAssist, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull MyRecyclerView rvLabel, @NonNull TextView tvAct, @NonNull TextView tvAge,
      @NonNull TextView tvAssist, @NonNull TextView tvDynamic, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvLabel, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLookMeTip, @NonNull TextView tvName, @NonNull TextView tvNewLook,
      @NonNull TextView tvRedTip, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.civ1 = civ1;
    this.civ2 = civ2;
    this.civ3 = civ3;
    this.civFace = civFace;
    this.clInfo = clInfo;
    this.clInvitation = clInvitation;
    this.ivActLine = ivActLine;
    this.ivBg = ivBg;
    this.ivDate = ivDate;
    this.ivDynamicLine = ivDynamicLine;
    this.ivLeagueImg = ivLeagueImg;
    this.ivPendant = ivPendant;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.llAssist = llAssist;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.rvLabel = rvLabel;
    this.tvAct = tvAct;
    this.tvAge = tvAge;
    this.tvAssist = tvAssist;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
    this.tvLeagueName = tvLeagueName;
    this.tvLookMeTip = tvLookMeTip;
    this.tvName = tvName;
    this.tvNewLook = tvNewLook;
    this.tvRedTip = tvRedTip;
    this.tvSchool = tvSchool;
  }

  /**
   * Always the same instance; only after the host attaches it do the children referenced by the
   * fields appear on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent discards the root's layout_ attributes, and the caller has to
   * place getRoot() in a container itself.
   */
  @NonNull
  public static OtherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent to generate fitting layout
    // params, and attaching is left to the addView below. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.other_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws after the root has already joined parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree with a ConstraintLayout root; findViewById on rootView can match
   * rootView itself or any descendant. Lookups go in a fixed order, so if both civ_face and
   * tv_school are absent, civ_face is the one reported.
   */
  @NonNull
  public static OtherHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    // A return ends the block, so the statements after it run only after a break, with id set to
    // the failed lookup.
    missingId: {
      // id is updated before every lookup so that whichever one breaks out leaves its own id
      // behind for the message.
      id = R.id.civ_1;
      CircleImageView civ1 = rootView.findViewById(id);
      if (civ1 == null) {
        break missingId;
      }

      id = R.id.civ_2;
      CircleImageView civ2 = rootView.findViewById(id);
      if (civ2 == null) {
        break missingId;
      }

      id = R.id.civ_3;
      CircleImageView civ3 = rootView.findViewById(id);
      if (civ3 == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_invitation;
      ConstraintLayout clInvitation = rootView.findViewById(id);
      if (clInvitation == null) {
        break missingId;
      }

      id = R.id.iv_act_line;
      View ivActLine = rootView.findViewById(id);
      if (ivActLine == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_line;
      View ivDynamicLine = rootView.findViewById(id);
      if (ivDynamicLine == null) {
        break missingId;
      }

      id = R.id.iv_league_img;
      ImageView ivLeagueImg = rootView.findViewById(id);
      if (ivLeagueImg == null) {
        break missingId;
      }

      id = R.id.iv_pendant;
      ImageView ivPendant = rootView.findViewById(id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      // Kept as a TextView despite the iv_ prefix; a different view class under this id throws
      // ClassCastException at the assignment instead of reaching the null test.
      TextView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout llAssist = rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // The view with id rv_label has to be a MyRecyclerView or subclass, or the assignment fails
      // with ClassCastException.
      MyRecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = rootView.findViewById(id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_look_me_tip;
      TextView tvLookMeTip = rootView.findViewById(id);
      if (tvLookMeTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_look;
      TextView tvNewLook = rootView.findViewById(id);
      if (tvNewLook == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = rootView.findViewById(id);
      if (tvRedTip == null) {
        break missingId;
      }

      // Final lookup; tv_school is the last id this binding requires.
      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after every
      // child was found. The argument order mirrors the constructor, so any new view must be added
      // to the fields, the constructor and this call together.
      return new OtherHeaderLayoutBinding((ConstraintLayout) rootView, civ1, civ2, civ3, civFace,
          clInfo, clInvitation, ivActLine, ivBg, ivDate, ivDynamicLine, ivLeagueImg, ivPendant,
          ivSetting, ivSex, linearLayout12, linearLayout13, llAssist, llFans, llFollow, rvLabel,
          tvAct, tvAge, tvAssist, tvDynamic, tvFans, tvFollow, tvLabel, tvLeagueName, tvLookMeTip,
          tvName, tvNewLook, tvRedTip, tvSchool);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required id is reported immediately at bind time, before any field can be used as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
