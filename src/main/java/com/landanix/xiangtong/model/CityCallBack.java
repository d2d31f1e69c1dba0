package com.landanix.xiangtong.model;

import org.litepal.crud.LitePalSupport;

/**
 * An opened city, in a LitePal table looked up by city_code.
 */
public class CityCallBack extends LitePalSupport {

    private String city_code;

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }
}
