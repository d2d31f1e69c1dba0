package com.landanix.xiangtong.application

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.lzy.okgo.OkGo
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Sets up OkGo's client. With the system property xiangtong.backend set (e.g. http://127.0.0.1:8080),
 * every request goes to that scheme, host and port, its path and query kept.
 */
class OkGoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val builder = OkHttpClient.Builder()
        val backend = System.getProperty("xiangtong.backend")
        if (!backend.isNullOrEmpty()) {
            val target = HttpUrl.get(backend)
            builder.addInterceptor { chain ->
                val request = chain.request()
                val url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        OkGo.getInstance().init(context.applicationContext as Application).setOkHttpClient(builder.build())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf()
}
