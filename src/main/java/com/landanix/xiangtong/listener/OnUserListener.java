package com.landanix.xiangtong.listener;

/**
 * A user row tapped, or its avatar.
 */
public interface OnUserListener extends OnBaseListener {
    void onFace(int position);
}
