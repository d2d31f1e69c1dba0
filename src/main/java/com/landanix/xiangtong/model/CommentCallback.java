/*
 * Models a comment thread two levels deep: a top-level comment with its author, like count and
 * like state, and a list of replies as ListBean. Each reply has the same fields plus reply_user.
 * ListBean has no list of its own, so replies cannot nest further. Both levels share one UserBean
 * type for users.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * A top-level comment and its replies in list.
 */
public class CommentCallback {

    private String id;
    /**
     * user_id sits beside the nested user object, which holds only avatar and nickname, so the
     * author's id comes from this field.
     */
    private String user_id;
    private String content;
    private String create_time_text;
    /**
     * like_num is text; after a like toggles, parse, adjust and write it back, e.g. "7" becomes
     * "8" on a like, with null or non-numeric input handled.
     */
    private String like_num;
    /**
     * like_status is a string flag; no constants here define its values.
     */
    private String like_status;
    private UserBean user;
    /**
     * Replies to this comment; the list may be null, so check before iterating.
     */
    private List<ListBean> list;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a binder can create replies without a CommentCallback instance.
     */
    public static class ListBean {

        private String id;
        private String user_id;
        private String content;
        private String create_time_text;
        private String like_num;
        private String like_status;
        private UserBean user;
        /**
         * A second UserBean beside user, so one reply can show both its own author and the user
         * named in reply_user.
         */
        private UserBean reply_user;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public void setCreate_time_text(String create_time_text) {
            this.create_time_text = create_time_text;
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public UserBean getReply_user() {
            return reply_user;
        }

        public void setReply_user(UserBean reply_user) {
            this.reply_user = reply_user;
        }
    }

    /**
     * Holds only avatar and nickname; ids come from the user_id fields, and reply_user carries no
     * id at all.
     */
    public static class UserBean {

        private String avatar;
        private String nickname;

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
    }
}
