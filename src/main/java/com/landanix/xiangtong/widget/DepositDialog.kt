/*
 * Shows the deposit notice in a wrap-content dialog whose only wired button is confirm.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.view.ViewGroup
import com.landanix.xiangtong.BaseKtDialog
import com.landanix.xiangtong.databinding.DialogDepositTipLayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.util.SharedPreferenceUtil

/**
 * The deposit notice before paying to join. Once confirmed it is not shown again ("isShowDeposit").
 */
class DepositDialog(context: Context, val listener: OnBaseListener) :
    BaseKtDialog<DialogDepositTipLayoutBinding>(
        context,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    ) {

    init {
        binding.tvConfirm.setOnClickListener {
            // The flag is written before the listener is told and before the dialog closes, and 0
            // is passed to onClick.
            SharedPreferenceUtil.getInstance().put(context, "isShowDeposit", true)
            listener.onClick(0)
            dismiss()
        }
    }

}
