/*
 * Dialog base that, during construction, reflectively inflates its ViewBinding type argument, sets
 * the root with the given layout params and stops outside taps from cancelling it.
 */
package com.landanix.xiangtong

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseKtDialog<T : ViewBinding> (context: Context, layoutParams: ViewGroup.LayoutParams) : Dialog(context, R.style.BaseDialog){

    /**
     * This property is declared above the init block, and Kotlin runs initializers in source
     * order, so it is already assigned when initBase reads it.
     */
    val layoutParams: ViewGroup.LayoutParams = layoutParams
    lateinit var binding: T

    init {
        initBase()
    }

    private fun initBase(){
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root,layoutParams)
        setCanceledOnTouchOutside(false)
    }

}
