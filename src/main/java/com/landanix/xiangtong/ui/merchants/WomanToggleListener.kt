/*
 * Mirrors the man toggle. A click selects woman and clears man, or unselects woman if she is
 * already selected. Both Ref elements are cast to ImageView when clicked.
 */
package com.landanix.xiangtong.ui.merchants

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class WomanToggleListener (private val ivWoman: Ref.ObjectRef<*>, private val ivMan: Ref.ObjectRef<*>):View.OnClickListener {
    override fun onClick(view: View?) {
        if ((ivWoman.element as ImageView).isSelected) {
            (ivWoman.element as ImageView).isSelected = false
        } else {
            (ivWoman.element as ImageView).isSelected = true
            (ivMan.element as ImageView).isSelected = false
        }
    }
}
