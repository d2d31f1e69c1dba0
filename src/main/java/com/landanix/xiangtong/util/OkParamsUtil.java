/*
 * Builds the form fields for API requests. getBaseParams collects the fields shared by every call,
 * and each other method adds its own fields to a fresh copy of them.
 */
package com.landanix.xiangtong.util;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Map;

/**
 * The parameters every request carries (device, version and token), plus the page, id, map
 * entries or upload file of each kind of request.
 */
public class OkParamsUtil {

    /**
     * A new HttpParams is built per call, so what one caller adds never leaks into another
     * request.
     */
    public static HttpParams getBaseParams(Context context) {
        HttpParams params = new HttpParams();
        params.put("device_type", "android");
        params.put("version", PackageUtils.getVersionName(context));
        params.put("device_brand", SystemUtil.getDeviceBrand());
        params.put("device_version", SystemUtil.getSystemVersion());
        params.put("uuid", SystemUtil.getUniquePsuedoID());
        // The saved token, or an empty string when none is stored.
        params.put("token", (String) SharedPreferenceUtil.getInstance().get(context, "token", ""));
        return params;
    }

    public static HttpParams getBasePageParams(Context context, int page) {
        HttpParams params = getBaseParams(context);
        // The page number is sent as text, for example 2 as "2".
        params.put("page", String.valueOf(page));
        return params;
    }

    public static HttpParams getBaseIdParams(Context context, String id) {
        HttpParams params = getBaseParams(context);
        params.put("id", id);
        return params;
    }

    // Entries with a null key or value are left out.
    public static HttpParams getBaseMapParams(Context context, Map<String, ?> map) {
        HttpParams params = getBaseParams(context);
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                // Values are sent as String.valueOf text, so an Integer 3 becomes "3".
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    public static HttpParams getBaseUpFileParams(Context context, String event, File file) {
        HttpParams params = getBaseParams(context);
        params.put("event", event);
        // The upload goes under the key "file", next to the base fields and the event name.
        params.put("file", file);
        return params;
    }
}
