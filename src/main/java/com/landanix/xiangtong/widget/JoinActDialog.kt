/*
 * Shows a wrap-content dialog with confirm and cancel buttons, each reporting to the
 * RemarkDialogListener and then dismissing.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogJoinActLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

/**
 * Joined an activity: confirm opens the group chat.
 */
class JoinActDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogJoinActLayoutBinding>(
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
            // Confirm passes 0 to onConfirm. The listener is called before dismiss, so it runs
            // while the dialog is still up.
            listener.onConfirm(0)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

}
