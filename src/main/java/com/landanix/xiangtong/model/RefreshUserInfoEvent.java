package com.landanix.xiangtong.model;

/**
 * Posted when the user's profile data changed; type says what ("Follow", "Signature").
 */
public class RefreshUserInfoEvent {

    private String type;

    public RefreshUserInfoEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
