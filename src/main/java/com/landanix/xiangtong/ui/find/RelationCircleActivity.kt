/*
 * Lets the user pick one of their own circles and returns it to the caller as an activity result.
 * initData loads page 1 of the user's circles, and pull-to-refresh repeats that and builds a fresh
 * adapter. Load-more fetches the next page into the same list and rebinds the rows. The adapter
 * holds the selection in mSelectID and mSelectName, which the confirm button reads to build the
 * result Intent, and defaultPage is shared by the refresh and load-more requests.
 */
package com.landanix.xiangtong.ui.find

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.RelationCircleAdapter
import com.landanix.xiangtong.databinding.ActivityRelationCircleBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.HotCircleModel
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RelationCircleActivity : BaseKtActivity<ActivityRelationCircleBinding>() {
    private var mAdapter: RelationCircleAdapter? = null
    var mList: MutableList<TargetModel> = arrayListOf()
    var mMyCircleList: MutableList<HotCircleModel> = arrayListOf()

    /**
     * Page of the last circle request: refresh sets it to 1, load-more increments it, and a failed
     * load-more decrements it.
     */
    private var defaultPage= 1

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // 我的圈子设置
        binding.rvMyCircle.run {
            layoutManager = LinearLayoutManager(this@RelationCircleActivity)
            itemAnimator = DefaultItemAnimator()
        }
        binding.sfMy.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getMyCircle()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreMyCircle()
            }
        })
        // Returns RESULT_OK with the selected id and name as the extras "id" and "name". If
        // nothing is selected, or the first page hasn't loaded yet and mAdapter is still null, the
        // click does nothing.
        binding.tvConfirm.setOnClickListener {
            if( !mAdapter?.mSelectID.isNullOrEmpty()){
                setResult(Activity.RESULT_OK, Intent().putExtra("id", mAdapter?.mSelectID)
                    .putExtra("name", mAdapter?.mSelectName))
                finish()
            }
        }
    }

    private fun loadMoreMyCircle() {
        // Example: page 1 after a refresh becomes 2 here; on error it falls back to 1, so a retry
        // requests page 2 again.
        defaultPage++
        OkGo.post<BaseResponse<MutableList<HotCircleModel>>>("https://release-api.sample-backend.example/api/circle/getMyCircleData")
            .params(OkParamsUtil.getBasePageParams(this@RelationCircleActivity, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<HotCircleModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    if (binding.sfMy != null) {
                        binding.sfMy.finishLoadMore()
                    }
                    // An empty page stops further load-more, and a non-empty one keeps it enabled.
                    if (response.body().data.isEmpty()) {
                        binding.sfMy.setEnableLoadMore(false)
                    } else {
                        binding.sfMy.setEnableLoadMore(true)
                    }
                        // Appended to the list the adapter was built with after the last refresh,
                        // then every row is rebound.
                        mMyCircleList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    super.onError(response)
                    defaultPage--
                    binding.sfMy.finishLoadMore()
                }
            })

    }

    private fun getMyCircle() {
        // Reset first so a refresh always starts from page 1, whatever earlier load-mores did.
        defaultPage = 1
        OkGo.post<BaseResponse<MutableList<HotCircleModel>>>("https://release-api.sample-backend.example/api/circle/getMyCircleData")
            .params(OkParamsUtil.getBasePageParams(this@RelationCircleActivity, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<HotCircleModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    if (binding.sfMy != null) {
                        binding.sfMy.finishRefresh()
                    }
                    if (response.body().data.isEmpty()) {
                        binding.sfMy.setEnableLoadMore(false)
                    } else {
                        binding.sfMy.setEnableLoadMore(true)
                    }
                    // The response list replaces mMyCircleList, and setMyCircleResult then builds
                    // a new adapter on it. That new adapter replaces the old one along with
                    // whatever selection the old one held.
                    mMyCircleList = response.body().data
                    setMyCircleResult()
                }

                override fun onError(response: Response<BaseResponse<MutableList<HotCircleModel>>>) {
                    super.onError(response)
                    if (binding.sfMy != null) {
                        binding.sfMy.finishRefresh()
                    }
                }
            })

    }
    private fun setMyCircleResult() {
        mAdapter = RelationCircleAdapter(
            this,mMyCircleList
            , object : OnBaseListener {
                // The adapter calls this with an index that is ignored here, and the whole list is
                // rebound.
                override fun onClick(i: Int) {
                    mAdapter?.notifyDataSetChanged()
                }

            })

            binding.rvMyCircle.adapter = mAdapter


    }
    /**
     * The first load goes through the same path as pull-to-refresh.
     */
    override fun initData() {
        getMyCircle()
    }

}
