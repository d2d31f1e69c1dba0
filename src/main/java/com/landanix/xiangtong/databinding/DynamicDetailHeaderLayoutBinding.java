/*
 * Binds the header of a dynamic-detail screen: containers, images, two RecyclerViews, an
 * ExpandableTextView and several texts, under a ConstraintLayout root. The inflate overloads build
 * the tree from R.layout.dynamic_detail_header_layout and pass it to bind. bind resolves nineteen
 * children by id, stopping at the first missing one. It takes clContainer directly from the root
 * instead of looking it up. The constructor stores all references once in final fields, so the
 * binding's view set is fixed for its lifetime.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;

public final class DynamicDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ShapeableImageView ivActImg;

  @NonNull
  public final TextView ivComment;

  @NonNull
  public final TextView ivDianzan;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvDynamicType;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView tvTipAct;

  @NonNull
  public final View view6;

  /**
   * Called only from bind. rootView and clContainer arrive as the same object, so getRoot() and
   * clContainer refer to one view.
   */
  private DynamicDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAct, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clVideo, @NonNull ShapeableImageView ivActImg,
      @NonNull TextView ivComment, @NonNull TextView ivDianzan, @NonNull ShapeableImageView ivVideo,
      @NonNull View line, @NonNull LinearLayout llContainer, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAct, @NonNull TextView tvCircleName,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvContentNum,
      @NonNull TextView tvDynamicType, @NonNull TextView tvLeader, @NonNull TextView tvLocation,
      @NonNull ImageView tvTipAct, @NonNull View view6) {
    this.rootView = rootView;
    this.clAct = clAct;
    this.clContainer = clContainer;
    this.clVideo = clVideo;
    this.ivActImg = ivActImg;
    this.ivComment = ivComment;
    this.ivDianzan = ivDianzan;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llContainer = llContainer;
    this.rvContainer = rvContainer;
    this.rvTopic = rvTopic;
    this.tvAct = tvAct;
    this.tvCircleName = tvCircleName;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvDynamicType = tvDynamicType;
    this.tvLeader = tvLeader;
    this.tvLocation = tvLocation;
    this.tvTipAct = tvTipAct;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView step
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so the first absent id wins the message. If cl_act and view6
      // are both missing, cl_act is reported.
      id = R.id.cl_act;
      ConstraintLayout clAct = rootView.findViewById(id);
      if (clAct == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast and used, so this reference can never be missing
      // and equals rootView. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      ShapeableImageView ivActImg = rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      // The declared types, not the id prefixes, decide what the layout must hold. iv_comment and
      // iv_dianzan must be TextViews, and tv_tip_act an ImageView. A mismatch throws
      // ClassCastException at the assignment.
      TextView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      TextView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget class under line or view6 binds without a cast failure.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be an ExpandableTextView from the expandable text library. A plain
      // TextView under that id throws ClassCastException here, not the missing-id exception.
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type;
      TextView tvDynamicType = rootView.findViewById(id);
      if (tvDynamicType == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tip_act;
      ImageView tvTipAct = rootView.findViewById(id);
      if (tvTipAct == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through clContainer, a second
      // time.
      return new DynamicDetailHeaderLayoutBinding((ConstraintLayout) rootView, clAct, clContainer,
          clVideo, ivActImg, ivComment, ivDianzan, ivVideo, line, llContainer, rvContainer, rvTopic,
          tvAct, tvCircleName, tvContent, tvContentNum, tvDynamicType, tvLeader, tvLocation,
          tvTipAct, view6);
    }
    // Only reached by a break, so id holds the last id assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
