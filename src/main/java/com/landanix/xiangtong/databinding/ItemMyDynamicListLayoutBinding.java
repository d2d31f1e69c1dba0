/*
 * Gives typed access to the views of the item_my_dynamic_list_layout layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind runs sixteen lookups by
 * ID and casts the root into clContainer partway through. It builds an instance only if every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first ID that was not
 * found. The binding only finds views: adapters, listeners and content are left for the caller to
 * set.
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

public final class ItemMyDynamicListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ConstraintLayout clAct;

  /**
   * Despite the prefix, this is the root LinearLayout itself, the same object as rootView, and is
   * separate from llContainer, which is a child found by ID.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ShapeableImageView ivActImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
   * supply both before items show.
   */
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Configured the same way as rvContainer: bind finds the view but sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Typed as the library's ExpandableTextView, so the view with ID tv_content in the layout must
   * be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvTipAct;

  private ItemMyDynamicListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFace, @NonNull ConstraintLayout clAct,
      @NonNull LinearLayout clContainer, @NonNull ShapeableImageView ivActImg,
      @NonNull ImageView ivSex, @NonNull View line, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvContainer, @NonNull RecyclerView rvTopic, @NonNull TextView tvAct,
      @NonNull TextView tvCircleName, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvLeader, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull ImageView tvTipAct) {
    this.rootView = rootView;
    this.civFace = civFace;
    this.clAct = clAct;
    this.clContainer = clContainer;
    this.ivActImg = ivActImg;
    this.ivSex = ivSex;
    this.line = line;
    this.llContainer = llContainer;
    this.rvContainer = rvContainer;
    this.rvTopic = rvTopic;
    this.tvAct = tvAct;
    this.tvCircleName = tvCircleName;
    this.tvContent = tvContent;
    this.tvLeader = tvLeader;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTipAct = tvTipAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added below only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_dynamic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDynamicListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of the block with id holding the ID that failed, so the code
    // after the block can name it. With sixteen lookups in a fixed order, only the first missing
    // view is reported per call.
    missingId: {
      id = R.id.civ_face;
      CircleImageView civFace = rootView.findViewById(id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.cl_act;
      ConstraintLayout clAct = rootView.findViewById(id);
      if (clAct == null) {
        break missingId;
      }

      // This cast comes after the civ_face and cl_act lookups, so if either is missing the
      // NullPointerException comes first; a wrong root type is seen only once both are found.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.iv_act_img;
      ShapeableImageView ivActImg = rootView.findViewById(id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Unlike clContainer, this LinearLayout is a descendant looked up by ID, not the root.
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

      // findViewById returns a generic type, so the cast to ExpandableTextView happens on this
      // assignment and a view of another class throws here rather than later.
      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Reached only after all sixteen lookups succeed; rootView and clContainer receive the same
      // root object.
      return new ItemMyDynamicListLayoutBinding((LinearLayout) rootView, civFace, clAct,
          clContainer, ivActImg, ivSex, line, llContainer, rvContainer, rvTopic, tvAct, tvCircleName,
          tvContent, tvLeader, tvLocation, tvName, tvTime, tvTipAct);
    }
    // For example, a layout without tv_time produces "Missing required view with ID:
    // com.landanix.xiangtong:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is named per failure; once that view is added to the layout, the next call may
    // report another one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
