/*
 * Drives a profile screen with a header and two tabbed, paged lists: a header shows the avatar,
 * blurred background, counts and interest labels, and the two lists hold the user's "dynamic"
 * posts and activities. initView wires the clicks and the pull-to-refresh handlers, initData
 * selects the tab and loads page 1 of both lists, and onResume fetches the profile again. Each
 * list has its own page counter, list and adapter. A refresh resets the counter to 1 and replaces
 * both list and adapter, while load-more raises the counter, appends to the current list and
 * notifies the adapter. defaultPage decides which tab and refresh layout is visible.
 */
package com.landanix.xiangtong.ui.my

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.DateActAdapter
import com.landanix.xiangtong.adapter.MyDynamicAdapter
import com.landanix.xiangtong.adapter.MyUserTargetAdapter
import com.landanix.xiangtong.databinding.FragmentMyV2LayoutBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.DynamicListCallback
import com.landanix.xiangtong.model.Interest
import com.landanix.xiangtong.model.MyInfoModelV2
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import jp.wasabeef.glide.transformations.BlurTransformation

@Deprecated("新版")
class MyFragmentV2 : BaseKtFragment<FragmentMyV2LayoutBinding>() {

    /**
     * setBottomUI treats any value other than 0 as the activity tab.
     */
    var defaultPage = 0 //0是我的动态，1是我的活动
    var mActAdapter: DateActAdapter? = null
    var mDynamicAdapter: MyDynamicAdapter? = null
    var mModel: MyInfoModelV2? = null
    var mTargetAdapter: MyUserTargetAdapter? = null
    /**
     * Holds the page index last requested for activities: getMyAct resets it to 1, and loadMoreAct
     * raises it before its request and lowers it again on error.
     */
    var mCurrentActPage = 1
    var mCurrentDynamicPage = 1
    /**
     * setActResult replaces this list on each refresh, and loadMoreAct appends to it and then
     * notifies mActAdapter.
     */
    var mActList: List<DateActCallback> = ArrayList()
    var mDynamicList: List<DynamicListCallback> = ArrayList()
    /**
     * Backs the label row and holds one placeholder Interest when the profile has none.
     */
    var mTargetList: MutableList<Interest> = ArrayList()

