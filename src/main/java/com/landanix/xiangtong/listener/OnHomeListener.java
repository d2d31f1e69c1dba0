package com.landanix.xiangtong.listener;

/**
 * Actions of the home header and list.
 */
public interface OnHomeListener {
    void onActivityDetail(String activityId);

    void onActTalent();

    void onShopClassification(String id);

    void onCityRecommend(String id);
}
