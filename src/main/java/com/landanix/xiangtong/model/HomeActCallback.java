package com.landanix.xiangtong.model;

/**
 * An activity card under the home map.
 */
public class HomeActCallback {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
