/*
 * Fills the header holder's fields from the header row view and clears them on unbind.
 * ButterKnife.bind in the holder's constructor creates this object, which resolves every id once.
 * The adapter can then read the views straight from fields on each bind, with no further lookups.
 * unbind sets target to null before clearing the fields, so a second call throws.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder later. It becomes null once unbind has run.
   */
  private LeagueAdapter.HeaderViewHolder target;

  public LeagueAdapter$HeaderViewHolder_ViewBinding(LeagueAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the view to the given class. The
    // quoted text names the field in the exception raised when the id is missing or the view has
    // another type. So a layout change that drops any of these ids fails here, when the header
    // holder is created, not later during binding.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLeagueImg = Utils.findRequiredViewAsType(source, R.id.iv_league_img, "field 'ivLeagueImg'", SquareImageView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvLeagueMember = Utils.findRequiredViewAsType(source, R.id.tv_league_member, "field 'tvLeagueMember'", TextView.class);
    target.tvJoinCircle = Utils.findRequiredViewAsType(source, R.id.tv_join_circle, "field 'tvJoinCircle'", TextView.class);
    target.civCircleLeader = Utils.findRequiredViewAsType(source, R.id.civ_circle_leader, "field 'civCircleLeader'", CircleImageView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
    target.tvLeaderStatus = Utils.findRequiredViewAsType(source, R.id.tv_leader_status, "field 'tvLeaderStatus'", TextView.class);
    // Four follower slots, 1 to 4, each with an avatar, a name and a follow-status label. The
    // adapter fills slot n from entry n of the user list, and entry 0 goes to the leader views
    // above.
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
    // These are the two tab labels whose size, weight and color the adapter swaps to show which
    // list mode is active.
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the row views be collected even if the holder object stays
    // alive.
    target.ivBg = null;
    target.ivLeagueImg = null;
    target.tvJoinNum = null;
    target.tvLeagueMember = null;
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
