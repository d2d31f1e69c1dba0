package com.landanix.xiangtong.listener;

/**
 * Actions on a circle or league page and its posts.
 */
public interface OnCircleDynamicListener extends OnDynamicListener {
    void onJoinCircle(String id);

    void onDesc();

    void onAct(String id);

    void onFollow(int position, String userId);

    void onCurrent(int position);

    void onUser(String id);
}
