/*
 * Holds an activity's detail as parsed from JSON, with its organiser, shop and joined users as
 * nested objects. Under Gson's default naming, each field takes the JSON key of the same
 * snake_case name. A field renamed in Java is therefore no longer filled unless it gets a
 * SerializedName. Each getter returns the field as parsed, or null when the key was absent.
 */
package com.landanix.xiangtong.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Activity detail of the older detail screen; counts and flags are Strings.
 */
public class ActDetailCallback {

    private String image;
    private String title;
    private String sub_title;
    private String start_time_text;
    private String target;
    private String create_time_text;
    /**
     * Joined and total counts come as text, so callers parse them before any arithmetic.
     */
    private String join_num;
    private String total_num;
    /**
     * Status codes come as Strings, so checks against them are string comparisons.
     */
    private String collect_status;
    private String is_password;
    private String join_status;
    /**
     * Text ready to show, paired with the join_status code above.
     */
    private String join_status_text;
    private String pay_type;
    /**
     * Display text for pay_type, in the same way that join_status_text goes with join_status.
     */
    private String pay_type_text;
    /**
     * The activity's IM group id, kept as received.
     */
    private String im_group_id;
    private String shop_id;
    /**
     * Nested objects are filled only when they are present in the JSON; otherwise they stay null.
     */
    private UserBean user;
    private ShopBean shop;
    private List<JoinUserListBean> join_user_list;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getStart_time_text() {
        return start_time_text;
    }

    public void setStart_time_text(String start_time_text) {
        this.start_time_text = start_time_text;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getCollect_status() {
        return collect_status;
    }

    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public String getIs_password() {
        return is_password;
    }

    public void setIs_password(String is_password) {
        this.is_password = is_password;
    }

    public String getJoin_status() {
        return join_status;
    }

    public void setJoin_status(String join_status) {
        this.join_status = join_status;
    }

    public String getJoin_status_text() {
        return join_status_text;
    }

    public void setJoin_status_text(String join_status_text) {
        this.join_status_text = join_status_text;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_text() {
        return pay_type_text;
    }

    public void setPay_type_text(String pay_type_text) {
        this.pay_type_text = pay_type_text;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<JoinUserListBean> getJoin_user_list() {
        return join_user_list;
    }

    public void setJoin_user_list(List<JoinUserListBean> join_user_list) {
        this.join_user_list = join_user_list;
    }

    /**
     * The organiser's display data; gender is kept as the String received.
     */
    public static class UserBean {

        private String avatar;
        private String nickname;
        private String gender;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }

    /**
     * The shop's location and payment data; coordinates and price stay Strings.
     */
    public static class ShopBean {

        private String address;
        private String lat;
        /**
         * The JSON key is "long", which is a Java keyword, so the field has another name and this
         * annotation maps it back.
         */
        @SerializedName("long")
        private String longX;
        private String pay_channel;
        private String unit_price;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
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
    }

    /**
     * One joined user: an id and an avatar.
     */
    public static class JoinUserListBean {

        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
