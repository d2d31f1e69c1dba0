package com.landanix.xiangtong.listener;

/**
 * The pay channel chosen: alipay, wechat or offline.
 */
public interface PayDialogListener {
    void onPay(String payChannel);
}
