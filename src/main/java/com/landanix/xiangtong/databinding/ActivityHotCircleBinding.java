/*
 * Binds the hot-circle layout, rooted in a LinearLayout, to thirteen typed fields: two ImageViews,
 * two plain Views, a ConstraintLayout, two LinearLayouts, two TextViews, a RecyclerView, a
 * SmartRefreshLayout, a TabLayout and a ViewPager. Both inflate methods create the view tree and
 * hand it to bind. bind resolves every id in a fixed order and builds the object only after all
 * are found, so a constructed binding never holds a null field. Callers show the layout through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View: bind does no cast for this id, so a view of any class carrying it is
   * accepted.
   */
  @NonNull
  public final View ivActLine;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a plain View, looked up without a cast, the same way as ivActLine.
   */
  @NonNull
  public final View ivHotLine;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed ConstraintLayout because bind casts to it; a view of another class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final RecyclerView rvMyCircle;

  @NonNull
  public final SmartRefreshLayout sfMy;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityHotCircleBinding(@NonNull LinearLayout rootView, @NonNull View ivActLine,
      @NonNull ImageView ivBack, @NonNull View ivHotLine, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout linearLayout13, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llMy, @NonNull RecyclerView rvMyCircle, @NonNull SmartRefreshLayout sfMy,
      @NonNull TabLayout tbTop, @NonNull TextView tvHot, @NonNull TextView tvMy,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivActLine = ivActLine;
    this.ivBack = ivBack;
    this.ivHotLine = ivHotLine;
    this.ivSearch = ivSearch;
    this.linearLayout13 = linearLayout13;
    this.llHot = llHot;
    this.llMy = llMy;
    this.rvMyCircle = rvMyCircle;
    this.sfMy = sfMy;
    this.tbTop = tbTop;
    this.tvHot = tvHot;
    this.tvMy = tvMy;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends layout params. Attaching, when
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotCircleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Example: if rv_my_circle and tv_hot are both absent, the first seven lookups succeed and
      // the eighth breaks. tv_hot is never looked up, so the message names only rv_my_circle.
      id = R.id.iv_act_line;
      View ivActLine = rootView.findViewById(id);
      if (ivActLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast runs before the null check, so a wrong-class view under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hot_line;
      View ivHotLine = rootView.findViewById(id);
      if (ivHotLine == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = (LinearLayout) rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = (LinearLayout) rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.rv_my_circle;
      RecyclerView rvMyCircle = (RecyclerView) rootView.findViewById(id);
      if (rvMyCircle == null) {
        break missingId;
      }

      id = R.id.sf_my;
      // SmartRefreshLayout comes from the scwang refresh library, so the layout must use that
      // class under sf_my for the cast to hold.
      SmartRefreshLayout sfMy = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfMy == null) {
        break missingId;
      }

      id = R.id.tb_top;
      TabLayout tbTop = (TabLayout) rootView.findViewById(id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = (TextView) rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = (ViewPager) rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast requires the bound
      // view itself to be a LinearLayout.
      return new ActivityHotCircleBinding((LinearLayout) rootView, ivActLine, ivBack, ivHotLine,
          ivSearch, linearLayout13, llHot, llMy, rvMyCircle, sfMy, tbTop, tvHot, tvMy, vpContainer);
    }
    // Reached only by a break. getResourceName returns the full package:type/entry name of the
    // last id assigned, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
