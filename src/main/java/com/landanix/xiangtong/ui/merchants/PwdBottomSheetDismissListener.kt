/*
 * Click handler that dismisses the BottomSheetDialog held in the Ref. The element is read at click
 * time, so it can be assigned after construction.
 */
package com.landanix.xiangtong.ui.merchants

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class PwdBottomSheetDismissListener(private val bottomSheetDialog:Ref.ObjectRef<*>):View.OnClickListener{
    override fun onClick(view: View) {
        (bottomSheetDialog.element as BottomSheetDialog).dismiss()
    }
}
