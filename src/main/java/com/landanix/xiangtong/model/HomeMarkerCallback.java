/*
 * Places one marker with a position, a type id and a reward coin value, all held as strings.
 */
package com.landanix.xiangtong.model;

/**
 * A map marker: position, type (1-13) and reward coin.
 */
public class HomeMarkerCallback {

    private String lat;
    private String lng;
    /**
     * The 1 to 13 range is not enforced here; parse and check the value before using it as an
     * index.
     */
    private String type_id;
    /**
     * reward_coin is text, so parse it before arithmetic.
     */
    private String reward_coin;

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

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getReward_coin() {
        return reward_coin;
    }

    public void setReward_coin(String reward_coin) {
        this.reward_coin = reward_coin;
    }
}
