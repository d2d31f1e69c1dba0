/*
 * Shows a success dialog and closes this activity once the user confirms it.
 */
package com.landanix.xiangtong.ui

import android.content.Context
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityTalentDialogBinding
import com.landanix.xiangtong.listener.RemarkDialogListener
import com.landanix.xiangtong.util.ActivityCollector
import com.landanix.xiangtong.widget.ActTalentSuccessDialog

class TalentDialogActivity : BaseKtActivity<ActivityTalentDialogBinding>(){
    override fun initView() {
        // The dialog is built on the activity that ActivityCollector reports as current.
        // Confirming finishes this activity, while cancelling does nothing and leaves it open.
        ActTalentSuccessDialog(
            ActivityCollector.getInstance().currentActivity(),
            object : RemarkDialogListener {
                override fun onConfirm(position: Int) {
                    finish()
                }
                override fun onCancel() {

                }
            }).show()
    }

    override fun initData() {
    }


}
