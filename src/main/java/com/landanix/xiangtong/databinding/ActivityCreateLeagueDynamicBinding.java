/*
 * Holds typed references to seven views of the activity_create_league_dynamic layout, whose root
 * is a ConstraintLayout. Both inflate methods funnel into bind, which can also be called directly
 * on a tree inflated elsewhere. bind finds each view by id and only then calls the private
 * constructor, so every field of a built holder is non-null and fixed for its lifetime.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;

public final class ActivityCreateLeagueDynamicBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; rlTop is a separate field found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityCreateLeagueDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ConstraintLayout rlTop,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCreate, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvImg = rvImg;
    this.tvCreate = tvCreate;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLeagueDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root; the parent, when
   * given, only supplies layout params until addView runs. attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateLeagueDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_league_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are missing, the error names the first one in lookup order: et_content,
   * iv_back, rl_top, rv_img, tv_create, tv_location, tv_title. A view of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityCreateLeagueDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block early is the only way to reach the throw below; full success returns from
    // inside it.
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

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateLeagueDynamicBinding((ConstraintLayout) rootView, etContent, ivBack,
          rlTop, rvImg, tvCreate, tvLocation, tvTitle);
    }
    // Turns the numeric id that is still in id into its resource name, so the exception text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
