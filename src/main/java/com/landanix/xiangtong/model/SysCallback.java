/*
 * Holds one system message: id, user_id, the sender's avatar and nickname, the content,
 * create_time_text, and an OtherIdBean with the linked ids. Only id, user_id and other_id have
 * setters; the other four fields can only be read here.
 */
package com.landanix.xiangtong.model;

/**
 * A system message; other_id points at a shop or an activity.
 */
public class SysCallback {

    private String id;
    private String user_id;
    /**
     * This is a nested object, not a String. Nothing in this class requires exactly one of its two
     * ids to be filled, so check both for null before following the link.
     */
    private OtherIdBean other_id;
    private String avatar;
    private String nickname;
    private String content;
    private String create_time_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public OtherIdBean getOther_id() {
        return other_id;
    }

    public void setOther_id(OtherIdBean other_id) {
        this.other_id = other_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    /**
     * Static nested class, so it can be created and filled without an outer SysCallback instance.
     */
    public static class OtherIdBean {

        private String shop_id;
        private String activity_id;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }
    }
}
