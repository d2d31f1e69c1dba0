/*
 * Names one IM group by its id, with a title and image to show.
 */
package com.landanix.xiangtong.model;

/**
 * One IM chat group.
 */
public class ChatGroupCallback {

    /**
     * Only this field has a setter; title and image stay null unless filled reflectively.
     */
    private String im_group_id;
    private String title;
    private String image;

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
