/*
 * Shows the members of a circle as a paged list with pull-to-refresh and load-more; the circle id
 * arrives in the "id" intent extra. A refresh always requests page 1 and builds a new adapter over
 * the returned data. Load-more requests the next page and appends it to the same list that adapter
 * holds. Tapping a member opens their profile, and the invitation action opens SelectActActivity
 * with that user's id.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.PersonListAdapter
import com.landanix.xiangtong.databinding.ActivityUserListBinding
import com.landanix.xiangtong.listener.OnUserInvitationListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.ui.home.SelectActActivity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CircleUserListActivity : BaseKtActivity<ActivityUserListBinding>(), OnUserInvitationListener, OnRefreshLoadMoreListener {

    /**
     * The last requested page. A refresh resets it to 1, each load-more raises it before sending,
     * and a failed load-more lowers it again.
     */
    var defaultPage = 1
    /**
     * After each refresh this is the same list object the adapter holds, so appending to it is
     * what makes loaded pages appear.
     */
    var mList: MutableList<InvitationUserModel> = ArrayList()
    var id = ""
    var mAdapter: PersonListAdapter? = null

    override fun initView() {
        binding.tvTitle.text = "圈子小伙伴"
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.ivBack.setOnClickListener { finish() }
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // A missing extra becomes an empty id, which is still sent as circle_id.
        id = intent.getStringExtra("id") ?: ""
        getInvitationUser()
    }

    private fun getInvitationUser() {
        defaultPage = 1
        val map: MutableMap<String?, String?> = HashMap()
        map["circle_id"] = id
        map["page"] = defaultPage.toString()
        OkGo.post<BaseResponse<List<InvitationUserModel>>>("https://release-api.backend.example/api/circle/get_user_list")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    binding.sfContainer.finishRefresh()
                    // An empty first page turns load-more off, and any other size turns it back
                    // on.
                    if (response.body().data.size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    setResultSuccess(response.body().data.toMutableList())
                }

                override fun onError(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun setResultSuccess(data: MutableList<InvitationUserModel>) {
        // The field and the new adapter share one list object, and loadMoreInvitationUser relies
        // on this when it appends.
        mList = data
        mAdapter = PersonListAdapter(this, data)
        binding.rvContainer.adapter = mAdapter
    }

    override fun onUser(id: String) {
        OtherUserActivity.startActivity(this, id)
    }

    override fun onInvitation(user: String) {
        startActivity(
            Intent(
                this,
                SelectActActivity::class.java
            ).putExtra("id", user)
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getInvitationUser()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreInvitationUser()
    }

    private fun loadMoreInvitationUser() {
        // The page is raised before the request, e.g. from 1 to 2, so the call asks for the next
        // page.
        defaultPage++
        val map: MutableMap<String?, String?> = HashMap()
        map["circle_id"] = id
        map["page"] = defaultPage.toString()
        OkGo.post<BaseResponse<List<InvitationUserModel>>>("https://release-api.backend.example/api/circle/get_user_list")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    // An empty page means there are no further pages, so load-more stays off until
                    // a refresh.
                    if (response.body().data.size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    super.onError(response)
                    // Rolls the page back, e.g. from 3 to 2, so the next load-more asks for the
                    // same page again; finishLoadMore(false) marks this attempt as failed.
                    defaultPage--
                    binding.sfContainer.finishLoadMore(false)
                }
            })
    }

}
