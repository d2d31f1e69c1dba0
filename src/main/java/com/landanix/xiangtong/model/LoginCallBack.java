/*
 * Wraps the login result in one UserinfoBean with nickname, avatar, token, user id, IM password
 * and profile state. Callers reach every value through getUserinfo, which may return null, so
 * check it first.
 */
package com.landanix.xiangtong.model;

/**
 * Login result; userinfo.profile_status "0" means the profile is incomplete.
 */
public class LoginCallBack {

    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Static, so the binder can create it without a LoginCallBack instance.
     */
    public static class UserinfoBean {

        private String nickname;
        private String avatar;
        private String token;
        /**
         * user_id is text; compare it with equals when matching the user_id fields of other
         * models.
         */
        private String user_id;
        private String im_password;
        /**
         * profile_status is compared as a string, so test for "0" with equals; a null value
         * matches neither "0" nor any other state.
         */
        private String profile_status;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getIm_password() {
            return im_password;
        }

        public void setIm_password(String im_password) {
            this.im_password = im_password;
        }

        public String getProfile_status() {
            return profile_status;
        }

        public void setProfile_status(String profile_status) {
            this.profile_status = profile_status;
        }
    }
}