    override fun initView() {
        binding.tvDynamic.setOnClickListener {
            defaultPage = 0
            setBottomUI()
        }
        binding.tvAct.setOnClickListener {
            defaultPage = 1
            setBottomUI()
        }
        binding.llFollow.setOnClickListener {
            startActivity(Intent(activity, MyFollowListActivity::class.java))
        }
        binding.llFans.setOnClickListener {
            startActivity(Intent(activity, MyFansListActivity::class.java))
        }
        binding.ivDate.setOnClickListener {
            startActivity(Intent(activity, CalenderActivity::class.java))
        }
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(activity, SettingV2Activity::class.java))
        }
        binding.rvDynamic.layoutManager = LinearLayoutManager(context)
        binding.rvAct.layoutManager = LinearLayoutManager(context)
        (binding.rvAct.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.rvDynamic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Pulling down reloads page 1 of activities and pulling up fetches the next page; the
        // dynamic list below is wired the same way.
        binding.sfAct.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getMyAct()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreAct()
            }
        })
        binding.sfDynamic.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getMyDynamic()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDynamic()
            }
        })
        // Sends the loaded profile fields to the editor; clInfo is only made visible in
        // setUserInfoResult, right after mModel is set.
        binding.clInfo.setOnClickListener {
            startActivity(Intent(context, EditInfoV3Activity::class.java)
                    .putExtra("avatar", mModel?.avatar)
                    .putExtra("label", mModel?.personal)
                    .putExtra("name", mModel?.nickname))
        }
    }

    override fun initData() {
        // setBottomUI runs first so the tab given by defaultPage (0 at start, the dynamic tab) is
        // shown, while both lists are requested whichever tab is visible.
        setBottomUI()
        getMyDynamic()
        getMyAct()
    }

    private fun getMyDynamic() {
        // A refresh always starts again from page 1, and its result replaces the list rather than
        // extending it.
        mCurrentDynamicPage = 1
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://api.app.example/api/user/creation")
            .params(OkParamsUtil.getBasePageParams(context, mCurrentDynamicPage))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    binding.sfDynamic.finishRefresh()
                    // An empty page turns load-more off so paging stops at the end; any non-empty
                    // page turns it back on, for example on a refresh after the end was reached.
                    if (response.body().data.isEmpty()) {
                        binding.sfDynamic.setEnableLoadMore(false)
                    } else {
                        binding.sfDynamic.setEnableLoadMore(true)
                    }
                    // Passes the page to setDynamicResult, which builds a new adapter around it.
                    setDynamicResult(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    binding.sfDynamic.finishRefresh()
                }
            })
    }

    private fun loadMoreDynamic() {
        // Raised before the request so the params carry the next page, e.g. 1 becomes 2; onError
        // lowers it again so the next pull asks for the same page.
        ++mCurrentDynamicPage
        OkGo.post<BaseResponse<List<DynamicListCallback>>>("https://api.app.example/api/user/creation")
            .params(OkParamsUtil.getBasePageParams(context, mCurrentDynamicPage))
            .execute(object : JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    binding.sfDynamic.finishLoadMore()
                    if (response.body().data.isEmpty()) {
                        binding.sfDynamic.setEnableLoadMore(false)
                    } else {
                        binding.sfDynamic.setEnableLoadMore(true)
                    }
                    (mDynamicList as MutableList).addAll(response.body().data)
                    if (mDynamicAdapter != null) {
                        mDynamicAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onError(response: Response<BaseResponse<List<DynamicListCallback>>>) {
                    super.onError(response)
                    mCurrentDynamicPage--
                    binding.sfDynamic.finishLoadMore()
                }
            })
    }

    private fun setDynamicResult(data: List<DynamicListCallback>) {
        mDynamicList = data
        // A new adapter is built on every refresh; with no context the adapter stays null and
        // loadMoreDynamic skips the notify.
        mDynamicAdapter = context?.let { MyDynamicAdapter(it, mDynamicList as MutableList, null) }
        binding.rvDynamic.adapter = mDynamicAdapter
    }

    private fun getMyAct() {
        mCurrentActPage = 1
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app.example/api/user/activity")
            .params(OkParamsUtil.getBasePageParams(context, mCurrentActPage))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    // Ends the refresh spinner before the load-more switch and the list swap.
                    binding.sfAct.finishRefresh()
                    if (response.body().data.isEmpty()) {
                        binding.sfAct.setEnableLoadMore(false)
                    } else {
                        binding.sfAct.setEnableLoadMore(true)
                    }
                    setActResult(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    binding.sfAct.finishRefresh()
                }
            })
    }

    private fun loadMoreAct() {
        ++mCurrentActPage
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app.example/api/user/activity")
            .params(OkParamsUtil.getBasePageParams(context, mCurrentActPage))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    binding.sfAct.finishLoadMore()
                    // Same end-of-data rule as the dynamic list: an empty page stops further
                    // load-more.
                    if (response.body().data.isEmpty()) {
                        binding.sfAct.setEnableLoadMore(false)
                    } else {
                        binding.sfAct.setEnableLoadMore(true)
                    }
                    (mActList as MutableList).addAll(response.body().data)
                    if (mActAdapter != null) {
                        mActAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    // Undoes the increment from loadMoreAct so the failed page is requested again.
                    mCurrentActPage--
                    binding.sfAct.finishLoadMore()
                }
            })
    }

    private fun setActResult(data: List<DateActCallback>) {
        mActList = data
        // A fresh adapter is created around the new list each time, so the items from earlier
        // load-more pages are dropped.
        mActAdapter = DateActAdapter(context, mActList)
        binding.rvAct.adapter = mActAdapter
    }

    private fun setBottomUI() {
        // The selected tab gets 18sp main-black text and a visible underline. The other tab gets
        // 14sp text in the secondary color and an underline set to INVISIBLE, which keeps its
        // space in the layout. The refresh layout of the unselected list is GONE.
        if (defaultPage == 0) {
            binding.tvDynamic.textSize = 18f
            binding.tvAct.textSize = 14f
            binding.tvDynamic.setTextColor(resources.getColor(R.color.color2MainBlack))
            binding.tvAct.setTextColor(resources.getColor(R.color.color2Font))
            binding.ivDynamicLine.visibility = View.VISIBLE
            binding.ivActLine.visibility = View.INVISIBLE
            binding.sfDynamic.visibility = View.VISIBLE
            binding.sfAct.visibility = View.GONE
        } else {
            binding.tvDynamic.textSize = 14f
            binding.tvAct.textSize = 18f
            binding.tvAct.setTextColor(resources.getColor(R.color.color2MainBlack))
            binding.tvDynamic.setTextColor(resources.getColor(R.color.color2Font))
            binding.ivDynamicLine.visibility = View.INVISIBLE
            binding.ivActLine.visibility = View.VISIBLE
            binding.sfDynamic.visibility = View.GONE
            binding.sfAct.visibility = View.VISIBLE
        }
    }

    override fun initImmersionBar() {
        // Lets content draw under the status bar, with dark status-bar icons and a white
        // navigation bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }


    override fun onResume() {
        super.onResume()
        // Fetches the profile on every resume, so changes made in the screens this fragment opens
        // appear on return.
        getUserInfo()
    }

    private fun getUserInfo() {
        // Has no onError override, so a failed request leaves the header as it was.
        OkGo.post<BaseResponse<MyInfoModelV2>>("https://api.app.example/api/user/me")
            .params(OkParamsUtil.getBaseParams(context))
            .execute(object : JsonCallBack<BaseResponse<MyInfoModelV2>>() {
                override fun onSuccess(response: Response<BaseResponse<MyInfoModelV2>>) {
                    setUserInfoResult(response.body().data)
                }
            })
    }


    private fun setUserInfoResult(data: MyInfoModelV2) {
        // Stored so the clInfo click and the label click can read the latest profile.
        mModel = data
        binding.clInfo.visibility = View.VISIBLE
        binding.tvName.text = data.nickname
        // Only "1" and "2" set an icon; any other value leaves ivSex with its current image.
        when (data.gender) {
            "1" -> binding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
            "2" -> binding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
        }
        // Draws the same avatar twice: blurred as the header background (radius 25, sampling 1)
        // and cropped to a circle in civFace.
        Glide.with(this@MyFragmentV2).load(data.avatar)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 1)))
            .into(binding.ivBg)
        GlideLoadUtils.getInstance()
            .glideCircleImageView(context, data.avatar, binding.civFace)
        binding.tvLabel.text = data.personal
        // Shows the age number with a years suffix appended.
        binding.tvAge.text = data.age.toString() + "岁"
        binding.tvFollow.text = data.follow_num
        binding.tvFans.text = data.fans_num
        binding.tvAssist.text = data.like_num
        mTargetList = data.interest_list
        // The span count of the grid equals the number of labels, so all labels share one row; 3
        // interests give 3 columns. With none, a one-column grid shows the single placeholder
        // label.
        if (data.interest_list.size == 0) {
            mTargetList = mutableListOf(Interest("请选择标签"))
            binding.rvLabel.itemAnimator = DefaultItemAnimator()
            binding.rvLabel.layoutManager = GridLayoutManager(context, 1)
        } else {
            mTargetList = data.interest_list
            binding.rvLabel.itemAnimator = DefaultItemAnimator()
            binding.rvLabel.layoutManager = GridLayoutManager(context, data.interest_list.size)
        }
        // Clicking any label, the placeholder included, opens the label picker with the model's
        // own interest_list, not mTargetList.
        mTargetAdapter = MyUserTargetAdapter(context, mTargetList, object : OnBaseListener {
            override fun onClick(position: Int) {
                startActivity(Intent(context, SelectTargetActivity::class.java).putParcelableArrayListExtra("list", mModel?.interest_list))
            }
        })
        binding.rvLabel.adapter = mTargetAdapter
    }

}
