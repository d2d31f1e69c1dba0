/*
 * Shows another user's profile page, with a header and a list whose rows come from one of two
 * tabs, dynamics or activities. Profile info, first dynamic page and first activity page are
 * fetched together. postCount tracks how many are still pending, and setResult builds the list and
 * a new OtherAdapter only once all three have returned, successfully or not. The adapter calls
 * back through OnMyListener: onCurrent switches tabs and onAct opens an activity. Pull-to-refresh
 * repeats the three requests from page 1, and load-more fetches the next page of the visible tab
 * only.
 */
package com.landanix.xiangtong.ui.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.OtherAdapter
import com.landanix.xiangtong.databinding.ActivityOtherUserBinding
import com.landanix.xiangtong.listener.OnMyListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.MyInfoModelV2
import com.landanix.xiangtong.ui.home.SelectActActivity
import com.landanix.xiangtong.ui.im.ChatActivity
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.HashMap

class OtherUserActivity : BaseKtActivity<ActivityOtherUserBinding>(), OnRefreshLoadMoreListener, OnMyListener {

    var id = ""
    var action = ""

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        action = intent.getStringExtra("action") ?: ""
        // With action "INVITATION" only the invitation button is visible; any other value,
        // including the companion's default, shows follow and chat instead.
        if (action == "INVITATION") {
            binding.tvInvitation.visibility = View.VISIBLE
            binding.tvFollowOther.visibility = View.GONE
            binding.tvChat.visibility = View.GONE
        } else {
            binding.tvInvitation.visibility = View.GONE
            binding.tvFollowOther.visibility = View.VISIBLE
            binding.tvChat.visibility = View.VISIBLE
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvFollowOther.setOnClickListener { goFollow() }
        binding.tvInvitation.setOnClickListener {
            startActivity(Intent(this, SelectActActivity::class.java).putExtra("id", id))
        }
        binding.tvChat.setOnClickListener { goChat() }

        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        (binding.rvContainer.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        binding.sfContainer.setOnRefreshLoadMoreListener(this)

        // Must run after the binding exists, because it resizes clTop and attaches the scroll
        // listener to rvContainer.
        initListener()
    }

    private fun initListener() {
        // total is the scroll distance over which the top bar goes from transparent to opaque
        // white: 125 dp less the status bar height.
        val total = CommonUtil.dip2px(this, 125f) - CommonUtil.getStatusBarHeight(this)
        val layoutParams = binding.clTop.layoutParams
        // The top bar is the status bar height plus 48 dp tall, and its top padding equals the
        // status bar height, so its content sits below the status bar.
        layoutParams.height = (CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this, 48f))
        binding.clTop.layoutParams = layoutParams
        binding.clTop.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)
        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running sum of vertical scroll deltas for this listener, used as the list's scroll
            // offset.
            private var mmRvScrollY = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mmRvScrollY += dy
                // Alpha grows linearly with scroll and is capped at 255; for example, with total
                // 300 and 150 px scrolled, 150 / 300 * 255 gives 127.
                val min = Math.min(mmRvScrollY.toFloat() / total * 255f, 255f).toInt()
                binding.clTop.setBackgroundColor(Color.argb(min, 255, 255, 255))
                // Above alpha 25 the title fades in black at the same alpha and the dark back icon
                // is used; otherwise the title is the white colour and the other icon is shown, so
                // they stay readable over the page behind.
                if (min > 25) {
                    binding.tvTitleName.setTextColor(Color.argb(min, 0, 0, 0))
                    binding.ivBack.setImageResource(R.drawable.icon_back_black)
                } else {
                    binding.tvTitleName.setTextColor(resources.getColor(R.color.color2White))
                    binding.ivBack.setImageResource(R.drawable.fanhui_icon)
                }
            }
        })
    }

    /**
     * mCallback holds the profile response and is placed at index 0 of mlist as the header row; it
     * stays null until the info request succeeds.
     */
    var mCallback: MyInfoModelV2? = null
    /**
     * postCount is the number of first-page requests still in flight; setResult acts only when it
     * reaches zero.
     */
    private var postCount = 0
    override fun initData() {
        getOtherUserInfo()
        getOtherDynamic()
        getOtherAct()
    }

    private fun getOtherUserInfo() {
        // The count is raised before the request is sent, so a fast reply from another request
        // cannot see zero too early.
        postCount++
        val map = HashMap<String, String>()
        map.put("user_id", id)
        OkGo.post<BaseResponse<MyInfoModelV2>>("https://release-api.app.example/api/personal/index")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<MyInfoModelV2>>() {
                override fun onSuccess(response: Response<BaseResponse<MyInfoModelV2>>) {
                    postCount--
                    mCallback = response.body().data
                    // Statuses "0" and "2" show one follow image, "1" and "3" the other; any other
                    // value leaves the image as it is.
                    when (mCallback?.follow_status) {
                        "0" -> binding.tvFollowOther.setImageResource(R.drawable.guanzhju_button)
                        "2" -> binding.tvFollowOther.setImageResource(R.drawable.guanzhju_button)
                        "1" -> binding.tvFollowOther.setImageResource(R.drawable.yiguanzhu_button)
                        "3" -> binding.tvFollowOther.setImageResource(R.drawable.yiguanzhu_button)
                    }
                    binding.tvTitleName.text = mCallback?.nickname
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<MyInfoModelV2>>) {
                    super.onError(response)
                    // Errors also decrement and call setResult, so one failed request does not
                    // keep the list from being built.
                    postCount--
                    setResult()
                }
            })
    }

    var mCurrentDynamicPage = 1
    var mAdapter: OtherAdapter? = null
    private fun getOtherDynamic() {
        postCount++
        mCurrentDynamicPage = 1
        val map = HashMap<String, String>()
        map.put("page", mCurrentDynamicPage.toString())
        map.put("user_id", id)
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://release-api.app.example/api/personal/creation")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    postCount--
                    binding.sfContainer.finishRefresh()
                    // Replacing the cache on refresh drops pages added earlier by loadMoreDynamic.
                    mDynamicList = response.body().data.toMutableList()
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    postCount--
                    binding.sfContainer.finishRefresh()
                    setResult()
                }
            })
    }

    var mCurrentActPage = 1
    private fun getOtherAct() {
        postCount++
        mCurrentActPage = 1
        val map = HashMap<String, String>()
        map.put("page", mCurrentActPage.toString())
        map.put("user_id", id)
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://release-api.app.example/api/personal/activity")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    postCount--
                    binding.sfContainer.finishRefresh()
                    mActList = response.body().data.toMutableList()
                    setResult()
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    postCount--
                    binding.sfContainer.finishRefresh()
                    setResult()
                }
            })
    }

    var mlist: MutableList<Any?> = mutableListOf()
    var mActList: MutableList<DateActCallback> = mutableListOf()
    var mDynamicList: MutableList<DynamicListCallback> = mutableListOf()
    /**
     * Rebuilds mlist as the header followed by the current tab's cache, then attaches a new
     * adapter. If the info request failed, the header entry is null.
     */
    private fun setResult() {
        if (postCount == 0) {
            mlist.clear()
            mlist.add(0, mCallback)
            if (mCurrentPosition == 0) {
                mlist.addAll(mDynamicList)
            } else {
                mlist.addAll(mActList)
            }
            // The adapter receives both caches and the current tab index, along with this activity
            // as its OnMyListener.
            mAdapter = OtherAdapter(this, mlist, mDynamicList, mActList, mCurrentPosition, this)
            binding.rvContainer.adapter = mAdapter
        }
    }

    override protected fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.color2White).init()
    }

    private fun goChat() {
        startActivity(Intent(this, ChatActivity::class.java).putExtra("userId", id).putExtra("chatType", 1))
    }

    /**
     * The server reply's is_follow decides the new state, and only the cached status and the
     * button image are updated; there is no onError handler, so a failed post changes nothing on
     * screen.
     */
    private fun goFollow() {
        val map = HashMap<String, String>()
        map.put("user_id", id)
        OkGo.post<BaseResponse<FollowCallback>>("https://release-api.app.example/api/follow/handle")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {
                override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                    // is_follow "1" moves "0" to "1" and "2" to "3"; any other reply moves "1" to
                    // "0" and "3" to "2". Other statuses, or a null mCallback, are left unchanged.
                    if ("1" == response.body().data.is_follow) {
                        when (mCallback?.follow_status) {
                            "0" -> {
                                mCallback?.follow_status = "1"
                                binding.tvFollowOther.setImageResource(R.drawable.yiguanzhu_button)
                            }
                            "2" -> {
                                mCallback?.follow_status = "3"
                                binding.tvFollowOther.setImageResource(R.drawable.yiguanzhu_button)
                            }
                        }
                    } else {
                        when (mCallback?.follow_status) {
                            "1" -> {
                                mCallback?.follow_status = "0"
                                binding.tvFollowOther.setImageResource(R.drawable.guanzhju_button)
                            }
                            "3" -> {
                                mCallback?.follow_status = "2"
                                binding.tvFollowOther.setImageResource(R.drawable.guanzhju_button)
                            }
                        }
                    }
                }
            })
    }

    /**
     * All three requests run again; postCount makes setResult rebuild only after the last one
     * returns, and both page counters return to 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getOtherUserInfo()
        getOtherDynamic()
        getOtherAct()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only the tab being shown is paged: position 0 is dynamics, any other position is
        // activities.
        if (mCurrentPosition == 0) {
            loadMoreDynamic()
        } else {
            loadMoreAct()
        }
    }

    private fun loadMoreDynamic() {
        // The page is advanced before the request, and onError steps it back so the next load-more
        // asks for the same page again.
        mCurrentDynamicPage++
        val map = HashMap<String, String>()
        map.put("page", mCurrentDynamicPage.toString())
        map.put("user_id", id)
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://release-api.app.example/api/personal/creation")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    // New rows are appended to the tab's cache, and to the displayed list while
                    // that tab is shown.
                    // That way, switching tabs with onCurrent keeps the pages already loaded.
                    if (mCurrentPosition == 0) {
                        mlist.addAll(response.body().data)
                    }
                    mDynamicList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    binding.sfContainer.finishLoadMore()
                    mCurrentDynamicPage--
                }
            })
    }

    private fun loadMoreAct() {
        // Same paging rule as loadMoreDynamic, but for the activity cache; rows reach mlist only
        // while a non-zero tab is shown.
        mCurrentActPage++
        val map = HashMap<String, String>()
        map.put("page", mCurrentActPage.toString())
        map.put("user_id", id)
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://release-api.app.example/api/personal/activity")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    binding.sfContainer.finishLoadMore()
                    if (mCurrentPosition != 0) {
                        mlist.addAll(response.body().data)
                    }
                    mActList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    binding.sfContainer.finishLoadMore()
                    mCurrentActPage--
                }
            })
    }

    /**
     * Called by the adapter with an activity id, which is then passed to the detail screen as
     * "id".
     */
    override fun onAct(id: String) {
        startActivity(Intent(this, ActDetailV2Activity::class.java).putExtra("id", id))
    }

    var mCurrentPosition = 0
    /**
     * Switching tabs sends no request: mlist is refilled in place from the cached pages and the
     * existing adapter is notified. Before the first setResult, mAdapter is null and only the list
     * changes.
     */
    override fun onCurrent(currentPosition: Int) {
        mCurrentPosition = currentPosition
        mlist.clear()
        mlist.add(0, mCallback)
        if (mCurrentPosition == 0) {
            mlist.addAll(mDynamicList)
        } else {
            mlist.addAll(mActList)
        }
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, id: String) {
            // The default action is "NORMAl", which is not "INVITATION", so the follow and chat
            // buttons are shown.
            startActivity(context, id, "NORMAl")
        }

        @JvmStatic
        fun startActivity(context: Context, id: String, action: String) {
            // Nothing opens when id equals the "userId" saved in shared preferences, so the
            // logged-in user's own id never reaches this screen.
            if ((SharedPreferenceUtil.getInstance().get(context, "userId", "") as String) == id) {
                return
            }
            // Ids longer than 10 characters are also dropped without opening anything.
            if (id.length > 10) return
            val intent = Intent(context, OtherUserActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }
}
