/*
 * Gives the EasyPhotos picker an ImageEngine backed by Glide through a lazily created singleton.
 * Each method starts a Glide request bound to the given context. Most show a Uri in an ImageView
 * as a normal image, as an animated GIF, or as a still bitmap of the GIF. The last one instead
 * fetches a sized bitmap synchronously.
 */
package com.landanix.xiangtong.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .into(imageView);

    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int imageViewWidth, int imageViewHeight) throws Exception {

        // get() blocks until Glide has decoded the bitmap at the requested size, so this must run
        // off the main thread, where Glide rejects it. Load failures surface as the thrown
        // exception.
        Bitmap bitmap = Glide.with(context).asBitmap()
                .load(uri)
                .submit(imageViewWidth, imageViewHeight)
                .get();
        return bitmap;
    }

}
