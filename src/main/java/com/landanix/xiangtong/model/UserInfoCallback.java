package com.landanix.xiangtong.model;

import org.litepal.crud.LitePalSupport;

/**
 * Nickname and avatar of an IM user or group, cached by username (the IM id).
 */
public class UserInfoCallback extends LitePalSupport {

    private String username;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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
}
