package com.landanix.xiangtong.ui.my

import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityOrderRemarkBinding

/**
 * Remarks on an order's participants ("id" extra). Nothing in the app opens it and no API for it
 * is known, so it shows only its page.
 */
class OrderRemarkActivity : BaseKtActivity<ActivityOrderRemarkBinding>() {

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
