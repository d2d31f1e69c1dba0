package com.landanix.xiangtong.listener;

/**
 * Confirm/cancel of a tip dialog.
 */
public interface OnBaseConfirmListener {
    void onConfirm();

    void onCancel();
}
