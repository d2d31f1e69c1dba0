/*
 * Starts the JPush push service at app start through androidx Startup. Debug mode is switched off
 * before init so the setting applies from the start.
 */
package com.landanix.xiangtong.application

import android.content.Context
import androidx.startup.Initializer
import cn.jpush.android.api.JPushInterface

class JPushInitializer:Initializer<Unit> {
    override fun create(context: Context) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
