/*
 * Binds the views of the activity_create_act_v2 layout. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and passes the root to bind. bind resolves twenty-nine
 * child views by id in a fixed order and only then builds the binding, so an instance either holds
 * every view or is never created. Each view is kept in a public final field that the private
 * constructor sets once, while the ConstraintLayout root stays private behind getRoot.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

/**
 * Holds nothing but final view references, so a binding stays tied to the one tree it was built
 * from; binding another inflation of the layout needs a new instance.
 */
public final class ActivityCreateActV2Binding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot can return that type rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ConstraintLayout llPage1;

  @NonNull
  public final ConstraintLayout llPage2;

  @NonNull
  public final LinearLayout llPage3;

  /**
   * Each of the five RadioButtons is a separate field; this class keeps no selection state, so
   * callers read and set checked state on the views themselves.
   */
  @NonNull
  public final RadioButton rbAa;

  @NonNull
  public final RadioButton rbLeaderPay;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvActType;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The numbered TextView fields come from ids textView16 to textView19 and are required like the
   * rest: bind fails if any of them is absent.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvDiyLocation;

  @NonNull
  public final TextView tvDiyLocationDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOfficialLocation;

  @NonNull
  public final TextView tvOfficialLocationDesc;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null. Many
   * parameters share a type, thirteen of them TextView, so swapping two arguments in the call at
   * the end of bind would still compile and silently cross the fields.
   */
  private ActivityCreateActV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPwd, @NonNull EditText etTitle,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivPic,
      @NonNull ConstraintLayout llPage1, @NonNull ConstraintLayout llPage2,
      @NonNull LinearLayout llPage3, @NonNull RadioButton rbAa, @NonNull RadioButton rbLeaderPay,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbRandom, @NonNull RadioButton rbWoman,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvActType,
      @NonNull RecyclerView rvTarget, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tvContentNum,
      @NonNull TextView tvDiyLocation, @NonNull TextView tvDiyLocationDesc,
      @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull TextView tvOfficialLocation, @NonNull TextView tvOfficialLocationDesc,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPwd = etPwd;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.llPage1 = llPage1;
    this.llPage2 = llPage2;
    this.llPage3 = llPage3;
    this.rbAa = rbAa;
    this.rbLeaderPay = rbLeaderPay;
    this.rbMan = rbMan;
    this.rbRandom = rbRandom;
    this.rbWoman = rbWoman;
    this.rlTop = rlTop;
    this.rvActType = rvActType;
    this.rvTarget = rvTarget;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvContentNum = tvContentNum;
    this.tvDiyLocation = tvDiyLocation;
    this.tvDiyLocationDesc = tvDiyLocationDesc;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvOfficialLocation = tvOfficialLocation;
    this.tvOfficialLocationDesc = tvOfficialLocationDesc;
    this.tvSelectTime = tvSelectTime;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateActV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // parameters, because there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateActV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_create_act_v2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, and
      // the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateActV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the id that failed; the return at its end is the only way out without a break.
    missingId: {
      // findViewById searches rootView and its descendants. Lookup order decides which id gets
      // reported: if both et_pwd and tv_next are absent, et_pwd is named because it is checked
      // first.
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // Casting null never throws, so a view with this id but of the wrong class fails here with
      // ClassCastException instead of reaching the null check.
      ShapeableImageView ivPic = (ShapeableImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_page_1;
      ConstraintLayout llPage1 = (ConstraintLayout) rootView.findViewById(id);
      if (llPage1 == null) {
        break missingId;
      }

      id = R.id.ll_page_2;
      ConstraintLayout llPage2 = (ConstraintLayout) rootView.findViewById(id);
      if (llPage2 == null) {
        break missingId;
      }

      // The third page container is a LinearLayout while the first two are ConstraintLayouts; the
      // cast must match whatever the layout declares for each id.
      id = R.id.ll_page_3;
      LinearLayout llPage3 = (LinearLayout) rootView.findViewById(id);
      if (llPage3 == null) {
        break missingId;
      }

      id = R.id.rb_aa;
      RadioButton rbAa = (RadioButton) rootView.findViewById(id);
      if (rbAa == null) {
        break missingId;
      }

      id = R.id.rb_leader_pay;
      RadioButton rbLeaderPay = (RadioButton) rootView.findViewById(id);
      if (rbLeaderPay == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = (RadioButton) rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_random;
      RadioButton rbRandom = (RadioButton) rootView.findViewById(id);
      if (rbRandom == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = (RadioButton) rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_act_type;
      RecyclerView rvActType = (RecyclerView) rootView.findViewById(id);
      if (rvActType == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = (RecyclerView) rootView.findViewById(id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = (TextView) rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_diy_location;
      TextView tvDiyLocation = (TextView) rootView.findViewById(id);
      if (tvDiyLocation == null) {
        break missingId;
      }

      id = R.id.tv_diy_location_desc;
      TextView tvDiyLocationDesc = (TextView) rootView.findViewById(id);
      if (tvDiyLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_official_location;
      TextView tvOfficialLocation = (TextView) rootView.findViewById(id);
      if (tvOfficialLocation == null) {
        break missingId;
      }

      id = R.id.tv_official_location_desc;
      TextView tvOfficialLocationDesc = (TextView) rootView.findViewById(id);
      if (tvOfficialLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = (TextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = (TextView) rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup, so a root of the wrong class fails with
      // ClassCastException only once all children were found.
      return new ActivityCreateActV2Binding((ConstraintLayout) rootView, etContent, etPwd, etTitle,
          ivBack, ivPic, llPage1, llPage2, llPage3, rbAa, rbLeaderPay, rbMan, rbRandom, rbWoman,
          rlTop, rvActType, rvTarget, textView16, textView17, textView18, textView19, tvContentNum,
          tvDiyLocation, tvDiyLocationDesc, tvNext, tvNumber, tvOfficialLocation,
          tvOfficialLocationDesc, tvSelectTime, tvTitleNum);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, for
    // example "com.landanix.xiangtong:id/et_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception leaves bind and, through the three-argument
    // inflate, leaves both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
