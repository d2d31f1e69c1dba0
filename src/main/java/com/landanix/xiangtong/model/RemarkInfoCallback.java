/*
 * Holds one remark choice's title and image as plain Strings, with a getter and setter for each
 * and no other logic.
 */
package com.landanix.xiangtong.model;

/**
 * One of the three remark choices.
 */
public class RemarkInfoCallback {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
