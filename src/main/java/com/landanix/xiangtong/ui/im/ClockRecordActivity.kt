/*
 * Shows the user's clock records in a list that fills one page at a time from a POST request.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after the last one that loaded.
 * getRecord is the single path for all three triggers: first show, refresh and load-more. Its
 * success callback decides whether to replace or append the rows and whether load-more stays on.
 */
package com.landanix.xiangtong.ui.im

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.ClockRecordAdapter
import com.landanix.xiangtong.databinding.ActivityClockRecordBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.ClockRecordCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The signed-in user's clock-in records, paged, from /api/clock/record.
 */
class ClockRecordActivity : BaseKtActivity<ActivityClockRecordBinding>(), OnRefreshLoadMoreListener {
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter sees every
     * update without being rebuilt.
     */
    private val mList: MutableList<ClockRecordCallback> = ArrayList()
    private var mAdapter: ClockRecordAdapter? = null
    /**
     * Last page that loaded successfully. It is set only in onSuccess, so a failed load-more
     * leaves it unchanged and the next pull asks for the same page again.
     */
    private var mCurrentPage = 1

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        mAdapter = ClockRecordAdapter(this, mList, null)
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.adapter = mAdapter
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getRecord(1)
    }

    private fun getRecord(page: Int) {
        OkGo.post<BaseResponse<MutableList<ClockRecordCallback>>>("https://api.clockapp.example/api/clock/record")
            .params(OkParamsUtil.getBasePageParams(this, page))
            .execute(object : JsonCallBack<BaseResponse<MutableList<ClockRecordCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<ClockRecordCallback>>>) {
                    // Both indicators are stopped because the same request may have come from a
                    // refresh or from a load-more.
                    binding.sfContainer.finishRefresh()
                    binding.sfContainer.finishLoadMore()
                    val data = response.body().data
                    mCurrentPage = page
                    if (page == 1) {
                        mList.clear()
                    }
                    mList.addAll(data)
                    // An empty page turns load-more off. If page 3 returns nothing, the list keeps
                    // pages 1 and 2 and further pulls are disabled until a later non-empty
                    // response turns them back on.
                    binding.sfContainer.setEnableLoadMore(data.isNotEmpty())
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<ClockRecordCallback>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getRecord(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getRecord(mCurrentPage + 1)
    }
}
