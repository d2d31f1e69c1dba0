/*
 * Shows a pager of topic pages under a row of four tab labels, with the same-city label showing
 * the chosen city. When the network is up, initView builds three Topic entries, sets the city
 * label from the stored city name, attaches the adapter and opens page 2; otherwise it shows the
 * no-network layout, whose click runs initView again. Choosing a page stores its index in
 * defaultPosition and calls initTopUI, which resets every label and then highlights the chosen
 * one. EventBus city events relabel the same-city tab between registration in initView and
 * unregistration in onDestroyView.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.ListFragmentPagerAdapter
import com.landanix.xiangtong.databinding.FragmentDynamicLayoutBinding
import com.landanix.xiangtong.im.EaseCommonUtils
import com.landanix.xiangtong.model.RefreshCitySelectEvent
import com.landanix.xiangtong.model.Topic
import com.landanix.xiangtong.util.SharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描 述：动态
 */
class DynamicFragment : BaseKtFragment<FragmentDynamicLayoutBinding>() {

    private val mTargetList: MutableList<Topic> = ArrayList()
    /**
     * Index of the selected page and highlighted label; it starts at 2, the third Topic, and
     * onPageSelected updates it.
     */
    private var defaultPosition = 2   //默认同城

    private var mPagerAdapter: ListFragmentPagerAdapter? = null

    override fun initView() {
        if (EaseCommonUtils.isNetWorkConnected(context)) {  //有
            //读取已选城市
            val cityName = SharedPreferenceUtil.getInstance().get(context, "cityName", "") as String
            // Clearing first keeps the list at three entries when the retry click runs initView
            // again.
            mTargetList!!.clear()
            mTargetList!!.add(Topic("-2", "关注"))
            mTargetList!!.add(Topic("-3", "推荐"))
            mTargetList!!.add(Topic("-1", "同城"))
            if (cityName.isNullOrEmpty()) {
                binding.tvCity.text = "同城"
            } else {
                // Drops the stored name's last character: a stored "ABCD" shows as "ABC", while
                // "ABCDE" gives "ABCD", which is longer than three, so the label falls back to the
                // default text.
                val substring = cityName.substring(0, cityName.length - 1)
                if (substring.isNullOrEmpty() || substring.length > 3) {
                    binding.tvCity.text = "同城"
                }else{
                    binding.tvCity.text = substring
                }
            }
            binding.vpContainer.offscreenPageLimit = 1
            mPagerAdapter = ListFragmentPagerAdapter(childFragmentManager, mTargetList)
            binding.vpContainer.adapter = mPagerAdapter
            binding.rlNoNet.visibility = View.GONE
            // The page listener is added only after this line, so this first selection does not
            // reach onPageSelected; the initTopUI call after the if/else highlights it instead.
            binding.vpContainer.currentItem = defaultPosition

            binding.vpContainer.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the tab highlight in step with swipes as well as with label clicks.
                override fun onPageSelected(position: Int) {
                    defaultPosition = position
                    initTopUI()
                }
            })
        } else {  //没有
            binding.rlNoNet.visibility = View.VISIBLE
        }
        // Runs in both branches, so the labels match defaultPosition even while the no-network
        // layout is shown.
        initTopUI()
        // initView 可能因重新加载被再次调用
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, so a destroyed view receives no more city
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 城市选择变化时刷新同城标签
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshCitySelectEvent) {
        val cityName: String = event.getCityName()
        // Uses the same rule as initView: drop the last character, and keep the result only if it
        // is non-empty and at most three characters long.
        val substring = cityName.substring(0, event.getCityName().length - 1)
        if (substring.isNullOrEmpty() || substring.length > 3) {
            binding.tvCity.text = "同城"
        }else{
            binding.tvCity.text = substring
        }
    }

    /**
     * Enlarges the selected label to 18 and bolds it, then shows its underline image; the
     * same-city tab uses ivActLine.
     */
    private fun initTopUI() {
        resetTopUI()
        // Any index outside 0 to 3 leaves every label reset, with none highlighted.
        when (defaultPosition) {
            0 -> {  //关注
                binding.tvFollow.textSize = 18.0f
                binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivFollowLine.visibility = View.VISIBLE
            }
            1 -> {  //动态
                binding.tvDynamic.textSize = 18.0f
                binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivDynamicLine.visibility = View.VISIBLE
            }
            2 -> {  //同城
                binding.tvCity.textSize = 18.0f
                binding.tvCity.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivActLine.visibility = View.VISIBLE
            }
            3 -> {  //校园
                binding.tvSchool.textSize = 18.0f
                binding.tvSchool.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivSchoolLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets every label back to size 16 and normal weight. INVISIBLE rather than GONE keeps each
     * underline's layout space, so the tab row does not shift.
     */
    private fun resetTopUI() {
        binding.tvFollow.textSize = 16f
        binding.tvDynamic.textSize = 16f
        binding.tvCity.textSize = 16f
        binding.tvSchool.textSize = 16f
        binding.tvFollow.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvCity.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvSchool.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.ivActLine.visibility = View.INVISIBLE
        binding.ivDynamicLine.visibility = View.INVISIBLE
        binding.ivFollowLine.visibility = View.INVISIBLE
        binding.ivSchoolLine.visibility = View.INVISIBLE
    }

    /**
     * White status and navigation bars with dark status-bar icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2White)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }

    /**
     * 前往搜索
     */
    private fun goSearch() {
        val intent = Intent(activity, SearchActivity::class.java)
        startActivity(intent)
    }

    override fun initData() {
        // Reruns the full setup, which checks connectivity again.
        binding.rlNoNet.setOnClickListener {  //重新加载
            initView()
        }

        binding.fbBtn.setOnClickListener {
            val intent = Intent(activity, DynamicSendActivity::class.java)
            startActivity(intent)
        }

        binding.ivSearch.setOnClickListener {
            goSearch()
        }


        // Tab clicks only change the page; the highlight then follows through onPageSelected.
        binding.tvFollow.setOnClickListener {
            binding.vpContainer.currentItem = 0
        }
        binding.tvDynamic.setOnClickListener {
            binding.vpContainer.currentItem = 1
        }
        binding.tvCity.setOnClickListener {
            binding.vpContainer.currentItem = 2
        }
        binding.tvSchool.setOnClickListener {
            binding.vpContainer.currentItem = 3
        }
    }
}
