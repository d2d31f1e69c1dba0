package com.landanix.xiangtong.listener;

/**
 * Row click: position of the tapped item.
 */
public interface OnBaseListener {
    void onClick(int position);
}
