/*
 * Fragment base whose onCreateView reflectively calls the static inflate(LayoutInflater) of its
 * ViewBinding type argument, runs initView then initData, and returns the binding root. Both hooks
 * run before the view is returned, so they must use binding rather than getView().
 */
package com.landanix.xiangtong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.components.SimpleImmersionFragment
import java.lang.reflect.ParameterizedType

abstract class BaseKtFragment<T : ViewBinding> : SimpleImmersionFragment() {

    lateinit var binding: T

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, inflater) as T

        initView()
        initData()

        return binding.root
    }



}
