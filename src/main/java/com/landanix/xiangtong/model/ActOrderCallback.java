/*
 * Holds one activity order as text for a list row, read only through getters.
 */
package com.landanix.xiangtong.model;

/**
 * One of the user's activity orders.
 */
public class ActOrderCallback {

    /**
     * Only id has a setter, so title, image, status_text, start_time_text and address can be
     * filled only by reflective binding and otherwise stay null.
     */
    private String id;
    private String title;
    private String image;
    private String status_text;
    private String start_time_text;
    private String address;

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

    public String getStatus_text() {
        return status_text;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public String getAddress() {
        return address;
    }
}
