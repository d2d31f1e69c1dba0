/*
 * Binds the views of the activity_create_act_v3 layout. inflate builds the tree unattached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves thirty-two child
 * views by id in a fixed order and creates the binding only when all are found, so an instance
 * never holds a partial set. Each view lives in a public final field that the private constructor
 * sets once; the LinearLayout root is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps no state beyond the final view references, so each inflation or bound tree needs its own
 * instance.
 */
public final class ActivityCreateActV3Binding implements ViewBinding {
  /**
   * Stored as the concrete LinearLayout so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDeposit;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ShapeableImageView ivActImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llShopTitle;

  /**
   * The step containers are plain LinearLayout fields; nothing in this class shows or hides them,
   * so any switching between steps is done by callers on these views.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2Diy;

  @NonNull
  public final LinearLayout llStep2Os;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Lists and refresh layouts are found by separate ids; bind does not check that a RecyclerView
   * sits inside the SmartRefreshLayout of the same name.
   */
  @NonNull
  public final RecyclerView rvDiyShop;

  @NonNull
  public final RecyclerView rvOsShop;

  @NonNull
  public final SmartRefreshLayout sfDiyShop;

  @NonNull
  public final SmartRefreshLayout sfOsShop;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActSignUp;

  @NonNull
  public final TextView tvChangeImg;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDiy;

  @NonNull
  public final TextView tvTitleOs;

