/*
 * Holds typed references to the twelve views of the activity_create_grass layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up each view by id and
 * calls the private constructor only when every lookup succeeded. The fields are set once and
 * never reassigned, so a holder always refers to the single tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityCreateGrassBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Typed as ImageView, like tvRelationAct, so bind throws ClassCastException if the view with id
   * tv_act_delete is not an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvActDelete;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvInstantaneous;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView tvRelationAct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view it has already checked for null
   * as every argument.
   */
  private ActivityCreateGrassBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rvImg,
      @NonNull ImageView tvActDelete, @NonNull TextView tvActName, @NonNull TextView tvCreate,
      @NonNull TextView tvDaily, @NonNull TextView tvInstantaneous, @NonNull TextView tvLocation,
      @NonNull ImageView tvRelationAct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvImg = rvImg;
    this.tvActDelete = tvActDelete;
    this.tvActName = tvActName;
    this.tvCreate = tvCreate;
    this.tvDaily = tvDaily;
    this.tvInstantaneous = tvInstantaneous;
    this.tvLocation = tvLocation;
    this.tvRelationAct = tvRelationAct;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root field itself, the view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into layout
   * params; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityCreateGrassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so the returned view is the layout root and not the
   * parent, while a non-null parent still supplies matching layout params. Attaching is then done
   * by hand, and attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreateGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new tree is bound the same way.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first missing one, so views after it are
   * never searched. findViewById also matches the root itself, and each result is cast to its
   * local's type, so a view of the wrong class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityCreateGrassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error code below it; only the path where
    // all twelve lookups succeed reaches the return inside.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_act_delete;
      ImageView tvActDelete = rootView.findViewById(id);
      if (tvActDelete == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = rootView.findViewById(id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_instantaneous;
      TextView tvInstantaneous = rootView.findViewById(id);
      if (tvInstantaneous == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_relation_act;
      ImageView tvRelationAct = rootView.findViewById(id);
      if (tvRelationAct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when every
      // child was found.
      return new ActivityCreateGrassBinding((LinearLayout) rootView, etContent, ivBack, rlTop,
          rvImg, tvActDelete, tvActName, tvCreate, tvDaily, tvInstantaneous, tvLocation,
          tvRelationAct, tvTitle);
    }
    // Example: if et_content and iv_back are found but rl_top is not, id still holds R.id.rl_top
    // here, and the message ends with that id's full resource name in package:id/rl_top form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
