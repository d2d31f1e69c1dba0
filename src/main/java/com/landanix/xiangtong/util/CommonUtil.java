/*
 * Unit conversions, screen measures and share helpers. Web links and local images go to WeChat as
 * SendMessageToWX requests through the shared WxShareUtil API; the scene picks chat or Moments. QQ
 * gets an ACTION_SEND intent limited to its package, with a toast instead when no match is
 * installed.
 */
package com.landanix.xiangtong.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;

/**
 * Screen sizes and sharing to WeChat (through WxShareUtil's API) and QQ (through a send intent).
 */
public class CommonUtil {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int getDMWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status bar dimension by name and returns 0 when the resource is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Sends the link as a WeChat web page to a chat.
     */
    public static void shareToWx(Context context, String url, String imageUrl, String title, String description) {
        shareWebToWx(url, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Same as shareToWx, but posts to Moments.
     */
    public static void shareToWxCircle(Context context, String url, String imageUrl, String title, String description) {
        shareWebToWx(url, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * QQ gets plain text: title, description and url on three lines, with the title also set as
     * the subject.
     */
    public static void shareToQQ(Context context, String url, String imageUrl, String title, String description) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        startQQ(context, intent);
    }

    public static void shareImgToWx(Context context, String localPath) {
        shareImgToWx(localPath, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImgToWxCircle(Context context, String localPath) {
        shareImgToWx(localPath, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImgToQQ(Context context, String localPath) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under a path it exposes; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.landanix.xiangtong.fileprovider", new File(localPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant QQ could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startQQ(context, intent);
    }

    private static void shareWebToWx(String url, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        sendToWx(msg, "webpage", scene);
    }

    private static void shareImgToWx(String localPath, int scene) {
        WXImageObject image = new WXImageObject();
        image.setImagePath(localPath);
        sendToWx(new WXMediaMessage(image), "img", scene);
    }

    private static void sendToWx(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind prefix plus the current time in milliseconds gives each request its own
        // transaction tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Uses the single WxShareUtil API, which is created on first use from the current
        // activity.
        WxShareUtil.getInstance().getApi().sendReq(req);
    }

    private static void startQQ(Context context, Intent intent) {
        // Limiting the intent to QQ's package means resolveActivity returns null when QQ is
        // missing or cannot take this intent. In that case only a toast is shown.
        intent.setPackage(QQ_PACKAGE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.showToast(context, "未安装QQ");
            return;
        }
        context.startActivity(intent);
    }
}
