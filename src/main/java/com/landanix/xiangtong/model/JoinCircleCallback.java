/*
 * Returns a circle's new member count and join state after joining or leaving; the names match
 * CircleDetailCallback's setters, so the header can be updated from them.
 */
package com.landanix.xiangtong.model;

/**
 * Result of joining or leaving a circle.
 */
public class JoinCircleCallback {

    private String join_num;
    private String join_status;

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
}
