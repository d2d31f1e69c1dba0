package com.landanix.xiangtong.listener;

/**
 * Dialog result; position is the chosen item (0 when there is no choice).
 */
public interface RemarkDialogListener {
    void onConfirm(int position);

    void onCancel();
}
