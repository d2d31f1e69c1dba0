/*
 * Initializes the LitePal database library with the startup context through androidx Startup; it
 * declares no dependencies on the other initializers.
 */
package com.landanix.xiangtong.application

import android.content.Context
import androidx.startup.Initializer
import org.litepal.LitePal

class LitePalInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LitePal.initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
