package com.landanix.xiangtong.ui.videoedit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityVideoEditBinding

/**
 * Video "editing" without trimming (no trimming library can be had here): it previews the
 * "videoPath" extra and returns the same file as "videoPath" when confirmed.
 */
class VideoEditActivity : BaseKtActivity<ActivityVideoEditBinding>() {
    private var videoPath = ""

    override fun initView() {
        videoPath = intent.getStringExtra("videoPath") ?: ""
        binding.tvTitle.text = "编辑视频"
        binding.tvRight.text = "完成"
        binding.idRvId.visibility = View.GONE
        binding.idSeekBarLayout.visibility = View.GONE
        binding.positionIcon.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("videoPath", videoPath))
            finish()
        }
    }

    override fun initData() {
        binding.uVideoView.setVideoPath(videoPath)
        binding.uVideoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.uVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.uVideoView.stopPlayback()
    }
}
