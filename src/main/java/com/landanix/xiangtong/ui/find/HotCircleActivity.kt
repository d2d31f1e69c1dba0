/*
 * Shows a two-section circles screen: a hot section whose ViewPager and TabLayout are built from
 * TargetModel rows read from the local LitePal database, and a "my circles" list fetched page by
 * page from the server. Tapping tvHot or tvMy sets defaultPosition, and setTopUI restyles the
 * header and shows only the matching pane. getMyCircle and loadMoreMyCircle share defaultPage,
 * mMyCircleList and mAdapter. A refresh resets the page to 1, replaces the list and builds a new
 * adapter. A load-more asks for the next page, appends it and notifies the existing adapter.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.HotCircleAdapter
import com.landanix.xiangtong.adapter.HotCirclePagerAdapter
import com.landanix.xiangtong.databinding.ActivityHotCircleBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.HotCircleModel
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.litepal.LitePal

class HotCircleActivity : BaseKtActivity<ActivityHotCircleBinding>() {
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvHot.setOnClickListener {
            // Position 0 means the hot section and any other value means the my section; setTopUI
            // redraws from that value.
            defaultPosition = 0
            setTopUI()
        }
        binding.tvMy.setOnClickListener {
            defaultPosition = 1
            setTopUI()
        }
        binding.rvMyCircle.layoutManager = LinearLayoutManager(this)
        binding.rvMyCircle.itemAnimator = DefaultItemAnimator()

        //设置我的圈子刷新
        binding.sfMy.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新我的圈子
                getMyCircle()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                loadMoreMyCircle()
            }
        })

        //搜索
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchCircleActivity::class.java))
        }
    }

    /**
     * Increments the page before sending so the request asks for the next page. After a refresh at
     * page 1, the first load-more asks for page 2.
     */
    private fun loadMoreMyCircle() {
        defaultPage += 1
        OkGo.post<BaseResponse<MutableList<HotCircleModel>>>("https://release-api.app.example/api/circle/getMyCircleData")
            .params(OkParamsUtil.getBasePageParams(this, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<HotCircleModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    binding.sfMy?.finishLoadMore()
                    // An empty page turns off the load-more footer so it stops firing requests;
                    // any non-empty page turns it back on.
                    if (response.body().data.isEmpty()) {
                        binding.sfMy.setEnableLoadMore(false)
                    } else {
                        binding.sfMy.setEnableLoadMore(true)
                    }
                    // Appends to the same list object the adapter was built over in
                    // setMyCircleResult, so notifyDataSetChanged is enough to show the new rows.
                    // If no refresh has succeeded yet, mAdapter is null and only the list grows.
                    mMyCircleList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    super.onError(response)
                    // Rolls the page back so the next load-more retries the same page; a failure
                    // on page 3 returns defaultPage to 2.
                    defaultPage -= 1
                    binding.sfMy?.finishLoadMore(false)
                }
            })
    }

    /**
     * Last page number requested for my circles; a refresh resets it to 1.
     */
    private var defaultPage = 1
    private fun getMyCircle() {
        // Resetting before the request means a later load-more continues from page 2 whether this
        // refresh succeeds or not.
        defaultPage = 1
        OkGo.post<BaseResponse<MutableList<HotCircleModel>>>("https://release-api.app.example/api/circle/getMyCircleData")
            .params(OkParamsUtil.getBasePageParams(this, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<HotCircleModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    binding.sfMy?.finishRefresh()
                    if (response.body().data.isEmpty()) {
                        binding.sfMy.setEnableLoadMore(false)
                    } else {
                        binding.sfMy.setEnableLoadMore(true)
                    }
                    // Swaps in a new list object, which the old adapter does not hold, so a fresh
                    // adapter must be built instead of only notifying.
                    mMyCircleList = response.body().data
                    setMyCircleResult()
                }

                override fun onError(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    super.onError(response)
                    // Reports the refresh as failed; the list shown before the refresh stays on
                    // screen.
                    binding.sfMy?.finishRefresh(false)
                }
            })
    }


    var mMyCircleList: MutableList<HotCircleModel> = ArrayList()
    private fun setMyCircleResult() {
        mAdapter = HotCircleAdapter(this, mMyCircleList, "MY", null)
        binding.rvMyCircle.adapter = mAdapter
    }

    private var mAdapter: HotCircleAdapter? = null

    /**
     * Position 0 enlarges tvHot to 18 and shrinks tvMy to 12, shows the hot underline and the
     * llHot pane; any other value mirrors this. The underlines use INVISIBLE so they keep their
     * space, while the panes use GONE.
     */
    private fun setTopUI() {
        if (defaultPosition == 0) {
            binding.tvHot.textSize = 18f
            binding.tvMy.textSize = 12f
            binding.tvHot.setTextColor(resources.getColor(R.color.color2MainBlack))
            binding.tvMy.setTextColor(resources.getColor(R.color.color2Font))
            binding.ivHotLine.visibility = View.VISIBLE
            binding.ivActLine.visibility = View.INVISIBLE
            binding.llHot.visibility = View.VISIBLE
            binding.llMy.visibility = View.GONE
        } else {
            binding.tvHot.textSize = 12f
            binding.tvMy.textSize = 18f
            binding.tvMy.setTextColor(resources.getColor(R.color.color2MainBlack))
            binding.tvHot.setTextColor(resources.getColor(R.color.color2Font))
            binding.ivHotLine.visibility = View.INVISIBLE
            binding.ivActLine.visibility = View.VISIBLE
            binding.llHot.visibility = View.GONE
            binding.llMy.visibility = View.VISIBLE
        }
    }


    private var mPagerAdapter: HotCirclePagerAdapter? = null
    var defaultPosition: Int = 0
    var mList: List<TargetModel> = ArrayList()

    override fun initData() {
        mList = LitePal.findAll(TargetModel::class.java)
        binding.vpContainer.offscreenPageLimit = 1
        mPagerAdapter = HotCirclePagerAdapter(supportFragmentManager, mList)
        binding.vpContainer.adapter = mPagerAdapter
        // Once the tabs are linked to the pager, the tab at defaultPosition is selected; the safe
        // call skips this when there is no tab at that index, for example when mList is empty.
        binding.tbTop.setupWithViewPager(binding.vpContainer)
        binding.tbTop.getTabAt(defaultPosition)?.select()

        // Applies the header state for the initial defaultPosition before the first my-circle
        // request.
        setTopUI()
        //获取我的圈子
        getMyCircle()
    }


}
