/*
 * Builds the RequestOptions presets used for image loads: center-crop, center-inside, and a
 * GlideRoundTransform preset. Each has animations off and all disk caching on, and every call
 * returns a new object.
 */
package com.landanix.xiangtong.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landanix.xiangtong.widget.GlideRoundTransform;

public class GlideOption {

    public static RequestOptions getCenterCropOption(){
        RequestOptions options = new RequestOptions();
        // RequestOptions changes itself and returns itself here, so the chained settings take
        // effect even though the returned value is discarded.
        options.centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    public static RequestOptions getPhotoViewOption(){
        RequestOptions options = new RequestOptions();
        options.centerInside()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }



    public static RequestOptions getRandViewOption(){
        RequestOptions options = new RequestOptions();
        options
                .dontAnimate()
                .transform(new GlideRoundTransform(10))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }


}
