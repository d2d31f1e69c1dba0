/*
 * Asks the user to confirm a removal in a wrap-content dialog. Confirm passes 0 to the listener
 * and closes the dialog, while cancel closes it without telling the listener.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogDeleteActPersonLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

class DeleteActPersonDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogDeleteActPersonLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        // This runs after the BaseKtDialog constructor, so the binding is ready when both handlers
        // are set.
        initView()
    }

    private fun initView() {

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The listener is called first, with the fixed value 0, and the dialog is then
            // dismissed.
            listener?.onConfirm(0)
            dismiss()
        }
    }

}
