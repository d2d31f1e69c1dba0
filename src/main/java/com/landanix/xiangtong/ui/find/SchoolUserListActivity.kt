/*
 * Lists users from one school, identified by the "id" extra, with pull-to-refresh and paged
 * loading through the smart refresh layout. getInvitationUser fetches page 1 and rebuilds the
 * adapter, while loadMoreInvitationUser appends the next page to mList. Both share defaultPage and
 * turn load-more off when a page comes back empty. Row callbacks open a user's profile or open
 * SelectActActivity carrying the chosen user.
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

class SchoolUserListActivity : BaseKtActivity<ActivityUserListBinding>(), OnUserInvitationListener, OnRefreshLoadMoreListener {

    var mAdapter: PersonListAdapter? = null

    /**
     * School id sent as school_id on every page request; it is empty when the extra is missing.
     */
    var id = ""

    /**
     * Last requested page; refresh resets it to 1 and load-more increments it.
     */
    var defaultPage = 1

    var mList: MutableList<InvitationUserModel> = mutableListOf()

    override fun initView() {

        binding.also {
            it.tvTitle.text = "同校小伙伴"
            it.rvContainer.layoutManager = LinearLayoutManager(this)
            it.rvContainer.itemAnimator = DefaultItemAnimator()
            it.ivBack.setOnClickListener {
                finish()
            }
            it.sfContainer.setOnRefreshLoadMoreListener(this)
        }

    }

    override fun initData() {

        // Read in initData before the first request so that request already carries the school id.
        id = intent.getStringExtra("id") ?: ""

        getInvitationUser()

    }

    private fun getInvitationUser() {
        // Resetting to 1 makes a refresh start over, and the also block passes this value on as
        // the page parameter.
        defaultPage = 1
        defaultPage.also {
            OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://release-api.app.example/api/school/user_list")
                .params(OkParamsUtil.getBaseMapParams(this, mutableMapOf("school_id" to id, "page" to it.toString())))
                .execute(object : JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                        binding.sfContainer.finishRefresh()
                        // An empty first page disables load-more and a non-empty one re-enables
                        // it, for example on a refresh after an earlier empty page had switched it
                        // off.
                        if (response.body().data.size == 0) binding.sfContainer.setEnableLoadMore(false)
                        else binding.sfContainer.setEnableLoadMore(true)
                        setResultSuccess(response.body().data)
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                        super.onError(response)
                        binding.sfContainer.finishRefresh()
                    }
                })
        }
    }

    /**
     * Makes the response list the new mList and builds a fresh adapter over it, so later load-more
     * calls append to that same list.
     */
    private fun setResultSuccess(data: MutableList<InvitationUserModel>) {
        mList = data
        mAdapter = PersonListAdapter(this, data)
        binding.rvContainer.adapter = mAdapter
    }

    override fun onUser(id: String) {
        OtherUserActivity.startActivity(this, id)
    }

    /**
     * The chosen user is passed on under the "id" extra.
     */
    override fun onInvitation(user: String) {

        startActivity(Intent(this, SelectActActivity::class.java)
                .putExtra("id", user))

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getInvitationUser()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreInvitationUser()
    }

    private fun loadMoreInvitationUser() {

        // Advances before sending so the request asks for the page after the last one; onError
        // decrements to restore it, so a failed page 4 leaves defaultPage at 3.
        defaultPage++
        defaultPage.also {
            OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://release-api.app.example/api/school/user_list")
                .params(OkParamsUtil.getBaseMapParams(this, mutableMapOf("school_id" to id, "page" to it.toString())))
                .execute(object : JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                        binding.sfContainer.finishLoadMore()
                        // An empty page means no more data, so load-more stays off until a refresh
                        // gets a non-empty first page.
                        if (response.body().data.size == 0) binding.sfContainer.setEnableLoadMore(false)
                        else binding.sfContainer.setEnableLoadMore(true)
                        // Appends to mList, the list the adapter was built over in
                        // setResultSuccess, then redraws.
                        mList.addAll(response.body().data)
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                        super.onError(response)
                        defaultPage--
                        binding.sfContainer.finishLoadMore()
                    }
                })

        }

    }

}
