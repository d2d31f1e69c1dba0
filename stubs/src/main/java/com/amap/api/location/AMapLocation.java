// Stand-in for AMap's location fix: an android.location.Location with city, city code and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;
    private final String cityCode;
    private final String address;

    public AMapLocation(double latitude, double longitude, String city, String cityCode, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    /**
     * Fixed at 0 here; the real fix reports its location error code.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
