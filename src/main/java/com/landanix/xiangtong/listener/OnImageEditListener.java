package com.landanix.xiangtong.listener;

/**
 * Add a picture, or act on the one at position.
 */
public interface OnImageEditListener {
    void onAdd();

    void onEdit(int position);
}
