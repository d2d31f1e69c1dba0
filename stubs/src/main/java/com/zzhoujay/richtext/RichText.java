// Stand-in for RichText: only its cache folder setup is used.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }
}
