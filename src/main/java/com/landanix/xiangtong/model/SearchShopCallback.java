package com.landanix.xiangtong.model;

/**
 * A shop in search and collect results.
 */
public class SearchShopCallback {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
