/*
 * Groups the activities found at one coordinate pair, so a map point can open its own list.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * The activities at one map point (lat, lng).
 */
public class AllActCallback {

    /**
     * Coordinates are strings; parse them before numeric use and expect failure on null or
     * non-numeric text.
     */
    private String lat;
    private String lng;
    private List<HomeActCallback> list;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<HomeActCallback> getList() {
        return list;
    }

    public void setList(List<HomeActCallback> list) {
        this.list = list;
    }
}
