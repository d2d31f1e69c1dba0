/*
 * Shows one activity's detail screen: it loads the record by id from the server, fills the header,
 * pay type, location and participant grid, and lets the user favorite, share, open the map or shop
 * page, and join. The id comes from the "id" extra, or from the "id" query parameter when the
 * intent carries a URI, and action ("CREATE" or "JOIN") picks where back navigation leads and
 * whether a dialog opens at start. Joining runs from btn_join through showPayDialog or goJoinAct
 * to the join request, then goPay, which hands off to Alipay on a worker thread that reports back
 * through mHandler, to WeChat, whose outcome returns as a WxChatPayEvent over EventBus, or to an
 * offline path that reloads and shows the join dialog. mModel stays null until the first detail
 * response, so most actions return early before then.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.PersonAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.listener.RemarkDialogListener;
import com.landanix.xiangtong.model.ActDetailCallback;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CollectionCallback;
import com.landanix.xiangtong.model.CreateActCallback;
import com.landanix.xiangtong.model.WxChatPayEvent;
import com.landanix.xiangtong.model.WxPayModel;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.im.ChatActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.PayResult;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.ActCreateDialog;
import com.landanix.xiangtong.widget.JoinActDialog;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBaseListener so that taps on participant avatars in PersonAdapter come back to
 * onClick(int).
 */