  /**
   * Called only from bind once every lookup succeeded, so no argument is null. Eight LinearLayout
   * and twelve TextView parameters share types, so a swapped argument in the call at the end of
   * bind compiles and silently crosses two fields.
   */
  private ActivityCreateActV3Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etDeposit, @NonNull EditText etSearch, @NonNull ImageView imageView2,
      @NonNull ImageView imageView6, @NonNull ShapeableImageView ivActImg,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDeposit, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llShopTitle, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2Diy, @NonNull LinearLayout llStep2Os,
      @NonNull LinearLayout llStep3, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvDiyShop, @NonNull RecyclerView rvOsShop,
      @NonNull SmartRefreshLayout sfDiyShop, @NonNull SmartRefreshLayout sfOsShop,
      @NonNull TextView tvActPrice, @NonNull TextView tvActSignUp, @NonNull TextView tvChangeImg,
      @NonNull TextView tvDateSelect, @NonNull TextView tvDepositTip,
      @NonNull TextView tvLocation, @NonNull TextView tvNext, @NonNull TextView tvPwd,
      @NonNull TextView tvSex, @NonNull TextView tvTitle, @NonNull TextView tvTitleDiy,
      @NonNull TextView tvTitleOs) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etDeposit = etDeposit;
    this.etSearch = etSearch;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.ivActImg = ivActImg;
    this.ivBack = ivBack;
    this.llDeposit = llDeposit;
    this.llPwd = llPwd;
    this.llSex = llSex;
    this.llShopTitle = llShopTitle;
    this.llStep1 = llStep1;
    this.llStep2Diy = llStep2Diy;
    this.llStep2Os = llStep2Os;
    this.llStep3 = llStep3;
    this.rvContainer = rvContainer;
    this.rvDiyShop = rvDiyShop;
    this.rvOsShop = rvOsShop;
    this.sfDiyShop = sfDiyShop;
    this.sfOsShop = sfOsShop;
    this.tvActPrice = tvActPrice;
    this.tvActSignUp = tvActSignUp;
    this.tvChangeImg = tvChangeImg;
    this.tvDateSelect = tvDateSelect;
    this.tvDepositTip = tvDepositTip;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvPwd = tvPwd;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvTitleDiy = tvTitleDiy;
    this.tvTitleOs = tvTitleOs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateActV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout parameters generated from its XML
    // layout_ attributes, since there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateActV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root itself and parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_create_act_v3, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException, and the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateActV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Breaking out of the labeled block skips the return and lands on the error path with id
    // holding the id whose lookup failed.
    missingId: {
      // findViewById looks at rootView and everything beneath it. Because lookups run in this
      // order, a tree missing both et_deposit and tv_title reports et_deposit, the earlier one.
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      EditText etDeposit = (EditText) rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      // A view with this id that is not a ShapeableImageView throws ClassCastException here; the
      // cast happens before the null check, and casting null itself never throws.
      ShapeableImageView ivActImg = (ShapeableImageView) rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = (LinearLayout) rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_shop_title;
      LinearLayout llShopTitle = (LinearLayout) rootView.findViewById(id);
      if (llShopTitle == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = (LinearLayout) rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2_diy;
      LinearLayout llStep2Diy = (LinearLayout) rootView.findViewById(id);
      if (llStep2Diy == null) {
        break missingId;
      }

      id = R.id.ll_step_2_os;
      LinearLayout llStep2Os = (LinearLayout) rootView.findViewById(id);
      if (llStep2Os == null) {
        break missingId;
      }

      id = R.id.ll_step_3;
      LinearLayout llStep3 = (LinearLayout) rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      // R.id.rv_container is the same id constant ActivityClockRecordBinding looks up; the two
      // never collide because findViewById only searches beneath the rootView passed in.
      id = R.id.rv_container;
      RecyclerView rvContainer = (RecyclerView) rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_diy_shop;
      RecyclerView rvDiyShop = (RecyclerView) rootView.findViewById(id);
      if (rvDiyShop == null) {
        break missingId;
      }

      id = R.id.rv_os_shop;
      RecyclerView rvOsShop = (RecyclerView) rootView.findViewById(id);
      if (rvOsShop == null) {
        break missingId;
      }

      id = R.id.sf_diy_shop;
      SmartRefreshLayout sfDiyShop = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfDiyShop == null) {
        break missingId;
      }

      id = R.id.sf_os_shop;
      SmartRefreshLayout sfOsShop = (SmartRefreshLayout) rootView.findViewById(id);
      if (sfOsShop == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = (TextView) rootView.findViewById(id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_sign_up;
      TextView tvActSignUp = (TextView) rootView.findViewById(id);
      if (tvActSignUp == null) {
        break missingId;
      }

      id = R.id.tv_change_img;
      TextView tvChangeImg = (TextView) rootView.findViewById(id);
      if (tvChangeImg == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = (TextView) rootView.findViewById(id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tip;
      TextView tvDepositTip = (TextView) rootView.findViewById(id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // tv_next, et_content and iv_back are also ids in the v2 binding; each binding resolves them
      // within its own tree, so the shared names need not refer to the same kind of view.
      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = (TextView) rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_diy;
      TextView tvTitleDiy = (TextView) rootView.findViewById(id);
      if (tvTitleDiy == null) {
        break missingId;
      }

      id = R.id.tv_title_os;
      TextView tvTitleOs = (TextView) rootView.findViewById(id);
      if (tvTitleOs == null) {
        break missingId;
      }

      // The root cast comes after all thirty-two child lookups, so a root that is not a
      // LinearLayout fails with ClassCastException only when every child was found.
      return new ActivityCreateActV3Binding((LinearLayout) rootView, etContent, etDeposit, etSearch,
          imageView2, imageView6, ivActImg, ivBack, llDeposit, llPwd, llSex, llShopTitle, llStep1,
          llStep2Diy, llStep2Os, llStep3, rvContainer, rvDiyShop, rvOsShop, sfDiyShop, sfOsShop,
          tvActPrice, tvActSignUp, tvChangeImg, tvDateSelect, tvDepositTip, tvLocation, tvNext,
          tvPwd, tvSex, tvTitle, tvTitleDiy, tvTitleOs);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, for
    // example "com.landanix.xiangtong:id/et_deposit".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught anywhere here, so it leaves bind and, through the three-argument
    // inflate, both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
