package com.landanix.xiangtong.listener;

/**
 * Actions on a system message.
 */
public interface OnSysListener {
    void onFace(int position);

    void onClick(int position);

    void onDelSys(int position);
}
