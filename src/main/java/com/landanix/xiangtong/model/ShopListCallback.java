/*
 * Holds a store's id, title, address and city_name as plain Strings. Each has a getter and setter
 * and nothing checks the values, so any field stays null until it is set.
 */
package com.landanix.xiangtong.model;

/**
 * A store to pick when creating an activity.
 */
public class ShopListCallback {

    private String id;
    private String title;
    private String address;
    private String city_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
