/*
 * Returns a post's new like state and count after a like request, so the caller can update the row
 * from the server's values.
 */
package com.landanix.xiangtong.model;

/**
 * Result of liking a post.
 */
public class DynamicLikeCallback {

    private String like_status;
    private String like_num;

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }
}
