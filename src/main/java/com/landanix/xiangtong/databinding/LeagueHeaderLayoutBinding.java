/*
 * Wraps the views of the league_header_layout resource so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds 27 child views by ID in a fixed order and fails on the first one that is absent. A
 * successful bind stores them all in final fields together with the root. Instances hold no other
 * state, so each call to inflate or bind yields a new, independent wrapper over the tree it was
 * given.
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

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeagueHeaderLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; the cast in bind makes it
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null after a
   * successful bind, so callers need no null checks.
   */
  @NonNull
  public final CircleImageView civCircleLeader;

  /**
   * First of four numbered image views; civUser1 through civUser4 share their suffix with tvUser1
   * through tvUser4 and the matching status text views, and bind requires all of them.
   */
  @NonNull
  public final CircleImageView civUser1;

  @NonNull
  public final CircleImageView civUser2;

  @NonNull
  public final CircleImageView civUser3;

  @NonNull
  public final CircleImageView civUser4;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the app's SquareImageView, so the layout entry iv_league_img must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivLeagueImg;

  @NonNull
  public final ImageView ivRenzheng;

  /**
   * Plain View references (line and view9) carry no widget type, so bind accepts any view class
   * under these IDs.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJoinCircle;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderStatus;

  @NonNull
  public final TextView tvLeagueMember;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser1Status;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser2Status;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser3Status;

  @NonNull
  public final TextView tvUser4;

  @NonNull
  public final TextView tvUser4Status;

  @NonNull
  public final View view9;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in rootView; the body only copies references.
   */
  private LeagueHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCircleLeader, @NonNull CircleImageView civUser1,
      @NonNull CircleImageView civUser2, @NonNull CircleImageView civUser3,
      @NonNull CircleImageView civUser4, @NonNull ImageView ivBg,
      @NonNull SquareImageView ivLeagueImg, @NonNull ImageView ivRenzheng, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvHot, @NonNull TextView tvJoinCircle,
      @NonNull TextView tvJoinNum, @NonNull TextView tvLeaderName, @NonNull TextView tvLeaderStatus,
      @NonNull TextView tvLeagueMember, @NonNull TextView tvNormal, @NonNull TextView tvTitle,
      @NonNull TextView tvUser1, @NonNull TextView tvUser1Status, @NonNull TextView tvUser2,
      @NonNull TextView tvUser2Status, @NonNull TextView tvUser3, @NonNull TextView tvUser3Status,
      @NonNull TextView tvUser4, @NonNull TextView tvUser4Status, @NonNull View view9) {
    this.rootView = rootView;
    this.civCircleLeader = civCircleLeader;
    this.civUser1 = civUser1;
    this.civUser2 = civUser2;
    this.civUser3 = civUser3;
    this.civUser4 = civUser4;
    this.ivBg = ivBg;
    this.ivLeagueImg = ivLeagueImg;
    this.ivRenzheng = ivRenzheng;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvJoinCircle = tvJoinCircle;
    this.tvJoinNum = tvJoinNum;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderStatus = tvLeaderStatus;
    this.tvLeagueMember = tvLeagueMember;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.tvUser1 = tvUser1;
    this.tvUser1Status = tvUser1Status;
    this.tvUser2 = tvUser2;
    this.tvUser2Status = tvUser2Status;
    this.tvUser3 = tvUser3;
    this.tvUser3Status = tvUser3Status;
    this.tvUser4 = tvUser4;
    this.tvUser4Status = tvUser4Status;
    this.view9 = view9;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrower than View so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no parent LayoutParams and the
   * caller must attach the result itself.
   */
  @NonNull
  public static LeagueHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because parent.addView is then called
   * directly; if it is false, parent may be null and only supplies layout parameters.
   */
  @NonNull
  public static LeagueHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is the view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.league_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, including one inflated elsewhere; the root itself
   * must be a ConstraintLayout because of the cast when the binding is constructed.
   */
  @NonNull
  public static LeagueHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves this block id still
    // holds the view that was not found, and all later lookups are skipped.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error reports only
      // the first: with iv_bg and tv_hot both missing, the exception names iv_bg.
      id = R.id.civ_circle_leader;
      CircleImageView civCircleLeader = rootView.findViewById(id);
      if (civCircleLeader == null) {
        break missingId;
      }

      id = R.id.civ_user_1;
      CircleImageView civUser1 = rootView.findViewById(id);
      if (civUser1 == null) {
        break missingId;
      }

      id = R.id.civ_user_2;
      CircleImageView civUser2 = rootView.findViewById(id);
      if (civUser2 == null) {
        break missingId;
      }

      id = R.id.civ_user_3;
      CircleImageView civUser3 = rootView.findViewById(id);
      if (civUser3 == null) {
        break missingId;
      }

      id = R.id.civ_user_4;
      CircleImageView civUser4 = rootView.findViewById(id);
      if (civUser4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_league_img;
      SquareImageView ivLeagueImg = rootView.findViewById(id);
      if (ivLeagueImg == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = rootView.findViewById(id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_join_circle;
      TextView tvJoinCircle = rootView.findViewById(id);
      if (tvJoinCircle == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_leader_name;
      TextView tvLeaderName = rootView.findViewById(id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_leader_status;
      TextView tvLeaderStatus = rootView.findViewById(id);
      if (tvLeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_league_member;
      TextView tvLeagueMember = rootView.findViewById(id);
      if (tvLeagueMember == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user1;
      TextView tvUser1 = rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user1_status;
      TextView tvUser1Status = rootView.findViewById(id);
      if (tvUser1Status == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      TextView tvUser2 = rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tv_user2_status;
      TextView tvUser2Status = rootView.findViewById(id);
      if (tvUser2Status == null) {
        break missingId;
      }

      id = R.id.tv_user3;
      TextView tvUser3 = rootView.findViewById(id);
      if (tvUser3 == null) {
        break missingId;
      }

      id = R.id.tv_user3_status;
      TextView tvUser3Status = rootView.findViewById(id);
      if (tvUser3Status == null) {
        break missingId;
      }

      id = R.id.tv_user4;
      TextView tvUser4 = rootView.findViewById(id);
      if (tvUser4 == null) {
        break missingId;
      }

      id = R.id.tv_user4_status;
      TextView tvUser4Status = rootView.findViewById(id);
      if (tvUser4Status == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new LeagueHeaderLayoutBinding((ConstraintLayout) rootView, civCircleLeader, civUser1,
          civUser2, civUser3, civUser4, ivBg, ivLeagueImg, ivRenzheng, line, tvDesc, tvHot,
          tvJoinCircle, tvJoinNum, tvLeaderName, tvLeaderStatus, tvLeagueMember, tvNormal, tvTitle,
          tvUser1, tvUser1Status, tvUser2, tvUser2Status, tvUser3, tvUser3Status, tvUser4,
          tvUser4Status, view9);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.landanix.xiangtong:id/civ_user_3" when the fourth avatar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
