/*
 * Runs the shared DemoHelper instance's init with the startup context through androidx Startup; it
 * declares no dependencies on the other initializers.
 */
package com.landanix.xiangtong.application

import android.content.Context
import androidx.startup.Initializer
import com.landanix.xiangtong.util.DemoHelper

class ImInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        DemoHelper.getInstance().init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
