/*
 * Carries a newly chosen city's name and code, which are set once in the constructor and
 * afterwards only read through the two getters.
 */
package com.landanix.xiangtong.model;

/**
 * Posted when the current city changes.
 */
public class RefreshCitySelectEvent {

    private String cityName;
    private String cityCode;

    public RefreshCitySelectEvent(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
