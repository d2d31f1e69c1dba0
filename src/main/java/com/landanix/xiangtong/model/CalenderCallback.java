package com.landanix.xiangtong.model;

/**
 * A day with activities, as y-M-d.
 */
public class CalenderCallback {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
