package com.landanix.xiangtong.application

import android.content.Context
import androidx.startup.Initializer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Without a header and footer a SmartRefreshLayout never refreshes or loads more; every one gets the classic pair.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> ClassicsHeader(c) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> ClassicsFooter(c) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
