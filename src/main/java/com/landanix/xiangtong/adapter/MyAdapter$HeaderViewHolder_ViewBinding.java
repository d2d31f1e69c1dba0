/*
 * Fills the thirty-one view fields of MyAdapter.HeaderViewHolder from the inflated header layout
 * and clears them in unbind. The constructor runs from ButterKnife.bind in the holder's
 * constructor, before MyAdapter binds any data. Each lookup goes by resource id and casts to the
 * declared field type. The target field doubles as the bound/cleared flag: unbind nulls it first
 * and then every holder field, so the same object cannot be unbound twice. The holder's fields are
 * package-private, since the lookups here assign to them directly.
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

public class MyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is non-null until unbind runs.
   */
  private MyAdapter.HeaderViewHolder target;

  /**
   * Each lookup is independent, so their order carries no meaning. The first view that is missing
   * or of the wrong type aborts the constructor with IllegalStateException, and the fields after
   * it stay unset.
   */
  public MyAdapter$HeaderViewHolder_ViewBinding(MyAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivPendant = Utils.findRequiredViewAsType(source, R.id.iv_pendant, "field 'ivPendant'", ImageView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // ivSetting is looked up as a TextView, so the view with id iv_setting in the header layout
    // must be a TextView or a subclass of it.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.clInvitation = Utils.findRequiredViewAsType(source, R.id.cl_invitation, "field 'clInvitation'", ConstraintLayout.class);
    // civFace and the three civ fields use the CircleImageView class from the de.hdodenhof
    // library, which MyAdapter fills through GlideLoadUtils.
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    target.civ1 = Utils.findRequiredViewAsType(source, R.id.civ_1, "field 'civ1'", CircleImageView.class);
    target.civ2 = Utils.findRequiredViewAsType(source, R.id.civ_2, "field 'civ2'", CircleImageView.class);
    target.civ3 = Utils.findRequiredViewAsType(source, R.id.civ_3, "field 'civ3'", CircleImageView.class);
    target.tvRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvRedTip'", TextView.class);
    target.tvNewLook = Utils.findRequiredViewAsType(source, R.id.tv_new_look, "field 'tvNewLook'", TextView.class);
    // rvLabel is cast to the app's MyRecyclerView; MyAdapter gives it a fresh layout manager and
    // adapter on every header bind.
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
    // findRequiredView without a type returns a plain View, which fits the View-typed line fields;
    // any view class in the layout satisfies it.
    target.ivDynamicLine = Utils.findRequiredView(source, R.id.iv_dynamic_line, "field 'ivDynamicLine'");
    target.ivActLine = Utils.findRequiredView(source, R.id.iv_act_line, "field 'ivActLine'");
  }

  @Override
  public void unbind() {
    MyAdapter.HeaderViewHolder target = this.target;
    // Throws when unbind is called a second time, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line here, or the holder keeps a reference to that view after unbinding.
    target.ivBg = null;
    target.ivPendant = null;
    target.tvWallet = null;
    target.ivDate = null;
    target.ivSetting = null;
    target.clInfo = null;
    target.clInvitation = null;
    target.civFace = null;
    target.civ1 = null;
    target.civ2 = null;
    target.civ3 = null;
    target.tvRedTip = null;
    target.tvNewLook = null;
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
