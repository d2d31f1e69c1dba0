/*
 * Shows a school page: when the school info has status "0" it shows the clNew prompt, and
 * otherwise it shows a refreshable list. In that list, row 0 is the school info, row 1 is the
 * banner list, and the rows after them are dynamics or activities, depending on the selected tab.
 * getSchoolInfo starts every full load, and its result either shows the prompt or fires three
 * requests (banners, dynamics, activities). The callbacks of those requests count postCount down,
 * and the last one to return rebuilds mlist and a new SchoolAdapter. Load-more, tab switches and
 * EventBus events then edit mlist in place and notify the existing adapter.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.adapter.SchoolAdapter
import com.landanix.xiangtong.databinding.FragmentSchoolLayoutBinding
import com.landanix.xiangtong.listener.OnSchoolDynamicListener
import com.landanix.xiangtong.model.BannerModel
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DeleteDynamicEvent
import com.landanix.xiangtong.model.DynamicLikeCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.RefreshDynamicEvent
import com.landanix.xiangtong.model.RefreshDynamicListEvent
import com.landanix.xiangtong.model.RefreshSchoolEvent
import com.landanix.xiangtong.model.SchoolInfoCallback
import com.landanix.xiangtong.model.User
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolFragment : BaseKtFragment<FragmentSchoolLayoutBinding>(), OnRefreshLoadMoreListener, OnSchoolDynamicListener {
    companion object {
        @JvmStatic
        fun newInstance(id: String): SchoolFragment {
            val fragment = SchoolFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced by a new instance on every full rebuild in setResult and null before the first one,
     * so every use goes through ?.
     */
    var mAdapter: SchoolAdapter? = null

    /**
     * Latest school info, null until the first response; it becomes row 0 of mlist and also holds
     * the userList that onFollow updates.
     */
    var mCallback: SchoolInfoCallback? = null
    /**
     * Page value sent with the school info request; nothing in this class changes it from 1.
     */
    var mCurrentPage: Int = 1
    /**
     * Last dynamics page loaded: a full load resets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    var mDynamicPage: Int = 1
    var mActPage: Int = 1
    /**
     * Activity data for the activities tab; when that tab is shown, mlist holds the same objects
     * after its two header rows.
     */
    var mActList: MutableList<DateActCallback> = ArrayList()
    /**
     * Dynamic data for the dynamics tab; deletes and load-more must keep it in step with mlist so
     * a tab switch does not bring back stale rows.
     */
    var mDynamicList: MutableList<DynamicListCallback> = ArrayList()
    /**
     * Filled from schoolId in the info response and sent as school_id by all four list requests.
     */
    var id: String = ""
    /**
     * Mixed rows for the adapter: index 0 is the info object (can be null), index 1 is the banner
     * list, and from index 2 come the items of the current tab.
     */
    var mlist: MutableList<Any?> = ArrayList()
    private var mBannerList: List<BannerModel> = ArrayList()
    /**
     * Selected tab: 0 means dynamics and any other value means activities.
     */
    var mCurrentPosition = 0
    // Number of requests still pending; the list is rebuilt once all of them have returned
    private var postCount = 0
    override fun initView() {

        getSchoolInfo()

        // This button sits on the clNew prompt, which is shown when the school status is "0".
        binding.tvGoAdd.setOnClickListener { view -> startActivity(Intent(context,SchoolListActivity::class.java)) }

        binding.rvContainer.layoutManager = LinearLayoutManager(context)

        (binding.rvContainer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // This fragment handles both pull-to-refresh and load-more.
        binding.sfContainer.setOnRefreshLoadMoreListener(this)
        // Paired with the unregister in onDestroyView, so events stop once the view is gone.
        EventBus.getDefault().register(this)

    }

    override fun initData() {
    }

    override fun initImmersionBar() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDynamicListEvent) {
        // Any list refresh event re-runs the whole chain from the school info.
        getSchoolInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDynamicEvent) {
        // The position is an mlist index, so the first dynamic is at 2; -1 means no position was
        // given.
        val position = event.position
        if (position != -1 && mlist.size > position && mlist[position] is DynamicListCallback) {
            // The type and id checks skip the event when the position now holds a different row,
            // for example after a rebuild or a tab switch.
            if ((mlist[position] as DynamicListCallback).id.equals(event.id)) {
                // "LIKE" copies the like status and count; any other type treats number as the
                // comment count.
                if ("LIKE".equals(event.type)) {
                    (mlist[position] as DynamicListCallback).like_status = event.like_status
                    (mlist[position] as DynamicListCallback).like_num = event.number
                } else {
                    (mlist[position] as DynamicListCallback).comment_num = event.number
                }
                mAdapter?.notifyItemChanged(position)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteDynamicEvent) {
        // The position must be in range and hold a dynamic with the same id before anything is
        // removed.
        if (mlist.size > event.position) {
            if (mlist[event.position] is DynamicListCallback && event.id.equals((mlist[event.position] as DynamicListCallback).id)) {
                // mDynamicList is searched by equality, mlist by position; the full notify is
                // needed because every later row shifts up by one.
                mDynamicList.remove(mlist[event.position])
                mlist.removeAt(event.position)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun getSchoolInfo() {
        // First step of every full load; setSchoolDetailResult decides what happens after it.
        OkGo.post<BaseResponse<SchoolInfoCallback>>("https://release-api.example/api/school/info")
                .params(OkParamsUtil.getBasePageParams(context, mCurrentPage))
                .execute(object : JsonCallBack<BaseResponse<SchoolInfoCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<SchoolInfoCallback>>) {
                        mCallback = response.body().data
                        setSchoolDetailResult()
                    }
                })
    }

    private fun setSchoolDetailResult() {
        if (mCallback != null) {
            // Status "0" shows the prompt and hides the list; any other status loads the list.
            if ("0".equals(mCallback?.status)) {
                binding.clNew.visibility = View.VISIBLE
                binding.sfContainer.visibility = View.GONE
            } else {
                binding.clNew.visibility = View.GONE
                // id has to be set before the three requests below, because they send it as
                // school_id.
                id = mCallback?.schoolId!!
                binding.sfContainer.visibility = View.VISIBLE
                getBanner()
                getSchoolDynamic()
                getSchoolAct()
            }
        }
    }

    private fun getSchoolDynamic() {
        // Raised before the request is sent, and lowered exactly once in either onSuccess or
        // onError.
        postCount++
        mDynamicPage = 1
        val map: MutableMap<String, String> = HashMap()
        map["school_id"] = id
        map["page"] = mDynamicPage.toString() + ""
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://release-api.example/api/school/creation")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                        postCount--
                        binding.sfContainer.finishRefresh()
                        // Replaces the list instead of appending to it, since a full load always
                        // fetches page 1.
                        mDynamicList = response.body().data as MutableList<DynamicListCallback>
                        setResult()
                    }

                    override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                        super.onError(response)
                        postCount--
                        binding.sfContainer.finishRefresh()
                        // On error the old mDynamicList is kept, but setResult still runs so the
                        // count can reach zero and the rebuild happens.
                        setResult()
                    }
                })
    }

    private fun loadMoreDynamicList() {
        // Raised before the request and undone in onError.
        mDynamicPage++
        val map: MutableMap<String, String> = HashMap()
        map["school_id"] = id
        map["page"] = mDynamicPage.toString() + ""
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://release-api.example/api/school/creation")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                        binding.sfContainer.finishLoadMore()
                        mDynamicList.addAll(response.body().data!!)
                        // New items go into mlist only while the dynamics tab is shown; otherwise
                        // they show up from mDynamicList when onCurrent switches back.
                        if (mCurrentPosition == 0) {
                            mlist.addAll(response.body().data!!)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                        super.onError(response)
                        // Example: if page 3 fails, the page goes back to 2, so the next load-more
                        // asks for 3 again; finishLoadMore(false) shows the load as failed.
                        mDynamicPage--
                        binding.sfContainer.finishLoadMore(false)
                    }
                })
    }

    private fun getSchoolAct() {
        postCount++
        mActPage = 1
        val map: MutableMap<String, String> = HashMap()
        map["school_id"] = id
        map["page"] = mActPage.toString() + ""
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://release-api.example/api/school/activity")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                        postCount--
                        binding.sfContainer.finishRefresh()
                        // Page 1 of activities replaces the old list.
                        mActList = response.body().data as MutableList<DateActCallback>
                        setResult()
                    }

                    override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                        super.onError(response)
                        postCount--
                        binding.sfContainer.finishRefresh()
                        // Failure keeps the previous activities but still lets the countdown
                        // finish.
                        setResult()
                    }
                })
    }

    private fun loadMoreActList() {
        // Same paging rule as the dynamics: raise here, undo on error.
        mActPage++
        val map: MutableMap<String, String> = HashMap()
        map["school_id"] = id
        map["page"] = mActPage.toString() + ""
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://release-api.example/api/school/activity")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                        binding.sfContainer.finishLoadMore()
                        mActList.addAll(response.body().data!!)
                        // Appended to mlist only while the activities tab is shown.
                        if (mCurrentPosition != 0) {
                            mlist.addAll(response.body().data!!)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                        super.onError(response)
                        // Restores the page so the same page is asked for again on the next
                        // load-more.
                        mActPage--
                        binding.sfContainer.finishLoadMore(false)
                    }
                })
    }

    /**
     * Builds the layout the adapter expects: index 0 is the school info, index 1 is the banner
     * list, and from index 2 come the items of the current tab (0 for dynamics, anything else for
     * activities). A new adapter is made on each rebuild. Both onSuccess and onError call this,
     * so the list is rebuilt once the count reaches zero.
     */
    private fun setResult() {
        if (postCount == 0) {
            mlist.clear()
            mlist.add(0, mCallback)
            mlist.add(1, mBannerList)
            if (mCurrentPosition == 0) {
                mlist.addAll(mDynamicList)
            } else {
                mlist.addAll(mActList)
            }
            mAdapter = SchoolAdapter(context, mlist, mDynamicList, mActList, mCurrentPosition, this)
            binding.rvContainer.adapter = mAdapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSchoolEvent) {
        getSchoolInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads everything, and getSchoolDynamic and getSchoolAct reset their
        // pages to 1.
        getSchoolInfo()
    }

    private fun getBanner() {
        // Counts as one of the three pending requests, so mlist is not rebuilt before the banners
        // have returned or failed.
        postCount++
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "3"
        OkGo.post<BaseResponse<List<BannerModel>>>("https://release-api.example/api/circle/getBannerList")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<List<BannerModel>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<BannerModel>>>) {
                        postCount--
                        mBannerList = response.body().data as List<BannerModel>
                        setResult()
                    }

                    override fun onError(response: Response<BaseResponse<List<BannerModel>>>) {
                        super.onError(response)
                        // On error the previous mBannerList stays at row 1.
                        postCount--
                        setResult()
                    }
                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more pages only the tab that is on screen.
        if (mCurrentPosition == 0) {
            loadMoreDynamicList()
        } else {
            loadMoreActList()
        }
    }

    override fun onLike(position: Int) {
        // Only dynamic rows can be liked; a position holding any other row does nothing.
        if (mlist[position] is DynamicListCallback) {
            // The row object is captured now, because the position may point elsewhere by the time
            // the response arrives.
            val callback = mlist[position] as DynamicListCallback
            val map: MutableMap<String, String> = HashMap()
            map["creation_id"] = callback.id
            OkGo.post<BaseResponse<DynamicLikeCallback>>("https://release-api.example/api/creation/like_handle")
                    .params(OkParamsUtil.getBaseMapParams(context, map))
                    .execute(object : JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                        override fun onSuccess(response: Response<BaseResponse<DynamicLikeCallback>>) {
                            callback.like_status = response.body().data.like_status
                            callback.like_num = response.body().data.like_num
                            // Found again by identity, since rows may have moved; if a rebuild
                            // replaced the object, the index is -1 and no row is redrawn.
                            val index = mlist.indexOfFirst { it === callback }
                            if (index != -1) {
                                mAdapter?.notifyItemChanged(index)
                            }
                        }
                    })
        }
    }

    override fun onReport(id: String, userId: String, nickName: String, image: String, action: String, position: Int) {
        // Passes the report details and the row position on to a ReportFragment dialog.
        ReportFragment().newInstance(id, userId, nickName, image, action, position).show(childFragmentManager, "Dialog")
    }

    override fun onAct(id: String) {
        // Opens the activity detail screen with the activity id as the "id" extra.
        val intent = Intent(context, ActDetailV2Activity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    override fun onCurrent(mCurrentPosition: Int) {
        // Rebuilds mlist with the same layout as setResult, but from the cached lists: no request
        // is sent and the current adapter is kept.
        this.mCurrentPosition = mCurrentPosition
        mlist.clear()
        mlist.add(0, mCallback)
        mlist.add(1, mBannerList)
        if (mCurrentPosition == 0) {
            mlist.addAll(mDynamicList)
        } else {
            mlist.addAll(mActList)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onFollow(position: Int, user_id: String) {
        // position indexes the user list inside the school info, not mlist; the user is looked up
        // before the request is sent.
        val user = mCallback?.userList?.get(position)
        val map: MutableMap<String, String> = HashMap()
        map["user_id"] = user_id
        OkGo.post<BaseResponse<FollowCallback>>("https://release-api.example/api/follow/handle")
                .params(OkParamsUtil.getBaseMapParams(context, map))
                .execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                        if (user != null) {
                            // is_follow "1" changes 0 to 1 and 2 to 3; any other value changes 1
                            // to 0 and 3 to 2; any other status stays unchanged.
                            if ("1" == response.body().data.is_follow) {
                                when (user.followStatus) {
                                    "0" -> user.followStatus = "1"
                                    "2" -> user.followStatus = "3"
                                }
                            } else {
                                when (user.followStatus) {
                                    "1" -> user.followStatus = "0"
                                    "3" -> user.followStatus = "2"
                                }
                            }
                            // The user list is drawn as part of the info row at index 0, so only
                            // that row is redrawn.
                            mAdapter?.notifyItemChanged(0)
                        }
                    }
                })
    }

}
