/*
 * Binds a ConstraintLayout header layout to 27 typed view fields: five CircleImageViews, one
 * ImageView, three plain Views and eighteen TextViews. inflate creates the tree and hands it to
 * bind. bind looks up every id in a fixed order and either constructs the holder with all of them
 * or throws, naming the first one absent. All fields are final and set only in the private
 * constructor, so the holder never changes after bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleDynamicHeaderLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, and bind casts the root to it, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are five CircleImageView fields: civCircleLeader and civUser1 to civUser4. Their layout
   * ids are civ_circle_leader and civ_user_1 to civ_user_4, with an underscore before the digit.
   */
  @NonNull
  public final CircleImageView civCircleLeader;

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
   * line, view8 and view9 are typed as plain View, so any widget with these ids passes the lookup;
   * only a missing view fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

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
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvUser1 to tvUser4 and their Status counterparts are eight TextViews. Their ids follow the
   * tv_user1 and tv_user1_status pattern, with no underscore before the digit, unlike the civ_user
   * ids.
   */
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
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Takes the root plus all 27 views by position. Arguments must match the field order exactly,
   * because most share the TextView type and a swapped pair still compiles.
   */
  private CircleDynamicHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCircleLeader, @NonNull CircleImageView civUser1,
      @NonNull CircleImageView civUser2, @NonNull CircleImageView civUser3,
      @NonNull CircleImageView civUser4, @NonNull ImageView ivBg, @NonNull View line,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView tvDesc,
      @NonNull TextView tvHot, @NonNull TextView tvJoinCircle, @NonNull TextView tvJoinNum,
      @NonNull TextView tvLeaderName, @NonNull TextView tvLeaderStatus,
      @NonNull TextView tvNormal, @NonNull TextView tvTitle, @NonNull TextView tvUser1,
      @NonNull TextView tvUser1Status, @NonNull TextView tvUser2, @NonNull TextView tvUser2Status,
      @NonNull TextView tvUser3, @NonNull TextView tvUser3Status, @NonNull TextView tvUser4,
      @NonNull TextView tvUser4Status, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.civCircleLeader = civCircleLeader;
    this.civUser1 = civUser1;
    this.civUser2 = civUser2;
    this.civUser3 = civUser3;
    this.civUser4 = civUser4;
    this.ivBg = ivBg;
    this.line = line;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvJoinCircle = tvJoinCircle;
    this.tvJoinNum = tvJoinNum;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderStatus = tvLeaderStatus;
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
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDynamicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless form, the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDynamicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the flag below decides whether parent receives it; when
    // the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.circle_dynamic_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDynamicHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the 27 failed lookups jump straight to the shared error code
    // after it, with id holding the value that failed.
    missingId: {
      // Lookups follow this fixed order, so when several ids are absent only the earliest is
      // reported. If civ_user_2 and tv_hot are both missing, the break happens at civ_user_2 and
      // the message names it.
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

      // findViewById searches rootView and all its descendants, so these views may be nested
      // inside other groups rather than being direct children of the ConstraintLayout.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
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

      // view8 and view9 are the last two checks, so reaching the constructor means all 27 lookups
      // returned non-null views.
      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast happens after all the lookups, so a missing view is reported before a wrong root
      // type would be.
      return new CircleDynamicHeaderLayoutBinding((ConstraintLayout) rootView, civCircleLeader,
          civUser1, civUser2, civUser3, civUser4, ivBg, line, textView26, textView28, tvDesc, tvHot,
          tvJoinCircle, tvJoinNum, tvLeaderName, tvLeaderStatus, tvNormal, tvTitle, tvUser1,
          tvUser1Status, tvUser2, tvUser2Status, tvUser3, tvUser3Status, tvUser4, tvUser4Status,
          view8, view9);
    }
    // Resolves the remembered id to its resource name for the message. The thrown
    // NullPointerException stops binding, so no partly filled holder is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
