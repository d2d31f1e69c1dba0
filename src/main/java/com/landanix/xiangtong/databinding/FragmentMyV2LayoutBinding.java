/*
 * Inflates fragment_my_v2_layout and resolves twenty-eight of its views by id into final public
 * fields, so callers can use the views directly instead of searching the tree each time. Both
 * inflate overloads end in bind, which does every lookup in a fixed order and only then calls the
 * private constructor. An instance therefore exists only once all lookups have succeeded, and
 * getRoot hands back the CoordinatorLayout root that bind received. A layout lacking any of the
 * ids makes bind throw rather than return a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final, so a binding keeps pointing at the view objects it was built with; a
 * re-inflated layout needs a new binding.
 */
public final class FragmentMyV2LayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is CoordinatorLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Declared as a plain View, and bind fetches it without a cast, so the element carrying
   * iv_act_line may be any view class.
   */
  @NonNull
  public final View ivActLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDate;

  /**
   * Plain View for the same reason as ivActLine: no cast is applied to iv_dynamic_line in bind.
   */
  @NonNull
  public final View ivDynamicLine;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed ConstraintLayout whatever its name says, because bind casts the view with id
   * linearLayout13 to ConstraintLayout; changing that element's class in the layout means changing
   * this type too.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * rvAct, rvDynamic and rvLabel are cast to MyRecyclerView in bind, and sfAct and sfDynamic are
   * cast to SmartRefreshLayout. The layout must declare those elements with these classes or
   * subclasses, or bind raises ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvAct;

  @NonNull
  public final MyRecyclerView rvDynamic;

  @NonNull
  public final MyRecyclerView rvLabel;

  @NonNull
  public final SmartRefreshLayout sfAct;

  @NonNull
  public final SmartRefreshLayout sfDynamic;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks of its
   * own and relies on bind having already rejected any null view.
   */
  private FragmentMyV2LayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CircleImageView civFace,
      @NonNull ConstraintLayout clInfo, @NonNull View ivActLine, @NonNull ImageView ivBg,
      @NonNull ImageView ivDate, @NonNull View ivDynamicLine, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSex, @NonNull ConstraintLayout linearLayout13,
      @NonNull LinearLayout llAssist, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull MyRecyclerView rvAct, @NonNull MyRecyclerView rvDynamic,
      @NonNull MyRecyclerView rvLabel, @NonNull SmartRefreshLayout sfAct,
      @NonNull SmartRefreshLayout sfDynamic, @NonNull Toolbar toolbar, @NonNull TextView tvAct,
      @NonNull TextView tvAge, @NonNull TextView tvAssist, @NonNull TextView tvDynamic,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.civFace = civFace;
    this.clInfo = clInfo;
    this.ivActLine = ivActLine;
    this.ivBg = ivBg;
    this.ivDate = ivDate;
    this.ivDynamicLine = ivDynamicLine;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.linearLayout13 = linearLayout13;
    this.llAssist = llAssist;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.rvAct = rvAct;
    this.rvDynamic = rvDynamic;
    this.rvLabel = rvLabel;
    this.sfAct = sfAct;
    this.sfDynamic = sfDynamic;
    this.toolbar = toolbar;
    this.tvAct = tvAct;
    this.tvAge = tvAge;
    this.tvAssist = tvAssist;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's layout attributes are not turned into params until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become layout params
   * for that parent type; attaching is done separately below.
   */
  @NonNull
  public static FragmentMyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than the parent,
    // and the root is what bind must search.
    View root = inflater.inflate(R.layout.fragment_my_v2_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all the ids; findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static FragmentMyV2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in declaration order, and this order decides which id is reported when several
      // are missing. For example, with civ_face and iv_bg both absent, appbar_layout is found, id
      // becomes R.id.civ_face, the break fires, and iv_bg is never searched.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = (CircleImageView) rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_act_line;
      View ivActLine = rootView.findViewById(id);
      if (ivActLine == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = (ImageView) rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_line;
      View ivDynamicLine = rootView.findViewById(id);
      if (ivDynamicLine == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      // If the view exists but is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-id error.
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.ll_assist;
      LinearLayout llAssist = (LinearLayout) rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = (LinearLayout) rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.rv_act;
      MyRecyclerView rvAct = (MyRecyclerView) rootView.findViewById(id);
      if (rvAct == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      MyRecyclerView rvDynamic = (MyRecyclerView) rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_label;
      MyRecyclerView rvLabel = (MyRecyclerView) rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.sf_act;
      SmartRefreshLayout sfAct = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfAct == null) {
        break missingId;
      }

      id = R.id.sf_dynamic;
      SmartRefreshLayout sfDynamic = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfDynamic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = (TextView) rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = (TextView) rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = (TextView) rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeeded; rootView itself must be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentMyV2LayoutBinding((CoordinatorLayout) rootView, appbarLayout, civFace,
          clInfo, ivActLine, ivBg, ivDate, ivDynamicLine, ivSetting, ivSex, linearLayout13,
          llAssist, llFans, llFollow, rvAct, rvDynamic, rvLabel, sfAct, sfDynamic, toolbar, tvAct,
          tvAge, tvAssist, tvDynamic, tvFans, tvFollow, tvLabel, tvName, tvTitleName);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // returns a package:type/entry string, so a missing iv_bg would be named by a string ending in
    // id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException at bind time, so a caller never
    // receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
