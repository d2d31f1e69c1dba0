package com.landanix.xiangtong.model;

/**
 * Result of a like: is_like for shops, like_status for comments.
 */
public class LikeCallback {

    private String is_like;
    private String like_status;

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }
}
