package com.landanix.xiangtong.model;

/**
 * Result of follow/unfollow: is_follow "1" when now followed.
 */
public class FollowCallback {

    private String is_follow;

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
