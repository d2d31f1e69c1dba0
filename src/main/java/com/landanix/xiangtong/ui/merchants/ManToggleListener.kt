/*
 * Click handler that toggles the man image's selected state. Selecting man also deselects woman,
 * and tapping it again leaves both unselected. Each click casts both Ref elements to ImageView.
 */
package com.landanix.xiangtong.ui.merchants

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ManToggleListener(private val ivMan: Ref.ObjectRef<*>,private val ivWoman: Ref.ObjectRef<*>):View.OnClickListener {

    override fun onClick(view: View?) {
        if ((ivMan.element as ImageView).isSelected) {
            (ivMan.element as ImageView).isSelected = false
        } else {
            (ivWoman.element as ImageView).isSelected = false
            (ivMan.element as ImageView).isSelected = true
        }
    }
}
