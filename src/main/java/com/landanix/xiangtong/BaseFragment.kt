/*
 * Base for fragments that supply a layout id and a setup hook: onCreateView inflates that layout
 * without attaching it, and initView runs only after the view exists, so subclasses can look up
 * their views there.
 */
package com.landanix.xiangtong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.components.SimpleImmersionFragment

abstract class BaseFragment : SimpleImmersionFragment() {

    protected abstract fun getLayoutResource(): Int

    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResource(), container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
