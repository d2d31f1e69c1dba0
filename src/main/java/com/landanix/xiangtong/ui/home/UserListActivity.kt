/*
 * Shows a paged list of users fetched from the friends endpoint, with pull-to-refresh and
 * load-more. A refresh resets the page to 1 and replaces the list and adapter. Load-more advances
 * the page and appends to the current list. Row callbacks open a user's profile or a selection
 * screen for that user. defaultPage and mList are shared by both request paths, so their updates
 * must stay in step.
 */
package com.landanix.xiangtong.ui.home

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.UserInvitationAdapter
import com.landanix.xiangtong.databinding.ActivityUserListBinding
import com.landanix.xiangtong.listener.OnUserInvitationListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.InvitationUserModel
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserListActivity : BaseKtActivity<ActivityUserListBinding>(),OnUserInvitationListener,OnRefreshLoadMoreListener{
    /**
     * Rebuilt on each first-page result and null until one succeeds. Until then, load-more only
     * appends to mList.
     */
    var mAdapter:UserInvitationAdapter?=null
    /**
     * Number of the last requested page. It starts at 1 and is sent with each request.
     */
    var defaultPage=1
    /**
     * setResultSuccess stores here the same list object it gives the adapter. Load-more appends to
     * this object before notifying the adapter.
     */
    var mList:MutableList<InvitationUserModel> = arrayListOf()



    override fun initView() {
        binding.rvContainer.layoutManager=LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // This activity handles both the refresh and the load-more gestures.
        binding.sfContainer.setOnRefreshLoadMoreListener(this)

    }

    override fun initData() {
        getInvitationUser()
    }
    private fun getInvitationUser() {
        // Resetting to 1 means a refresh always restarts paging. For example, after pages 1 to 3
        // were loaded, the next load-more asks for page 2.
        defaultPage = 1

        OkGo.post<BaseResponse<List<InvitationUserModel>>>("https://release-api.app.example/api/friends/index")
            .params(OkParamsUtil.getBasePageParams(this,defaultPage))
            .execute(object :
                JsonCallBack<BaseResponse<List<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<InvitationUserModel>>>) {

                    binding.sfContainer.finishRefresh()
                    val size = response.body().data.size
                    // An empty first page disables load-more. Any non-empty page re-enables it, so
                    // a refresh that returns items makes paging available again.
                    if (size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)

                    }

                    // The response is copied into a new mutable list that replaces the old one.
                    setResultSuccess(response.body().data.toMutableList())

                }

                override fun onError(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun setResultSuccess(data: MutableList<InvitationUserModel>) {
        mList=data

        // A new adapter is built for each first-page load, so old rows are dropped rather than
        // updated.
        mAdapter = UserInvitationAdapter(this, data, this)
        binding.rvContainer.adapter = mAdapter


    }

    override fun onUser(id:String) {
        // Opens the tapped user's profile, passing INVITATION as the last argument.
        OtherUserActivity.startActivity(this, id, "INVITATION");
    }

    override fun onInvitation(user: String) {
        // The user id reaches the selection screen under the extra key id.
        startActivity(Intent(this,SelectActActivity::class.java).putExtra("id",user))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getInvitationUser()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreInvitationUser()


    }
    private fun loadMoreInvitationUser() {

        // The page advances before the request. For example, after page 1 this asks for page 2.
        defaultPage++
        OkGo.post<BaseResponse<List<InvitationUserModel>>>("https://release-api.app.example/api/friends/index")
            .params(OkParamsUtil.getBasePageParams(this,defaultPage))
            .execute(object :
                JsonCallBack<BaseResponse<List<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<InvitationUserModel>>>) {

                    binding.sfContainer.finishLoadMore()
                    val size = response.body().data.size
                    // An empty page ends paging by disabling load-more. A non-empty page keeps it
                    // on, even if it holds fewer items than a full page.
                    if (size == 0) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)

                    }
                    // Items are appended in the order they were received, and the whole adapter is
                    // redrawn.
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<InvitationUserModel>>>) {
                    // On failure the page steps back, so the next load-more retries the same page.
                    // For example, a failure on page 3 returns defaultPage to 2.
                    defaultPage--
                    super.onError(response)
                    binding.sfContainer.finishLoadMore()
                }
            })
    }
}
