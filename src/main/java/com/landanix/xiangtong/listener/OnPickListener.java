/*
 * Callbacks from a city picker: a chosen city with its row, cancel, or locate.
 */
package com.landanix.xiangtong.listener;

import com.landanix.xiangtong.model.City;

/**
 * City picker results.
 */
public interface OnPickListener {
    void onPick(int position, City data);

    void onCancel();

    void onLocate();
}
