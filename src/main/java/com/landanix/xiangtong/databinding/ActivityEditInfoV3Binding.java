/*
 * Wraps the activity_edit_info_v3 layout, a ConstraintLayout root with fourteen required children,
 * in one object of typed fields. inflate builds the tree from the layout resource and always
 * delegates to bind. bind walks the ids in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. Callers holding
 * an already inflated root can skip inflate and call bind directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditInfoV3Binding implements ViewBinding {
  /**
   * Not public, unlike the child fields; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPendant;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class carrying the view2 id satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View view2;

  /**
   * Every parameter is non-null because bind stops before this call when any lookup returns null.
   */
  private ActivityEditInfoV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clTop,
      @NonNull EditText etLabel, @NonNull EditText etNickname, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivPendant, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvBottom, @NonNull TextView tvBg, @NonNull TextView tvConfirm,
      @NonNull TextView tvPendant, @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clTop = clTop;
    this.etLabel = etLabel;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPendant = ivPendant;
    this.llBtn = llBtn;
    this.rvBottom = rvBottom;
    this.tvBg = tvBg;
    this.tvConfirm = tvConfirm;
    this.tvPendant = tvPendant;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  /**
   * Returns the same instance on each call; it is the view a caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so attaching happens once, through
    // addView, only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_info_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields, so when several views are missing, only the first
   * in this order is reported.
   */
  @NonNull
  public static ActivityEditInfoV3Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_label;
      EditText etLabel = rootView.findViewById(id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pendant;
      ImageView ivPendant = rootView.findViewById(id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pendant;
      TextView tvPendant = rootView.findViewById(id);
      if (tvPendant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so if more than one descendant shares an
      // id, only one of them is bound.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityEditInfoV3Binding((ConstraintLayout) rootView, civFace, clTop, etLabel,
          etNickname, ivBack, ivBg, ivPendant, llBtn, rvBottom, tvBg, tvConfirm, tvPendant, tvTitle,
          view2);
    }
    // id holds the value set just before the failed lookup. A missing iv_pendant, for example, is
    // reported as package:id/iv_pendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
