package com.landanix.xiangtong.widget;

import android.app.Activity;

/**
 * Huawei (HMS) push is not available in this build: getHMSToken fetches no token and registers
 * nothing with the chat client, so the app runs on its other push channel alone.
 */
public class HMSPushHelper {
  private static HMSPushHelper instance;

  public static HMSPushHelper getInstance() {
    if (instance == null) {
      instance = new HMSPushHelper();
    }
    return instance;
  }

  public void getHMSToken(Activity activity) {
  }
}
