/*
 * Base for activities whose layout comes from their ViewBinding type argument. onCreate finds that
 * class by reflection, calls its static inflate(LayoutInflater) and sets the root as content. It
 * then does the same tracking, portrait lock and bar styling as the plain base before calling
 * initView and then initData. Subclasses can therefore use binding in both hooks.
 */
package com.landanix.xiangtong

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.landanix.xiangtong.util.ActivityCollector
import java.lang.reflect.ParameterizedType

abstract class BaseKtActivity<T : ViewBinding> : AppCompatActivity  () {
    lateinit var binding: T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast works only when the concrete class extends this one directly with a concrete
        // binding type. A further generic subclass in between makes it throw ClassCastException.
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)

        ActivityCollector.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initImmersionBar()

        initView()
        initData()

    }

    abstract fun initView()
    abstract fun initData()

    /**
     * 设置沉浸式
     */
    protected open fun initImmersionBar() {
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

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.getInstance().removeActivity(this)
    }

}
