package com.landanix.xiangtong.listener;

/**
 * Actions on a profile page: open an activity, switch tab.
 */
public interface OnMyListener {
    void onAct(String id);

    void onCurrent(int position);
}
