/*
 * Shows a deck of swipeable activity cards on the home screen, along with a header of invited-user
 * avatars and a tips label. initData loads page 1 through getCardList, which replaces mCardList
 * and calls setCardResult. setCardResult builds the CardAdapter once and afterwards only notifies
 * it. When the shown card nears the end of the list, the switch listener calls loadMoreData, which
 * appends the next page. A HomeCardScreenEvent received over EventBus rebuilds the category_ids
 * and distance filters and reloads from page 1, so mCardList, mCurrentPage and both filter strings
 * are shared by all these paths.
 */
package com.landanix.xiangtong.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtFragment
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.HomePersonAdapter
import com.landanix.xiangtong.databinding.FragmentHomeCardBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.model.HomeCardScreenEvent
import com.landanix.xiangtong.model.HomeUserModel
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.CardAdapter
import com.landanix.xiangtong.widget.CardSlidePanel
import com.landanix.xiangtong.widget.HomePop
import com.landanix.xiangtong.widget.JsonCallBack
import com.landanix.xiangtong.widget.SquareImageView
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCardFragment : BaseKtFragment<FragmentHomeCardBinding>() {
    /**
     * Stays null until the first successful page-1 load; after that, setCardResult reuses it and
     * calls notifyDataSetChanged.
     */
    var mAdapter: CardAdapter? = null
    /**
     * getCardList reassigns this list and loadMoreData appends to it. The adapter's getCount and
     * getItem read this property on every call, so they follow a reassignment.
     */
    private var mCardList: MutableList<DateActCallback> = mutableListOf()
    /**
     * Holds the last requested page. loadMoreData raises it before sending and lowers it again on
     * error, and getCardList resets it to 1.
     */
    var mCurrentPage = 1
    private var lastClickTime: Long = 0
    /**
     * Holds the selected ids joined with commas, each followed by a comma. It is empty when
     * nothing is selected or when "ALL" is among the selections.
     */
    private var category_ids = ""
    /**
     * Stays empty until the first filter event arrives; until then an empty string is sent as the
     * distance parameter.
     */
    private var distance = ""


    override fun initView() {
        binding.clInvitation.setOnClickListener {
            goInvitation()
        }
        binding.ivReset.setOnClickListener {
            // Retracting is only attempted when there is at least one card loaded.
            if (mCardList.size > 0) {
                binding.card.retractItem()
            }
        }
        binding.clCreateAct.setOnClickListener {
            goActivityFun()
        }
        binding.ivScreen.setOnClickListener {
            showPop(it)
        }
        binding.eyeLottie.setOnClickListener {
            goLookAct()
        }
        // Registration happens here and unregistration in onDestroyView, so event delivery is tied
        // to the view's lifetime.
        EventBus.getDefault().register(this)

    }

    private fun goActivityFun() {
        (activity as MainActivity).goCreateActivity()
    }

    private fun goLookAct() {
        startActivity(
            Intent(
                context,
                LookMeActActivity::class.java
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeCardScreenEvent) {
        // Each event starts from an empty string so ids from a previous selection are not carried
        // over.
        category_ids = ""
        if (event.mSelectID.size > 0) {
            // "ALL" overrides every other id in the selection, which leaves the category filter
            // empty.
            if (event.mSelectID.contains("ALL")) {
                category_ids = ""
            } else {
                for (s in event.mSelectID) {
                    // For example, mSelectID ["2","5"] builds "2,5,". With progress 30 the
                    // distance becomes "31".
                    category_ids += "$s,"
                }
            }
        } else {
            category_ids = ""
        }
        // progress 100 is kept as is, lower values are shifted up by one
        distance = if (event.progress == 100) {
            "100"
        } else {
            (event.progress + 1).toString()
        }
        // Reloads from page 1 so the new filters apply to the whole deck.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun showPop(v: View) {
        context?.let {
            XPopup.Builder(it)
                .hasNavigationBar(false)
                .asCustom(HomePop(it, category_ids, distance))
                .show()
        }
    }

    public override fun initData() {
        getCardList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the invite avatars and the tips label update whenever the
        // screen is shown again.
        getTopUser()
    }

    private fun getTopUser() {
        OkGo.post<BaseResponse<HomeUserModel>>("https://api.app-host.example/api/home/info")
            .params(OkParamsUtil.getBaseParams(context))
            .execute(object : JsonCallBack<BaseResponse<HomeUserModel>>() {
                override fun onSuccess(response: Response<BaseResponse<HomeUserModel>>) {
                    setTopUser(response.body().data)
                }
            })
    }

    private fun setTopUser(data: HomeUserModel) {
        // Avatars are set only when exactly three invited users are returned; with any other count
        // the three image views keep what they had.
        if (data.invite_user_list.size == 3) {
            GlideLoadUtils.getInstance().glideCircleImageView(
                context,
                data.invite_user_list[0].avatar,
                binding.civ1
            )
            GlideLoadUtils.getInstance().glideCircleImageView(
                context,
                data.invite_user_list[1].avatar,
                binding.civ2
            )
            GlideLoadUtils.getInstance().glideCircleImageView(
                context,
                data.invite_user_list[2].avatar,
                binding.civ3
            )
        }
        // The label is hidden for both a null and an empty tips string.
        if (data.activity_look_tips.isNullOrEmpty()) {
            binding.tvNewLook.visibility = View.GONE
        } else {
            binding.tvNewLook.text = data.activity_look_tips
            binding.tvNewLook.visibility = View.VISIBLE
        }
    }

    private fun getCardList() {
        binding.card.clearDelete()
        // A reload always restarts paging, so a later loadMoreData asks for page 2.
        mCurrentPage = 1
        val params = HashMap<String, String>()
        params["page"] = mCurrentPage.toString()
        params["category_ids"] = category_ids
        params["distance"] = distance
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app-host.example/api/home/index")
            .params(OkParamsUtil.getBaseMapParams(context, params))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    // The list reference is replaced rather than cleared and refilled.
                    // setCardResult then either creates the adapter or notifies the existing one.
                    mCardList = response.body().data as MutableList<DateActCallback>
                    setCardResult()
                }
            })
    }

    private fun loadMoreData() {
        // Raised before the request so the request carries the next page number. onError rolls it
        // back so the same page is asked for again next time.
        mCurrentPage++
        OkGo.post<BaseResponse<List<DateActCallback>>>("https://api.app-host.example/api/home/index")
            .params(OkParamsUtil.getBaseMapParams(context, hashMapOf("page" to mCurrentPage.toString(), "category_ids" to category_ids, "distance" to distance)))
            .execute(object : JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<DateActCallback>>>) {
                    // New cards go to the end, so the indexes of cards already shown stay the
                    // same.
                    mCardList.addAll(response.body().data)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onError(response: Response<BaseResponse<List<DateActCallback>>>) {
                    super.onError(response)
                    mCurrentPage--
                }
            })
    }

    private fun setCardResult() {
        // The adapter and listener are attached only once; a later page-1 load just refreshes the
        // data.
        if (mAdapter == null) {
            mAdapter = object : CardAdapter() {
                override fun getLayoutId(): Int {
                    return R.layout.item_home_card_layout
                }

                override fun getCount(): Int {
                    return mCardList.size
                }

                override fun getItem(index: Int): Any {
                    return mCardList[index]
                }

                override fun bindView(view: View, index: Int) {
                    // The holder is cached in the view's tag, so findViewById runs only the first
                    // time a card view is bound.
                    var holder: ViewHolder
                    val tag = view.tag
                    if (tag != null) {
                        holder = tag as ViewHolder
                    } else {
                        holder = ViewHolder(view)
                        view.tag = holder
                    }
                    // Binding is skipped when the index is past the current list size.
                    if (mCardList.size > index) {
                        holder.bindData(mCardList[index], index)
                    }
                }
            }
            binding.card.setAdapter(mAdapter)
            binding.card.setCardSwitchListener(object : CardSlidePanel.CardSwitchListener {
                // With 20 cards, showing index 15 triggers loadMoreData; after the list grows to
                // 40, index 35 triggers it again.
                override fun onShow(index: Int) {
                    // load the next page when five cards are left
                    if (index == mCardList.size - 5) {
                        loadMoreData()
                    }
                }

                override fun onCardVanish(index: Int, type: Int) {
                }

                override fun onCardRetract(status: Int, type: Int) {
                }

                override fun onCardMove(percentage: Float, oldCard: View?, moveCard: View) {
                }

                // The bit flags are combined with or, which enables left swipe, right swipe and
                // retract together.
                override fun onFunctionEnabled(): Int {
                    return CardSlidePanel.FUNCTION_LEFT or CardSlidePanel.FUNCTION_RIGHT or CardSlidePanel.FUNCTION_RETRACT
                }
            })
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Holds the child views of one card layout and fills them from a DateActCallback.
     */
    inner class ViewHolder(val view: View) {
        var ivBg: SquareImageView = view.findViewById<View>(R.id.iv_bg) as SquareImageView
        var ivThird: ImageView = view.findViewById<View>(R.id.iv_third) as ImageView
        var ivReset: ImageView = view.findViewById<View>(R.id.iv_reset) as ImageView
        var tvTitle: TextView = view.findViewById<View>(R.id.tv_title) as TextView
        var tvPoi: TextView = view.findViewById<View>(R.id.tv_poi) as TextView
        var tvTime: TextView = view.findViewById<View>(R.id.tv_time) as TextView
        var tvPrice: TextView = view.findViewById<View>(R.id.tv_price) as TextView
        var tvHot: TextView = view.findViewById<View>(R.id.tv_hot) as TextView
        var tvType: TextView = view.findViewById<View>(R.id.tv_type) as TextView
        var rvPerson: RecyclerView = view.findViewById<View>(R.id.rv_person) as RecyclerView
        var llPrice: ConstraintLayout = view.findViewById<View>(R.id.ll_price) as ConstraintLayout
        var civLeader: CircleImageView = view.findViewById<View>(R.id.civ_leader) as CircleImageView
        fun bindData(itemData: DateActCallback, index: Int) {
            GlideLoadUtils.getInstance().glideShapeableImageView(
                context,
                itemData.image, ivBg
            )
            GlideLoadUtils.getInstance().glideCircleImageView(
                context,
                itemData.publisher.avatar, civLeader
            )
            // Source "3" shows the third-party badge and the price row. For example, unit_price
            // "50" and total_num "4" give "50/人 4人".
            if (itemData.source == "3") {
                ivThird.visibility =
                    View.VISIBLE
                llPrice.visibility = View.VISIBLE
                tvPrice.text =
                    itemData.unit_price + "/人 " + itemData.total_num + "人"
            } else {
                ivThird.visibility =
                    View.GONE
                llPrice.visibility = View.GONE
            }
            tvTitle.text = itemData.title
            tvPoi.text = itemData.address
            tvTime.text = "活动时间：" + itemData.start_time_text
            tvType.text = itemData.category_name
            tvHot.text = "热度：" + itemData.hot
            // The click listener is set again on every bind, so it opens the detail screen for the
            // item currently bound and passes that item's id.
            ivBg.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(context, ActDetailV2Activity::class.java)
                    intent.putExtra("id", itemData.id)
                    context?.startActivity(intent)
                }
            })
            // The reset icon uses INVISIBLE on the first card, which keeps its layout space; every
            // other card shows it.
            if (index == 0) {
                ivReset.visibility = View.INVISIBLE
            } else {
                ivReset.visibility = View.VISIBLE
            }
            if (itemData.join_list.size > 0) {
                rvPerson.visibility = View.VISIBLE
                // The span count equals the number of joiners, which puts them all in one row. The
                // size > 0 check keeps the span count at 1 or more, as GridLayoutManager requires.
                rvPerson.layoutManager = GridLayoutManager(context, itemData.join_list.size)
                rvPerson.itemAnimator = DefaultItemAnimator()
                val adapter = HomePersonAdapter(
                    context, itemData.join_list, null
                )
                rvPerson.adapter = adapter
            } else {
                // When there are no joiners the row is hidden and its previous adapter is left in
                // place.
                rvPerson.visibility = View.GONE
            }
        }

    }

    /**
     * Sets a white status bar and navigation bar with dark status-bar icons, and fits the layout
     * to the system windows.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2White)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color2White)
            .init()
    }

    private  fun goInvitation() {
        startActivity(
            Intent(
                context,
                RadarActivity::class.java
            )
        )
    }

    /**
     * Public entry point for reloading from page 1 with the current filters; onMessageEvent uses
     * it too.
     */
    fun refresh() {
        getCardList()
    }

}
