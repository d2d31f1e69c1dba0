/*
 * Single OSS client used for uploads. It is created on the first getInstance call with a fixed key
 * pair and an endpoint that a system property may override. asyncPutObject passes requests
 * straight to that client.
 */
package com.landanix.xiangtong.util;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads to OSS; the endpoint is the xiangtong.backend system property when set, else ENDPOINT.
 * Built on first use from the application context of the current activity.
 */
public class OssUtil {

    public static final String ENDPOINT = "https://oss.example";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OssUtil instance;

    private final OSSClient client;

    private OssUtil() {
        // The system property wins when set; otherwise ENDPOINT is used.
        String endpoint = System.getProperty("xiangtong.backend", ENDPOINT);
        // Needs an activity registered in ActivityCollector at first use. The client keeps that
        // activity's application context, so later activity changes do not affect it.
        client = new OSSClient(ActivityCollector.getInstance().currentActivity().getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
    }

    /**
     * Created once. The endpoint is fixed at that moment, so later changes to the property are not
     * seen.
     */
    public static synchronized OssUtil getInstance() {
        if (instance == null) {
            instance = new OssUtil();
        }
        return instance;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Returns the task so the caller can cancel it or wait for it; the outcome arrives in
        // callback.
        return client.asyncPutObject(request, callback);
    }
}
