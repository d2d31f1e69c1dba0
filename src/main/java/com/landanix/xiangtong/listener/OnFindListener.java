package com.landanix.xiangtong.listener;

/**
 * Opens an activity's detail.
 */
public interface OnFindListener {
    void onActivityDetail(String activityId);
}
