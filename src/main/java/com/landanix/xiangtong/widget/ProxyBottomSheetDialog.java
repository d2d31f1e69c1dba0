/*
 * Bottom sheet dialog whose cancel, dismiss and show listener setters pass each listener through
 * DialogInterfaceProxy.proxy before handing it to the base dialog.
 */
package com.landanix.xiangtong.widget;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landanix.xiangtong.util.DialogInterfaceProxy;

public class ProxyBottomSheetDialog extends BottomSheetDialog {

    public ProxyBottomSheetDialog(Context context) {
        super(context);
    }

    public ProxyBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    protected ProxyBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The constructors only forward to BottomSheetDialog; these three setters are the only
     * behaviour that differs from it.
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(DialogInterfaceProxy.proxy(listener));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(DialogInterfaceProxy.proxy(listener));
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(DialogInterfaceProxy.proxy(listener));
    }
}
