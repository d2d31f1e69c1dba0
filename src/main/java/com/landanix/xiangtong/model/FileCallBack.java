package com.landanix.xiangtong.model;

/**
 * Upload result: dir_url is sent back to the server, url is shown.
 */
public class FileCallBack {

    private String dir_url;
    private String url;

    public String getDir_url() {
        return dir_url;
    }

    public void setDir_url(String dir_url) {
        this.dir_url = dir_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
