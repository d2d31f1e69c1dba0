/*
 * Initializes Bugly crash reporting at app start through androidx Startup; it declares no
 * dependencies, so its order among the other initializers is not fixed.
 */
package com.landanix.xiangtong.application

import android.content.Context
import androidx.startup.Initializer
import com.tencent.bugly.Bugly

class BuglylInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
