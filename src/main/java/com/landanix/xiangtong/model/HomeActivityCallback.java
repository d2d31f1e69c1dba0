package com.landanix.xiangtong.model;

/**
 * An activity row in the home and search lists.
 */
public class HomeActivityCallback {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
