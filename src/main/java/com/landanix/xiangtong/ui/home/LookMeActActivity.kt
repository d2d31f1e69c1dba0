/*
 * Shows the server's paged list of activity entries with pull-to-refresh and load-more driven by
 * the SmartRefreshLayout. A refresh resets defaultPage to 1 and replaces mList and the adapter
 * with the first page. Load-more increments defaultPage, appends the page to mList and redraws.
 * The list only grows once a first page has built mAdapter, since the append path never creates an
 * adapter. A failed load-more rolls the page back so the next attempt asks for the same page
 * again.
 */
package com.landanix.xiangtong.ui.home

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.LookMeActAdapter
import com.landanix.xiangtong.databinding.ActivityLookMeActBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.LookMeActCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LookMeActActivity : BaseKtActivity<ActivityLookMeActBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Null until the first page succeeds, so a load-more before then appends to mList but has
     * nothing to notify.
     */
    var mAdapter: LookMeActAdapter? = null
    /**
     * Page sent with each request: 1 after a refresh, then 2, 3 and so on for each successful
     * load-more.
     */
    var defaultPage = 1
    var mList = mutableListOf<LookMeActCallback>()
    var id = ""
    override fun initView() {
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.ivBack.setOnClickListener { finish() }
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getLookMeAct()
    }

    private fun getLookMeAct() {
        // Reset before the request so paging restarts: after pages 1 to 3 were loaded, a refresh
        // sets 1 and the next load-more asks for 2.
        defaultPage = 1
        val url = "https://release-api.appserver.example/api/activity/looked"
        OkGo.post<BaseResponse<MutableList<LookMeActCallback>>>(url)
            .params(OkParamsUtil.getBasePageParams(this, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<LookMeActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<LookMeActCallback>>>) {
                    // Called in both onSuccess and onError so the refresh indicator stops either
                    // way.
                    binding.sfContainer.finishRefresh()
                    setSuccessResult(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<MutableList<LookMeActCallback>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun setSuccessResult(data: MutableList<LookMeActCallback>) {
        // The same list object is given to the adapter and later appended to by load-more.
        mList = data
        mAdapter = LookMeActAdapter(this, mList, null)
        binding.rvContainer.adapter = mAdapter
    }

    private fun loadMoreLookMeAct() {
        defaultPage++
        val url = "https://release-api.appserver.example/api/activity/looked"
        OkGo.post<BaseResponse<MutableList<LookMeActCallback>>>(url)
            .params(OkParamsUtil.getBasePageParams(this, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<LookMeActCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<LookMeActCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    // Appends the new page to the shown list, then redraws every row.
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<LookMeActCallback>>>) {
                    super.onError(response)
                    // Undoes the increment: if page 3 fails, defaultPage drops back to 2 and the
                    // retry asks for 3 again.
                    defaultPage--
                    binding.sfContainer.finishLoadMore()
                }
            })
    }


    /**
     * Pull-to-refresh reloads from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getLookMeAct()
    }

    /**
     * Pulling past the end requests the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreLookMeAct()
    }
}
