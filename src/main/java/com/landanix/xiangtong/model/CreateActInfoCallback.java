/*
 * Carries the limits and prices used when an activity is created: join count, interval, pay
 * channel, unit and total price. Weekly business hours come as a list of days, each with its
 * allowed start times.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * Shop settings used when creating an activity.
 */
public class CreateActInfoCallback {

    private String join_num;
    private String interval_time;
    private String pay_channel;
    /**
     * Prices are strings; nothing here checks that total_price relates to unit_price or join_num,
     * so each is used as given.
     */
    private String unit_price;
    private String total_price;
    /**
     * One entry per week value, whose start_time list holds that day's start times; two days with
     * three slots each give two entries of three strings.
     */
    private List<BusinessTimeListBean> business_time_list;

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(String interval_time) {
        this.interval_time = interval_time;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public List<BusinessTimeListBean> getBusiness_time_list() {
        return business_time_list;
    }

    public void setBusiness_time_list(List<BusinessTimeListBean> business_time_list) {
        this.business_time_list = business_time_list;
    }

    public static class BusinessTimeListBean {

        /**
         * week is a string; convert it before any numeric day logic.
         */
        private String week;
        private List<String> start_time;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public List<String> getStart_time() {
            return start_time;
        }

        public void setStart_time(List<String> start_time) {
            this.start_time = start_time;
        }
    }
}
