package com.landanix.xiangtong.listener;

/**
 * A shop row tapped, or its location.
 */
public interface OnLocationListener extends OnBaseListener {
    void onLocation(int position);
}
