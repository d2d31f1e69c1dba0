/*
 * Base for portrait-only activities. onCreate registers the activity with ActivityCollector, locks
 * the orientation and styles the system bars. onDestroy removes it again, so each subclass is
 * tracked only while it is alive.
 */
package com.landanix.xiangtong

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.landanix.xiangtong.util.ActivityCollector

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initImmersionBar()


    }

    /**
     * 设置沉浸式
     */
    protected open fun initImmersionBar() {
        // Any exception from the bar setup is only printed, so a styling failure never stops the
        // activity from opening.
        try {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.color2White)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.color2White)
                    .fitsSystemWindows(true)
                    .init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected open fun isChangeStatus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.getInstance().removeActivity(this)
    }

}
