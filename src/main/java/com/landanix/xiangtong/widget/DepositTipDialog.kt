/*
 * Shows a wrap-content deposit tip dialog with one confirm button. The button reports 0 to the
 * listener and then dismisses the dialog.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogDepositTipLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

class DepositTipDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogDepositTipLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        // This runs during construction, after the superclass constructor, so the confirm handler
        // exists before the dialog is shown.
        initView()
    }

    private fun initView() {

        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm(0)
            dismiss()
        }
    }

}
