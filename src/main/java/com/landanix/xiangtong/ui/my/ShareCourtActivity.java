/*
 * Shows a web page in a WebView and lets that page call native code through JSInterface: it can
 * set the toolbar title, download and share an image, or start a top-up. A top-up posts the amount
 * and pay code to the recharge endpoint, then passes the returned pay string to the WeChat or
 * Alipay SDK. A successful payment from either path reloads the page through reLoadWeb. Titles
 * sent by the page are kept as a stack in titleList, which both back handlers pop in step with the
 * WebView history. onDestroy sets wvContent to null, and reLoadWeb checks for that so a late
 * payment result is ignored.
 */
package com.landanix.xiangtong.ui.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CreateActCallback;
import com.landanix.xiangtong.model.WxChatPayEvent;
import com.landanix.xiangtong.model.WxPayModel;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.PayResult;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.util.ToastUtil;
import com.landanix.xiangtong.util.WxShareUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareCourtActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Looked up by hand in onCreate rather than bound by annotation; it is set to null in
     * onDestroy, which reLoadWeb checks.
     */
    WebView wvContent;
    /**
     * Built once in onCreate and loaded again unchanged by reLoadWeb.
     */
    private String url;
    private String urlBase;
    /**
     * Stack of titles pushed by the page's changeTitle calls; the top entry is the title on
     * screen.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Message "what" tag that links the message posted by the Alipay thread in goAliPay to the
     * case in mHandler.
     */
    static final int SDK_PAY_FLAG = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        wvContent = findViewById(R.id.wv_content);
        tvTitle.setText("分享有礼");

        // The base address is read from SharedPreferences under "h5Url". The next line adds the
        // page path and a query string with device type, app version, brand, OS version, a device
        // id and the saved token.
        urlBase = (String) SharedPreferenceUtil.getInstance().get(ShareCourtActivity.this, "h5Url", "");
        url = urlBase + "pages/share1/share1?device_type=android&version=" + PackageUtils.getVersionName(this) + "&device_brand=" + SystemUtil.getDeviceBrand() + "&device_version=" + SystemUtil.getSystemVersion()
                + "&uuid=" + SystemUtil.getUniquePsuedoID() + "&token=" + (String) SharedPreferenceUtil.getInstance().get(ShareCourtActivity.this, "token", "");
        WebSettings ws = wvContent.getSettings();
        // The page's scripts and the bridge added below both need JavaScript enabled.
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
        // With no-cache mode each load goes to the network, so reLoadWeb shows current data even
        // though the app cache is switched on above.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wvContent.loadUrl(url);
        // JavaScript reaches JSInterface through a global object named "android", for example
        // android.changeTitle("x").
        wvContent.addJavascriptInterface(new JSInterface(), "android");
        // Subscribes onMessageEvent to WeChat pay results; onDestroy removes the subscription.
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
     * On-screen back button; it does the same as onBackPressed.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (wvContent.canGoBack()) {
            // A title is popped only when the WebView can go back. For example, with the stack
            // ["A","B"], one back removes B and shows A; the next back removes A, the stack is
            // empty and the default title returns.
            if (titleList.size() > 0) {
                titleList.remove(titleList.size() - 1);
                if (titleList.size() == 0) {
                    tvTitle.setText("分享有礼");
                } else {
                    tvTitle.setText(titleList.get(titleList.size() - 1));
                }
            }
            wvContent.goBack();
        } else {
            finish();
        }
    }

    /**
     * Steps back through web history instead of closing; super is never called, so finish() is the
     * only way out.
     */
    @Override
    public void onBackPressed() {
        if (wvContent.canGoBack()) {
            if (titleList.size() > 0) {
                titleList.remove(titleList.size() - 1);
                if (titleList.size() == 0) {
                    tvTitle.setText("分享有礼");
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
        // After destroy, the view is set to null so a payment callback that arrives later returns
        // early in reLoadWeb.
        wvContent.destroy();
        wvContent = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Methods called by the page's JavaScript; only changeTitle moves its work onto the UI thread.
     */
    class JSInterface {
        /**
         * Pushes the title so the back handlers can restore the earlier one.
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
         * type selects the share target in saveImage, and url is the image to fetch.
         */
        @JavascriptInterface
        public void share(String type, String url) {
            goSaveImage(type, url);//文件下载并存放手机本地并刷新相册
        }

        /**
         * price goes to the server as the amount string, without conversion.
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
        // OkParamsUtil merges these two fields with the app's base parameters. payType is final
        // because the callback below reads it.
        Map<String, String> params = new HashMap<>();
        params.put("amount", price);
        params.put("pay_code", payType);
        PostRequest<BaseResponse<CreateActCallback>> request = OkGo.<BaseResponse<CreateActCallback>>post("https://release-api.app.example/api/recharge/create").
                params(OkParamsUtil.getBaseMapParams(ShareCourtActivity.this, params));
        request.execute(new JsonCallBack<BaseResponse<CreateActCallback>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CreateActCallback>> response) {
                // The server's pay_str is the payment payload; its format depends on payType.
                goPay(payType, response.body().getData().getPay_str());
            }
        });
    }

    /**
     * Only "alipay" and "wechat" start a payment; any other value does nothing.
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
        // Without the WeChat app installed, no request is sent and only a toast is shown.
        if (!WxShareUtil.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.showToast(ShareCourtActivity.this, "您的设备未安装微信客户端");
        } else {
            try {
                // The JSON parse and the SDK call share one try block; a failure is only printed,
                // and the user sees nothing.
                WxPayModel wxReqCallback = new Gson().fromJson(payStr, WxPayModel.class);
                PayReq request = new PayReq();
                request.appId = wxReqCallback.getAppid();
                request.partnerId = wxReqCallback.getPartnerid();
                request.prepayId = wxReqCallback.getPrepayid();
                // The only field that is not taken from the server payload.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxReqCallback.getNoncestr();
                request.timeStamp = wxReqCallback.getTimestamp();
                request.sign = wxReqCallback.getSign();
                WxShareUtil.getInstance().getApi().sendReq(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MAIN thread mode lets the handler touch the WebView and title. Only code 0 reloads the page;
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatPayEvent event) {
        if (event.getCode() == 0) {
            reLoadWeb();
        }
    }

    /**
     * Resets the title and reloads the starting URL; it is safe to call after onDestroy thanks to
     * the null check.
     */
    private void reLoadWeb() {
        if (wvContent == null) {
            return;
        }
        tvTitle.setText("分享有礼");
        wvContent.loadUrl(url);
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that creates it, here the
     * activity's main thread. So handleMessage can show toasts and reload the WebView.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in goAliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals accepts null, so a missing status falls through to the
                    // failure toast. Only "9000" reloads the page; "6001" shows the cancel toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        reLoadWeb();
                        ToastUtil.showToast(ShareCourtActivity.this, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(ShareCourtActivity.this, "支付取消");
                    } else {
                        ToastUtil.showToast(ShareCourtActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void goAliPay(String payStr) {
        // payV2 blocks until the payment UI returns, so it runs on its own thread and hands the
        // result back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShareCourtActivity.this);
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

    /**
     * Needs storage write permission before saveImage runs.
     */
    private void goSaveImage(final String type, final String url) {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                saveImage(type, url);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                // When a rationale is due, the dialog's grant button calls this method again,
                // which asks for permission again. Otherwise only a toast is shown.
                if (permission.shouldRationale()) {
                    new AlertDialog.Builder(ShareCourtActivity.this)
                            .setTitle("提示")
                            .setMessage("如果你拒绝了权限，你将无法打开保存文件，请点击授予权限")
                            .setPositiveButton("授予", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goSaveImage(type, url);
                                }
                            })
                            .create()
                            .show();
                } else {
                    Toast.makeText(ShareCourtActivity.this, "本次打开保存文件授权失败,请手动去设置页打开权限，或者重试授权权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void saveImage(final String type, String pictureUrl) {
        // pictureUrl is first treated as a local path.
        final File file = new File(pictureUrl);
        // If a file already exists at that path, only its location is shown and nothing is shared.
        if (file.exists()) {
            ToastUtil.showToast(this, "图片保存在" + file.getAbsolutePath());
        } else {
            // Otherwise the URL is downloaded, and the downloaded File is the response body.
            OkGo.<File>get(pictureUrl).execute(new FileCallback() {
                @Override
                public void onSuccess(Response<File> response) {
                    if (response.body() != null) {
                        try {
                            // Asks the media scanner to index the new file so it shows in the
                            // gallery. A failure here is caught, so sharing still happens.
                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            localIntent.setData(Uri.fromFile(response.body()));
                            sendBroadcast(localIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // "wx", "qq" and "pyq" each go to their CommonUtil share call; any other
                        // type leaves the image saved but not shared.
                        switch (type) {//type	String	分享平台   微信:wx ，qq:qq，朋友圈：pyq
                            case "wx":
                                CommonUtil.shareImgToWx(ShareCourtActivity.this, response.body().getAbsolutePath());
                                break;
                            case "qq":
                                CommonUtil.shareImgToQQ(ShareCourtActivity.this, response.body().getAbsolutePath());
                                break;
                            case "pyq":
                                CommonUtil.shareImgToWxCircle(ShareCourtActivity.this, response.body().getAbsolutePath());
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    // No toast once the activity is finishing.
                    if (!isFinishing())
                        Toast.makeText(ShareCourtActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
