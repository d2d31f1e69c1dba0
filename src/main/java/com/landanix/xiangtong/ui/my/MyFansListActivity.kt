/*
 * Shows a paged list of users: the signed-in account's own list, or, when the intent's action is
 * "Other", the list for the user id passed in the intent. onResume and pull-to-refresh load page 1
 * and replace mList. Load-more asks for the next page and appends it. Both paths share
 * mCurrentDynamicPage: a refresh resets it, a load-more raises it before sending and lowers it
 * again if the request fails. Tapping a row toggles follow state through a separate request and
 * updates that row in place, and tapping the avatar opens the user's profile.
 */
package com.landanix.xiangtong.ui.my

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.UserListAdapter
import com.landanix.xiangtong.databinding.ActivityMyFansListBinding
import com.landanix.xiangtong.listener.OnUserListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.SearchUserModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The activity is both the adapter's row listener (onClick, onFace) and the refresh layout's
 * listener, so initData hands itself to each.
 */
class MyFansListActivity : BaseKtActivity<ActivityMyFansListBinding>()
        , OnUserListener, OnRefreshLoadMoreListener {

    /**
     * Null until initData runs, so every notify call goes through ?.
     */
    private var mAdapter: UserListAdapter? = null
    /**
     * Passed to the adapter in initData and never reassigned. It is only cleared, appended to or
     * edited field by field, with a notify call after each change.
     */
    private val mList: MutableList<SearchUserModel> = ArrayList()
    /**
     * Both come from the intent extras "id" and "action" in initView, and a missing extra becomes
     * an empty string. Any action other than exactly "Other" selects the own-list requests, which
     * send no user_id.
     */
    private var id: String = ""
    private var action: String = ""

    /**
     * Reloads page 1 on every resume, not only the first, so the list is fetched again when the
     * user comes back from a profile opened by onFace.
     */
    override fun onResume() {
        super.onResume()

        if ("Other" == action) {
            getOtherFans()
        } else {
            getFansList()
        }
    }

    private fun getOtherFans() {
        // A refresh always restarts paging, so the next load-more asks for page 2.
        mCurrentDynamicPage = 1

        val map: HashMap<String, String> = HashMap()
        map["page"] = mCurrentDynamicPage.toString()
        map["user_id"] = id
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/fans/ta")
            .params(OkParamsUtil.getBaseMapParams(this@MyFansListActivity, map))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    // The old rows are dropped only on success, so a failed refresh leaves them on
                    // screen.
                    binding.sfContainer.finishRefresh()
                    mList.clear()
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun loadMoreOtherFans() {
        // The counter is raised before sending. For example, right after a refresh it is 1 and
        // this sends page 2. If that fails, onError puts it back to 1, so the next load-more asks
        // for page 2 again.
        mCurrentDynamicPage++

        val map: HashMap<String, String> = HashMap()
        map["page"] = mCurrentDynamicPage.toString()
        map["user_id"] = id
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/fans/ta")
            .params(OkParamsUtil.getBaseMapParams(this@MyFansListActivity, map))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    // Appends after the rows already shown and does not remove duplicates.
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    mCurrentDynamicPage--
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    /**
     * Own-list version of getOtherFans. getBasePageParams takes only the page number, with no
     * user_id.
     */
    private fun getFansList() {
        mCurrentDynamicPage = 1

        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/fans/index")
            .params(
                OkParamsUtil.getBasePageParams(
                    this@MyFansListActivity,
                    mCurrentDynamicPage
                )
            ).execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishRefresh()
                    mList.clear()
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishRefresh()
                }
            })
    }

    private fun loadMoreFansList() {
        // Follows the same counter rules as loadMoreOtherFans: raised here and lowered again in
        // onError.
        mCurrentDynamicPage++

        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/fans/index")
            .params(
                OkParamsUtil.getBasePageParams(this@MyFansListActivity, mCurrentDynamicPage)
            ).execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    mCurrentDynamicPage--
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    /**
     * Sends the row's user id to the follow-toggle request. follow_status changes only after the
     * reply, based on the returned is_follow.
     */
    override fun onClick(position: Int) {
        val map: HashMap<String, String> = HashMap()
        // The row is taken from mList here and kept for the response.
        val item: SearchUserModel = mList[position]
        map["user_id"] = item.id
        OkGo.post<BaseResponse<FollowCallback>>("https://release-api.app.example/api/follow/handle")
            .params(OkParamsUtil.getBaseMapParams(this@MyFansListActivity, map))
            .execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {

                override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                    val data: FollowCallback = response.body().data

                    // A reply of "1" moves status 0 to 1 and 2 to 3. Any other reply moves 3 to 2
                    // and 1 to 0. A status already at its target, or outside 0 to 3, is left
                    // unchanged, so the same reply applied twice changes nothing the second time.
                    if ("1" == data.is_follow) {
                        when (item.follow_status) {
                            "0" -> item.follow_status = "1"
                            "2" -> item.follow_status = "3"
                            else -> {
                            }
                        }
                    } else {
                        when (item.follow_status) {
                            "3" -> item.follow_status = "2"
                            "1" -> item.follow_status = "0"
                            else -> {
                            }
                        }
                    }
                    // The row is found by reference rather than by the clicked position, because a
                    // refresh or load-more may have changed mList in the meantime. A refresh
                    // replaces the row objects, so the old one is not found and nothing is
                    // redrawn.
                    val index = mList.indexOfFirst { it === item }
                    if (index >= 0) {
                        // The "follow" payload reaches the adapter's payload-aware bind call for
                        // just this row.
                        mAdapter?.notifyItemChanged(index, "follow")
                    }
                }
            })
    }

    override fun onFace(position: Int) {
        // The position must still index mList, since the id of that row is what gets opened.
        OtherUserActivity.startActivity(this@MyFansListActivity, mList[position].id)
    }

    override fun initView() {

        intent?.run {
            // The this@ qualifier is needed because inside intent?.run the bare name action
            // resolves to the Intent's own action property. id has no such clash.
            this@MyFansListActivity.action = getStringExtra("action") ?: ""
            id = getStringExtra("id") ?: ""
        }
    }

    override fun initData() {
        // The third argument is "" here, while MyFollowListActivity passes "Follow".
        mAdapter =
            UserListAdapter(this@MyFansListActivity, mList, "", this@MyFansListActivity)
        binding.rvContainer.layoutManager = LinearLayoutManager(this@MyFansListActivity)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.rvContainer.adapter = mAdapter
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // One listener covers both gestures, and each picks its request by action in the same way
        // onResume does.
        binding.sfContainer.setOnRefreshLoadMoreListener(this@MyFansListActivity)
    }

    /**
     * Holds the page number of the last page request. It is declared here but read and written by
     * every load method above.
     */
    var mCurrentDynamicPage: Int = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if ("Other" == action) {
            getOtherFans()
        } else {
            getFansList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if ("Other" == action) {
            loadMoreOtherFans()
        } else {
            loadMoreFansList()
        }
    }
}
