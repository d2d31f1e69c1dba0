/*
 * Wraps dialog cancel, dismiss and show listeners in forwarders that reach the real listener only
 * through a WeakReference. A dialog can hold the returned proxy for its whole life without keeping
 * the wrapped listener reachable. Once the listener has been garbage-collected, the proxy's
 * callback silently does nothing. The caller must therefore keep its own strong reference for as
 * long as it wants callbacks.
 */
package com.landanix.xiangtong.util;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class DialogInterfaceProxy {

    public static DialogInterface.OnCancelListener proxy(DialogInterface.OnCancelListener listener) {
        return new ProxyOnCancelListener(listener);
    }

    public static DialogInterface.OnDismissListener proxy(DialogInterface.OnDismissListener listener) {
        return new ProxyOnDismissListener(listener);
    }

    public static DialogInterface.OnShowListener proxy(DialogInterface.OnShowListener listener) {
        return new ProxyOnShowListener(listener);
    }

    public static class ProxyOnCancelListener implements DialogInterface.OnCancelListener {

        /**
         * Weak, so this proxy never keeps the listener alive; get() returns null after collection.
         */
        private WeakReference<DialogInterface.OnCancelListener> mProxyRef;

        public ProxyOnCancelListener(DialogInterface.OnCancelListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // The referent is read once into a local, so it cannot be cleared between the null
            // check and the call.
            DialogInterface.OnCancelListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }


    public static class ProxyOnDismissListener implements DialogInterface.OnDismissListener {

        private WeakReference<DialogInterface.OnDismissListener> mProxyRef;

        public ProxyOnDismissListener(DialogInterface.OnDismissListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public static class ProxyOnShowListener implements DialogInterface.OnShowListener {

        private WeakReference<DialogInterface.OnShowListener> mProxyRef;

        public ProxyOnShowListener(DialogInterface.OnShowListener listener) {
            mProxyRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            DialogInterface.OnShowListener listener = mProxyRef.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

}
