/*
 * Shows a paged list of users: the signed-in account's own list, or, when the intent's action is
 * "Other", the list for the user id passed in the intent, with a title set to match. onResume and
 * pull-to-refresh load page 1 and replace mList. Load-more requests the page after
 * mCurrentDynamicPage and appends it. The counter is raised only after a load-more page arrives,
 * so a failed request leaves it unchanged and the same page is asked for next time. Tapping a row
 * toggles follow state on the server and updates that row, and tapping the avatar opens the user's
 * profile.
 */
package com.landanix.xiangtong.ui.my

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.UserListAdapter
import com.landanix.xiangtong.databinding.ActivityMyFollowListBinding
import com.landanix.xiangtong.listener.OnUserListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.SearchUserModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Registered in initData as the adapter's OnUserListener and as the refresh layout's listener, so
 * row taps and both gestures all come back to this activity.
 */
class MyFollowListActivity : BaseKtActivity<ActivityMyFollowListBinding>()
        , OnUserListener
        , OnRefreshLoadMoreListener {

    private var mAdapter: UserListAdapter? = null
    // Passed to the adapter in initData and only changed in place (clear, addAll or field writes),
    // with a notify call after each change.
    private val mList: MutableList<SearchUserModel> = ArrayList()
    // Read from the intent extras in initView, and a missing extra becomes "". Only the exact
    // value "Other" selects the requests that carry user_id.
    private var action: String = ""
    private var id: String = ""

    // Reloads page 1 on every resume, so changes made on a profile opened from onFace show up when
    // the user comes back.
    override fun onResume() {
        super.onResume()

        if ("Other" == action) {
            getOtherFollow()
        } else {
            getFollowList()
        }
    }

    private fun getFollowList() {
        // Reset before sending, so the next load-more asks for page 2 whether or not this request
        // succeeds.
        mCurrentDynamicPage = 1

        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/follow/index")
            .params(
                OkParamsUtil.getBasePageParams(
                    this@MyFollowListActivity,
                    mCurrentDynamicPage
                )
            )
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishRefresh()
                    // Old rows are cleared only on success, so a failed refresh keeps the previous
                    // list on screen.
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

    private fun getOtherFollow() {
        mCurrentDynamicPage = 1

        val map: HashMap<String, String> = HashMap()
        // Page and user_id are sent as strings and passed through OkParamsUtil.getBaseMapParams
        // together.
        map["page"] = mCurrentDynamicPage.toString()
        map["user_id"] = id
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/follow/ta")
            .params(OkParamsUtil.getBaseMapParams(this@MyFollowListActivity, map))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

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

    private fun loadMoreOtherFollow() {
        // The counter advances once a page arrives. After a refresh and three load-mores, the
        // requests have carried pages 1, 2, 3 and 4.
        val map: HashMap<String, String> = HashMap()
        // If this request fails, onError leaves the counter alone, so a retry sends the same page
        // number.
        map["page"] = (mCurrentDynamicPage + 1).toString()
        map["user_id"] = id
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/follow/ta")
            .params(OkParamsUtil.getBaseMapParams(this@MyFollowListActivity, map))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    // Raised only once the page has arrived, so a page is counted once its rows
                    // are added to mList.
                    mCurrentDynamicPage++
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    // Own-list version of loadMoreOtherFollow. The page arithmetic is the same, but
    // getBasePageParams carries only the page number, with no user_id.
    private fun loadMoreFollowList() {
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://release-api.app.example/api/follow/index")
            .params(
                OkParamsUtil.getBasePageParams(
                    this@MyFollowListActivity,
                    mCurrentDynamicPage + 1
                )
            )
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfContainer.finishLoadMore()
                    mCurrentDynamicPage++
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    // No counter change is needed, since it was never raised for this request. The
                    // next attempt sends the same page.
                    binding.sfContainer.finishLoadMore()
                }
            })
    }

    // follow_status is changed from the server's is_follow reply rather than toggled locally
    // before the request returns.
    override fun onClick(position: Int) {
        val map: HashMap<String, String> = HashMap()
        // The position comes from the adapter and indexes mList as it stands at click time. The
        // row object is kept and located again in the response.
        val item = mList[position]
        map["user_id"] = item.id

        OkGo.post<BaseResponse<FollowCallback>>("https://release-api.app.example/api/follow/handle")
            .params(
                OkParamsUtil.getBaseMapParams(
                    this@MyFollowListActivity,
                    map
                )
            )
            .execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {
                override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                    val data: FollowCallback = response.body().data

                    // A reply of "1" turns 0 into 1 and 2 into 3. Any other reply turns 3 into 2
                    // and 1 into 0. Any other current value stays as it is, so the same reply
                    // applied twice changes nothing the second time.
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
                    // The row is searched by reference instead of reusing position. If a refresh
                    // replaced the row objects before the reply, the index is -1 and nothing is
                    // redrawn.
                    val index = mList.indexOfFirst { it === item }
                    if (index >= 0) {
                        // The "follow" payload is handed to the adapter's payload-aware bind call
                        // for this row only.
                        mAdapter?.notifyItemChanged(index, "follow")
                    }
                }
            })
    }

    override fun onFace(position: Int) {

        // The position must still index mList, and the id of that row is passed to
        // OtherUserActivity.startActivity.
        OtherUserActivity.startActivity(this@MyFollowListActivity, mList[position].id)
    }

    override fun initView() {
        // The this@ qualifier is needed for action because inside run the bare name means the
        // Intent's own action property. id has no such clash.
        intent?.run {
            this@MyFollowListActivity.action = getStringExtra("action") ?: ""
            id = getStringExtra("id") ?: ""
        }
        // Set after the extras are read, so the title matches the branch that onResume and the
        // refresh handlers will use.
        if ("Other" == action) {
            binding.tvTitle.text = "Ta的关注的人"
        } else {
            binding.tvTitle.text = "我的关注的人"
        }
        // The back button is wired here, while MyFansListActivity does it in initData.
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    override fun initData() {
        // The "Follow" argument is the mode passed to the adapter, where the fans screen passes an
        // empty string.
        mAdapter = UserListAdapter(
            this@MyFollowListActivity,
            mList,
            "Follow",
            this@MyFollowListActivity
        )
        binding.rvContainer.layoutManager = LinearLayoutManager(this@MyFollowListActivity)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.rvContainer.adapter = mAdapter

        // One listener covers refresh and load-more, and each picks its request by action.
        binding.sfContainer.setOnRefreshLoadMoreListener(this@MyFollowListActivity)
    }

    // Starts at 1. A refresh resets it and a successful load-more raises it, and the next
    // load-more sends this value plus one.
    var mCurrentDynamicPage: Int = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if ("Other" == action) {
            getOtherFollow()
        } else {
            getFollowList()
        }
    }

    // Takes the same branch as onResume. action is set only in initView, so the screen uses the
    // same pair of requests for its whole life.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if ("Other" == action) {
            loadMoreOtherFollow()
        } else {
            loadMoreFollowList()
        }
    }
}