public class ActDetailActivity extends BaseActivity implements OnBaseListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.civ_face)
    CircleImageView civFace;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_look_area)
    TextView tvLookArea;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.btn_join)
    Button btnJoin;

    /**
     * Compared with participant ids in onClick so the user's own avatar opens nothing; it is an
     * empty string if no user id is stored.
     */
    private String mUserID;
    /**
     * Sent as the "token" parameter with every request this screen makes.
     */
    private String token;
    /**
     * Activity id used for detail, join, favorite and share; it is null if neither the extra nor
     * the URI supplies it.
     */
    private String id;

    /**
     * Last detail loaded by setResultSuccess; null until the first response arrives, which is why
     * click handlers check it.
     */
    private ActDetailCallback mModel;
    /**
     * The pay bottom sheet currently shown, if any; each showPayDialog call replaces it, and goPay
     * dismisses it before starting payment.
     */
    private BottomSheetDialog dialog;
    private IWXAPI api;
    /**
     * Tags the Message that carries the Alipay result from the worker thread to mHandler.
     */
    static final int SDK_PAY_FLAG = 1001;
    /**
     * Built once, on the first share after the detail has loaded, then reused, so its title and
     * image come from that first mModel.
     */
    private ShareFragment mShareFragment;

    /**
     * The same list instance is held by mAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ActDetailCallback.JoinUserListBean> mJoinList = new ArrayList<>();
    private PersonAdapter mAdapter;
    /**
     * "CREATE" or "JOIN" from the launching intent, or set to "JOIN" by showJoinDialog; it steers
     * back navigation.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_detail);
        ButterKnife.bind(this);
        // Registration is needed to receive WxChatPayEvent after a WeChat payment; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            action = intent.getStringExtra("action");
            // A deep-link URI overrides the extra; if the URI has no id query parameter, id
            // becomes null.
            Uri uri = intent.getData();
            if (uri != null) {
                id = uri.getQueryParameter("id");
            }
        }
        mUserID = (String) SharedPreferenceUtil.getInstance().get(this, "userId", "");
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        // The WeChat API object is created and registered here because goWxPay later uses it both
        // to check installation and to send the pay request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        mAdapter = new PersonAdapter(this, mJoinList, this);
        // Participants are laid out six per row.
        rvContainer.setLayoutManager(new GridLayoutManager(this, 6));
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        rvContainer.setAdapter(mAdapter);
        // The create dialog opens while the detail is still loading; its confirm only opens the
        // group chat once mModel exists.
        getActDetail();
        if ("CREATE".equals(action)) {
            showCreateActDialog();
        }
    }

    /**
     * Confirming the dialog opens ChatActivity in group mode (chatType 2), passing the detail's IM
     * group id as "userId".
     */
    private void showCreateActDialog() {
        new ActCreateDialog(this, new RemarkDialogListener() {
            @Override
            public void onConfirm(int score) {
                if (mModel != null) {
                    Intent intent = new Intent(ActDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", mModel.getIm_group_id());
                    intent.putExtra("chatType", 2);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posts device info, token and id to the detail endpoint and passes the data to
     * setResultSuccess; only the success callback is handled here. It is called again after an
     * offline join and after a successful Alipay or WeChat payment to refresh counts and button
     * state.
     */
    private void getActDetail() {
        OkGo.<BaseResponse<ActDetailCallback>>post("https://release-api.app.example/api/activity/detail")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .execute(new JsonCallBack<BaseResponse<ActDetailCallback>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ActDetailCallback>> response) {
                        setResultSuccess(response.body().getData());
                    }

                });
    }

    /**
     * Stores the detail in mModel and renders it. Apart from the banner, every field is filled
     * only when the detail carries a user object.
     */
    private void setResultSuccess(ActDetailCallback callback) {
        mModel = callback;
        GlideLoadUtils.getInstance().glideCenterCropLoad(this, callback.getImage(), ivBanner);
        if (callback.getUser() != null) {
            GlideLoadUtils.getInstance().glideCircleImageView(this, callback.getUser().getAvatar(), civFace);
            tvName.setText(callback.getUser().getNickname());
            // Gender "1" shows the man icon and "2" the woman icon; any other value leaves the
            // current icon unchanged.
            switch (callback.getUser().getGender()) {
                case "1":
                    ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    ivSex.setImageResource(R.drawable.icon_woman);
                    break;
            }
            // Pay type "1" is drawn blue and "2" orange, each showing the server's pay_type_text;
            // other values leave the label untouched.
            switch (callback.getPay_type()) {
                case "1":
                    tvPayType.setTextColor(getResources().getColor(R.color.colorLoginBlue));
                    tvPayType.setText(callback.getPay_type_text());
                    break;
                case "2":
                    tvPayType.setTextColor(getResources().getColor(R.color.colorOrange));
                    tvPayType.setText(callback.getPay_type_text());
                    break;
            }
            tvTime.setText(callback.getCreate_time_text());
            // Collect status "0" means not favorited; any other value marks the icon selected.
            if ("0".equals(callback.getCollect_status())) {
                ivCollection.setSelected(false);
            } else {
                ivCollection.setSelected(true);
            }
            // The lock icon is hidden only for is_password "0"; any other value marks the activity
            // as password protected.
            if ("0".equals(callback.getIs_password())) {
                ivPwd.setVisibility(View.GONE);
            } else {
                ivPwd.setVisibility(View.VISIBLE);
            }
            ivCollection.setVisibility(View.VISIBLE);
            tvTitle.setText(callback.getTitle());
            tvContent.setText(callback.getSub_title());
            tvStartTime.setText(callback.getStart_time_text());
            tvLabel.setText(callback.getTarget());
            // Shows the text "参与" (joined) followed by the counts, e.g. join_num "3" and total_num
            // "10" give "参与3/10".
            tvSignNum.setText("参与" + callback.getJoin_num() + "/" + callback.getTotal_num());
            if (callback.getShop() != null) {
                tvLocation.setText(callback.getShop().getAddress());
            }
            // Refills the adapter's list in place, then the notifyDataSetChanged call below
            // redraws the grid.
            mJoinList.clear();
            mJoinList.addAll(callback.getJoin_user_list());
            // Join status "1" gives the blue button and is also the only state in which
            // onViewClicked starts a join.
            if ("1".equals(callback.getJoin_status())) {
                btnJoin.setBackgroundResource(R.drawable.ll_25dp_blue_bg);
            } else {
                btnJoin.setBackgroundResource(R.drawable.ll_25dp_gray_bg);
            }
            btnJoin.setText(callback.getJoin_status_text());
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.iv_share, R.id.tv_location, R.id.tv_look_area, R.id.btn_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same routing as onBackPressed: after creating, open MainActivity on tab position
                // 1; after joining, on position 2; otherwise just close.
                if ("CREATE".equals(action)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("defaultPosition", 1);
                    startActivity(intent);
                    finish();
                } else if ("JOIN".equals(action)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("defaultPosition", 2);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_collection:
                goCollection();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_location:
                goMap();
                break;
            case R.id.tv_look_area:
                goShopDetail();
                break;
            case R.id.btn_join:
                // Join decision: with no password, if neither pay_type nor the shop's pay_channel
                // is "1", the pay sheet opens with payment and no password field; otherwise the
                // join is sent at once as "offline" with an empty password. With a password, the
                // sheet always shows the password field and shows payment under the same
                // condition. E.g. pay_type "2", pay_channel "0", is_password "1" gives
                // showPayDialog(true, true).
                if (mModel != null && "1".equals(mModel.getJoin_status())) {
                    if ("0".equals(mModel.getIs_password())) {
                        if (!"1".equals(mModel.getPay_type()) && !"1".equals(mModel.getShop().getPay_channel())) {
                            showPayDialog(false, true);
                        } else {
                            goJoinAct("offline", "");
                        }
                    } else {
                        if (!"1".equals(mModel.getPay_type()) && !"1".equals(mModel.getShop().getPay_channel())) {
                            showPayDialog(true, true);
                        } else {
                            showPayDialog(true, false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Nothing happens until the detail has loaded; later calls reuse the first fragment and show
     * it again.
     */
    private void showShareDialog() {
        if (mShareFragment == null) {
            if (mModel == null) {
                return;
            }
            mShareFragment = new ShareFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("action", "activity");
            bundle.putString("title", mModel.getTitle());
            bundle.putString("image", mModel.getImage());
            mShareFragment.setArguments(bundle);
        }
        mShareFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Passes the shop's longitude, latitude and address to MapActivity.
     */
    private void goMap() {
        if (mModel == null) {
            return;
        }
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("longitude", mModel.getShop().getLongX());
        intent.putExtra("latitude", mModel.getShop().getLat());
        intent.putExtra("address", mModel.getShop().getAddress());
        startActivity(intent);
    }

    /**
     * Parses the server's join and total counts and sends the join request only while joinNum <
     * totalNum, so with "10" of "10" the tap does nothing. The payCode given here is reused in
     * goPay together with the pay_str from the response.
     */
    private void goJoinAct(final String payCode, String password) {
        if (mModel != null) {
            int joinNum = Integer.parseInt(mModel.getJoin_num());
            int totalNum = Integer.parseInt(mModel.getTotal_num());
            if (joinNum < totalNum) {
                OkGo.<BaseResponse<CreateActCallback>>post("https://release-api.app.example/api/activity/join")
                        .params("device_type", "android")
                        .params("version", PackageUtils.getVersionName(this))
                        .params("device_brand", SystemUtil.getDeviceBrand())
                        .params("device_version", SystemUtil.getSystemVersion())
                        .params("uuid", SystemUtil.getUniquePsuedoID())
                        .params("token", token)
                        .params("id", id)
                        .params("pay_code", payCode)
                        .params("password", password)
                        .execute(new JsonCallBack<BaseResponse<CreateActCallback>>() {

                            @Override
                            public void onSuccess(Response<BaseResponse<CreateActCallback>> response) {
                                goPay(payCode, response.body().getData().getPay_str());
                            }

                        });
            }
        }
    }

    /**
     * Closes the pay sheet first, then routes by payCode: "alipay" and "wechat" start the matching
     * SDK flow, and anything else, i.e. "offline", counts as joined at once.
     */
    private void goPay(String payCode, String payStr) {
        if (dialog != null) {
            dialog.dismiss();
        }

        switch (payCode) {
            case "alipay":
                goAliPay(payStr);
                break;
            case "wechat":
                goWxPay(payStr);
                break;
            default:
                // An offline join needs no payment result, so the detail is reloaded right away
                // and the join dialog shown.
                getActDetail();
                showJoinDialog();
                break;
        }
    }

    private void showJoinDialog() {
        // Setting action to "JOIN" makes back navigation from here open MainActivity on tab
        // position 2.
        action = "JOIN";
        new JoinActDialog(this, new RemarkDialogListener() {
            @Override
            public void onConfirm(int score) {
                if (mModel != null) {
                    Intent intent = new Intent(ActDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", mModel.getIm_group_id());
                    intent.putExtra("chatType", 2);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Parses pay_str as JSON into WxPayModel and copies its fields into a PayReq, with the package
     * value fixed to "Sign=WXPay". The result does not come back here; it arrives as a
     * WxChatPayEvent in onMessageEvent. Parse or send errors are only printed. The toast tells the
     * user that WeChat is not installed.
     */
    private void goWxPay(String s) {
        if (!api.isWXAppInstalled()) {
            Toasty.info(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            try {
                WxPayModel wechatPay = new Gson().fromJson(s, WxPayModel.class);
                PayReq request = new PayReq();
                request.appId = wechatPay.getAppid();
                request.partnerId = wechatPay.getPartnerid();
                request.prepayId = wechatPay.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wechatPay.getNoncestr();
                request.timeStamp = wechatPay.getTimestamp();
                request.sign = wechatPay.getSign();
                api.sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result map
     * to mHandler under SDK_PAY_FLAG.
     */
    private void goAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActDetailActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's Looper and handleMessage can show toasts and reload the detail.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    getActDetail();
                    Toasty.success(ActDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    // Status 6001 shows a cancel notice ("取消"); every other non-9000 status shows
                    // a payment-failed toast.
                    if (TextUtils.equals(resultStatus, "6001")){
                        Toasty.info(ActDetailActivity.this,"取消",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ActDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Builds a bottom sheet whose password row and payment row appear according to the two flags,
     * and whose confirm button calls goJoinAct with the chosen channel and the typed password.
     */
    private void showPayDialog(boolean needPassword, boolean isNeedPay) {
        if (mModel != null) {
            dialog = new BottomSheetDialog(this);
            View view = getLayoutInflater().inflate(R.layout.act_join_pay_bottom_layout, null);
            LinearLayout llPay = view.findViewById(R.id.ll_pay);
            LinearLayout llPwd = view.findViewById(R.id.ll_pwd);
            TextView tvPwd = view.findViewById(R.id.tv_pwd);
            EditText etPwd = view.findViewById(R.id.et_pwd);
            TextView tvWechat = view.findViewById(R.id.tv_wechat);
            TextView tvAlipay = view.findViewById(R.id.tv_alipay);
            TextView tvPriceText = view.findViewById(R.id.tv_price_text);
            Button btnConfirm = view.findViewById(R.id.btn_confirm);

            // The shown amount is the shop's unit_price, not the activity's own price field.
            tvPriceText.setText("实际支付：" + mModel.getShop().getUnit_price());
            if (needPassword) {
                llPwd.setVisibility(View.VISIBLE);
            } else {
                llPwd.setVisibility(View.GONE);
            }
            if (isNeedPay) {
                llPay.setVisibility(View.VISIBLE);
            } else {
                llPay.setVisibility(View.GONE);
            }
            // The two channel labels act as a pair: selecting one clears the other. Neither starts
            // out selected.
            tvWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvWechat.setSelected(true);
                    tvAlipay.setSelected(false);
                }
            });
            tvAlipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvWechat.setSelected(false);
                    tvAlipay.setSelected(true);
                }
            });
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With payment shown, Alipay is used only when its label is selected, so
                    // confirming without a choice goes down the WeChat path.
                    if (isNeedPay) {
                        if (tvAlipay.isSelected()) {
                            goJoinAct("alipay", etPwd.getText().toString());
                        } else {
                            goJoinAct("wechat", etPwd.getText().toString());
                        }
                    } else {
                        // Without payment the join is sent as "offline", still carrying whatever
                        // password was typed (empty if the row is hidden).
                        goJoinAct("offline", etPwd.getText().toString());
                    }
                }
            });
            dialog.setContentView(view);
            // make the bottom sheet container background transparent
            dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
    }

    /**
     * Opens MerchantsDetailActivity for the shop this activity belongs to.
     */
    private void goShopDetail() {
        if (mModel != null) {
            Intent intent = new Intent(this, MerchantsDetailActivity.class);
            intent.putExtra("id", mModel.getShop_id());
            startActivity(intent);
        }
    }

    /**
     * Sends a toggle request for the favorite and sets the icon from the server's is_collect value
     * rather than flipping it locally; the "收藏成功" (favorited) toast appears only when the result
     * is "1".
     */
    private void goCollection() {
        if (mModel != null) {
            OkGo.<BaseResponse<CollectionCallback>>post("https://release-api.app.example/api/activity/collect_handle")
                    .params("device_type", "android")
                    .params("version", PackageUtils.getVersionName(this))
                    .params("device_brand", SystemUtil.getDeviceBrand())
                    .params("device_version", SystemUtil.getSystemVersion())
                    .params("uuid", SystemUtil.getUniquePsuedoID())
                    .params("token", token)
                    .params("id", id)
                    .execute(new JsonCallBack<BaseResponse<CollectionCallback>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<CollectionCallback>> response) {
                            if ("1".equals(response.body().getData().getIs_collect())) {
                                Toast.makeText(ActDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                ivCollection.setSelected(true);
                            } else {
                                ivCollection.setSelected(false);
                            }
                        }

                    });
        }
    }

    /**
     * Opens the tapped participant's profile unless that participant is the current user.
     */
    @Override
    public void onClick(int position) {
        if (mUserID.equals(mJoinList.get(position).getId())) {
            return;
        }
        Intent intent = new Intent(this, OtherUserActivity.class);
        intent.putExtra("id", mJoinList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Delivered on the main thread after a WeChat payment; code 0 reloads the detail, and any
     * other code is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatPayEvent event) {
        if (event.getCode() == 0) {
            getActDetail();
        }
    }

    /**
     * The system back key follows the same action-based routing as the back icon; with no action
     * it falls back to the default behavior.
     */
    @Override
    public void onBackPressed() {
        if ("CREATE".equals(action)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("defaultPosition", 1);
            startActivity(intent);
            finish();
        } else if ("JOIN".equals(action)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("defaultPosition", 2);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
