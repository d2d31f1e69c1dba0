// Stand-in for AMap's reverse geocoded address.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String cityCode;

    RegeocodeAddress(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
