/*
 * Shows one topic's header and a paged list of its posts in a pull-to-refresh list, and keeps that
 * list in step with events posted from other screens. initData sends a topic-detail request and a
 * first-page post request at the same time. Each callback decrements the shared pending counter
 * and calls setResultSuccess, which rebuilds mlist with the topic model at index 0 followed by the
 * posts. Load-more appends later pages straight into mlist, while EventBus subscribers patch or
 * remove entries by position after checking the id. Every request sends the id read from the
 * intent in initView.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.TopicAdapter
import com.landanix.xiangtong.databinding.ActivityTopicBinding
import com.landanix.xiangtong.listener.OnDynamicListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DeleteDynamicEvent
import com.landanix.xiangtong.model.DynamicLikeCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.RefreshDynamicEvent
import com.landanix.xiangtong.model.RefreshTopicListEvent
import com.landanix.xiangtong.model.TopicDetailModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicActivity : BaseKtActivity<ActivityTopicBinding>(), OnDynamicListener {
    var mModel: TopicDetailModel? = null
    /**
     * Number of topic or post requests still awaiting a reply; the list is rebuilt only when this
     * drops back to 0.
     */
    private var postCount = 0
    var id = ""
    var mAdapter: TopicAdapter? = null
    /**
     * Last page requested: reset to 1 by a refresh, raised before each load-more and lowered again
     * if that request fails.
     */
    var mCurrentPage = 1
    /**
     * Posts fetched so far; a refresh replaces it with the first page, and setResultSuccess copies
     * it after the header into mlist.
     */
    var mDynamicList: MutableList<DynamicListCallback> = mutableListOf()//动态列表
    /**
     * Backing list of the adapter: index 0 holds the TopicDetailModel once it has loaded, and
     * later entries are DynamicListCallback posts, so event positions are type-checked before use.
     */
    var mlist: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshTopicListEvent) {
        // A topic-list refresh event reloads both the header and the first page, the same as
        // pull-to-refresh.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshDynamicEvent) {
        var position= event.position
        // A position from an event is used only if it is in range and the post there still has the
        // same id; for example, position 3 is ignored when mlist holds 3 entries.
        if (position!=-1&&mlist.size>position){
            if ((mlist[position] as? DynamicListCallback)?.id ==event.id){
                // "LIKE" events carry the new like status and count; any other type is treated as
                // a comment-count update taken from number.
                if ("LIKE" == event.type) {
                    (mlist[position] as DynamicListCallback).like_status =event.like_status
                    (mlist[position] as DynamicListCallback).like_num =event.number
                } else {
                    (mlist[position] as DynamicListCallback).comment_num =event.number
                }
                // Only this row is rebound, and with change animations off it does not flash.
                mAdapter?.notifyItemChanged(position)
            }

        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeleteDynamicEvent) { //找到要删除的那条数据
        // Same guard as for refresh events: the index is in range, the entry is a post rather than
        // the header, and the id matches.
        if (event.position in mlist.indices && mlist[event.position] is DynamicListCallback){
            if (event.id == (mlist[event.position] as DynamicListCallback).id) {
                mlist.removeAt(event.position)
                // A full rebind follows the removal because every later row moves up one position.
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        id = intent.getStringExtra("id")?:""
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        (binding.rvContainer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.rlCreate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goCreateTopic()
            }
        })
        binding.sfContainer.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull-to-refresh runs the full reload, which also resets paging to page 1.
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                loadMoreDynamic()
            }
        })
    }

    private fun loadMoreDynamic() {
        // The page is advanced before sending; onError rolls it back so the next attempt asks for
        // the same page again.
        mCurrentPage= mCurrentPage.plus(1)
        val urlMap: MutableMap<String, String> = HashMap()
        urlMap["topic_id"] = id
        urlMap["page"] = mCurrentPage.toString()
            OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.app.example/api/topic/creation_list")
                    .params(OkParamsUtil.getBaseMapParams(this, urlMap))
                    .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                        override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                            binding.sfContainer.finishLoadMore()
                            // An empty page means there are no more posts, so load-more stays
                            // disabled until a refresh returns data.
                            if ((response.body()).data.isEmpty()) {
                                binding.sfContainer.setEnableLoadMore(false)
                            } else {
                                binding.sfContainer.setEnableLoadMore(true)
                            }
                            // Pages are appended without a rebuild, so the header at index 0 and
                            // the rows already shown keep their positions.
                            mlist.addAll((response.body()).data)
                            mDynamicList.addAll((response.body()).data);
                            mAdapter?.notifyDataSetChanged()
                        }

                        override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                            super.onError(response)
                            mCurrentPage = mCurrentPage.minus(1)
                            binding.sfContainer.finishLoadMore()
                        }
                    })
    }

    /**
     * Passes the topic id and name; the name is null if the topic has not loaded yet.
     */
    private fun goCreateTopic() {
        startActivity(
                Intent(
            this@TopicActivity, CreateTopicActivity::class.java
                )
                        .putExtra("id", id)
                        .putExtra("title", mModel?.name)
        )
    }

    override fun initData() {
        getTopic()
        getTopicDynamic()
    }

    private fun getTopicDynamic() {
        // Counted before sending so that setResultSuccess, called by the topic reply, sees this
        // request as still pending.
        postCount++
        mCurrentPage=1
        val urlMap: MutableMap<String, String> = HashMap()
        urlMap["topic_id"] = id
        urlMap["page"] = mCurrentPage.toString()
        OkGo.post<BaseResponse<MutableList<DynamicListCallback>>>("https://release-api.app.example/api/topic/creation_list")
            .params(OkParamsUtil.getBaseMapParams(this, urlMap))
            .execute(object : JsonCallBack<BaseResponse<MutableList<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    postCount--
                    binding.sfContainer.finishRefresh()
                    if ((response.body()).data.isEmpty()) {
                        binding.sfContainer.setEnableLoadMore(false)
                    } else {
                        binding.sfContainer.setEnableLoadMore(true)
                    }
                    // Replaces the list rather than appending, so pages from earlier load-mores
                    // are dropped on refresh.
                    mDynamicList = (response.body()).data;
                    setResultSuccess()
                }

                override fun onError(response: Response<BaseResponse<MutableList<DynamicListCallback>>>) {
                    super.onError(response)
                    postCount--
                    binding.sfContainer.finishRefresh()
                    // A failure still calls setResultSuccess so the topic reply can rebuild; the
                    // posts then come from the previous mDynamicList.
                    setResultSuccess()
                }
            })
    }

    private fun getTopic() {
        postCount++
        val urlMap: MutableMap<String, String> = HashMap()
        urlMap["topic_id"] = id
        OkGo.post<BaseResponse<TopicDetailModel?>>("https://release-api.app.example/api/topic/getTopicInfo")
                .params(OkParamsUtil.getBaseMapParams(this, urlMap))
                .execute(object : JsonCallBack<BaseResponse<TopicDetailModel?>>() {
                    override fun onSuccess(response: Response<BaseResponse<TopicDetailModel?>>) {
                        postCount--
                        mModel=(response.body()).data
                        binding.tvTitle.text = mModel?.name
                        setResultSuccess()
                    }

                    override fun onError(response: Response<BaseResponse<TopicDetailModel?>>) {
                        super.onError(response)
                        postCount--
                        setResultSuccess()
                    }
                })
    }

    /**
     * Called by both requests; only the one finishing last, with the count at 0 and the topic
     * known, rebuilds the header plus posts and attaches a new adapter.
     */
    private fun setResultSuccess() {
        if (postCount == 0 && mModel != null){
            mlist.clear()
            // The header always sits at index 0, so every post position is offset by one.
            mlist.add(0, mModel!!)
            mlist.addAll(mDynamicList)
            // A new adapter is attached on each rebuild, which resets the scroll position.
            mAdapter = TopicAdapter(
                    this@TopicActivity,mlist,this@TopicActivity
            )
            binding.rvContainer.adapter = mAdapter;

        }
    }

    override fun onLike(position: Int) {
        // Taps on the header row send no like request.
        if (mlist[position] is DynamicListCallback){
            val item = mlist[position] as DynamicListCallback
            val urlMap: MutableMap<String, String> = HashMap()
            urlMap["creation_id"] = item.id
                OkGo.post<BaseResponse<DynamicLikeCallback>>("https://release-api.app.example/api/creation/like_handle")
                        .params(OkParamsUtil.getBaseMapParams(this, urlMap))
                        .execute(object : JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                            override fun onSuccess(response: Response<BaseResponse<DynamicLikeCallback>>) {
                                item.like_status =
                                        (response.body()).data.like_status
                                item.like_num =
                                        (response.body()).data.like_num

                                // The item is found again by identity after the reply because the
                                // list may have shifted or been rebuilt in the meantime; if it is
                                // gone, no row is notified.
                                val index = mlist.indexOfFirst { it === item }
                                if (index != -1) {
                                    mAdapter?.notifyItemChanged(index)
                                }
                            }
                        })
        }
    }

    override fun onReport(
            id: String, userId: String, nickName: String, image: String, action: String, position: Int
    ) {
        ReportFragment().newInstance(id, userId, nickName, image, action, position)
                .show(supportFragmentManager, "Dialog")
    }
}
