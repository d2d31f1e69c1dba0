/*
 * Shows the user's profile header followed by either their posts or their activities in one
 * RecyclerView, with pull-to-refresh and paged loading. onResume and onRefresh each send three
 * requests (profile, first page of posts, first page of activities). Each answer decrements
 * postCount and calls setResult, which rebuilds mlist only once every pending answer is in. mlist
 * always holds the profile object at index 0, followed by mDynamicList when mCurrentPosition is 0
 * or by mActList otherwise. Load-more appends the next page to the current tab's backing list, and
 * onCurrent rebuilds mlist when the tab changes.
 */
package com.landanix.xiangtong.ui.my

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.MyAdapter
import com.landanix.xiangtong.databinding.FragmentMyV3LayoutBinding
import com.landanix.xiangtong.listener.OnMyListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.MyInfoModelV2
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Passes itself to MyAdapter as the OnMyListener, so the adapter can call back into onAct and
 * onCurrent.
 */
class MyFragmentV3: BaseKtFragment<FragmentMyV3LayoutBinding>(), OnRefreshLoadMoreListener, OnMyListener {

    var mAdapter: MyAdapter? = null
    var mCallback: MyInfoModelV2? = null
    /**
     * Selects the tab: 0 shows posts, and any other value shows activities.
     */
    var mCurrentPosition = 0
    // number of requests still pending before the list is rebuilt
    private var postCount = 0
    /**
     * Page numbers start at 1 and are reset to 1 by getMyAct and getMyDynamic, so load-more
     * continues from page 2.
     */
    var mCurrentActPage = 1
    var mCurrentDynamicPage = 1
    var mActList = mutableListOf<DateActCallback>()
    var mDynamicList = mutableListOf<DynamicListCallback>()
    /**
     * The exact list object handed to MyAdapter, so it must be mutated in place and never
     * reassigned.
     */
    var mlist = mutableListOf<Any?>()
    override fun initView() {
        binding.rvContainer.layoutManager = LinearLayoutManager(context)
        (binding.rvContainer.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        binding.sfContainer.setOnRefreshLoadMoreListener(this)

    }

    /**
     * Runs on every resume, so both lists fall back to their first page each time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        getMyDynamic()
        getMyAct()
    }

    private fun getMyDynamic(){
        // The counter is raised before the request is sent, so setResult cannot run early while
        // this answer is still pending.
        postCount++
        mCurrentDynamicPage = 1
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.example/api/user/creation")
            .params(OkParamsUtil.getBasePageParams(context,mCurrentDynamicPage))
            .execute(object :
                JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    postCount--
                    binding.sfContainer.finishRefresh()
                    // Fills the list object the adapter holds, so it counts the new posts.
                    mDynamicList.clear()
                    mDynamicList.addAll(response.body().data)
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    super.onError(response)
                    postCount--
                    binding.sfContainer.finishRefresh()
                    setResult()
                }
            })
    }

    private fun loadMoreDynamic(){
        // The page is raised before sending, so from page 1 this requests page 2.
        mCurrentDynamicPage++
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.example/api/user/creation")
            .params(OkParamsUtil.getBasePageParams(context,mCurrentDynamicPage))
            .execute(object :
                JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    // Appends to the backing list, and to the shown list while that tab is shown,
                    // so switching tabs in onCurrent keeps every page loaded so far.
                    if (mCurrentPosition == 0) {
                        mlist.addAll(response.body().data)
                    }
                    mDynamicList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    super.onError(response)
                    // Rolls the page back after a failure, so the next load-more asks for the same
                    // page again.
                    mCurrentDynamicPage--
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    private fun getMyAct(){
        postCount++
        mCurrentActPage = 1
        OkGo.post<BaseResponse<MutableList<DateActCallback>>>("https://release-api.example/api/user/activity")
            .params(OkParamsUtil.getBasePageParams(context,mCurrentActPage))
            .execute(object :
                JsonCallBack<BaseResponse<MutableList<DateActCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                    postCount--
                    binding.sfContainer.finishRefresh()
                    mActList.clear()
                    mActList.addAll(response.body().data)
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                    super.onError(response)
                    postCount--
                    binding.sfContainer.finishRefresh()
                    setResult()
                }
            })
    }

    private fun loadMoreAct(){
        mCurrentActPage++
        OkGo.post<BaseResponse<MutableList<DateActCallback>>>("https://release-api.example/api/user/activity")
            .params(OkParamsUtil.getBasePageParams(context,mCurrentActPage))
            .execute(object :
                JsonCallBack<BaseResponse<MutableList<DateActCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    // Mirrors loadMoreDynamic with the opposite test: activities reach mlist only
                    // while a non-zero tab is shown.
                    if (mCurrentPosition != 0) {
                        mlist.addAll(response.body().data)
                    }
                    mActList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                    super.onError(response)
                    mCurrentActPage--
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }

    override fun initData() {

    }

    /**
     * Requests no page, so it does not touch the page counters; a failed answer leaves mCallback
     * unchanged.
     */
    private fun getUserInfo(){
        postCount++
        OkGo.post<BaseResponse<MyInfoModelV2>>("https://release-api.example/api/user/me")
            .params(OkParamsUtil.getBaseParams(context))
            .execute(object :
                JsonCallBack<BaseResponse<MyInfoModelV2>>(){
                override fun onSuccess(response: Response<BaseResponse<MyInfoModelV2>>) {
                    postCount--
                    mCallback = response.body().data
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<MyInfoModelV2>>) {
                    super.onError(response)
                    postCount--
                    setResult()
                }
            })
    }

    private fun setResult(){
        // With three requests pending, the first two answers bring the counter to 2 and then 1 and
        // do nothing here. Only the third answer, at 0, rebuilds the list.
        if (postCount == 0){
            mlist.clear()
            // Index 0 is the profile slot; it stays null if no profile answer has succeeded yet.
            mlist.add(0,mCallback)
            if (mCurrentPosition == 0){
                mlist.addAll(mDynamicList)
            }else{
                mlist.addAll(mActList)
            }
            // The adapter is created once, on the first complete load; later loads only refill
            // mlist and notify, because the adapter keeps the same list objects.
            if (mAdapter == null){
                mAdapter = MyAdapter(context,mlist,mDynamicList,mActList,mCurrentPosition,this)
                binding.rvContainer.adapter = mAdapter
            }else{
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getUserInfo()
        getMyAct()
        getMyDynamic()
    }

    /**
     * Loads only the tab that is currently shown; the other tab's page counter stays where it is.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCurrentPosition == 0){
            loadMoreDynamic()
        }else{
            loadMoreAct()
        }
    }

    /**
     * Opens the detail screen for an activity, passing its id under the extra "id".
     */
    override fun onAct(id: String) {
        val intent = Intent(context, ActDetailV2Activity::class.java)
        intent.putExtra("id",id)
        startActivity(intent)
    }

    /**
     * Rebuilds the shown list from data already loaded, without any network request, so every page
     * fetched so far on the chosen tab reappears.
     */
    override fun onCurrent(mCurrentPosition: Int) {
        this.mCurrentPosition = mCurrentPosition
        mlist.clear()
        mlist.add(0,mCallback)
        if (mCurrentPosition == 0){
            mlist.addAll(mDynamicList)
        }else{
            mlist.addAll(mActList)
        }
        mAdapter?.notifyDataSetChanged()
    }
}
