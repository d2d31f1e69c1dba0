/*
 * Hands the url extra to videoPlayer in initView, starts playback in initData, pauses it in
 * onPause, and stops it in onDestroy; the companion starts the screen with that extra.
 */
package com.landanix.xiangtong.ui

import android.content.Context
import android.content.Intent
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivitySimplePlayBinding

/**
 * Plays one video from its URL ("url" extra).
 */
class SimplePlayerActivity : BaseKtActivity<ActivitySimplePlayBinding>() {

    override fun initView() {
        // The path is set before initData calls start, so start has a source to play.
        binding.videoPlayer.setVideoPath(intent.getStringExtra("url"))
    }

    override fun initData() {
        binding.videoPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.stopPlayback()
    }

    companion object {
        /**
         * JvmStatic exposes this to Java as a static call. When context is null, nothing is
         * started.
         */
        @JvmStatic
        fun startActivity(context: Context?, url: String?) {
            context?.startActivity(Intent(context, SimplePlayerActivity::class.java).putExtra("url", url))
        }
    }
}
