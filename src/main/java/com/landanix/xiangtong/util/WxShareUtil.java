package com.landanix.xiangtong.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API, registered with APP_ID; built on first use from the application context
 * of the current activity.
 */
public class WxShareUtil {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WxShareUtil instance;

    private final IWXAPI api;

    private WxShareUtil() {
        api = WXAPIFactory.createWXAPI(ActivityCollector.getInstance().currentActivity().getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WxShareUtil getInstance() {
        if (instance == null) {
            instance = new WxShareUtil();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }
}
