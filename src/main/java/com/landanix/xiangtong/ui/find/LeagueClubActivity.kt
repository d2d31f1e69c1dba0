/*
 * Shows a paged list of league stores fetched from the server in a RecyclerView inside a
 * pull-to-refresh layout, with the activity acting as its own refresh and load-more listener.
 * getLeagueList resets the page to 1, replaces the list and builds a new adapter.
 * loadMoreLeagueList advances mCurrentPage, appends the next page to the same list and notifies
 * the adapter, stepping the page back when the request fails.
 */
package com.landanix.xiangtong.ui.find

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.LeagueListAdapter
import com.landanix.xiangtong.databinding.ActivityLeagueClubBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.LeagueListCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LeagueClubActivity : BaseKtActivity<ActivityLeagueClubBinding>(), OnRefreshLoadMoreListener {
    override fun initView() {
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        // Pull-down calls onRefresh and the footer calls onLoadMore, both overridden at the end of
        // this class.
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Holds the rows the current adapter shows: refresh replaces it, while load-more appends to
     * it.
     */
    var mLeagueList: MutableList<LeagueListCallback> = ArrayList()
    override fun initData() {
        getLeagueList()
    }

    var mAdapter: LeagueListAdapter? = null

    private fun getLeagueList() {
        // Starts over from page 1 so a following load-more asks for page 2.
        mCurrentPage = 1
        OkGo.post<BaseResponse<MutableList<LeagueListCallback>>>("https://release-api.app.example/api/store/get_union_store_list")
            .params(OkParamsUtil.getBasePageParams(this, mCurrentPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<LeagueListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<LeagueListCallback>>>) {
                    binding.sfContainer.finishRefresh()
                    // An empty result turns off load-more so the footer stops requesting; any
                    // non-empty result turns it back on.
                    if (response.body().data.isEmpty()) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    // The new list object is not held by the old adapter, so setResult builds a
                    // new adapter over it.
                    mLeagueList = response.body().data
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<MutableList<LeagueListCallback>>>) {
                    super.onError(response)
                    // Stops the refresh indicator; the rows already shown stay as they were.
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun setResult() {
        mAdapter = LeagueListAdapter(this, mLeagueList, null)
        binding.rvContainer.adapter = mAdapter
    }

    /**
     * Last page number requested; refresh resets it to 1 and a failed load-more steps it back.
     */
    private var mCurrentPage: Int = 1
    private fun loadMoreLeagueList() {
        // Moves to the next page before sending; after a refresh at page 1 this asks for page 2.
        mCurrentPage++
        OkGo.post<BaseResponse<MutableList<LeagueListCallback>>>("https://release-api.app.example/api/store/get_union_store_list")
            .params(OkParamsUtil.getBasePageParams(this, mCurrentPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<LeagueListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<LeagueListCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    if (response.body().data.isEmpty()) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    // Appends to the list the adapter holds, so notifying is enough; if no refresh
                    // has succeeded yet, mAdapter is null and only the list grows.
                    mLeagueList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<LeagueListCallback>>>) {
                    super.onError(response)
                    // Steps back so the next load-more retries the same page, for example from 3
                    // back to 2.
                    mCurrentPage--
                    binding.sfContainer.finishLoadMore(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getLeagueList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreLeagueList()
    }

}
