/*
 * Shows a wrap-content dialog whose only wired button is confirm. Tapping it passes 0 to the
 * listener and then dismisses the dialog.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogActTalentSuccessLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

class ActTalentSuccessDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogActTalentSuccessLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        initView()
    }

    private fun initView() {

        binding.tvConfirm.setOnClickListener {
            // With no cancel handler set here, the listener hears only confirmations, and each one
            // carries 0.
            listener?.onConfirm(0)
            dismiss()
        }
    }

}
