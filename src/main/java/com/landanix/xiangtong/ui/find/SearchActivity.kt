/*
 * Runs a three-tab search screen for users, date activities and dynamics. Submitting a query from
 * the keyboard stores it in searchText, shows the progress HUD and fires one request per tab. All
 * three go to the same endpoint and differ only by the type value. Each first-page reply replaces
 * that tab's list and adapter, and pull-to-refresh and load-more then page through it with a
 * per-tab page counter. Tab clicks only switch which SmartRefreshLayout is visible through
 * defaultPosition. A tap on a user row posts a follow toggle and patches that row's model in
 * place.
 */
package com.landanix.xiangtong.ui.find

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.DateActAdapter
import com.landanix.xiangtong.adapter.DynamicAdapter
import com.landanix.xiangtong.adapter.SearchUserAdapter
import com.landanix.xiangtong.databinding.ActivitySearchBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.FollowCallback
import com.landanix.xiangtong.model.SearchUserModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchActivity:BaseKtActivity<ActivitySearchBinding>() {

    /**
     * These adapters stay null until the first successful first-page reply for their tab, so the
     * ?. calls in the load-more callbacks do nothing before then.
     */
    var mUserAdapter : SearchUserAdapter? = null
    var mActAdapter : DateActAdapter? = null
    var mDynamicAdapter : DynamicAdapter? = null
    /**
     * Selects the visible tab: 0 for users, 1 for activities, 2 for dynamics. It starts at 0, so
     * the first search opens the user tab, and it keeps the last tab picked across later searches.
     */
    private var defaultPosition: Int = 0
    private var mHUD: KProgressHUD? = null
    /**
     * Holds the last non-empty query submitted from the keyboard. Refresh and load-more reuse it,
     * so they repeat that query even if the box has been edited since.
     */
    private var searchText: String = ""
    /**
     * Set to 1 by a first-page search, raised by one before each load-more request and lowered
     * again when that request fails.
     */
    private var mCurrentUserPage: Int = 1
    // Each result tab pages on its own
    private var mCurrentActPage: Int = 1
    private var mCurrentDynamicPage: Int = 1
    /**
     * Each first-page reply replaces these lists through setSearchX, and load-more appends to
     * them. A list object is shared with its current adapter, so appended rows show after
     * notifyDataSetChanged.
     */
    var mUserList : MutableList<SearchUserModel> = ArrayList()
    var mActList : MutableList<DateActCallback> = ArrayList()
    var mDynamicList : MutableList<DynamicListCallback> = ArrayList()

    override fun initView() {
        // Shown when a query is submitted and closed by the first success callback that calls
        // dismiss. Because it is cancellable, the user can close it before any reply arrives.
        mHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setLabel("正在搜索中...")
            .setAnimationSpeed(1)
            .setDimAmount(0.5f)

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search. Empty text is ignored and
                // leaves the previous searchText and results as they are.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    val text = v.text.toString()
                    if (text.isNotEmpty()){
                        searchText = text
                        mHUD?.show()
                        goSearch()
                    }
                }

                // Returning false reports the action as not consumed, so the system's default
                // handling of the action still runs.
                return false
            }

        })

        // Each tab's layout gets its own pair of handlers: pull-to-refresh reloads page 1 and
        // load-more requests the next page.
        binding.sfUser.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                searchUser()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreSearchUser()
            }

        })

        binding.sfAct.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                searchAct()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreSearchAct()
            }
        })

        binding.sfDynamic.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                searchDynamic()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreSearchDynamic()
            }
        })

        // Tab clicks only change which panel is visible. They send no request, because goSearch
        // already loaded all three tabs.
        binding.tvUser.setOnClickListener {
            defaultPosition = 0
            searchUI()
        }

        binding.tvAct.setOnClickListener {
            defaultPosition = 1
            searchUI()
        }

        binding.tvDynamic.setOnClickListener {
            defaultPosition = 2
            searchUI()
        }

        // Turning off change animations makes notifyItemChanged, such as the follow update, rebind
        // rows in place. The cast works with the default item animator, which is a
        // SimpleItemAnimator.
        binding.rvUser.layoutManager = LinearLayoutManager(this)
        (binding.rvUser.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvAct.layoutManager = LinearLayoutManager(this)
        (binding.rvAct.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvDynamic.layoutManager = LinearLayoutManager(this)
        (binding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    /**
     * Greys every tab and hides every panel first, then bolds and shows only the one chosen by
     * defaultPosition. Without the reset, two panels could be visible at once.
     */
    private fun searchUI() {
        resetUI()
        binding.llSearchType.visibility = View.VISIBLE
        when(defaultPosition){
            0->{
                binding.tvUser.setTextColor(resources.getColor(R.color.color2MainBlack))
                binding.tvUser.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.sfUser.visibility = View.VISIBLE
            }
            1->{
                binding.tvAct.setTextColor(resources.getColor(R.color.color2MainBlack))
                binding.tvAct.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.sfAct.visibility = View.VISIBLE
            }
            2->{
                binding.tvDynamic.setTextColor(resources.getColor(R.color.color2MainBlack))
                binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.sfDynamic.visibility = View.VISIBLE
            }
        }
    }

    private fun resetUI() {
        binding.tvUser.setTextColor(resources.getColor(R.color.color2SearchGray))
        binding.tvUser.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvAct.setTextColor(resources.getColor(R.color.color2SearchGray))
        binding.tvAct.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvDynamic.setTextColor(resources.getColor(R.color.color2SearchGray))
        binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.sfUser.visibility = View.GONE
        binding.sfAct.visibility = View.GONE
        binding.sfDynamic.visibility = View.GONE
    }

    /**
     * Fires the three requests one after another without waiting for replies, whose order of
     * arrival is not fixed. searchUI runs at once, so the chosen panel is visible while its
     * results are still loading.
     */
    private fun goSearch() {
        searchUser()
        searchAct()
        searchDynamic()
        searchUI()
    }

    override fun initData() {

    }

    /**
     * Loads page 1 of dynamic results for searchText. It resets the counter first, so a later
     * load-more asks for page 2.
     */
    private fun searchDynamic() {
        mCurrentDynamicPage = 1
        val mDyParams = HashMap<String, String>()
        mDyParams["content"] = searchText
        mDyParams["type"] = "1"
        // The page number is sent as a decimal string, so page 1 goes as "1".
        mDyParams["page"] = mCurrentDynamicPage.toString()

        // OkParamsUtil.getBaseMapParams is passed this map, and what it returns is posted as the
        // request parameters.
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mDyParams))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    binding.sfDynamic.finishRefresh()
                    mHUD?.dismiss()
                    // An empty first page turns load-more off, so the footer cannot ask for page 2
                    // of a query with no hits. Any non-empty page turns it back on.
                    if (response.body().data.isEmpty()){
                        binding.sfDynamic.setEnableLoadMore(false)
                    }else{
                        binding.sfDynamic.setEnableLoadMore(true)

                    }
                    // toMutableList gives a mutable list, which setSearchDynamic stores as
                    // mDynamicList and hands to a new adapter.
                    setSearchDynamic(response.body().data.toMutableList())
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    binding.sfDynamic.finishRefresh()
                }
            })
    }

    /**
     * Raises the page number before sending, so from page 1 this asks for page 2.
     */
    private fun loadMoreSearchDynamic() {
        mCurrentDynamicPage += 1
        val mDyParams = HashMap<String, String>()
        mDyParams["content"] = searchText
        mDyParams["type"] = "1"
        mDyParams["page"] = mCurrentDynamicPage.toString()

        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mDyParams))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    binding.sfDynamic.finishLoadMore()
                    mHUD?.dismiss()
                    // An empty page means nothing is left to fetch, so load-more is turned off
                    // until a refresh returns rows.
                    if (response.body().data.isEmpty()){
                        binding.sfDynamic.setEnableLoadMore(false)
                    }else{
                        binding.sfDynamic.setEnableLoadMore(true)

                    }
                    // Appends to the list the adapter already holds, so a full-data notify is
                    // enough to show the new rows.
                    mDynamicList.addAll(response.body().data)
                    mDynamicAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    // Rolls the counter back so the next load-more retries the same page. If page
                    // 3 fails, the counter drops back to 2 and the next attempt asks for 3 again.
                    mCurrentDynamicPage -= 1
                    binding.sfDynamic.finishLoadMore()
                }
            })
    }

    /**
     * Builds a fresh adapter on every first-page reply instead of notifying the old one. The old
     * adapter and its list are dropped.
     */
    private fun setSearchDynamic(data: MutableList<DynamicListCallback>) {
        mDynamicList = data
        mDynamicAdapter = DynamicAdapter(this, mDynamicList, null)
        binding.rvDynamic.adapter = mDynamicAdapter
    }

    /**
     * Same flow as searchDynamic, but for the activity tab's type value, layout and list.
     */
    private fun searchAct() {
        mCurrentActPage = 1
        val mDyParams = HashMap<String, String>()
        mDyParams["content"] = searchText
        mDyParams["type"] = "3"
        mDyParams["page"] = mCurrentActPage.toString()

        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mDyParams))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    binding.sfAct.finishRefresh()
                    mHUD?.dismiss()
                    // An empty first page turns load-more off for the activity tab, and a
                    // non-empty one turns it back on.
                    if (response.body().data.isEmpty()){
                        binding.sfAct.setEnableLoadMore(false)
                    }else{
                        binding.sfAct.setEnableLoadMore(true)

                    }
                    setSearchAct(response.body().data.toMutableList())
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    binding.sfAct.finishRefresh()
                }
            })
    }

    /**
     * Same paging as loadMoreSearchDynamic for activities: it raises the page first and rolls it
     * back on failure.
     */
    private fun loadMoreSearchAct() {
        mCurrentActPage += 1
        val mDyParams = HashMap<String, String>()
        mDyParams["content"] = searchText
        mDyParams["type"] = "3"
        mDyParams["page"] = mCurrentActPage.toString()

        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mDyParams))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    binding.sfAct.finishLoadMore()
                    mHUD?.dismiss()
                    if (response.body().data.isEmpty()){
                        binding.sfAct.setEnableLoadMore(false)
                    }else{
                        binding.sfAct.setEnableLoadMore(true)

                    }
                    mActList.addAll(response.body().data)
                    mActAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    mCurrentActPage -= 1
                    binding.sfAct.finishLoadMore()
                }
            })
    }

    /**
     * Replaces the activity list and adapter, so later load-more pages are appended to this list.
     */
    private fun setSearchAct(data: MutableList<DateActCallback>) {
        mActList = data
        mActAdapter = DateActAdapter(this, mActList)
        binding.rvAct.adapter = mActAdapter
    }

    /**
     * Same first-page flow for users. The reply goes through setSearchUser, which swaps in a new
     * mUserList object.
     */
    private fun searchUser() {
        mCurrentUserPage = 1
        val mUserParams = HashMap<String, String>()
        mUserParams["content"] = searchText
        mUserParams["type"] = "2"
        mUserParams["page"] = mCurrentUserPage.toString()
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mUserParams))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfUser.finishRefresh()
                    mHUD?.dismiss()
                    if (response.body().data.isEmpty()){
                        binding.sfUser.setEnableLoadMore(false)
                    }else{
                        binding.sfUser.setEnableLoadMore(true)

                    }
                    setSearchUser(response.body().data.toMutableList())
                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    binding.sfUser.finishRefresh()
                }
            })
    }

    /**
     * Takes note of which list object is current, so the reply can tell whether a refresh replaced
     * the list while the request was in flight.
     */
    private fun loadMoreSearchUser() {
        mCurrentUserPage += 1
        val list = mUserList
        val mUserParams = HashMap<String, String>()
        mUserParams["content"] = searchText
        mUserParams["type"] = "2"
        mUserParams["page"] = mCurrentUserPage.toString()
        OkGo.post<BaseResponse<List<SearchUserModel>>>("https://api.app.example/api/search/index")
            .params(OkParamsUtil.getBaseMapParams(this, mUserParams))
            .execute(object : JsonCallBack<BaseResponse<List<SearchUserModel>>>() {

                override fun onSuccess(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    binding.sfUser.finishLoadMore()
                    // Drops a stale page. For example, page 3 is in flight when a refresh resets
                    // the counter to 1 and installs a new list. The late reply finds list !==
                    // mUserList and does not append page 3 after the new page 1.
                    if (list !== mUserList) return
                    // Only a page for the current list reaches this point, so a stale reply never
                    // changes the load-more state.
                    if (response.body().data.isEmpty()){
                        binding.sfUser.setEnableLoadMore(false)
                    }else{
                        binding.sfUser.setEnableLoadMore(true)

                    }
                    mUserList.addAll(response.body().data)
                    mUserAdapter?.notifyDataSetChanged()

                }

                override fun onError(response: Response<BaseResponse<List<SearchUserModel>>>) {
                    super.onError(response)
                    binding.sfUser.finishLoadMore()
                    // The counter is only rolled back if no refresh happened meanwhile. A refresh
                    // has already set it to 1, and lowering it would make the next load-more ask
                    // for page 1 again.
                    if (list === mUserList) mCurrentUserPage -= 1
                }
            })
    }

    /**
     * The row listener hands its position to goFollow, which reads the user from this same
     * mUserList.
     */
    private fun setSearchUser(data: MutableList<SearchUserModel>) {
        mUserList = data
        mUserAdapter = SearchUserAdapter(this, mUserList, object : OnBaseListener{
            override fun onClick(position: Int) {
                goFollow(position)
            }

        })
        binding.rvUser.adapter = mUserAdapter
    }

    private fun goFollow(position: Int) {
        val map = HashMap<String, String>()
        // position is the row index in mUserList. The user is captured here, and the row is only
        // refreshed if it still holds that user when the reply arrives.
        val user = mUserList[position]
        map["user_id"] = user.id
        OkGo.post<BaseResponse<FollowCallback>>("https://api.app.example/api/follow/handle").params(
            OkParamsUtil.getBaseMapParams(
                this,
                map
            )
        ).execute(object : JsonCallBack<BaseResponse<FollowCallback>>() {
            override fun onSuccess(response: Response<BaseResponse<FollowCallback>>) {
                // When is_follow is "1", status "0" becomes "1" and "2" becomes "3". Otherwise "1"
                // becomes "0" and "3" becomes "2". Any other value is left as it is. The model
                // object is changed in place, so the adapter sees the new value on rebind.
                if ("1" == response.body().data.is_follow) {
                    when (user.follow_status) {
                        "0" -> user.follow_status = "1"
                        "2" -> user.follow_status = "3"
                    }
                } else {
                    when (user.follow_status) {
                        "1" -> user.follow_status = "0"
                        "3" -> user.follow_status = "2"
                    }
                }
                // The "follow" payload asks for a partial rebind of that one row. getOrNull keeps
                // a shrunken list from throwing when the position is out of range.
                if (mUserList.getOrNull(position) === user) mUserAdapter?.notifyItemChanged(position, "follow")

            }


        })
    }
}
