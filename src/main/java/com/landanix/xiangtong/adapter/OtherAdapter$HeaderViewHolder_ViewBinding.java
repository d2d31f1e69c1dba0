/*
 * Fills the 22 view fields of an OtherAdapter.HeaderViewHolder from the inflated header layout and
 * clears them again on unbind. ButterKnife.bind, called in the holder's constructor, creates this
 * object to do the lookups. Each lookup pairs a resource id with a field name and a view class,
 * and all three must stay in step with the holder's annotated fields or inflation fails. unbind
 * may run only once, after construction.
 */
package com.landanix.xiangtong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It is null after unbind.
   */
  private OtherAdapter.HeaderViewHolder target;

  public OtherAdapter$HeaderViewHolder_ViewBinding(OtherAdapter.HeaderViewHolder target,
      View source) {
    // The target is stored before any lookup. The quoted string passed with each id only names the
    // field in the exception message when that lookup fails.
    this.target = target;

    // The class argument is checked against the found view. For example, a TextView at iv_bg would
    // fail here, when the header is created, rather than at first use.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", MyRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLeagueImg = Utils.findRequiredViewAsType(source, R.id.iv_league_img, "field 'ivLeagueImg'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llAssist = Utils.findRequiredViewAsType(source, R.id.ll_assist, "field 'llAssist'", LinearLayout.class);
    target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tvAssist'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    // These two fields are declared as plain View, so the untyped lookup is enough. It still
    // throws if the id is absent from the layout.
    target.ivDynamicLine = Utils.findRequiredView(source, R.id.iv_dynamic_line, "field 'ivDynamicLine'");
    target.ivActLine = Utils.findRequiredView(source, R.id.iv_act_line, "field 'ivActLine'");
  }

  @Override
  public void unbind() {
    OtherAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the header views. Any later use of
    // these fields would find null.
    target.ivBg = null;
    target.ivPendant = null;
    target.clInfo = null;
    target.civFace = null;
    target.rvLabel = null;
    target.tvName = null;
    target.ivLeagueImg = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvLeagueName = null;
    target.tvLabel = null;
    target.llFollow = null;
    target.tvFollow = null;
    target.llFans = null;
    target.tvFans = null;
    target.llAssist = null;
    target.tvAssist = null;
    target.tvSchool = null;
    target.tvDynamic = null;
    target.tvAct = null;
    target.ivDynamicLine = null;
    target.ivActLine = null;
  }
}
