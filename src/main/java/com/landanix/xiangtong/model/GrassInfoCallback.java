/*
 * Carries the shop values a grass post needs: price, join count, interval and one business-hours
 * window. Unlike CreateActInfoCallback's per-day list, the hours here are a single range of weeks
 * and times in a nested BusinessTimeBean.
 */
package com.landanix.xiangtong.model;

/**
 * Shop settings used when creating a grass post.
 */
public class GrassInfoCallback {

    /**
     * Price, count and interval are strings; parse them before arithmetic and handle null or
     * non-numeric text.
     */
    private String unit_price;
    private String join_num;
    private String shop_interval_time;
    /**
     * May be null, so read its fields only after a check.
     */
    private BusinessTimeBean business_time;

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getShop_interval_time() {
        return shop_interval_time;
    }

    public void setShop_interval_time(String shop_interval_time) {
        this.shop_interval_time = shop_interval_time;
    }

    public BusinessTimeBean getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(BusinessTimeBean business_time) {
        this.business_time = business_time;
    }

    /**
     * A window bounded by start_week and end_week and by start_time and end_time, all strings;
     * nothing here checks that starts precede ends.
     */
    public static class BusinessTimeBean {

        private String start_week;
        private String end_week;
        private String start_time;
        private String end_time;

        public String getStart_week() {
            return start_week;
        }

        public void setStart_week(String start_week) {
            this.start_week = start_week;
        }

        public String getEnd_week() {
            return end_week;
        }

        public void setEnd_week(String end_week) {
            this.end_week = end_week;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
