/*
 * Reads and writes settings in the private "xiangtong" preferences file. Only two kinds of value
 * exist: Boolean, and everything else stored as a String.
 */
package com.landanix.xiangtong.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings in one preferences file. get returns a value of the default's type.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "xiangtong";
    private static final SharedPreferenceUtil INSTANCE = new SharedPreferenceUtil();

    public static SharedPreferenceUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        // The default's class picks the reader. Any non-Boolean default is cast to String, so
        // passing an Integer default throws ClassCastException. So does reading a Boolean key with
        // a String default.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    // A null value removes the key.
    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // A non-Boolean value is stored as its text, so Integer 5 is stored as "5" and read
            // back as a String.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a later get sees
        // the new value right away.
        editor.apply();
    }
}
