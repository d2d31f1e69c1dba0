package com.landanix.xiangtong.util;

import android.os.Build;

import java.util.UUID;

/**
 * Device facts sent with every request.
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // A stable id made from build fields; needs no permission.
    public static String getUniquePsuedoID() {
        String seed = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }
}
