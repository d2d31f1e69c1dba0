/*
 * Holds the signed-in user's profile: identity, bio and tags, counters, verification states, gifts
 * and album photos. Extending LitePalSupport lets LitePal save and load the profile as a local
 * record, so an edited instance can be stored again through the same object.
 */
package com.landanix.xiangtong.model;

import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * The user's own profile, cached in a LitePal table; personal_tags is comma-separated.
 */
public class MyInfoModel extends LitePalSupport {

    private String avatar;
    private String nickname;
    private String gender;
    private String age_tag;
    private String job;
    private String personal;
    /**
     * Tags sit in one comma-separated string; split on commas to list them, e.g. "music,film"
     * gives two tags, and join them back before setPersonal_tags. Splitting "" yields one empty
     * element and null throws, so check first.
     */
    private String personal_tags;
    private String background_image;
    /**
     * follow_num, fans_num, credit_score, shop_like_num and promise_rate are all strings; parse
     * them before arithmetic and expect null or non-numeric text.
     */
    private String follow_num;
    private String fans_num;
    private String credit_score;
    private String shop_like_num;
    private String promise_rate;
    /**
     * card_status and store_verify_status are compared as strings; no constants here fix their
     * values.
     */
    private String card_status;
    private String store_verify_status;
    private String store_title;
    /**
     * May be null, so check before iterating.
     */
    private List<GiftBean> gift;
    /**
     * AlbumBean is Parcelable, so this list can be handed to another screen as a Parcelable list.
     */
    private List<AlbumBean> album;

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

    public String getAge_tag() {
        return age_tag;
    }

    public void setAge_tag(String age_tag) {
        this.age_tag = age_tag;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getPersonal_tags() {
        return personal_tags;
    }

    public void setPersonal_tags(String personal_tags) {
        this.personal_tags = personal_tags;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getCredit_score() {
        return credit_score;
    }

    public void setCredit_score(String credit_score) {
        this.credit_score = credit_score;
    }

    public String getShop_like_num() {
        return shop_like_num;
    }

    public void setShop_like_num(String shop_like_num) {
        this.shop_like_num = shop_like_num;
    }

    public String getPromise_rate() {
        return promise_rate;
    }

    public void setPromise_rate(String promise_rate) {
        this.promise_rate = promise_rate;
    }

    public String getCard_status() {
        return card_status;
    }

    public void setCard_status(String card_status) {
        this.card_status = card_status;
    }

    public String getStore_verify_status() {
        return store_verify_status;
    }

    public void setStore_verify_status(String store_verify_status) {
        this.store_verify_status = store_verify_status;
    }

    public String getStore_title() {
        return store_title;
    }

    public void setStore_title(String store_title) {
        this.store_title = store_title;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<AlbumBean> getAlbum() {
        return album;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    /**
     * Static, so it can be built without a MyInfoModel instance; it holds only an image string.
     */
    public static class GiftBean {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
