// Stand-in for Tiny's batch file engine: each source becomes a new JPEG in the cache dir, off the main thread.
package com.zxy.tiny.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatchFileCompressEngine {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Uri[] sources;

    BatchFileCompressEngine(Context context, Uri[] sources) {
        this.context = context;
        this.sources = sources;
    }

    /**
     * The options are ignored here, unlike in the library. Each image is downsampled by powers of
     * two and written as a quality-80 JPEG in cache/tiny, whatever quality, size or output file
     * the options ask for.
     */
    public BatchFileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        return this;
    }

    public void batchCompress(final FileBatchCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final String[] out = new String[sources.length];
                for (int i = 0; i < sources.length; i++) {
                    out[i] = compress(sources[i]);
                }
                main.post(() -> callback.callback(true, out, null));
            } catch (final Exception e) {
                main.post(() -> callback.callback(false, null, e));
            }
        });
    }

    private String compress(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        File dir = new File(context.getCacheDir(), "tiny");
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
