/*
 * Loads images through Glide into plain, circular and shapeable image views. Overloads take a
 * String, a Uri or a resource id, and either an Activity or a generic Context. Every method first
 * drops the request when there is no usable context. It then applies the shared center-crop
 * options, or the rounded banner options, asks for all disk caching, and starts the request into
 * the target view. The circular, shapeable and banner loads also raise the request priority to
 * HIGH.
 */
package com.landanix.xiangtong.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlideLoadUtils {

    private String TAG = "ImageLoader";

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on
     * the first getInstance call, and class initialization runs once even under concurrent calls.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }


    //图片填充，全图
    public void glideCenterCropLoad(Activity context, String url, ImageView img) {
        // Finishing or destroyed activities are skipped because their views are going away and
        // Glide refuses to start a load for a destroyed activity. isDestroyed exists only from API
        // 17, so the version test short-circuits before calling it on older devices.
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }


        // A fresh options object per call; apply merges its center-crop, no-animation and
        // disk-cache settings into the request.
        RequestOptions options = GlideOption.getCenterCropOption();

        // The builder's own diskCacheStrategy comes after apply, so it wins over whatever strategy
        // the options carry.
        Glide.with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }


    //图片填充，全图
    public void glideCenterCropLoad(Activity context, int resId, ImageView img) {
        // Same guard and request as the String overload, but the source is a drawable resource id.
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(resId)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }


    //圆形头像
    public void glideCircleImageView(Activity context, String url, CircleImageView iv) {
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }


        // Center crop fills the view's square bounds; the round clipping is done by
        // CircleImageView when it draws, since these options contain no circle transform.
        RequestOptions options = GlideOption.getCenterCropOption();

        // HIGH priority lets Glide start these ahead of normal-priority requests still waiting.
        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    //圆形头像
    public void glideCircleImageView(Activity context, int resId, CircleImageView iv) {
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(resId)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * ShapeableImageView applies its own shape appearance when drawing, so Glide only center-crops
     * the bitmap here.
     */
    public void glideShapeableImageView(Activity context, String url, ShapeableImageView iv) {
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public void glideShapeableImageView(Activity context, Uri url, ShapeableImageView iv) {
        if (context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed())) {
            return;
        }

        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }




    //图片填充，全图
    public void glideCenterCropLoad(Context context, String url, ImageView img) {
        // Java picks the Activity overloads for Activity-typed arguments, so these run for other
        // contexts or an Activity held as a Context; they reject only null and skip the finishing
        // and destroyed checks.
        if (context == null) {
            return;
        }

        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }

    public void glideCenterCropLoad(Context context, Uri url, ImageView img) {
        if (context == null) {
            return;
        }

        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }


    //圆形图片
    public void glideCircleImageView(Context context, String url, CircleImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    //圆形图片
    public void glideCircleImageView(Context context, int resId, CircleImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(resId)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Uri variant of the circular load, with the same options and HIGH priority.
     */
    public void glideCircleImageView(Context context, Uri url, CircleImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }


    public void glideShapeableImageView(Context context, String url, ShapeableImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public void glideShapeableImageView(Context context, Uri url, ShapeableImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }


    /**
     * Resource-id variant, so a bundled drawable goes through the same crop and caching path as
     * remote images.
     */
    public void glideShapeableImageView(Context context, int resId, ShapeableImageView iv) {
        if (context == null) {
            return;
        }


        RequestOptions options = GlideOption.getCenterCropOption();

        Glide.with(context)
                .load(resId)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Banner images use the GlideRoundTransform(10) preset instead of center crop, plus HIGH
     * priority.
     */
    public void glideBanner(Context context, String url, ImageView img) {
        if (context == null) {
            return;
        }

        RequestOptions options = GlideOption.getRandViewOption();

        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }
}
