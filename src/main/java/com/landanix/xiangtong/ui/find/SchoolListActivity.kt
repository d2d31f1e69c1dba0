/*
 * Shows a paged list of schools for the user to pick from. Hot schools load first, and submitting
 * a non-empty query from the search box switches the same list to search results. Refresh and
 * load-more from the smart refresh layout use isSearch to choose between the hot-school and search
 * request pairs, and both pairs share mCurrentPage and mList. A first-page load replaces mList and
 * builds a new adapter, while a later page appends to mList and notifies the current adapter.
 * Tapping a row either returns the school's id and name to the caller or opens
 * EditSchoolInfoActivity, depending on the action extra.
 */
package com.landanix.xiangtong.ui.find

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.SelectSchoolAdapter
import com.landanix.xiangtong.databinding.ActivitySchoolListBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.SchoolCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SchoolListActivity : BaseKtActivity<ActivitySchoolListBinding>(), OnRefreshLoadMoreListener, OnBaseListener {

    /**
     * Chooses which request pair refresh and load-more use; the first non-empty search sets it to
     * true and nothing in this class resets it, so later pulls keep paging the query.
     */
    var isSearch = false

    /**
     * Query kept from the last search submit so that load-more sends the same content text as page
     * 1.
     */
    private var searchText = ""

    var mAdapter: SelectSchoolAdapter? = null

    private var mHUD: KProgressHUD? = null

    /**
     * Number of the last requested page of whichever list is showing; first-page requests reset it
     * to 1 and load-more advances it.
     */
    var mCurrentPage = 1

    /**
     * Read from the launching intent; only the value "change" makes a tap return a result instead
     * of opening the edit screen.
     */
    private var action = ""

    /**
     * Rows on screen, indexed by the position passed to onClick; a first-page load replaces it and
     * load-more extends it.
     */
    var mList: MutableList<SchoolCallback> = mutableListOf()

    override fun initView() {

        action = intent.getStringExtra("action") ?: ""

        binding.tvTitle.text = "选择学校"

        binding.also {
            it.rvDiyShop.layoutManager = LinearLayoutManager(this)
            it.rvDiyShop.itemAnimator = DefaultItemAnimator()
            // Built once here and shown only when a search is submitted; it is cancellable, so the
            // user can close it with back.
            mHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在搜索中...")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
            // Only the IME search action with non-empty text starts a search; empty input leaves
            // both the current list and the isSearch mode unchanged.
            it.etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.text.toString()
                    if (searchText.isNotEmpty()) {
                        mHUD?.show()
                        isSearch = true
                        goSearch()
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return@setOnEditorActionListener false
            }
            it.sfDiyShop.setOnRefreshLoadMoreListener(this)
        }

    }

    /**
     * Loads page 1 of results for searchText and also serves pull-to-refresh in search mode.
     */
    private fun goSearch() {

        mCurrentPage = 1

        OkGo.post<BaseResponse<MutableList<SchoolCallback>>>("https://release-api.app.example/api/school/search")
            .params(OkParamsUtil.getBaseMapParams(this, mutableMapOf("content" to searchText, "page" to mCurrentPage.toString())))
            .execute(object : JsonCallBack<BaseResponse<MutableList<SchoolCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                    binding.sfDiyShop.finishRefresh()
                    binding.tvHotSchool.visibility = View.GONE
                    mHUD?.dismiss()
                    // Replaces the list rather than appending, so a refresh drops any pages loaded
                    // earlier.
                    mList = response.body().data
                    setSearchSchool()
                }

                override fun onError(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                    super.onError(response)
                    binding.sfDiyShop.finishRefresh()
                }
            })

    }

    /**
     * Increments before sending so the request asks for the next page, and onError decrements to
     * undo that; with page 2 shown, a failed load sends page 3 and restores 2, so the next pull
     * asks for 3 again.
     */
    private fun loadMoreSearchSchool() {

        mCurrentPage++

        OkGo.post<BaseResponse<MutableList<SchoolCallback>>>("https://release-api.app.example/api/school/search")
            .params(OkParamsUtil.getBaseMapParams(this, mutableMapOf("content" to searchText, "page" to mCurrentPage.toString())))
            .execute(object : JsonCallBack<BaseResponse<MutableList<SchoolCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                    binding.sfDiyShop.finishLoadMore()
                    // Appends to mList, the list last handed to the adapter, then asks the adapter
                    // to redraw.
                    mList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                    super.onError(response)
                    mCurrentPage--
                    binding.sfDiyShop.finishLoadMore()
                }
            })

    }

    /**
     * Each first-page search result gets a fresh adapter over the current mList, with this
     * activity passed as the OnBaseListener whose onClick handles taps.
     */
    private fun setSearchSchool() {

        mAdapter = SelectSchoolAdapter(this, mList, this)

        binding.rvDiyShop.adapter = mAdapter

    }

    override fun initData() {

        getHotSchool()

    }

    /**
     * Loads page 1 of hot schools using the base page parameters, replacing mList and the adapter;
     * it runs at start and on refresh while not searching.
     */
    private fun getHotSchool() {

        mCurrentPage = 1

        OkGo.post<BaseResponse<MutableList<SchoolCallback>>>("https://release-api.app.example/api/school/hot")
                .params(OkParamsUtil.getBasePageParams(this, mCurrentPage))
                .execute(object : JsonCallBack<BaseResponse<MutableList<SchoolCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                        binding.sfDiyShop.finishRefresh()
                        mList = response.body().data

                        setHotSchool()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                        super.onError(response)
                        binding.sfDiyShop.finishRefresh()
                    }
                })

    }

    /**
     * Same page bookkeeping as loadMoreSearchSchool, applied to the hot-school request.
     */
    private fun loadMoreHotSchool() {

        mCurrentPage++

        OkGo.post<BaseResponse<MutableList<SchoolCallback>>>("https://release-api.app.example/api/school/hot")
                .params(OkParamsUtil.getBasePageParams(this, mCurrentPage))
                .execute(object : JsonCallBack<BaseResponse<MutableList<SchoolCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                        binding.sfDiyShop.finishLoadMore()
                        mList.addAll(response.body().data)
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(response: Response<BaseResponse<MutableList<SchoolCallback>>>) {
                        super.onError(response)
                        mCurrentPage--
                        binding.sfDiyShop.finishLoadMore()
                    }
                })

    }

    private fun setHotSchool() {

        mAdapter = SelectSchoolAdapter(this, mList, this)

        binding.rvDiyShop.adapter = mAdapter

    }

    /**
     * Refresh restarts paging at page 1 of whichever list mode is active.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isSearch) goSearch()
        else getHotSchool()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (isSearch) loadMoreSearchSchool()
        else loadMoreHotSchool()
    }

    override fun onClick(position: Int) {
        // When opened to change the school, hand the choice back to the caller
        if (action == "change") {
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("id", mList[position].id)
                    .putExtra("name", mList[position].schoolName))
            finish()
        } else {
            // Otherwise the same id and name go forward to EditSchoolInfoActivity, and finishing
            // means back does not return to this list.
            startActivity(Intent(this, EditSchoolInfoActivity::class.java)
                .putExtra("id", mList[position].id)
                .putExtra("name", mList[position].schoolName))
            finish()
        }
    }

}
