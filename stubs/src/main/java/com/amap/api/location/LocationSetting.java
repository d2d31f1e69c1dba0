// Stand-in for AMap positioning: property xiangtong.location "lat,lng,city,cityCode,address", default 31.2990,120.5853,苏州市,0512,江苏省苏州市.
package com.amap.api.location;

public final class LocationSetting {
    public static final String PROPERTY = "xiangtong.location";
    public static final String DEFAULT = "31.2990,120.5853,苏州市,0512,江苏省苏州市";

    private LocationSetting() {
    }

    /**
     * A fixed position read from a system property, not AMap's live fix from the device.
     */
    public static AMapLocation read() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",", 5);
        return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts[2].trim(), parts[3].trim(), parts[4].trim());
    }
}
