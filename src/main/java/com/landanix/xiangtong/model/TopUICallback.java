/*
 * Holds the two lists behind the home header: banner entries as ActivityBean and categories as
 * ShopTypeBean, each a static nested class of plain String fields with getters and setters. Either
 * list stays null until it is set, so iterate only after a null check. Nothing here orders,
 * filters or validates the entries.
 */
package com.landanix.xiangtong.model;

import java.util.List;

/**
 * Home header: banners (activity) and shop categories (shop_type).
 */
public class TopUICallback {

    /**
     * Banner entries, in the order they were set.
     */
    private List<ActivityBean> activity;
    private List<ShopTypeBean> shop_type;

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<ShopTypeBean> getShop_type() {
        return shop_type;
    }

    public void setShop_type(List<ShopTypeBean> shop_type) {
        this.shop_type = shop_type;
    }

    /**
     * One banner: title, sub_title, image, and the jump_code and jump_id pair, all kept as raw
     * Strings.
     */
    public static class ActivityBean {

        private String title;
        private String sub_title;
        private String image;
        /**
         * jump_code and jump_id are stored exactly as received; this class neither checks nor
         * interprets them, so whoever handles the tap must cope with null or unknown values.
         */
        private String jump_code;
        private String jump_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getJump_code() {
            return jump_code;
        }

        public void setJump_code(String jump_code) {
            this.jump_code = jump_code;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }
    }

    /**
     * One category tile: id, title, sub_title, home_image, join_num and a list of JoinUser
     * entries.
     */
    public static class ShopTypeBean {

        private String id;
        private String title;
        private String sub_title;
        private String home_image;
        /**
         * join_num is a String rather than an int, so a caller doing arithmetic must parse it and
         * handle null or non-numeric text.
         */
        private String join_num;
        /**
         * This list is kept separately from join_num, and nothing here ties its size to that
         * number.
         */
        private List<JoinUser> join_user_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getHome_image() {
            return home_image;
        }

        public void setHome_image(String home_image) {
            this.home_image = home_image;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public List<JoinUser> getJoin_user_list() {
            return join_user_list;
        }

        public void setJoin_user_list(List<JoinUser> join_user_list) {
            this.join_user_list = join_user_list;
        }
    }
}
