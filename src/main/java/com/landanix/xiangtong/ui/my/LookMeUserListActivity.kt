/*
 * Lists the users who have looked at the current user's profile, with pull-to-refresh and paged
 * load-more. A refresh requests page 1 and rebuilds the adapter from the returned list. Load-more
 * moves defaultPage up by one, appends the new page to that same list and tells the adapter to
 * redraw. Both paths share defaultPage, so a refresh resets it before load-more continues from
 * page 2. The listener callbacks open a user's profile or an activity picker that carries the
 * chosen user's id.
 */
package com.landanix.xiangtong.ui.my

import android.content.Intent
import android.view.View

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
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LookMeUserListActivity : BaseKtActivity<ActivityUserListBinding>(), OnUserInvitationListener,
    OnRefreshLoadMoreListener {
    var mAdapter: PersonListAdapter? = null;

    //默认第一页
    var defaultPage: Int = 1

    /**
     * After the first successful refresh, this is the same list object that was handed to the
     * adapter, and load-more appends to it.
     */
    var mList: MutableList<InvitationUserModel> = ArrayList<InvitationUserModel>()

    //用户id
    var id = ""
    override fun initView() {
        //标题
        binding.tvTitle.text = "谁看过我"


        binding.rvContainer.setLayoutManager(LinearLayoutManager(this))
        binding.rvContainer.setItemAnimator(DefaultItemAnimator())
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        //获取看过自己的用户
        getInvitationUser()
    }

    private fun getInvitationUser() {
        // Resetting the page here means the next load-more asks for page 2.
        defaultPage = 1

        OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://api.example/api/user/looked")
            .params(OkParamsUtil.getBasePageParams(this, defaultPage))
            .execute(object : JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                    binding.sfContainer.finishRefresh()
                    // An empty page 1 turns load-more off; any non-empty page turns it back on.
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

    private fun setResultSuccess(data: MutableList<InvitationUserModel>) {
        // Earlier data is replaced rather than merged, so after a refresh only page 1 is listed.
        mList = data
        mAdapter = PersonListAdapter(this, data);
        binding.rvContainer.setAdapter(mAdapter)
    }

    override fun onUser(id: String) {
        OtherUserActivity.startActivity(this, id)
    }

    /**
     * The chosen user's id goes to SelectActActivity as the "id" extra.
     */
    override fun onInvitation(user: String) {
        // 去选择一个活动
        startActivity(Intent(this, SelectActActivity::class.java).putExtra("id", user))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getInvitationUser()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreInvitationUser()
    }

    private fun loadMoreInvitationUser() {
        // The page is raised before the request, so for example page 2 becomes 3 and page 3 is
        // fetched.
        defaultPage++

        OkGo.post<BaseResponse<MutableList<InvitationUserModel>>>("https://api.example/api/user/looked").params(
            OkParamsUtil.getBasePageParams(
                this,
                defaultPage
            )
        ).execute(object :
            JsonCallBack<BaseResponse<MutableList<InvitationUserModel>>>() {
            override fun onSuccess(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                binding.sfContainer.finishLoadMore()
                // Paging stops at the first empty page, and a non-empty one keeps it enabled.
                if (response.body().data.size == 0) {
                    binding.sfContainer.setEnableLoadMore(false)
                } else {
                    binding.sfContainer.setEnableLoadMore(true)
                }
                // New rows are added to the list given to the adapter, and then every row is
                // redrawn.
                mList.addAll(response.body().data)
                mAdapter?.notifyDataSetChanged()
            }

            override fun onError(response: Response<BaseResponse<MutableList<InvitationUserModel>>>) {
                super.onError(response)
                // Undoing the increment makes a retry ask for the same page: if page 3 fails,
                // defaultPage drops back to 2 and the next load-more requests 3 again.
                // finishLoadMore(false) marks the load as failed.
                defaultPage--
                binding.sfContainer.finishLoadMore(false)
            }
        })
    }
}
