/*
 * Shows a league's detail screen: a header row built from the detail response, followed by either
 * a paged dynamic list or a paged activity list, chosen by mCurrentPosition. initView sets up the
 * refresh layout, the scroll-driven top bar fade and EventBus registration. initData and onRefresh
 * start three requests whose pending count lives in postCount, so setResult rebuilds mlist and a
 * new LeagueAdapter only after the last one answers. Load-more appends to the cached list of the
 * current tab, and adapter callbacks and EventBus events patch entries of mlist in place before
 * notifying the adapter.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.LeagueAdapter
import com.landanix.xiangtong.databinding.ActivityLeagueDetailBinding
import com.landanix.xiangtong.listener.OnCircleDynamicListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DeleteDynamicEvent
import com.landanix.xiangtong.model.DynamicLikeCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.LeagueDetailCallback
import com.landanix.xiangtong.model.RefreshDynamicEvent
import com.landanix.xiangtong.model.RefreshDynamicListEvent
import com.landanix.xiangtong.model.User
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own refresh and load-more listener and as the adapter's OnCircleDynamicListener,
 * so row callbacks arrive here with positions that index mlist, where index 0 is always the header
 * slot.
 */
public class LeagueDetailActivity : BaseKtActivity<ActivityLeagueDetailBinding>(), OnRefreshLoadMoreListener, OnCircleDynamicListener {
    var mAdapter: LeagueAdapter? = null
    var mCallback: LeagueDetailCallback? = null
    /**
     * Tab index: 0 selects the dynamic list and any other value the activity list; setResult,
     * onLoadMore, both load-more callbacks and onCurrent all branch on it.
     */
    var mCurrentPosition: Int = 0
    /**
     * Count of first-page requests that have not answered yet; setResult does nothing while it is
     * not zero.
     */
    private var postCount: Int = 0
    /**
     * Store id taken from the "id" extra, empty when the extra is missing, and sent as store_id by
     * every league request here.
     */
    var id: String = ""
    /**
     * Next-page counters for the two lists; the first-page fetches reset them to 1 and the
     * load-more calls step them forward.
     */
    var mDynamicPage: Int = 1
    var mActPage: Int = 1
    var mActList: MutableList<DateActCallback> = mutableListOf()
    var mDynamicList: MutableList<DynamicListCallback> = mutableListOf()
    /**
     * Rows handed to the adapter: the detail object, possibly null, at index 0, then the entries
     * of the list for the current tab. The same list object is cleared and refilled rather than
     * replaced, so an adapter that holds it sees every change once notified.
     */
    var mlist: MutableList<Any?> = mutableListOf()
    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        (binding.rvContainer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.sfContainer.setOnRefreshLoadMoreListener(this)
        binding.ivBack.setOnClickListener { finish() }
        initListener()
        // Must match the unregister in onDestroy; without it the three @Subscribe handlers below
        // never receive events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initListener() {
        // Scroll distance in pixels over which the top bar goes from transparent to opaque, for
        // example 125dp at 3x density is 375px, minus a 72px status bar, gives 303px.
        val totle = CommonUtil.dip2px(this, 125f) - CommonUtil.getStatusBarHeight(this)
        val layoutParams = binding.clTop.layoutParams
        // The bar is the status bar height plus 48dp tall, and the top padding set next keeps its
        // content out from under the status bar.
        layoutParams.height = CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this, 48f)
        binding.clTop.layoutParams = layoutParams
        binding.clTop.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)
        binding.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas, so the offset is summed here from every dy; it
            // lives as long as this listener does.
            var mmRvScrollY = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mmRvScrollY += dy

                // Fade the top bar in as the list scrolls
                val i = minOf((mmRvScrollY / totle.toFloat()) * 255, 255f).toInt()
                // Alpha grows with the summed offset and is clamped at 255, for example with totle
                // 303 a 150px scroll gives 150 / 303 * 255 ≈ 126, and any scroll past 303px gives
                // 255.
                binding.clTop.setBackgroundColor(Color.argb(i, 255, 255, 255))
                // Above alpha 25 the title turns black at the same alpha and the dark back icon is
                // shown; at 25 or below the title uses color2White and the light icon.
                if (i > 25) {
                    binding.tvTitle.setTextColor(Color.argb(i, 0, 0, 0))
                    binding.ivBack.setImageResource(R.drawable.icon_back_black)
                } else {
                    binding.tvTitle.setTextColor(resources.getColor(R.color.color2White))
                    binding.ivBack.setImageResource(R.drawable.fanhui_icon)
                }
            }
        })
    }

    /**
     * Each of the three calls increments postCount before its request, so the list is built once
     * after all three have answered.
     */
    override fun initData() {
        getLeagueDetail()
        getLeagueDynamic()
        getLeagueAct()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.colorWhite)
                .init()
    }

    private fun getLeagueAct() {
        // Counted before the request is sent so setResult waits for this response too.
        postCount++
        mActPage = 1
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        map["page"] = "$mActPage"
        // The first page replaces mActList wholesale; on error the previous list is kept and only
        // the counter and refresh state are updated.
        OkGo.post<BaseResponse<MutableList<DateActCallback>>>("https://release-api.example/api/store/activity")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<MutableList<DateActCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                        postCount--
                        binding.sfContainer.finishRefresh()
                        mActList = response.body().data
                        setResult()
                    }

                    // The error path still decrements and calls setResult, so a failed request
                    // does not stop the rebuild that the other two are waiting for.
                    override fun onError(response: Response<BaseResponse<MutableList<DateActCallback>>>?) {
                        super.onError(response)
                        postCount--
                        binding.sfContainer.finishRefresh()
                        setResult()
                    }
                })
    }

    private fun loadMoreActList() {
        // The page is incremented before the request and is rolled back if it fails. A refresh
        // resets it to 1 in getLeagueAct.
        mActPage++
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        map["page"] = "$mActPage"
        OkGo.post<BaseResponse<MutableList<DateActCallback>>>("https://release-api.example/api/store/activity")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<MutableList<DateActCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                        binding.sfContainer.finishLoadMore()
                        mActList.addAll(response.body().data)
                        // New activities go into mlist only while the activity tab is showing;
                        // otherwise onCurrent copies them from mActList when the tab is switched.
                        if (mCurrentPosition != 0)
                            mlist.addAll(response.body().data)
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<DateActCallback>>>?) {
                        super.onError(response)
                        binding.sfContainer.finishLoadMore()
                        mActPage--
                    }
                })
    }

    /**
     * Runs the same three first-page requests as initData, so the whole screen is rebuilt once
     * they all answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDynamicListEvent) {
        getLeagueDetail()
        getLeagueDynamic()
        getLeagueAct()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDynamicEvent) {
        // The event position indexes mlist; -1, an index past the end or a row holding a different
        // dynamic id all leave the list untouched.
        val position = event.position
        if (position == -1)
            return
        if (mlist.size <= position)
            return
        if ((mlist[position] as? DynamicListCallback)?.id != event.id)
            return
        // A "LIKE" event sets like_status and like_num, while any other type sets comment_num,
        // both from event.number, for example a COMMENT event with number 5 sets comment_num to 5.
        if ("LIKE" == event.type) {
            (mlist[position] as DynamicListCallback).like_status = event.like_status
            (mlist[position] as DynamicListCallback).like_num = event.number
        } else {
            (mlist[position] as DynamicListCallback).comment_num = event.number
        }

        mAdapter?.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteDynamicEvent) {
        // The entry is removed only when the row at that position is still the same dynamic. It is
        // removed from mlist and from the cached dynamic list.
        if (mlist.size <= event.position)
            return
        if (mlist[event.position] !is DynamicListCallback)
            return
        if (event.id != (mlist[event.position] as DynamicListCallback).id)
            return
        // removeAt returns the removed row, which is then removed from mDynamicList by equality,
        // keeping the cached list in step with mlist.
        mDynamicList.remove(mlist.removeAt(event.position) as DynamicListCallback)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Same counting pattern as getLeagueAct, for the dynamic list, with its page counter reset to
     * 1.
     */
    private fun getLeagueDynamic() {
        postCount++
        mDynamicPage = 1
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        map["page"] = "$mDynamicPage"
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.example/api/store/creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                        postCount--
                        binding.sfContainer.finishRefresh()
                        mDynamicList = response.body().data
                        setResult()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>?) {
                        super.onError(response)
                        postCount--
                        binding.sfContainer.finishRefresh()
                        setResult()
                    }
                })
    }

    private fun loadMoreDynamicList() {
        mDynamicPage++
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        map["page"] = "$mDynamicPage"
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.example/api/store/creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                        binding.sfContainer.finishLoadMore()
                        mDynamicList.addAll(response.body().data)
                        // Mirrors the activity load-more: rows join mlist only while the dynamic
                        // tab is showing.
                        if (mCurrentPosition == 0)
                            mlist.addAll(response.body().data)
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>?) {
                        super.onError(response)
                        binding.sfContainer.finishLoadMore()
                        // Rolls the page back so the next load-more asks for the same page again.
                        mDynamicPage--
                    }
                })
    }

    /**
     * The detail request has no page and, unlike the two list requests, does not end the refresh
     * animation; it only stores mCallback and sets the title.
     */
    private fun getLeagueDetail() {
        postCount++
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        OkGo.post<BaseResponse<LeagueDetailCallback>>("https://release-api.example/api/store/getUnionStoreDetail")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<LeagueDetailCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<LeagueDetailCallback>>) {
                        postCount--
                        mCallback = response.body().data
                        binding.tvTitle.text = mCallback?.allianceName
                        setResult()
                    }

                    override fun onError(response: Response<BaseResponse<LeagueDetailCallback>>?) {
                        super.onError(response)
                        postCount--
                        setResult()
                    }
                })
    }

    // Builds the list once all pending requests have finished
    private fun setResult() {
        // postCount counts the detail, dynamic and activity requests still in flight. Each one
        // increments it and decrements it on success or error, and both call this, so the list is
        // built by whichever response arrives last.
        if (postCount != 0)
            return
        // Always rebuilds mlist from scratch: header first, then the cached list for the current
        // tab.
        mlist.clear()
        // The header slot is filled even when mCallback is null after a failed detail request.
        mlist.add(0, mCallback)
        if (mCurrentPosition == 0)
            mlist.addAll(mDynamicList)
        else
            mlist.addAll(mActList)
        // A new adapter is created on every rebuild and is given mlist, both cached lists and the
        // current tab index.
        mAdapter = LeagueAdapter(this, mlist, mDynamicList, mActList, mCurrentPosition, this)
        binding.rvContainer.adapter = mAdapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh reruns all three first-page requests. Each one resets its own page counter to 1
        // and bumps postCount, so the list is rebuilt only once after all of them finish.
        initData()
    }

    /**
     * Loads the next page only of the list for the visible tab.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mCurrentPosition == 0)
            loadMoreDynamicList()
        else
            loadMoreActList()
    }

    /**
     * Header and activity rows are ignored, because only dynamic rows can be liked.
     */
    override fun onLike(position: Int) {
        if (mlist[position] !is DynamicListCallback)
            return
        // The row object is captured before the request, so the server's like_status and like_num
        // are written into that object even if mlist has changed since.
        val callback = mlist[position] as DynamicListCallback
        val map = mutableMapOf<String, String>()
        map["creation_id"] = callback.id
        OkGo.post<BaseResponse<DynamicLikeCallback>>("https://release-api.example/api/creation/like_handle")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<DynamicLikeCallback>>) {
                        callback.like_status = response.body().data.like_status
                        callback.like_num = response.body().data.like_num
                        // The row is refreshed only if the position captured at tap time still holds this dynamic.
                        if (mlist.getOrNull(position) === callback)
                            mAdapter!!.notifyItemChanged(position)
                    }
                })
    }

    override fun onReport(id: String, userId: String, nickName: String, image: String, action: String, position: Int) {
        // Opens the report dialog with the row's data and position.
        ReportFragment().newInstance(id, userId, nickName, image, action, position)
                .show(supportFragmentManager, "Dialog")
    }

    override fun onUser(id: String) {
        OtherUserActivity.startActivity(this, id)
    }

    /**
     * The id parameter shadows the store id field, and the id passed by the adapter is the one
     * sent.
     */
    override fun onJoinCircle(id: String) {
        val map = mutableMapOf<String, String>()
        map["store_id"] = id
        OkGo.post<BaseResponse<LeagueDetailCallback>>("https://release-api.example/api/store/join_handle")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<LeagueDetailCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<LeagueDetailCallback>>) {
                        (mlist[0] as LeagueDetailCallback).joinStatus = response.body().data.joinStatus
                        (mlist[0] as LeagueDetailCallback).joinNum = response.body().data.joinNum
                        // Only the header row is redrawn, because join status and member count
                        // appear there.
                        mAdapter?.notifyItemChanged(0)
                        //参数刷新
                        if (mCallback != null)
                            // mCallback gets joinStatus but not joinNum, and this matters only
                            // when mCallback is not the object in mlist[0].
                            mCallback!!.joinStatus = response.body().data.joinStatus

                    }
                })
    }

    override fun onDesc() {
        showDescDialog()
    }

    private fun showDescDialog() {
        // The dialog needs detail data for its text, so nothing opens before the detail request
        // has succeeded.
        if (mCallback == null)
            return
        val view = layoutInflater.inflate(R.layout.circle_desc_layout, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(view)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)

        // A transparent background on the sheet container lets the inflated layout draw its own
        // background.
        bottomSheetDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundDrawable(ColorDrawable(0))
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        tvDesc.text = mCallback!!.desc

        ivDelete.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // The sheet is fixed at 352dp tall, and its peek height is the same, then it opens fully
        // expanded so the whole text area shows at once.
        val parentLayout = bottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (parentLayout != null) {
            val layoutParams = parentLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = CommonUtil.dip2px(this, 352f)
            parentLayout.layoutParams = layoutParams

            val behavior = BottomSheetBehavior.from(parentLayout)
            behavior.peekHeight = CommonUtil.dip2px(this, 352f)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.show()
    }

    /**
     * Opens the activity detail screen with the activity id as its "id" extra.
     */
    override fun onAct(id: String) {
        startActivity(Intent(this, ActDetailV2Activity::class.java)
                .putExtra("id", id))
    }

    /**
     * The user is looked up by position in the detail's userList before the request, and the
     * response then flips that user's followStatus.
     */
    override fun onFollow(position: Int, user_id: String) {
        //关注
        val user = mCallback?.userList?.get(position)
        val map = mutableMapOf<String, String>()
        map["user_id"] = user_id
        OkGo.post<BaseResponse<FollowCallback>>("https://release-api.example/api/follow/handle")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                        if (user == null)
                            return
                        // When is_follow is "1", "2" becomes "3" and "0" becomes "1"; otherwise
                        // "3" becomes "2" and "1" becomes "0". Any other value is left as it is.
                        if ("1" == response.body().data.is_follow) {
                            when (user.followStatus) {
                                "2" -> {
                                    user.followStatus = "3"
                                }
                                "0" -> {
                                    user.followStatus = "1"
                                }
                            }
                        } else {
                            when (user.followStatus) {
                                "3" -> {
                                    user.followStatus = "2"
                                }
                                "1" -> {
                                    user.followStatus = "0"
                                }
                            }
                        }
                        // Row 0 is refreshed because userList belongs to the detail object shown
                        // in the header.
                        mAdapter?.notifyItemChanged(0)
                    }
                })
    }

    /**
     * Switching tabs rebuilds mlist from the cached lists without a network call and keeps the
     * current adapter, and only notifies it of the change.
     */
    override fun onCurrent(position: Int) {
        mCurrentPosition = position
        mlist.clear()
        mlist.add(0, mCallback)
        if (position == 0)
            mlist.addAll(mDynamicList)
        else
            mlist.addAll(mActList)
        mAdapter?.notifyDataSetChanged()
    }
}
