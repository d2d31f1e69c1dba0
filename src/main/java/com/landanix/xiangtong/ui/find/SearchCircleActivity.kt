/*
 * Searches circles by keyword and shows paged results in a list where each row can join a circle.
 * A search key action stores the typed text and runs the first-page request, whose result replaces
 * the list and the adapter. Pull-to-refresh repeats that request, and load-more fetches the next
 * page and appends it to the same list. mCircleList and mCurrentUserPage are shared by all these
 * requests, so load-more relies on a first search having already set both the text and the
 * adapter. Row clicks come back through onClick, which posts a join request and updates that row
 * in place.
 */
package com.landanix.xiangtong.ui.find

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.HotCircleAdapter
import com.landanix.xiangtong.databinding.ActivitySearchCircleBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.HotCircleModel
import com.landanix.xiangtong.model.JoinCircleCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchCircleActivity : BaseKtActivity<ActivitySearchCircleBinding>(),OnBaseListener {

    private var mHUD:KProgressHUD?=null
    /**
     * Kept after each search action so refresh and load-more reuse the same keyword even if the
     * field is edited later.
     */
    private var searchText = ""
    var mCircleAdapter:HotCircleAdapter?=null
    /**
     * Page number sent as a string; a new search or refresh resets it to 1, each load-more raises
     * it first and lowers it again on failure, so after pages 1 and 2 load, a failed third request
     * leaves it at 2.
     */
    private var mCurrentUserPage = 1
    var mCircleList:MutableList<HotCircleModel> = arrayListOf()

    override fun initView() {
        mHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setLabel("正在搜索中...")
            .setAnimationSpeed(1)
            .setDimAmount(0.5f)
        binding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, id: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a request; returning false leaves the action
                // unconsumed so the editor's default handling still runs.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = textView!!.text.toString()
                    mHUD?.show()
                    goSearch()
                }
                return false
            }
        })
        binding.sfCircle.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                searchCircle()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreSearchCircle()
            }
        })
        binding.rvCircle.layoutManager = LinearLayoutManager(this)
        (binding.rvCircle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    private fun searchUI() {
        binding.llSearchType.visibility = View.VISIBLE
        binding.sfCircle.visibility = View.VISIBLE
    }

    private fun goSearch() {
        searchCircle()
        // The result views are made visible right away, before the response arrives.
        searchUI()
    }

    private fun searchCircle() {
        mCurrentUserPage = 1
        val map = hashMapOf<String,Any>()
        map["search"] = searchText
        map["page"] = mCurrentUserPage.toString()
        OkGo.post<BaseResponse<List<HotCircleModel>>>("https://api.host.example/api/circle/searchCircleData").params(OkParamsUtil.getBaseMapParams(this,map)).execute(object : JsonCallBack<BaseResponse<List<HotCircleModel>>>() {
            override fun onSuccess(response: Response<BaseResponse<List<HotCircleModel>>>) {
                binding.sfCircle.finishRefresh()
                mHUD?.dismiss()
                // An empty first page turns load-more off, since no further pages are expected;
                // any rows make it available again.
                if (response.body().data.isEmpty()) {
                    binding.sfCircle.setEnableLoadMore(false)
                } else {
                    binding.sfCircle.setEnableLoadMore(true)
                }
                setSearchCircle(response.body().data)
            }

            override fun onError(response: Response<BaseResponse<List<HotCircleModel>>>) {
                super.onError(response)
                binding.sfCircle.finishRefresh()
            }
        })
    }

    private fun loadMoreSearchCircle() {
        mCurrentUserPage ++
        val map = hashMapOf<String,Any>()
        map["search"] = searchText
        map["page"] = mCurrentUserPage.toString()
        OkGo.post<BaseResponse<List<HotCircleModel>>>("https://api.host.example/api/circle/searchCircleData").params(OkParamsUtil.getBaseMapParams(this,map)).execute(object : JsonCallBack<BaseResponse<List<HotCircleModel>>>() {
            override fun onSuccess(response: Response<BaseResponse<List<HotCircleModel>>>) {
                binding.sfCircle.finishLoadMore()
                mHUD?.dismiss()
                if (response.body().data.isEmpty()) {
                    binding.sfCircle.setEnableLoadMore(false)
                } else {
                    binding.sfCircle.setEnableLoadMore(true)
                }
                // Rows are added to the same list the adapter already holds, so
                // notifyDataSetChanged redraws them without building a new adapter.
                mCircleList.addAll(response.body().data!!)
                mCircleAdapter?.notifyDataSetChanged()
            }

            override fun onError(response: Response<BaseResponse<List<HotCircleModel>>>) {
                super.onError(response)
                mCurrentUserPage --
                binding.sfCircle.finishLoadMore(false)
            }
        })
    }

    private fun setSearchCircle(data:List<HotCircleModel>) {
        // The response list itself becomes the backing list, so later load-more calls add into it;
        // each first-page result gets a fresh adapter.
        mCircleList = data as MutableList<HotCircleModel>
        mCircleAdapter = HotCircleAdapter(this,mCircleList,"Search",this)
        binding.rvCircle.adapter = mCircleAdapter
    }

    override fun initData() {
    }

    override fun onClick(position: Int) {
        // Position is the row index in mCircleList, passed along with that row's id.
        onJoinCircle(position,mCircleList[position].id)
    }

    fun onJoinCircle(position:Int, id:String) {
        // The row object is captured before the request so the reply updates that object, not
        // whatever sits at this position when the reply arrives.
        val item = mCircleList[position]
        val map = hashMapOf<String,Any>()
        map["circle_id"] = id
        OkGo.post<BaseResponse<JoinCircleCallback>>("https://api.host.example/api/circle/join_handle").params(OkParamsUtil.getBaseMapParams(this,map)).execute(object: JsonCallBack<BaseResponse<JoinCircleCallback>>() {
            override fun onSuccess(response: Response<BaseResponse<JoinCircleCallback>>) {
                item.join_status = response.body().data.join_status
                item.join_num = response.body().data.join_num
                // Found by identity because a later search may have replaced mCircleList in the
                // meantime; -1 means the row is no longer listed and nothing is redrawn.
                val index = mCircleList.indexOfFirst { it === item }
                if (index != -1) {
                    mCircleAdapter?.notifyItemChanged(index)
                }
            }
        })
    }
}
