// Stand-in for OkGo's FileCallback (com.lzy.okgo.callback.FileCallback): saves the body to a download folder.
package com.lzy.okgo.callback;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "download");

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // Takes the name from the URL's last segment only; OkGo first looks at the
        // Content-Disposition header.
        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        if (name.isEmpty()) name = System.currentTimeMillis() + "";
        folder.mkdirs();
        File file = new File(folder, name);
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
