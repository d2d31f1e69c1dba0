/*
 * Binds `OtherUserActivity`'s profile views to its fields by id and routes clicks on six of them
 * to one `onViewClicked(View)` handler. The constructor searches the given root for each required
 * view, casts it to the field's type and, for clickable ones, keeps the view and attaches a
 * debouncing listener. `unbind` clears every field, detaches every listener and can run only once.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.widget.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherUserActivity_ViewBinding implements Unbinder {
  private OtherUserActivity target;

  /**
   * The six `...View` fields exist only for views with listeners, so `unbind` can detach them;
   * plain display views need no such reference.
   */
  private View civFaceView;

  private View tvFollowSelectView;

  private View ivBackView;

  private View tvOtherActView;

  private View tvOtherZcView;

  private View tvChatView;

  public OtherUserActivity_ViewBinding(OtherUserActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherUserActivity_ViewBinding(final OtherUserActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain `View` first because the same reference serves both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.civ_face, "field 'civFace' and method 'onViewClicked'");
    target.civFace = Utils.castView(view, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    civFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity tells the six sources apart by the view,
        // not by the method called.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step; a missing id or wrong type makes the
    // lookup throw.
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The follow/select text is clickable as well as displayed.
    view = Utils.findRequiredView(source, R.id.tv_follow_select, "field 'tvFollowSelect' and method 'onViewClicked'");
    target.tvFollowSelect = Utils.castView(view, R.id.tv_follow_select, "field 'tvFollowSelect'", TextView.class);
    tvFollowSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FlowLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.llNoPic = Utils.findRequiredViewAsType(source, R.id.ll_no_pic, "field 'llNoPic'", LinearLayout.class);
    // The back button shares the same handler as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Two text views act as buttons and route to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_other_act, "field 'tvOtherAct' and method 'onViewClicked'");
    target.tvOtherAct = Utils.castView(view, R.id.tv_other_act, "field 'tvOtherAct'", TextView.class);
    tvOtherActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_zc, "field 'tvOtherZc' and method 'onViewClicked'");
    target.tvOtherZc = Utils.castView(view, R.id.tv_other_zc, "field 'tvOtherZc'", TextView.class);
    tvOtherZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    // Cast to `Button`, so the layout must declare `tv_chat` as a `Button` or a subclass.
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", Button.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherUserActivity target = this.target;
    // Guards against a double unbind; the target is nulled before the fields so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.civFace = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvCredit = null;
    target.llCredit = null;
    target.tvName = null;
    target.tvFollowSelect = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvSignature = null;
    target.tvJob = null;
    target.ivLabel = null;
    target.flContainer = null;
    target.rvContainer = null;
    target.llNoPic = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvOtherAct = null;
    target.tvOtherZc = null;
    target.tvChat = null;

    // Each kept view drops its listener, which otherwise would still reference the activity
    // through `target`.
    civFaceView.setOnClickListener(null);
    civFaceView = null;
    tvFollowSelectView.setOnClickListener(null);
    tvFollowSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOtherActView.setOnClickListener(null);
    tvOtherActView = null;
    tvOtherZcView.setOnClickListener(null);
    tvOtherZcView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
  }
}
