/*
 * Plays a radar animation, then reveals recommended people as a horizontal list plus a group of
 * circular avatars. getRadarInfo posts the current type and only stores the results in
 * recommendList and list; nothing is drawn until the Lottie update listener sees the animation
 * reach its end and builds the adapter and avatar views from whatever was stored by then. The
 * change button hides the results, requests again and replays the animation, so each round shows
 * the newest stored data. type starts as "0" and becomes "1" after the first successful response.
 */
package com.landanix.xiangtong.ui.home

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.RadarAdapter
import com.landanix.xiangtong.databinding.ActivityRadarBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.RadarCallback
import com.landanix.xiangtong.model.Recommend
import com.landanix.xiangtong.model.list
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.landanix.xiangtong.widget.LeftLinearSnapHelper
import de.hdodenhof.circleimageview.CircleImageView

class RadarActivity : BaseKtActivity<ActivityRadarBinding>() {
    var mAdapter: RadarAdapter? = null
    /**
     * Sent as the "type" parameter; "0" only until the first success, "1" for every later request.
     */
    var type = "0"
    var recommendList = mutableListOf<Recommend>()
    /**
     * Source of the avatar images placed in rlFace.
     */
    var list = mutableListOf<list>()
    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvBottom.layoutManager = linearLayoutManager
        binding.rvBottom.itemAnimator = DefaultItemAnimator()
        LeftLinearSnapHelper().attachToRecyclerView(binding.rvBottom)
        initListener()
        // The first request is made here because initData is empty.
        getRadarInfo()
        binding.ivBack.setOnClickListener { finish() }
        binding.radarLottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                // Runs only on the frame where the animation reaches its end, once per play; the
                // adapter is rebuilt each time so a new round shows the latest recommendList.
                if (valueAnimator.animatedFraction == 1f) {
                    mAdapter = RadarAdapter(this@RadarActivity, recommendList, null)
                    binding.rvBottom.adapter = mAdapter
                    binding.radarLottie.visibility = View.INVISIBLE
                    binding.rlFace.visibility = View.VISIBLE
                    binding.ivTip.visibility = View.VISIBLE
                    binding.rvBottom.visibility = View.VISIBLE
                    // Scales from nothing to full size around each view's centre; the single
                    // instance is shared by every avatar created below.
                    val animation = ScaleAnimation(0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);           //设置缩放动画
                    animation.interpolator = LinearInterpolator()      //不停顿，常量变化
                    animation.duration = 1000
                    // Old avatars are removed first so repeated rounds do not stack new ones on
                    // top.
                    binding.rlFace.removeAllViews()
                    binding.rlFace.clear()
                    for (ic in list) {
                        val imageView = CircleImageView(this@RadarActivity)
                        // Each avatar is a 49dp square converted to pixels, with a 1dp white
                        // border.
                        imageView.layoutParams = ViewGroup.LayoutParams(CommonUtil.dip2px(this@RadarActivity, 49f), CommonUtil.dip2px(this@RadarActivity, 49f))
                        imageView.setBorderWidth(CommonUtil.dip2px(this@RadarActivity, 1f))
                        imageView.setBorderColor(resources.getColor(R.color.color2White))
                        imageView.animation = animation
                        GlideLoadUtils.getInstance().glideCircleImageView(
                            this@RadarActivity,
                            ic.avatar,
                            imageView
                        )
                        binding.rlFace.addView(imageView)
                    }
                }
            }
        })

        // Puts the screen back into its searching state before fetching and replaying.
        binding.ivChange.setOnClickListener {
            binding.radarLottie.visibility = View.VISIBLE
            binding.rlFace.visibility = View.INVISIBLE
            binding.ivTip.visibility = View.INVISIBLE
            binding.rvBottom.visibility = View.INVISIBLE
            getRadarInfo()
            binding.radarLottie.playAnimation()
        }
    }

    override fun initData() {
    }

    private fun getRadarInfo() {
        val map = hashMapOf<String,String>()
        map["type"] = type
        val url = "https://release-api.appserver.example/api/friends/recommend"
        OkGo.post<BaseResponse<RadarCallback>>(url)
            .params(OkParamsUtil.getBaseMapParams(this,map))
            .execute(object : JsonCallBack<BaseResponse<RadarCallback>>(){
                override fun onSuccess(response: Response<BaseResponse<RadarCallback>>) {
                    // Switches to "1" after the first success; later successes leave it at "1".
                    if(type == "0") type = "1"
                    setSuccessRadar(response.body().data)
                }
            })
    }

    private fun setSuccessRadar(data: RadarCallback) {
        // Only stored here; they appear when the animation next reaches its end.
        recommendList = data.recommend.toMutableList()
        list = data.list.toMutableList()
    }

    private fun initListener() {
        // The top bar is made taller by the status bar height and padded down by the same amount,
        // so its 48dp content sits below the status bar; e.g. a 72px status bar and 48dp at 3x
        // density give height 216px and top padding 72px.
        val params = binding.clTop.layoutParams
        params.height =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this, 48f)
        binding.clTop.layoutParams = params
        binding.clTop.setPadding(0, CommonUtil.getStatusBarHeight(this),0,0)
    }

    /**
     * Draws under a transparent status bar with dark icons, which is why initListener adds the
     * status bar height to the top bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }
}
