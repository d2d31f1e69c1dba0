package com.landanix.xiangtong.model;

/**
 * Posted with the WeChat pay result code; 0 means paid.
 */
public class WxChatPayEvent {

    private int code;

    public WxChatPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
