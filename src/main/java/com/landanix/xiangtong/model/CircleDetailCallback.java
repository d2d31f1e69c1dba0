/*
 * Describes a circle for its header: name, description, background, member count and the viewer's
 * join state, plus a list of members, each with their own follow state. A join or leave result can
 * be written back through setJoin_num and setJoin_status to refresh the header without reloading.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * Circle header: join state, members and their follow state.
 */
public class CircleDetailCallback {

    private String id;
    private String name;
    private String desc;
    private String background_image;
    /**
     * join_num is a count held as text; parse it before arithmetic, e.g. "12" parses to 12, and
     * handle null or empty input.
     */
    private String join_num;
    /**
     * join_status is compared as a string; no constants here fix its values.
     */
    private String join_status;
    /**
     * May be null, so callers iterating it should check first.
     */
    private List<UserListBean> user_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getJoin_status() {
        return join_status;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    /**
     * Static, so it can be created without a CircleDetailCallback instance, as reflective binders
     * need.
     */
    public static class UserListBean {

        private String avatar;
        private String nickname;
        private String user_id;
        /**
         * Each member carries its own follow_status, so following one member changes only that
         * entry.
         */
        private String follow_status;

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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFollow_status() {
            return follow_status;
        }

        public void setFollow_status(String follow_status) {
            this.follow_status = follow_status;
        }
    }
}
