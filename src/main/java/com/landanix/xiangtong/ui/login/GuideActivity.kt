/*
 * Shows three inflated onboarding views in a pager. When the pager adapter reports a click, it
 * opens MainActivity if the stored isLogin flag is true and LoginVideoActivity otherwise, then
 * finishes so Back does not return here.
 */
package com.landanix.xiangtong.ui.login

import android.content.Intent
import android.view.View
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.ViewPagerAdapter
import com.landanix.xiangtong.databinding.ActivityGuideBinding
import com.landanix.xiangtong.databinding.GuideItemOneBinding
import com.landanix.xiangtong.databinding.GuideItemThreeBinding
import com.landanix.xiangtong.databinding.GuideItemTwoBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.ui.home.MainActivity
import com.landanix.xiangtong.util.SharedPreferenceUtil

/**
 * Three onboarding pages; the button on the last one goes on to the main screen or the login.
 */
class GuideActivity : BaseKtActivity<ActivityGuideBinding>() {

    override fun initView() {
        val views: List<View> = listOf(
            GuideItemOneBinding.inflate(layoutInflater).root,
            GuideItemTwoBinding.inflate(layoutInflater).root,
            GuideItemThreeBinding.inflate(layoutInflater).root
        )
        // The clicked position is ignored, so any click the adapter reports takes the same route.
        binding.vpGuide.adapter = ViewPagerAdapter(views, object : OnBaseListener {
            override fun onClick(position: Int) {
                // A missing flag counts as not logged in.
                val isLogin = SharedPreferenceUtil.getInstance()[this@GuideActivity, "isLogin", false] as Boolean
                startActivity(Intent(this@GuideActivity, if (isLogin) MainActivity::class.java else LoginVideoActivity::class.java))
                finish()
            }
        })
    }

    override fun initData() {
    }
}
