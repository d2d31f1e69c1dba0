/*
 * Shows a wrap-content tip dialog with one confirm button. The button sends 0 to the listener and
 * then closes the dialog.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogCityTipLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

class AppCityTipDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogCityTipLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        // This runs after the BaseKtDialog constructor, so the binding's views exist when the
        // click handler is attached.
        initView()
    }

    private fun initView() {

        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm(0)
            dismiss()
        }
    }

}
