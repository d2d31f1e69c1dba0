package com.landanix.xiangtong.listener;

/**
 * Actions on a post in a feed.
 */
public interface OnDynamicListener {
    void onLike(int position);

    void onReport(String id, String userId, String nickName, String image, String action, int position);
}
