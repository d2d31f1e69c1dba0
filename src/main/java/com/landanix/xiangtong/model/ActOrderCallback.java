package com.landanix.xiangtong.model;

/**
 * One of the user's activity orders.
 */
public class ActOrderCallback {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
