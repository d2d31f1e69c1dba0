package com.landanix.xiangtong.listener;

import com.landanix.xiangtong.model.MerchantsDetailCallback;

/**
 * Actions on a shop's detail page.
 */
public interface OnMerchantsListener {
    void onLike();

    void onShowComment();

    void onActivityDetail(String activityId);

    void onShare(MerchantsDetailCallback model);
}
