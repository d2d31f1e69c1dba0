// Stand-in for Tiny: compresses images to JPEG files in the app's cache dir.
package com.zxy.tiny;

import android.app.Application;
import android.net.Uri;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {
    private static Tiny instance;

    private final Application application;

    private Tiny(Application application) {
        this.application = application;
    }

    /**
     * The application is taken from ActivityThread on first use. The library's Tiny needs
     * init(application) to be called before it is used.
     */
    public static synchronized Tiny getInstance() {
        if (instance == null) {
            try {
                instance = new Tiny((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public CompressEngine source(String[] paths) {
        Uri[] uris = new Uri[paths.length];
        for (int i = 0; i < paths.length; i++) {
            uris[i] = Uri.fromFile(new java.io.File(paths[i]));
        }
        return new CompressEngine(application, uris);
    }

    public CompressEngine source(Uri[] uris) {
        return new CompressEngine(application, uris);
    }

    public static class FileCompressOptions {
    }
}
