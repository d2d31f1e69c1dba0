package com.landanix.xiangtong.widget;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.request.base.Request;

/**
 * A JsonCallBack that shows a progress dialog with the given label from the start of the request
 * until it finishes.
 */
public abstract class DialogJsonCallBack<T> extends JsonCallBack<T> {
    private final KProgressHUD mHUD;

    public DialogJsonCallBack(Context context) {
        this(context, null);
    }

    public DialogJsonCallBack(Context context, String label) {
        mHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(label)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f);
    }

    @Override
    public void onStart(Request<?, ?> request) {
        mHUD.show();
    }

    @Override
    public void onFinish() {
        mHUD.dismiss();
    }
}
