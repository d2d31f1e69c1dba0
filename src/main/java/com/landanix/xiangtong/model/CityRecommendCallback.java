/*
 * Describes one recommended category: an InfoBean with its header image and a list of shops. Each
 * shop has a title, image, address, coordinates and a nested user with avatar and nickname. Gson's
 * SerializedName maps the coordinate key that clashes with a Java keyword.
 */
package com.landanix.xiangtong.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A recommended category: header info and its shops.
 */
public class CityRecommendCallback {

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * These static nested classes need no outer instance, so Gson can create each of them on its
     * own.
     */
    public static class InfoBean {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class ListBean {

        private String id;
        private String title;
        private String home_image;
        private String address;
        /**
         * lat and longX are strings; parse both before numeric use, e.g. "31.2" and "121.4" become
         * 31.2 and 121.4.
         */
        private String lat;
        /**
         * long is a Java keyword and cannot name a field, so the field is longX, and this
         * annotation binds the JSON key long to it; e.g. {"long":"121.4"} makes getLongX return
         * "121.4".
         */
        @SerializedName("long")
        private String longX;
        private UserBean user;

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

        public String getHome_image() {
            return home_image;
        }

        public void setHome_image(String home_image) {
            this.home_image = home_image;
        }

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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    /**
     * A separate type from the UserBean classes of other models despite the same simple name;
     * qualify it as CityRecommendCallback.UserBean where both are in scope.
     */
    public static class UserBean {

        private String avatar;
        private String nickname;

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
    }
}
