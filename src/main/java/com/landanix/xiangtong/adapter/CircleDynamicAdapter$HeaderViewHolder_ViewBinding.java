/*
 * Connects the header row's views to the fields of CircleDynamicAdapter.HeaderViewHolder, and
 * later detaches them. ButterKnife creates this object when the holder calls ButterKnife.bind. The
 * constructor looks up each view id inside the inflated header layout and stores the result on the
 * holder. unbind reverses this: it clears the stored target and nulls the same fields, and it can
 * succeed only once per binding object.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleDynamicAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it; unbind treats null here
   * as a sign that it has already run.
   */
  private CircleDynamicAdapter.HeaderViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. ButterKnife's
   * Utils throws IllegalStateException when a required view is missing or has another type, and
   * puts the quoted field name in that message. So every id below must exist in the header layout,
   * or creating the holder fails.
   */
  public CircleDynamicAdapter$HeaderViewHolder_ViewBinding(CircleDynamicAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvJoinCircle = Utils.findRequiredViewAsType(source, R.id.tv_join_circle, "field 'tvJoinCircle'", TextView.class);
    target.civCircleLeader = Utils.findRequiredViewAsType(source, R.id.civ_circle_leader, "field 'civCircleLeader'", CircleImageView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderStatus = Utils.findRequiredViewAsType(source, R.id.tv_leader_status, "field 'tvLeaderStatus'", TextView.class);
    target.civUser1 = Utils.findRequiredViewAsType(source, R.id.civ_user_1, "field 'civUser1'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvUser1 = Utils.findRequiredViewAsType(source, R.id.tv_user1, "field 'tvUser1'", TextView.class);
    target.tvUser1Status = Utils.findRequiredViewAsType(source, R.id.tv_user1_status, "field 'tvUser1Status'", TextView.class);
    target.civUser2 = Utils.findRequiredViewAsType(source, R.id.civ_user_2, "field 'civUser2'", CircleImageView.class);
    target.tvUser2 = Utils.findRequiredViewAsType(source, R.id.tv_user2, "field 'tvUser2'", TextView.class);
    target.tvUser2Status = Utils.findRequiredViewAsType(source, R.id.tv_user2_status, "field 'tvUser2Status'", TextView.class);
    target.civUser3 = Utils.findRequiredViewAsType(source, R.id.civ_user_3, "field 'civUser3'", CircleImageView.class);
    target.tvUser3 = Utils.findRequiredViewAsType(source, R.id.tv_user3, "field 'tvUser3'", TextView.class);
    target.tvUser3Status = Utils.findRequiredViewAsType(source, R.id.tv_user3_status, "field 'tvUser3Status'", TextView.class);
    target.civUser4 = Utils.findRequiredViewAsType(source, R.id.civ_user_4, "field 'civUser4'", CircleImageView.class);
    target.tvUser4 = Utils.findRequiredViewAsType(source, R.id.tv_user4, "field 'tvUser4'", TextView.class);
    target.tvUser4Status = Utils.findRequiredViewAsType(source, R.id.tv_user4_status, "field 'tvUser4Status'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so that this.target can be nulled before the views are
    // cleared. A repeat call then finds null and throws.
    CircleDynamicAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields match the constructor's assignments one for one, so a view added there must be
    // cleared here as well.
    target.ivBg = null;
    target.tvJoinNum = null;
    target.tvJoinCircle = null;
    target.civCircleLeader = null;
    target.tvLeaderName = null;
    target.tvLeaderStatus = null;
    target.civUser1 = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvUser1 = null;
    target.tvUser1Status = null;
    target.civUser2 = null;
    target.tvUser2 = null;
    target.tvUser2Status = null;
    target.civUser3 = null;
    target.tvUser3 = null;
    target.tvUser3Status = null;
    target.civUser4 = null;
    target.tvUser4 = null;
    target.tvUser4Status = null;
    target.tvNormal = null;
    target.tvHot = null;
  }
}
