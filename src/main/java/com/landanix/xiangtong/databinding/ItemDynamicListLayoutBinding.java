/*
 * Binds the views of one dynamic list row: the author's avatar, name and badges, the content text,
 * image and topic lists, an activity block, a video block, location, time and action text views.
 * The inflate overloads build the row and pass the root to bind. bind looks up all 24 required
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * The root must be a ConstraintLayout and is returned both by getRoot and through clContainer,
 * while clAct and clVideo are nested containers found by ID. Every field is set once in the
 * private constructor and then only read.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicListLayoutBinding implements ViewBinding {
  /**
   * Same instance as clContainer; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  /**
   * A nested ConstraintLayout looked up by ID, unlike clContainer.
   */
  @NonNull
  public final ConstraintLayout clAct;

  /**
   * Not looked up by ID: bind assigns the root itself, so this is the whole row.
   */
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
  public final ImageView ivGuanggao;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ShapeableImageView ivVideo;

  /**
   * A plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * rvContainer and rvTopic are both plain RecyclerView; this binding only finds them, and callers
   * supply any layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Comes from the expandabletextview library, so the view under tv_content must be that class for
   * bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvDynamicType;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView tvTipAct;

  /**
   * Many parameters share a type, so only the argument order in bind matches each view to its
   * field; swapping two TextView arguments would still compile and silently bind the wrong views.
   */
  private ItemDynamicListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clAct,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clVideo,
      @NonNull ShapeableImageView ivActImg, @NonNull TextView ivComment, @NonNull TextView ivDianzan,
      @NonNull ImageView ivGuanggao, @NonNull ImageView ivMore, @NonNull ImageView ivPendant,
      @NonNull ImageView ivRenzheng, @NonNull ShapeableImageView ivVideo, @NonNull View line,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAct, @NonNull TextView tvCircleName,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvDynamicType,
      @NonNull TextView tvLeader, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull ImageView tvTipAct) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clAct = clAct;
    this.clContainer = clContainer;
    this.clVideo = clVideo;
    this.ivActImg = ivActImg;
    this.ivComment = ivComment;
    this.ivDianzan = ivDianzan;
    this.ivGuanggao = ivGuanggao;
    this.ivMore = ivMore;
    this.ivPendant = ivPendant;
    this.ivRenzheng = ivRenzheng;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llContainer = llContainer;
    this.rvContainer = rvContainer;
    this.rvTopic = rvTopic;
    this.tvAct = tvAct;
    this.tvCircleName = tvCircleName;
    this.tvContent = tvContent;
    this.tvDynamicType = tvDynamicType;
    this.tvLeader = tvLeader;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTipAct = tvTipAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; with no parent, the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the result is the row root; the parent, when
    // non-null, only provides layout params.
    View root = inflater.inflate(R.layout.item_dynamic_list_layout, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; calling with attachToParent true and a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still names the view that was being
    // searched.
    int id;
    // Any failed lookup breaks out to the error path below; falling through the block is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.civ_face;
      // findViewById infers its result type from the variable, so a view of another class under
      // this ID throws ClassCastException rather than yielding null.
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_act;
      ConstraintLayout clAct = rootView.findViewById(id);
      if (clAct == null) {
        break missingId;
      }

      // Root cast done after civ_face and cl_act are found, so those two are reported missing
      // before a wrongly typed root is.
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
      // Only null is tested, so the type check comes entirely from the inferred cast at this
      // assignment.
      TextView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      TextView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_guanggao;
      ImageView ivGuanggao = rootView.findViewById(id);
      if (ivGuanggao == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pendant;
      ImageView ivPendant = rootView.findViewById(id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = rootView.findViewById(id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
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
      // Must be an ExpandableTextView or a subclass; a plain TextView under tv_content throws
      // ClassCastException at this line.
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_act;
      ImageView tvTipAct = rootView.findViewById(id);
      if (tvTipAct == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null views, which is what makes every
      // @NonNull field hold.
      return new ItemDynamicListLayoutBinding((ConstraintLayout) rootView, civFace, clAct,
          clContainer, clVideo, ivActImg, ivComment, ivDianzan, ivGuanggao, ivMore, ivPendant,
          ivRenzheng, ivVideo, line, llContainer, rvContainer, rvTopic, tvAct, tvCircleName,
          tvContent, tvDynamicType, tvLeader, tvLocation, tvName, tvTime, tvTipAct);
    }
    // Example: if civ_face through iv_more are all found but iv_pendant is not, id still equals
    // R.id.iv_pendant, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
