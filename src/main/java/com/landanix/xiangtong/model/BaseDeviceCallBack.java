/*
 * Holds two app-wide settings returned together: a web page prefix and a contact number.
 */
package com.landanix.xiangtong.model;

/**
 * Global config: H5 prefix (ends with /) and contact phone.
 */
public class BaseDeviceCallBack {

    /**
     * Stored as given; nothing here adds or checks the trailing slash.
     */
    private String h5_url;
    private String contact_mobile;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }
}
