/*
 * Shows a web page in a WebView with a JavaScript bridge named "android" that can set the toolbar
 * title or start a top-up; this page has no image sharing. A top-up posts amount and pay code to
 * the recharge endpoint, then hands the returned pay string to WeChat or Alipay. A successful
 * payment reloads the page, via an EventBus event for WeChat or a main-thread Handler message for
 * Alipay. titleList holds the titles the page pushed, and the back handlers pop it as the WebView
 * goes back. onDestroy sets wvContent to null, which reLoadWeb checks.
 */
package com.landanix.xiangtong.ui.my;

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
import com.lzy.okgo.request.PostRequest;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    WebView wvContent;
    /**
     * Built once in onCreate from the "h5Url" base, the page path and a query of device details
     * and the saved token; reLoadWeb loads it again.
     */
    private String url;
    private String urlBase;
    /**
     * Stack of titles from changeTitle; the top entry is the title on screen.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Tags the Alipay result message so mHandler can recognise it.
     */
    static final int SDK_PAY_FLAG = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        wvContent = findViewById(R.id.wv_content);
        tvTitle.setText("任务中心");

        urlBase = (String) SharedPreferenceUtil.getInstance().get(TaskCenterActivity.this, "h5Url", "");
        url = urlBase + "pages/mission_center/mission_center?device_type=android&version=" + PackageUtils.getVersionName(this) + "&device_brand=" + SystemUtil.getDeviceBrand() + "&device_version=" + SystemUtil.getSystemVersion()
                + "&uuid=" + SystemUtil.getUniquePsuedoID() + "&token=" + (String) SharedPreferenceUtil.getInstance().get(TaskCenterActivity.this, "token", "");
        WebSettings ws = wvContent.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAllowFileAccess(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setSupportMultipleWindows(false);
        ws.setAppCacheEnabled(true);// 是否使用缓存
        ws.setDomStorageEnabled(true);// DOM Storage
        ws.setGeolocationEnabled(true);// 启用地理定位
        ws.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓冲大小
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // No-cache mode makes every load, including reLoadWeb, fetch the page again.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wvContent.loadUrl(url);
        // Page scripts call the bridge as android.changeTitle(...) or android.recharge(...).
        wvContent.addJavascriptInterface(new JSInterface(), "android");
        // Subscribes onMessageEvent to WeChat pay results until onDestroy.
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

    /**
     * Same back logic as onBackPressed: the title is popped only when the WebView can go back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (wvContent.canGoBack()) {
            // For example, with the stack ["A","B"], one back shows A, and a second back empties
            // the stack and restores "任务中心".
            if (titleList.size() > 0) {
                titleList.remove(titleList.size() - 1);
                if (titleList.size() == 0) {
                    tvTitle.setText("任务中心");
                } else {
                    tvTitle.setText(titleList.get(titleList.size() - 1));
                }
            }
            wvContent.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (wvContent.canGoBack()) {
            if (titleList.size() > 0) {
                titleList.remove(titleList.size() - 1);
                if (titleList.size() == 0) {
                    tvTitle.setText("任务中心");
                } else {
                    tvTitle.setText(titleList.get(titleList.size() - 1));
                }
            }
            wvContent.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Setting the field to null makes reLoadWeb skip any payment result that arrives after the
        // activity is gone.
        wvContent.destroy();
        wvContent = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class JSInterface {
        /**
         * Pushes the title so the back handlers can restore the previous one.
         */
        @JavascriptInterface
        public void changeTitle(final String title) {
            // JS回调不在主线程，切回主线程更新标题
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    titleList.add(title);
                    tvTitle.setText(title);
                }
            });
        }

        /**
         * price is sent to the server as the amount, unchanged.
         */
        @JavascriptInterface
        public void recharge(String payType, String price) {
            goRecharge(payType, price);//支付type 微信：wechat ，支付宝：alipay
        }
    }

    /**
     * 充值
     */
    public void goRecharge(final String payType, String price) {
        // OkParamsUtil merges these fields with the base request parameters. payType is final so
        // the success callback can pass it on.
        Map<String, String> params = new HashMap<>();
        params.put("amount", price);
        params.put("pay_code", payType);
        PostRequest<BaseResponse<CreateActCallback>> request = OkGo.<BaseResponse<CreateActCallback>>post("https://release-api.app.example/api/recharge/create").
                params(OkParamsUtil.getBaseMapParams(TaskCenterActivity.this, params));
        request.execute(new JsonCallBack<BaseResponse<CreateActCallback>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CreateActCallback>> response) {
                goPay(payType, response.body().getData().getPay_str());
            }
        });
    }

    /**
     * Only "alipay" and "wechat" lead to a payment; other values are ignored.
     */
    private void goPay(String payType, String payStr) {
        switch (payType) {
            case "alipay":
                goAliPay(payStr);
                break;
            case "wechat":
                goWxPay(payStr);
                break;
            default:
                break;
        }
    }

    private void goWxPay(String payStr) {
        // With the WeChat app missing, only a toast is shown.
        if (!WxShareUtil.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.showToast(TaskCenterActivity.this, "您的设备未安装微信客户端");
        } else {
            try {
                // Unlike the share page, a failed parse or send here shows a failure toast as well
                // as the stack trace.
                WxPayModel wxReqCallback = new Gson().fromJson(payStr, WxPayModel.class);
                PayReq request = new PayReq();
                request.appId = wxReqCallback.getAppid();
                request.partnerId = wxReqCallback.getPartnerid();
                request.prepayId = wxReqCallback.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxReqCallback.getNoncestr();
                request.timeStamp = wxReqCallback.getTimestamp();
                request.sign = wxReqCallback.getSign();
                WxShareUtil.getInstance().getApi().sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(TaskCenterActivity.this, "支付失败");
            }
        }
    }

    /**
     * Runs on the main thread, so it can reload the WebView. Only code 0 counts as success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatPayEvent event) {
        if (event.getCode() == 0) {
            reLoadWeb();
        }
    }

    /**
     * Guarded against calls after onDestroy; resets the title and reloads the starting URL.
     */
    private void reLoadWeb() {
        if (wvContent == null) {
            return;
        }
        tvTitle.setText("任务中心");
        wvContent.loadUrl(url);
    }

    /**
     * Bound to the main looper because it is created while the activity is being built on the main
     * thread. This lets handleMessage update the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals tolerates null. "9000" reloads and shows the success toast,
                    // "6001" shows the cancel toast, and anything else shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        reLoadWeb();
                        ToastUtil.showToast(TaskCenterActivity.this, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(TaskCenterActivity.this, "支付取消");
                    } else {
                        ToastUtil.showToast(TaskCenterActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void goAliPay(String payStr) {
        // payV2 blocks until the payment UI finishes, so it runs on a new thread and posts its
        // result map to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TaskCenterActivity.this);
                Map<String, String> result = alipay.payV2(payStr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
