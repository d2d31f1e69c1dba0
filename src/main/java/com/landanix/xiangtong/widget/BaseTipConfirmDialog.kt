/*
 * Shows the given message in a wrap-content dialog and passes the user's choice on to the
 * listener.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogBaseTipConfirmLayoutBinding
import com.landanix.xiangtong.listener.OnBaseConfirmListener

/**
 * A message with cancel and confirm buttons.
 */
class BaseTipConfirmDialog(context: Context, message: String, val listener: OnBaseConfirmListener) :
    BaseKtDialog<DialogBaseTipConfirmLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        binding.tvContent.text = message
        // Each button tells the listener first and then dismisses. The callback therefore runs
        // while the dialog is still showing, and neither click leaves it open.
        binding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

}
