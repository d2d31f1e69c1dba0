/*
 * Wraps a dialog click listener and forwards each click to it until the dialog's window detaches.
 * After that, the reference is dropped and clicks do nothing. clearOnDetach must be called with a
 * dialog whose window already exists.
 */
package com.landanix.xiangtong.widget

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewTreeObserver

class ClearOnDetachListener(delegate: DialogInterface.OnClickListener?) :
    DialogInterface.OnClickListener {
    private var delegate: DialogInterface.OnClickListener? = null

    init {
        this.delegate = delegate
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (delegate != null) delegate!!.onClick(dialog, which)
    }

    fun clearOnDetach(dialog: Dialog) {
        val window = dialog.window
        // With no window, no detach listener is registered, so the delegate is kept for as long as
        // this object lives.
        if (window == null) return
        val decorView = window.decorView
        if (decorView === null) return
        val observer = decorView.viewTreeObserver ?: return
        observer.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
            override fun onWindowAttached() {}
            override fun onWindowDetached() {
                // From here on, onClick finds null and ignores every click.
                delegate = null
            }
        })
    }
}
