/*
 * Holds a shop's id, title and image. Only id has a setter, so this class's methods cannot change
 * title or image once they are filled.
 */
package com.landanix.xiangtong.model;

/**
 * A shop in search and collect results.
 */
public class SearchShopCallback {

    private String id;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
