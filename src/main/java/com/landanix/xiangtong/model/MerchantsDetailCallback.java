/*
 * Describes a shop detail header: the viewer's collect, follow and like state, the like count,
 * title, image list and owning user. A like, collect or follow result can be written back through
 * the matching setter to refresh the header.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * Shop detail header.
 */
public class MerchantsDetailCallback {

    private String collect_status;
    private String follow_status;
    /**
     * like_num is text; parse it before arithmetic, e.g. "3" becomes 3, and handle null or
     * non-numeric input.
     */
    private String like_num;
    private String like_status;
    private String title;
    /**
     * Image addresses as plain strings; the list may be null or empty, so check its size before
     * indexing.
     */
    private List<String> images_list;
    /**
     * user_id at top level and user.id inside UserBean both identify a user; nothing here ties
     * them together, so code that compares owners must pick one consistently.
     */
    private String user_id;
    private UserBean user;

    public String getCollect_status() {
        return collect_status;
    }

    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImages_list() {
        return images_list;
    }

    public void setImages_list(List<String> images_list) {
        this.images_list = images_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A static nested type distinct from other models' UserBean classes; it adds id and gender.
     */
    public static class UserBean {

        private String id;
        private String avatar;
        private String nickname;
        private String gender;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
