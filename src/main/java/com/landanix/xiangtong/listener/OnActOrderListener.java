package com.landanix.xiangtong.listener;

/**
 * Actions on an activity order.
 */
public interface OnActOrderListener {
    void OnRemark(int position);

    void onClick(int position);
}
