/*
 * Shows a paged list of users for the store whose id comes in the launching intent, and lets each
 * row open that user's profile or an invitation screen. initData reads the id and loads page 1.
 * Pull-to-refresh reloads page 1 and builds a new adapter, while load-more requests the next page
 * and appends it to the same list. defaultPage and mList are shared by the two request paths, and
 * each response decides whether further load-more stays enabled.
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

class LeagueUserListActivity : BaseKtActivity<ActivityUserListBinding>(), OnUserInvitationListener, OnRefreshLoadMoreListener {
    var mAdapter: PersonListAdapter? = null
    /**
     * Last page requested: a refresh resets it to 1, a load-more raises it, and a failed load-more
     * lowers it again.
     */
    var defaultPage = 1
    /**
     * After a refresh this is the same list object handed to the adapter's constructor, so
     * load-more appends here and then notifies that adapter.
     */
    var mList: MutableList<InvitationUserModel>  = arrayListOf()
    var id = ""
    override fun initView() {
        binding.tvTitle.text = "公会小伙伴"
        binding.rvContainer.run {
            layoutManager = LinearLayoutManager(this@LeagueUserListActivity)
            itemAnimator = DefaultItemAnimator()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent as store_id.
        id = intent.getStringExtra("id") ?: ""
        getInvitationUser()
    }

    private fun getInvitationUser() {
        // Reset before the params are built, so a refresh always asks for the first page even
        // after several load-mores.
        defaultPage = 1
        val params = HashMap<String, String>()
        params.put("store_id", id)
        params.put("page", "${defaultPage}")
        OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://release-api.sample-backend.example/api/store/get_user_list")
            .params(OkParamsUtil.getBaseMapParams(this, params))
            .execute(object : JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                    binding.sfContainer.finishRefresh()
                    // An empty page turns load-more off and a non-empty one turns it back on, so a
                    // later refresh can re-enable it.
                    if (response.body().data.size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    setResultSuccess(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })

    }


    /**
     * Replaces both the list and the adapter rather than updating the old adapter, so rows
     * appended by earlier load-mores are dropped.
     */
    private fun setResultSuccess(data: MutableList<InvitationUserModel>) {
        mList = data
        mAdapter = PersonListAdapter(this@LeagueUserListActivity, data)
        binding.rvContainer.adapter = mAdapter
    }

    override fun onUser(id: String) {
        OtherUserActivity.startActivity(this, id)
    }

    /**
     * The chosen user's id is forwarded under the extra "id".
     */
    override fun onInvitation(user: String) {
        startActivity(Intent(this@LeagueUserListActivity,SelectActActivity::class.java).putExtra("id", user))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getInvitationUser()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreInvitationUser()
    }

    private fun loadMoreInvitationUser() {
        // Example: after a refresh (page 1), the first load-more asks for page 2.
        defaultPage++
        val params2 = HashMap<String, String>()
        params2.put("store_id", id)
        params2.put("page", "${defaultPage}")
        OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://release-api.sample-backend.example/api/store/get_user_list")
            .params(OkParamsUtil.getBaseMapParams(this, params2))
            .execute(object : JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    if (response.body().data.size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                    super.onError(response)
                    // Rolls the page back so the next load-more requests the same page again;
                    // finishLoadMore(false) ends the footer animation as a failure.
                    defaultPage--
                    binding.sfContainer.finishLoadMore(false)
                }
            })

    }
}
