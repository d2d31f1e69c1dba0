/*
 * Shows a paged list of dynamic posts filtered by the type passed in the "action" extra, with
 * pull-to-refresh and load-more. initData reads the type and requests the first page, and
 * onRefresh repeats that request. onLoadMore asks for the next page from the same endpoint. The
 * first-page path builds a new adapter over the returned list, while the load-more path appends
 * into that same list and notifies the adapter. mCurrentPage is shared between the paths: it is
 * reset to 1 on refresh, raised before each load-more and lowered again when one fails.
 */
package com.landanix.xiangtong.ui.find

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.DynamicAdapter
import com.landanix.xiangtong.databinding.ActivityDynamicSimpleListBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import java.util.HashMap

class DynamicSimpleListActivity : BaseKtActivity<ActivityDynamicSimpleListBinding>(), OnRefreshLoadMoreListener {
    var mDynamicAdapter: DynamicAdapter? = null
    var action = ""
    var mCurrentPage = 1
    var mDynamicList: MutableList<DynamicListCallback> = ArrayList()


    override fun initView() {
        binding.rvDynamic.layoutManager = LinearLayoutManager(this)
        (binding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // This activity receives both the refresh and the load-more callbacks from the layout.
        binding.sfDynamic.setOnRefreshLoadMoreListener(this)
        binding.ivBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    override fun initData() {
      intent?.let {
          action = it.getStringExtra("action") ?: ""
      }
        // An action of "1" selects the first title; any other value, including the empty default
        // used when the extra is absent, selects the second.
        if (action == "1"){
            binding.tvTitle.text = "#日常动态"
        }else{
            binding.tvTitle.text = "#活动瞬间"
        }
        getSimpleDynamicList()
    }

    private fun getSimpleDynamicList(){
        // Resetting the page here means the next load-more asks for page 2.
        mCurrentPage = 1
        val mMap = HashMap<String, String>()
        mMap["type"] = action
        mMap["page"] = mCurrentPage.toString()
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.app.example/api/creation/list_by_type")
            .params(OkParamsUtil.getBaseMapParams(this, mMap))
            .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    binding.sfDynamic.finishRefresh()
                    // An empty first page disables load-more; a non-empty one re-enables it, since
                    // an earlier empty load-more may have switched it off.
                    if (response.body().data.isEmpty()) {
                        binding.sfDynamic.setEnableLoadMore(false)
                    } else {
                        binding.sfDynamic.setEnableLoadMore(true)
                    }

                    setDynamic(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    super.onError(response)
                    // On failure only the refresh indicator stops; the current list and adapter
                    // are left as they were.
                    binding.sfDynamic.finishRefresh()
                }
            })
    }

    private fun setDynamic(data: MutableList<DynamicListCallback>){
        // mDynamicList is kept as the same list instance the adapter receives, so rows appended in
        // loadMoreDynamic become visible after notifyDataSetChanged.
        mDynamicList = data
        mDynamicAdapter = DynamicAdapter(this, data, null)
        binding.rvDynamic.adapter = mDynamicAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getSimpleDynamicList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreDynamic()
    }

    private fun loadMoreDynamic() {
        // The page is raised before the request, so after the first page this call sends page=2.
        mCurrentPage++

        val mMap = HashMap<String, String>()
        mMap["type"] = action
        mMap["page"] = mCurrentPage.toString()
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.app.example/api/creation/list_by_type")
            .params(OkParamsUtil.getBaseMapParams(this, mMap))
            .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    binding.sfDynamic.finishLoadMore()
                    // An empty page is taken as the end of the data and stops further load-more
                    // calls.
                    if (response.body().data.isEmpty()) {
                        binding.sfDynamic.setEnableLoadMore(false)
                    } else {
                        binding.sfDynamic.setEnableLoadMore(true)
                    }

                    mDynamicList.addAll(response.body().data)
                    mDynamicAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    super.onError(response)
                    // Rolling the page back makes the next attempt ask for the same page again;
                    // finishLoadMore(false) reports the load as failed.
                    mCurrentPage--
                    binding.sfDynamic.finishLoadMore(false)
                }
            })
    }
}
