// Stand-in for Tiny's source engine: the images to compress.
package com.zxy.tiny.core;

import android.content.Context;
import android.net.Uri;

public class CompressEngine {
    private final Context context;
    private final Uri[] sources;

    public CompressEngine(Context context, Uri[] sources) {
        this.context = context;
        this.sources = sources;
    }

    public BatchFileCompressEngine batchAsFile() {
        return new BatchFileCompressEngine(context, sources);
    }
}
