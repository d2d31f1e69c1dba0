/*
 * Hosts a web page for an activity's reward mode and pays for any recharge the page asks for
 * through native Alipay or WeChat payment. onCreate builds the page URL from a stored base URL,
 * the intent's id, device details and the stored token. It then configures the WebView and exposes
 * a JSInterface to the page under the name "android". The page calls JSInterface to leave, change
 * the title or start a recharge; goRecharge gets a payment string from the server, and goPay
 * dispatches it by pay type. Alipay results come back through mHandler and WeChat results through
 * an EventBus WxChatPayEvent, and on success both reload the page through reLoadWeb.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CreateActCallback;
import com.landanix.xiangtong.model.WxChatPayEvent;
import com.landanix.xiangtong.model.WxPayModel;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.PayResult;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.util.ToastUtil;
import com.landanix.xiangtong.util.WxShareUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardModelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Has no binding annotation, so onCreate looks it up itself after ButterKnife.bind.
     */
    WebView wvContent;

    /**
     * Activity id from the launching intent; it goes into the page URL and is forwarded to
     * ActDetailV2Activity whenever this screen exits.
     */
    private String id;
    private String urlBase;
    /**
     * The full page URL is kept so reLoadWeb can load the same page again after a payment.
     */
    private String url;
    /**
     * The what code that marks Alipay results posted to mHandler.
     */
    static final int SDK_PAY_FLAG = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_model);
        ButterKnife.bind(this);
        wvContent = findViewById(R.id.wv_content);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }

        tvTitle.setText("赏金模式");
        urlBase = (String) SharedPreferenceUtil.getInstance().get(this, "h5Url", "");
        // The query carries the id, device type, app version, brand, system version, a device id
        // and the token; each preference read falls back to "" when nothing is stored.
        url = urlBase + "pages/reward_model/reward_model?id=" + id + "&device_type=android" + "&version=" + PackageUtils.getVersionName(this)
                + "&device_brand=" + SystemUtil.getDeviceBrand() + "&device_version=" + SystemUtil.getSystemVersion() + "&uuid="
                + SystemUtil.getUniquePsuedoID()+"&token="+ SharedPreferenceUtil.getInstance().get(this, "token", "");
        WebSettings set = wvContent.getSettings();
        set.setJavaScriptEnabled(true);//允许使用js
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setAllowFileAccess(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        set.setSupportZoom(false);//不允许webview 放大缩小
        set.setBuiltInZoomControls(false);//不显示内置缩放工具条
        set.setUseWideViewPort(true);
        set.setSupportMultipleWindows(false);
        set.setAppCacheEnabled(true);
        set.setDomStorageEnabled(true);
        set.setGeolocationEnabled(true);
        set.setAppCacheMaxSize(Long.MAX_VALUE);
        set.setPluginState(WebSettings.PluginState.ON_DEMAND);
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.loadUrl(url);
        wvContent.addJavascriptInterface(new JSInterface(), "android");
        // Lets onMessageEvent receive WeChat pay results; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Goes back through the page's history first and resets the title, which changeTitle may
        // have set to "充值"; only when there is no history does it open ActDetailV2Activity with
        // action CREATE and finish.
        if (wvContent.canGoBack()) {
            tvTitle.setText("赏金模式");
            wvContent.goBack();
        } else {
            Intent intent = new Intent(this, ActDetailV2Activity.class);
            intent.putExtra("id", id);
            intent.putExtra("action", "CREATE");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Mirrors onViewClicked so that the hardware back key and the toolbar back button act the same
     * way.
     */
    @Override
    public void onBackPressed() {
        if (wvContent.canGoBack()) {
            tvTitle.setText("赏金模式");
            wvContent.goBack();
        } else {
            Intent intent = new Intent(this, ActDetailV2Activity.class);
            intent.putExtra("id", id);
            intent.putExtra("action", "CREATE");
            startActivity(intent);
            finish();
        }
    }

    class JSInterface {
        @JavascriptInterface
        public void createFinish() {
            Intent intent = new Intent(RewardModelActivity.this, ActDetailV2Activity.class);
            intent.putExtra("id", id);
            intent.putExtra("action", "CREATE");
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void createSuccess() {
            ToastUtil.showToast(RewardModelActivity.this, "打赏成功");
            Intent intent = new Intent(RewardModelActivity.this, ActDetailV2Activity.class);
            intent.putExtra("id", id);
            intent.putExtra("action", "CREATE");
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void changeTitle() {
            // JS回调不在主线程，切回主线程更新标题
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTitle.setText("充值");
                }
            });
        }

        @JavascriptInterface
        public void recharge(String payType, String amount) {
            goRecharge(payType, amount);
        }
    }

    /**
     * Sends amount and pay_code merged with the base params; on success the returned pay_str goes
     * to goPay together with the same payType.
     */
    public void goRecharge(String payType, String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("pay_code", payType);
        OkGo.<BaseResponse<CreateActCallback>>post("https://release-api.example/api/recharge/create")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(new JsonCallBack<BaseResponse<CreateActCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateActCallback>> response) {
                        goPay(payType, response.body().getData().getPay_str());
                    }
                });
    }

    private void goPay(String payType, String payStr) {
        // Only "alipay" and "wechat" are handled; any other payType does nothing after the server
        // call.
        switch (payType) {
            case "alipay":
                goAliPay(payStr);
                break;
            case "wechat":
                goWxPay(payStr);
                break;
        }
    }

    private void goWxPay(String str) {
        // Checks for the WeChat client before parsing, so nothing is sent when it is missing.
        if (!WxShareUtil.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.showToast(this, "您的设备未安装微信客户端");
            return;
        }
        try {
            Gson gson = new Gson();
            // The pay string is JSON whose fields fill the PayReq, while packageValue is always
            // "Sign=WXPay"; a parse failure is caught and printed, and no request is sent.
            WxPayModel wxPayModel = gson.fromJson(str, WxPayModel.class);
            PayReq request = new PayReq();
            request.appId = wxPayModel.getAppid();
            request.partnerId = wxPayModel.getPartnerid();
            request.prepayId = wxPayModel.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxPayModel.getNoncestr();
            request.timeStamp = wxPayModel.getTimestamp();
            request.sign = wxPayModel.getSign();
            WxShareUtil.getInstance().getApi().sendReq(request);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatPayEvent event) {
        // Only code 0 reloads the page; other codes are ignored here.
        if (event.getCode() == 0) {
            reLoadWeb();
        }
    }

    /**
     * Resets the title and loads the stored url again, so the page shows the state after the
     * recharge.
     */
    private void reLoadWeb() {
        tvTitle.setText("赏金模式");
        wvContent.loadUrl(url);
    }

    private void goAliPay(String payString) {
        // payV2 runs on a new thread, and its result map is posted to mHandler so the UI work
        // happens on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RewardModelActivity.this);
                Map<String, String> result = alipay.payV2(payString, true);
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
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may touch the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        reLoadWeb();
                        ToastUtil.showToast(RewardModelActivity.this, "支付成功");
                    } else {
                        // 6001 is shown as a cancellation; every other status besides 9000 is
                        // reported as a failure.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast(RewardModelActivity.this, "支付取消");
                        } else {
                            // 其他值判断为支付失败
                            ToastUtil.showToast(RewardModelActivity.this, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Destroys the WebView, drops the reference and unregisters from EventBus to match the
        // registration in onCreate.
        wvContent.destroy();
        wvContent = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
