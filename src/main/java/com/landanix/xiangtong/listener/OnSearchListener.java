package com.landanix.xiangtong.listener;

/**
 * A shop tapped in a shop list.
 */
public interface OnSearchListener {
    void onShopClick(int position);
}
