/*
 * Shows a wrap-content dialog with confirm and cancel buttons. Confirm reports to the listener and
 * then closes the dialog, while cancel only closes it.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogActTalentLayoutBinding
import com.landanix.xiangtong.listener.RemarkDialogListener

class ActTalentDialog(context: Context, val listener: RemarkDialogListener) :
    BaseKtDialog<DialogActTalentLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        // This runs during construction, after the BaseKtDialog constructor, so both buttons are
        // wired before the dialog can be shown.
        initView()
    }

    private fun initView() {

        binding.tvConfirm.setOnClickListener {
            // The listener always receives the fixed value 0, and it is called before the dialog
            // closes.
            listener?.onConfirm(0)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

}
