package com.landanix.xiangtong.listener;

/**
 * Actions on a school page and its posts.
 */
public interface OnSchoolDynamicListener extends OnDynamicListener {
    void onAct(String id);

    void onCurrent(int position);

    void onFollow(int position, String userId);
}
