/*
 * Sets up the Hyphenate IM client with default options and reports whether a login is remembered.
 */
package com.landanix.xiangtong.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * IM 帮助类
 */
public class DemoHelper {

    private static DemoHelper instance;

    /**
     * Created on first call; synchronized so concurrent first calls share one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMClient.getInstance().init(context, new EMOptions());
    }

    /**
     * Reports whether the client remembers an earlier login, not whether it is connected right
     * now.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }
}
