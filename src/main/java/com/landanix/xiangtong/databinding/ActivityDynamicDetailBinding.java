/*
 * Holds typed references to twelve views of the activity_dynamic_detail layout, whose root is a
 * ConstraintLayout. Besides platform widgets, it holds a CircleImageView and a SmartRefreshLayout
 * from the libraries it imports. Both inflate methods delegate to bind, which looks up every view
 * by id in a fixed order and constructs the holder only when all twelve were found. Any missing
 * view ends binding with a NullPointerException that names its id, so a layout change that drops
 * or renames an id fails at bind time rather than later.
 */
package com.landanix.xiangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Typed as CircleImageView from the imported library, so the view with id civ_face must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The view with id ep_list must be an ExpandableListView or a subclass of it.
   */
  @NonNull
  public final ExpandableListView epList;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Typed as SmartRefreshLayout, so the view with id sf_container must be that class or a
   * subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout sfContainer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Private; bind is the only caller, and it passes views that were all checked for null.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clBottom,
      @NonNull ExpandableListView epList, @NonNull EditText etRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout rlTop,
      @NonNull SmartRefreshLayout sfContainer, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.button = button;
    this.civFace = civFace;
    this.clBottom = clBottom;
    this.epList = epList;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlTop = rlTop;
    this.sfContainer = sfContainer;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML do not become layout params.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root; a non-null parent
   * only supplies layout params. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from button to tv_reply_name; the first id that findViewById cannot find in the
   * root or its descendants stops the search, and the views found so far are dropped.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this block, so control reaches the throw below only on a
    // missing view.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ep_list;
      ExpandableListView epList = rootView.findViewById(id);
      if (epList == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sf_container;
      SmartRefreshLayout sfContainer = rootView.findViewById(id);
      if (sfContainer == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeeded.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, button, civFace, clBottom,
          epList, etRemark, ivBack, ivMore, rlTop, sfContainer, tvFollow, tvName, tvReplyName);
    }
    // Example: if every view but tv_reply_name is present, eleven lookups succeed, the twelfth
    // fails, and the message names tv_reply_name by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
