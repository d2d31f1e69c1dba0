/*
 * Carries one talent's profile card as plain strings, each with a matching getter and setter, so
 * callers can read fields and patch single ones in place.
 */
package com.landanix.xiangtong.model;

/**
 * One activity talent in the talent list.
 */
public class ActTalentCallback {

    private String id;
    private String nickname;
    private String avatar;
    private String gender;
    /**
     * age_tag and credit_score are kept as text, not numbers, so any sorting or comparison must
     * parse them and cope with null or non-numeric values.
     */
    private String age_tag;
    private String credit_score;
    private String job;
    /**
     * background_image is stored as given; nothing here prefixes or validates it as an address.
     */
    private String background_image;
    /**
     * card_status is plain text to this class, and no constants or enum here limit its values, so
     * checks on it compare strings with equals.
     */
    private String card_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getCredit_score() {
        return credit_score;
    }

    public void setCredit_score(String credit_score) {
        this.credit_score = credit_score;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getCard_status() {
        return card_status;
    }

    public void setCard_status(String card_status) {
        this.card_status = card_status;
    }
}
