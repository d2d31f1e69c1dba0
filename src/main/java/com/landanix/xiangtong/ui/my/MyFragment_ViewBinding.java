/*
 * Connects a MyFragment instance to the views of its inflated layout. The constructor looks up
 * each view by resource id inside the given root, casts it to the type the fragment field expects
 * and assigns it. For the clickable views it also installs a debounced listener that forwards the
 * clicked view to the fragment's onViewClicked, and keeps that view in a bound...View field so
 * unbind can detach it later. The constructor must run after the layout exists, and unbind may
 * succeed only once; it clears the fragment's view fields and the listeners so the fragment no
 * longer holds, or is called from, the old view tree.
 */
package com.landanix.xiangtong.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanix.xiangtong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyFragment target;

  /**
   * Views that received click listeners are kept here only so unbind can call
   * setOnClickListener(null) on the same instances, because unbind nulls the fragment's own fields
   * before it removes the listeners.
   */
  private View boundSettingView;

  private View boundChangeBgView;

  private View boundFaceView;

  private View boundEditInfoView;

  private View boundFollowView;

  private View boundFansView;

  private View boundAddSignatureView;

  private View boundServiceCoinView;

  private View boundServiceShopAuthView;

  private View boundServiceTaskView;

  private View boundServiceShareView;

  private View boundServiceScheduleView;

  private View boundServiceUserAuthView;

  /**
   * source is the root view to search, normally the fragment's inflated view. findRequiredView and
   * castView throw IllegalStateException naming the quoted field when an id is absent or the view
   * is not of the stated class. A layout change that drops or retypes one of these ids therefore
   * fails here, at bind time, rather than later with a NullPointerException.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // view is reused for every clickable entry: it is looked up once, cast for the field,
    // remembered in a bound field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    boundSettingView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has run again, so a quick double tap on the settings icon calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler and passes itself as p0, so MyFragment must
        // tell them apart by the view's id; a new clickable view needs its own case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bg, "field 'tvChangeBg' and method 'onViewClicked'");
    // Despite the field name, the element with id tv_change_bg must be an ImageView in the layout,
    // or castView throws.
    target.tvChangeBg = Utils.castView(view, R.id.tv_change_bg, "field 'tvChangeBg'", ImageView.class);
    boundChangeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_face, "field 'civFace' and method 'onViewClicked'");
    target.civFace = Utils.castView(view, R.id.civ_face, "field 'civFace'", CircleImageView.class);
    boundFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_edit_info, "field 'etEditInfo' and method 'onViewClicked'");
    // As with tvChangeBg, the cast here is to ImageView, so the layout element et_edit_info must
    // be an image view.
    target.etEditInfo = Utils.castView(view, R.id.et_edit_info, "field 'etEditInfo'", ImageView.class);
    boundEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVTip = Utils.findRequiredViewAsType(source, R.id.tv_v_tip, "field 'tvVTip'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.clShop = Utils.findRequiredViewAsType(source, R.id.cl_shop, "field 'clShop'", ConstraintLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // The whole llFollow and llFans rows take clicks, while tvFollow and tvFans are bound only for
    // display.
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    boundFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    boundFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tvAssist'", TextView.class);
    // llAssist and llPromise are bound without listeners, so taps on them are not routed to
    // onViewClicked.
    target.llAssist = Utils.findRequiredViewAsType(source, R.id.ll_assist, "field 'llAssist'", LinearLayout.class);
    target.tvPromise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'tvPromise'", TextView.class);
    target.llPromise = Utils.findRequiredViewAsType(source, R.id.ll_promise, "field 'llPromise'", LinearLayout.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_signature, "field 'ivAddSignature' and method 'onViewClicked'");
    target.ivAddSignature = Utils.castView(view, R.id.iv_add_signature, "field 'ivAddSignature'", ImageView.class);
    boundAddSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", TagFlowLayout.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    // The six service entries from here on follow the same pattern: each is retained in its own
    // bound field and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_service_coin, "field 'tvServiceCoin' and method 'onViewClicked'");
    target.tvServiceCoin = Utils.castView(view, R.id.tv_service_coin, "field 'tvServiceCoin'", TextView.class);
    boundServiceCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_shop_auth, "field 'tvServiceShopAuth' and method 'onViewClicked'");
    target.tvServiceShopAuth = Utils.castView(view, R.id.tv_service_shop_auth, "field 'tvServiceShopAuth'", TextView.class);
    boundServiceShopAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_task, "field 'tvServiceTask' and method 'onViewClicked'");
    target.tvServiceTask = Utils.castView(view, R.id.tv_service_task, "field 'tvServiceTask'", TextView.class);
    boundServiceTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_share, "field 'tvServiceShare' and method 'onViewClicked'");
    target.tvServiceShare = Utils.castView(view, R.id.tv_service_share, "field 'tvServiceShare'", TextView.class);
    boundServiceShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_schedule, "field 'tvServiceSchedule' and method 'onViewClicked'");
    target.tvServiceSchedule = Utils.castView(view, R.id.tv_service_schedule, "field 'tvServiceSchedule'", TextView.class);
    boundServiceScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_user_auth, "field 'tvServiceUserAuth' and method 'onViewClicked'");
    target.tvServiceUserAuth = Utils.castView(view, R.id.tv_service_user_auth, "field 'tvServiceUserAuth'", TextView.class);
    boundServiceUserAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clService = Utils.findRequiredViewAsType(source, R.id.cl_service, "field 'clService'", ConstraintLayout.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.tvNoGif = Utils.findRequiredViewAsType(source, R.id.tv_no_gif, "field 'tvNoGif'", TextView.class);
    target.clGift = Utils.findRequiredViewAsType(source, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.sfContainer = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'sfContainer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other step, so a repeated call throws
    // IllegalStateException instead of running on fields that are already null.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the fragment keeps no reference to the old views once its view
    // tree is gone. The fragment must not read these fields after unbind.
    target.ivImg = null;
    target.ivBg = null;
    target.ivSetting = null;
    target.tvChangeBg = null;
    target.civFace = null;
    target.tvName = null;
    target.tvCredit = null;
    target.tvJob = null;
    target.etEditInfo = null;
    target.tvSignature = null;
    target.ivSex = null;
    target.tvAge = null;
    target.ivVip = null;
    target.tvVTip = null;
    target.tvShopName = null;
    target.clShop = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvAssist = null;
    target.llAssist = null;
    target.tvPromise = null;
    target.llPromise = null;
    target.ivLabel = null;
    target.ivAddSignature = null;
    target.flContainer = null;
    target.clLayout = null;
    target.textView7 = null;
    target.tvServiceCoin = null;
    target.tvServiceShopAuth = null;
    target.tvServiceTask = null;
    target.tvServiceShare = null;
    target.tvServiceSchedule = null;
    target.tvServiceUserAuth = null;
    target.clService = null;
    target.textView8 = null;
    target.rvGift = null;
    target.tvNoGif = null;
    target.clGift = null;
    target.rvContainer = null;
    target.sfContainer = null;

    // The listeners are removed from the retained views because each anonymous listener holds its
    // own final reference to target. Without this, a click that arrives after unbind could still
    // reach the fragment.
    boundSettingView.setOnClickListener(null);
    boundSettingView = null;
    boundChangeBgView.setOnClickListener(null);
    boundChangeBgView = null;
    boundFaceView.setOnClickListener(null);
    boundFaceView = null;
    boundEditInfoView.setOnClickListener(null);
    boundEditInfoView = null;
    boundFollowView.setOnClickListener(null);
    boundFollowView = null;
    boundFansView.setOnClickListener(null);
    boundFansView = null;
    boundAddSignatureView.setOnClickListener(null);
    boundAddSignatureView = null;
    boundServiceCoinView.setOnClickListener(null);
    boundServiceCoinView = null;
    boundServiceShopAuthView.setOnClickListener(null);
    boundServiceShopAuthView = null;
    boundServiceTaskView.setOnClickListener(null);
    boundServiceTaskView = null;
    boundServiceShareView.setOnClickListener(null);
    boundServiceShareView = null;
    boundServiceScheduleView.setOnClickListener(null);
    boundServiceScheduleView = null;
    boundServiceUserAuthView.setOnClickListener(null);
    boundServiceUserAuthView = null;
  }
}
