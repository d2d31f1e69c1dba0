/*
 * Hides tvSave, wires back to finish, and lets Glide load the url extra into pvImg.
 */
package com.landanix.xiangtong.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityPhotoViewBinding

/**
 * One image, full screen ("url" extra).
 */
class PhotoViewActivity : BaseKtActivity<ActivityPhotoViewBinding>() {

    override fun initView() {
        binding.tvSave.visibility = View.GONE
        binding.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.pvImg)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write PhotoViewActivity.startActivity(...). When context is
         * null the safe call skips the launch entirely.
         */
        @JvmStatic
        fun startActivity(context: Context?, url: String?) {
            context?.startActivity(Intent(context, PhotoViewActivity::class.java).putExtra("url", url))
        }
    }
}
