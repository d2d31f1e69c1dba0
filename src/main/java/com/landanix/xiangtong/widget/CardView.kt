/*
 * A FrameLayout that creates three ImageViews when it is built and exposes them as properties. It
 * does not add them as children itself, and onDraw only defers to FrameLayout.
 */
package com.landanix.xiangtong.widget

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import android.widget.ImageView

class CardView(context: Context) : FrameLayout(context) {
    lateinit var mImageView1: ImageView
    lateinit var mImageView2: ImageView
    lateinit var mImageView3: ImageView
    private val mDatas: MutableList<String> = ArrayList()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    init {
        // The lateinit fields are all assigned here, so reading them right after construction does
        // not throw.
        mImageView1 = ImageView(context)
        mImageView2 = ImageView(context)
        mImageView3 = ImageView(context)
    }
}
