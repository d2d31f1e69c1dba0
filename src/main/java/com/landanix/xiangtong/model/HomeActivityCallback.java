/*
 * Holds an activity row's id, title, image, address and start time as text.
 */
package com.landanix.xiangtong.model;

/**
 * An activity row in the home and search lists.
 */
public class HomeActivityCallback {

    /**
     * Only id has a setter; the other four fields are read-only here and stay null unless filled
     * reflectively.
     */
    private String id;
    private String title;
    private String image;
    private String address;
    private String start_time_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_time_text() {
        return start_time_text;
    }
}
