package com.landanix.xiangtong.model;

/**
 * Result of creating or paying an activity; pay_str is WeChat JSON or an Alipay order string.
 */
public class CreateActCallback {

    private String activity_id;
    private String pay_str;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }
}
