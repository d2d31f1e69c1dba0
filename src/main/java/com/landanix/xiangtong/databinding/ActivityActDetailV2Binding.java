/*
 * Holds typed references to every view of the activity_act_detail_v2 layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind finds thirty-one
 * views by id one after another and builds the binding only if all of them are there. Otherwise it
 * throws with the resource name of the first missing id. A view found under an id but of the wrong
 * class fails with ClassCastException at its assignment, not with the missing-view error.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout activity_act_detail_v2.xml.
 */
public final class ActivityActDetailV2Binding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it receives to LinearLayout, so that view must be
   * the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public and final and set once by the constructor; each holds a view from
   * the same tree as rootView.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView btnStorePay;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHot;

  /**
   * Typed as LottieAnimationView despite the iv prefix, so the view under this id must be of that
   * class.
   */
  @NonNull
  public final LottieAnimationView ivLocation;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDeposit;

  /**
   * Typed as MyRecyclerView, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final MyRecyclerView rvPerson;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActPriceTip;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEditAct;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJoinChat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStorePay;

  @NonNull
  public final TextView tvStorePaySuccess;

  @NonNull
  public final TextView tvThirdTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Plain View type, so any view with this id passes the lookup.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which passes every view after its null check and in
   * field order.
   */
  private ActivityActDetailV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnJoin,
      @NonNull TextView btnStorePay, @NonNull CircleImageView civFace, @NonNull ImageView ivBack,
      @NonNull ImageView ivHot, @NonNull LottieAnimationView ivLocation, @NonNull ImageView ivPwd,
      @NonNull ImageView ivSex, @NonNull ImageView ivShare, @NonNull LinearLayout llDeposit,
      @NonNull MyRecyclerView rvPerson, @NonNull TextView tvActPrice,
      @NonNull TextView tvActPriceTip, @NonNull TextView tvActType, @NonNull TextView tvContent,
      @NonNull TextView tvEditAct, @NonNull TextView tvHot, @NonNull TextView tvJoinChat,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvStorePay,
      @NonNull TextView tvStorePaySuccess, @NonNull TextView tvThirdTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice, @NonNull View view7) {
    // Plain assignments with no checks; the non-null contract depends on bind.
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnStorePay = btnStorePay;
    this.civFace = civFace;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivLocation = ivLocation;
    this.ivPwd = ivPwd;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.llDeposit = llDeposit;
    this.rvPerson = rvPerson;
    this.tvActPrice = tvActPrice;
    this.tvActPriceTip = tvActPriceTip;
    this.tvActType = tvActType;
    this.tvContent = tvContent;
    this.tvEditAct = tvEditAct;
    this.tvHot = tvHot;
    this.tvJoinChat = tvJoinChat;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStartTime = tvStartTime;
    this.tvStorePay = tvStorePay;
    this.tvStorePaySuccess = tvStorePaySuccess;
    this.tvThirdTip = tvThirdTip;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.view7 = view7;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout root, not the parent. Attaching
    // is done by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_act_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the block is left, id still names the
      // view that was not found.
      id = R.id.btn_join;
      TextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_store_pay;
      TextView btnStorePay = rootView.findViewById(id);
      if (btnStorePay == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their names, for example btn_store_pay before
      // civ_face, so with several views missing the error names the earliest.
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match; a match of
      // another class fails at this assignment with ClassCastException.
      id = R.id.iv_location;
      LottieAnimationView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.rv_person;
      MyRecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = rootView.findViewById(id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_price_tip;
      TextView tvActPriceTip = rootView.findViewById(id);
      if (tvActPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_act_type;
      TextView tvActType = rootView.findViewById(id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_act;
      TextView tvEditAct = rootView.findViewById(id);
      if (tvEditAct == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // Nothing is built until the last check passes, so a view missing late in the list is found
      // only after all the earlier lookups.
      id = R.id.tv_join_chat;
      TextView tvJoinChat = rootView.findViewById(id);
      if (tvJoinChat == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // tv_store_pay and tv_store_pay_success are separate ids looked up on their own, so both
      // views must exist.
      id = R.id.tv_store_pay;
      TextView tvStorePay = rootView.findViewById(id);
      if (tvStorePay == null) {
        break missingId;
      }

      id = R.id.tv_store_pay_success;
      TextView tvStorePaySuccess = rootView.findViewById(id);
      if (tvStorePaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_third_tip;
      TextView tvThirdTip = rootView.findViewById(id);
      if (tvThirdTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-one views were found.
      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the checks above make
      // every argument non-null.
      return new ActivityActDetailV2Binding((LinearLayout) rootView, btnJoin, btnStorePay,
          civFace, ivBack, ivHot, ivLocation, ivPwd, ivSex, ivShare, llDeposit, rvPerson,
          tvActPrice, tvActPriceTip, tvActType, tvContent, tvEditAct, tvHot, tvJoinChat, tvLocation,
          tvName, tvNumber, tvPrice, tvPriceTip, tvPriceTitle, tvStartTime, tvStorePay,
          tvStorePaySuccess, tvThirdTip, tvTitle, tvUnitPrice, view7);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, and the failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
