package com.landanix.xiangtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landanix.xiangtong.R;

/**
 * Base of the Java dialogs: shows the given content view in the BaseDialog style.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, View contentView, ViewGroup.LayoutParams layoutParams) {
        super(context, R.style.BaseDialog);
        setContentView(contentView, layoutParams);
        setCanceledOnTouchOutside(false);
    }
}
