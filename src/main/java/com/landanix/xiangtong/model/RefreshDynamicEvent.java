/*
 * Holds one change notice for a post. All five values are fixed in the constructor and only read
 * back afterwards. number and like_status stay Strings rather than being turned into a count or a
 * flag.
 */
package com.landanix.xiangtong.model;

/**
 * Posted when a post's comment count ("COMMENT") or likes ("LIKE") changed; position -1 means no list row.
 */
public class RefreshDynamicEvent {

    private int position;
    private String id;
    private String type;
    private String number;
    /**
     * The underscore name is used as it stands, and the getter below matches it.
     */
    private String like_status;

    public RefreshDynamicEvent(int position, String id, String type, String number, String like_status) {
        this.position = position;
        this.id = id;
        this.type = type;
        this.number = number;
        this.like_status = like_status;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getLike_status() {
        return like_status;
    }
}
