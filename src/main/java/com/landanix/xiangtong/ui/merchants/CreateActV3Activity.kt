/*
 * Drives a three-step activity creation screen: pick a category, pick a place from either the
 * server's shop list or a map point-of-interest search, then fill in time, title, gender, password
 * and fee and submit. mCurrentPage holds the step and mCurrentShop the place tab. Every click
 * handler changes these fields and then calls setPageUI to swap the visible panels. A place chosen
 * on either tab is written into the shared address fields, and choosing on one tab clears the
 * other tab's selection. checkData sends everything in one create request and, on success, opens
 * the detail screen and closes this one.
 */
package com.landanix.xiangtong.ui.merchants

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.ActTypeKtAdapter
import com.landanix.xiangtong.adapter.SearchMapAdapter
import com.landanix.xiangtong.adapter.ShopListV2Adapter
import com.landanix.xiangtong.databinding.ActivityCreateActV3Binding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.listener.OnLocationListener
import com.landanix.xiangtong.listener.RemarkDialogListener
import com.landanix.xiangtong.model.ActImageModel
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.CreateActCallback
import com.landanix.xiangtong.model.ShopClassModel
import com.landanix.xiangtong.model.ShopListCallback
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DepositTipDialog
import com.landanix.xiangtong.widget.DialogJsonCallBack
import com.landanix.xiangtong.widget.JsonCallBack
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Implements the click, location and POI search listener interfaces itself, so views, the location
 * client and every PoiSearch report back to this instance.
 */
class CreateActV3Activity : BaseKtActivity<ActivityCreateActV3Binding>(), View.OnClickListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    var mCurrentPage: Int = 0  //0是活动分类 1是活动选择地点 2是活动描述

    var mCurrentShop: Int = 0  //0是OS商标页,1是Diy商标页

    /**
     * Set true as soon as goGetLocation starts. initData checks it so that the permission and
     * location flow does not start again once a location request has begun in this instance.
     */
    var isInitDiyShop = false

    private lateinit var mLocationClient: AMapLocationClient

    lateinit var mLocationOption: AMapLocationClientOption

    var mBottomSheetDialog: BottomSheetDialog? = null

    private var mCurrentSex: Int = 0  //0不限 1男 2女

    /**
     * Read once in initView from shared preferences, with a default of false. When true, tapping
     * Create on step 2 goes straight to checkData. When false, the deposit tip dialog is shown
     * first, and confirming it stores true under the same key.
     */
    private var isShowDepositDialog = false

    /**
     * The last POI query built by goSearch or goSearchRound. loadMoreDiyShopList changes its page
     * number, and onPoiSearched ignores any result whose query is not equal to this one.
     */
    lateinit var query: PoiSearch.Query

    lateinit var mHUD: KProgressHUD

    /**
     * Advanced by the change-image button and always used modulo mTarImage.size. It is reset to 0
     * whenever a new image list arrives.
     */
    var mTarImagePosition = 0

    /**
     * Page of the server shop list. getShopList resets it to 1, loadMoreOsShopList increments it
     * and steps it back on error.
     */
    var mOsShopPage = 1

    /**
     * Page of the POI search. When it is 1, onPoiSearched replaces mDiyShopList; when it is
     * higher, the results are appended.
     */
    var mCurrentDiyShopPage = 1

    var poiResult: PoiResult? = null

    var poiSearch: PoiSearch? = null

    /**
     * Password text confirmed in the password sheet and sent as "password". It stays empty until
     * the user confirms the sheet.
     */
    var mCurrentPwd = ""

    private  lateinit var mActTypeAdapter:ActTypeKtAdapter

    private var mOsShopAdapter:ShopListV2Adapter? = null

    private var mDiyShopAdapter:SearchMapAdapter? = null

    /**
     * Thirteen strings handed to ActTypeKtAdapter as its data. The category id that gets sent
     * comes from the adapter's getSelectID, not from this list.
     */
    var targetList: MutableList<String> = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13")

    /**
     * Replaced by the result of getActTypeImage. The shown image and the submitted image_id are
     * both picked from this list with the same index.
     */
    var mTarImage: MutableList<ActImageModel> = ArrayList()

    var mShopTypeList: MutableList<ShopClassModel> = ArrayList()

    /**
     * Backs the OS shop list. It is passed to the adapter when the adapter is created; later
     * updates clear or append in place and then call notifyDataSetChanged.
     */
    var mShopList: MutableList<ShopListCallback> = ArrayList()

    /**
     * Backs the map search list in the same way: it is filled in place by onPoiSearched and read
     * by setDiyShopClick by position.
     */
    var mDiyShopList: MutableList<PoiItem> = ArrayList()

    /**
     * Store id for an OS place. It is set to the OS adapter's selected id, or to empty when a DIY
     * place is chosen.
     */
    private var mShopId: String = ""

    /**
     * mAddress, mCity and mAddressTitle are filled by whichever tab was selected last. Step 2
     * shows mCity and mAddressTitle joined by a middle dot.
     */
    private var mAddress: String = ""

    private var mCity: String = ""

    private var mAddressTitle: String = ""

    private var mShopType: String = ""

    /**
     * mDiyLang, mDiyLat and mDiyCityCode are written only by setDiyShopClick. The city code
     * arrives later, from an asynchronous reverse geocode.
     */
    private var mDiyLang: String = ""

    private var mDiyLat: String = ""

    private var mDiyCityCode: String = ""

    /**
     * Start time in dateFormat's pattern. It is set only after the server accepts it in
     * goCheckDate, and checkData refuses to submit while it is empty.
     */
    private var mSelectStart: String = ""

    /**
     * Used both to format the picked date and to parse mSelectStart back when the picker reopens,
     * so the string round-trips.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * 1 matches the default-selected tvActSignUp; tapping tvActPrice sets 2. The value is sent as
     * "price_type".
     */
    private var priceType: Int = 1

    override fun initView() {
        // The cast assumes the stored value is a Boolean. The default is false when the key has
        // never been written.
        isShowDepositDialog = SharedPreferenceUtil.getInstance().get(this, "isShowDepositDialog", false) as Boolean
        // The category grid shows five items per row. The two shop lists below are vertical lists.
        binding.rvContainer.layoutManager = GridLayoutManager(this, 5)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.rvOsShop.layoutManager = LinearLayoutManager(this)
        binding.rvOsShop.itemAnimator = DefaultItemAnimator()
        binding.rvDiyShop.layoutManager = LinearLayoutManager(this)
        binding.rvDiyShop.itemAnimator = DefaultItemAnimator()
        // Pull-to-refresh reloads OS shops from page 1, and load-more fetches the next page.
        binding.sfOsShop.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreOsShopList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getShopList()
            }
        })
        // The DIY list comes only from location or keyword searches, so a refresh just closes the
        // spinner. Load-more pages the last query.
        binding.sfDiyShop.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDiyShopList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.sfDiyShop.finishRefresh()
            }
        })
        // The HUD shown here is dismissed in onPoiSearched. Returning false leaves the editor
        // action to its default handling.
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mHUD != null) {
                        mHUD.show()
                    }
                    goSearch(view.text.toString())
                }
                return false
            }
        })

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Caps the title at 32 width units. When the cap is passed, the text is cut back at
            // once, inside the change callback.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editable: Editable = binding.etContent.getText()
                val str = editable.toString()

                val strNew = str.trim()
                val selEndIndex: Int = Selection.getSelectionEnd(editable)
                val length: Int = strNew.length
                var count = 0
                var index = 0
                while (index < length) {
                    // Characters with codes 32 to 122 count as 1 unit and all others as 2. For
                    // example, 16 Chinese characters use exactly 32 units, while a 17th brings the
                    // count to 34.
                    count += if (strNew[index].code in 32..122) {
                        //英文
                        1
                    } else {
                        //中文
                        2
                    }
                    // With the 16-character example, the 17th character has index 16, so the text
                    // is cut to substring(0, 16). An English-only title can reach 32 characters.
                    if (count > 32) {
                        // The cut is taken from the trimmed string, so leading and trailing spaces
                        // are lost only when the cap is hit. setText fires this watcher again, but
                        // the shorter text stays under the cap, so the second run changes nothing.
                        binding.etContent.setText(strNew.substring(0, index))
                        // The cursor is restored to where it was, clamped to the new end when the
                        // old position is past it.
                        if (selEndIndex > binding.etContent.getText().length) {
                            Selection.setSelection(binding.etContent.getText() as Spannable, binding.etContent.getText().length)
                        } else {
                            Selection.setSelection(binding.etContent.getText() as Spannable, selEndIndex)
                        }
                        return
                    }
                    ++index
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // Selects the registration-fee option by default, matching priceType = 1.
        binding.tvActSignUp.isSelected = true

        // The HUD must exist before any keyword search, because the search action and
        // onPoiSearched both use it.
        mHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在搜索中...")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
    }

    /**
     * Shows the panels for mCurrentPage. On step 1, the tab in mCurrentShop is enlarged and
     * darkened while the other is shrunk and greyed.
     */
    private fun setPageUI() {
        when (mCurrentPage) {
            0 -> {
                binding.llStep1.visibility = View.VISIBLE
                binding.llShopTitle.visibility = View.GONE
                binding.llStep2Os.visibility = View.GONE
                binding.llStep2Diy.visibility = View.GONE
                binding.tvTitle.text = "创建新活动"
                binding.tvNext.text = "下一步"
                binding.tvTitle.visibility = View.VISIBLE
            }
            1 -> {
                binding.llStep1.visibility = View.GONE
                binding.llShopTitle.visibility = View.VISIBLE
                binding.tvNext.text = "下一步"
                if (mCurrentShop == 0) {
                    binding.llStep2Os.visibility = View.VISIBLE
                    binding.llStep2Diy.visibility = View.GONE
                    binding.llStep3.visibility = View.GONE
                    binding.tvTitleOs.textSize = 18f
                    binding.tvTitleDiy.textSize = 12f
                    binding.tvTitleOs.setTextColor(this.resources.getColor(R.color.color2MainBlack))
                    binding.tvTitleDiy.setTextColor(this.resources.getColor(R.color.color2Font))
                } else {
                    binding.llStep2Os.visibility = View.GONE
                    binding.llStep2Diy.visibility = View.VISIBLE
                    binding.llStep3.visibility = View.GONE
                    binding.tvTitleOs.textSize = 12f
                    binding.tvTitleDiy.textSize = 18f
                    binding.tvTitleOs.setTextColor(this.resources.getColor(R.color.color2Font))
                    binding.tvTitleDiy.setTextColor(this.resources.getColor(R.color.color2MainBlack))
                }
                binding.tvTitle.visibility = View.GONE
            }
            2 -> {
                binding.llStep1.visibility = View.GONE
                binding.llShopTitle.visibility = View.GONE
                binding.llStep2Os.visibility = View.GONE
                binding.llStep2Diy.visibility = View.GONE
                binding.llStep3.visibility = View.VISIBLE
                binding.tvNext.text = "创建"
                // The location line uses whatever city and title the last chosen place left
                // behind.
                binding.tvLocation.text = "$mCity·$mAddressTitle"
                binding.tvTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the location flow only if it has not begun yet. Then it wires the category grid, the
     * click targets and the two fee-type toggles, and shows the current step.
     */
    override fun initData() {
        if (!isInitDiyShop) {
            initLocationPermission()
        }
        // A category tap only redraws the grid. The chosen id is read later through getSelectID.
        mActTypeAdapter = ActTypeKtAdapter(this, targetList, object : OnBaseListener {
            override fun onClick(position: Int) {
                mActTypeAdapter.notifyDataSetChanged()
            }
        })
        binding.rvContainer.adapter = mActTypeAdapter
        binding.ivBack.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvTitleOs.setOnClickListener(this)
        binding.tvTitleDiy.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        binding.tvDateSelect.setOnClickListener(this)
        binding.llSex.setOnClickListener(this)
        binding.llPwd.setOnClickListener(this)
        binding.tvChangeImg.setOnClickListener(this)
        binding.tvActSignUp.isSelected = true
        // The two fee toggles are mutually exclusive. Each one sets priceType and rewrites the
        // hint and tip text for the deposit field.
        binding.tvActSignUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                priceType = 1
                binding.tvActSignUp.isSelected = true
                binding.tvActPrice.isSelected = false
                binding.etDeposit.hint = "请填写活动报名费金额"
                binding.tvDepositTip.text = "仅作为该活动的报名费，不作其他用途，不填写则默认用户不需要支付报名费用即可参加活动"
            }
        })
        binding.tvActPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                priceType = 2
                binding.tvActSignUp.isSelected = false
                binding.tvActPrice.isSelected = true
                binding.etDeposit.hint = "请填写活动费用金额"
                binding.tvDepositTip.text = "这里活动费用金额请活动发布者设置，可抵扣线下活动实际费用，不填写则默认为0"
            }
        })
        setPageUI()
    }

    /**
     * Reloads the first page of OS shops for the selected category, replacing mShopList on
     * success.
     */
    private fun getShopList() {
        mOsShopPage = 1
        val map = HashMap<String, Any>()
        map["page"] = mOsShopPage.toString()
        val selectId = mActTypeAdapter.getSelectID()
        map["class_id"] = selectId
        OkGo.post<BaseResponse<List<ShopListCallback>>>("https://release-api.example/api/store/index")
                .params(OkParamsUtil.getBaseMapParams(this,map))
                .execute(object : JsonCallBack<BaseResponse<List<ShopListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<ShopListCallback>>>) {
                        if (binding.sfOsShop != null) {
                            binding.sfOsShop.finishRefresh()
                        }
                        // An empty page turns load-more off; any data turns it back on.
                        if (response.body().getData().isEmpty()) {
                            binding.sfOsShop.setEnableLoadMore(false)
                        } else {
                            binding.sfOsShop.setEnableLoadMore(true)
                        }
                        mShopList.clear()
                        mShopList.addAll(response.body().getData())
                        setOsShopData()
                    }

                    override fun onError(response: Response<BaseResponse<List<ShopListCallback>>>?) {
                        super.onError(response)
                        if (binding.sfOsShop != null) {
                            binding.sfOsShop.finishRefresh()
                        }
                    }
                })
    }

    /**
     * Fetches the next OS page and appends it. The page counter is advanced before the request.
     */
    private fun loadMoreOsShopList() {
        mOsShopPage++
        val map = HashMap<String, Any>()
        map["page"] = mOsShopPage.toString()
        val selectId = mActTypeAdapter.getSelectID()
        map["class_id"] = selectId
        OkGo.post<BaseResponse<List<ShopListCallback>>>("https://release-api.example/api/store/index")
                .params(OkParamsUtil.getBaseMapParams(this,map))
                .execute(object : JsonCallBack<BaseResponse<List<ShopListCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<ShopListCallback>>>) {
                        if (binding.sfOsShop != null) {
                            binding.sfOsShop.finishLoadMore()
                        }
                        // An empty page means there are no more results, so load-more is disabled
                        // and nothing is appended.
                        if (response.body().getData().isEmpty()) {
                            binding.sfOsShop.setEnableLoadMore(false)
                        } else {
                            binding.sfOsShop.setEnableLoadMore(true)
                            mShopList.addAll(response.body().getData())
                            if (mOsShopAdapter != null) {
                                mOsShopAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<List<ShopListCallback>>>?) {
                        super.onError(response)
                        // Steps the counter back so the next load-more asks for the same page
                        // again.
                        mOsShopPage--
                        if (binding.sfOsShop != null) {
                            binding.sfOsShop.finishLoadMore()
                        }
                    }
                })
    }

    /**
     * Creates the adapter on first use and attaches it to the list. After that it only refreshes.
     */
    private fun setOsShopData() {
        if (mOsShopAdapter == null) {
            mOsShopAdapter = ShopListV2Adapter(this, mShopList, object : OnLocationListener {
                override fun onLocation(position: Int) {
                }

                override fun onClick(position: Int) {
                    setOsShopSelect(position)
                }
            })
            binding.rvOsShop.adapter = mOsShopAdapter
        } else if (mOsShopAdapter != null) {
            mOsShopAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Choosing an OS shop clears the DIY selection and copies this shop's address, title and city
     * into the shared fields. The coordinate and city code fields are left unchanged.
     */
    private fun setOsShopSelect(position: Int) {
        if (mDiyShopAdapter != null) {
            mDiyShopAdapter!!.setSelectID("")
        }
        if (mDiyShopAdapter != null) {
            mDiyShopAdapter!!.notifyDataSetChanged()
        }
        mAddress = mShopList[position].address
        mAddressTitle = mShopList[position].title
        mCity = mShopList[position].city_name
        if (mOsShopAdapter != null) {
            mOsShopAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Back goes one step back, or finishes the screen on step 0. Next moves forward only when the
     * current step's selection exists.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> when (mCurrentPage) {
                0 -> finish()
                1 -> {
                    mCurrentPage = 0
                    setPageUI()
                }
                2 -> {
                    mCurrentPage = 1
                    setPageUI()
                }
            }
            R.id.tv_next -> when (mCurrentPage) {
                0 -> {
                    // Nothing happens until a category is chosen. Moving on also loads that
                    // category's images and its shop list.
                    if (mActTypeAdapter.getSelectID().isNotEmpty()) {
                        getActTypeImage(mActTypeAdapter.getSelectID())
                        mCurrentPage = 1
                        setPageUI()
                        getShopList()
                    }
                }
                1 -> {
                    if (mCurrentShop == 0) {
                        // The selection on the visible tab wins. If that tab has none, a selection
                        // on the other tab is used, so the step can advance from a choice made
                        // earlier on the hidden tab.
                        if (mOsShopAdapter != null && mOsShopAdapter!!.getSelectID() != null && mOsShopAdapter!!.getSelectID().isNotEmpty()) {
                            mShopType = "OS"
                            mShopId = if (mOsShopAdapter != null) mOsShopAdapter!!.getSelectID() else ""
                            mCurrentPage = 2
                            setPageUI()
                        } else if (mDiyShopAdapter != null && mDiyShopAdapter!!.getSelectID() != null && mDiyShopAdapter!!.getSelectID().isNotEmpty()) {
                            mShopType = "DIY"
                            mShopId = ""
                            mCurrentPage = 2
                            setPageUI()
                        }
                    } else {
                        if (mDiyShopAdapter != null && mDiyShopAdapter!!.getSelectID() != null && mDiyShopAdapter!!.getSelectID().isNotEmpty()) {
                            mShopType = "DIY"
                            mShopId = ""
                            mCurrentPage = 2
                            setPageUI()
                        } else if (mOsShopAdapter != null && mOsShopAdapter!!.getSelectID() != null && mOsShopAdapter!!.getSelectID().isNotEmpty()) {
                            mShopType = "OS"
                            mShopId = if (mOsShopAdapter != null) mOsShopAdapter!!.getSelectID() else ""
                            mCurrentPage = 2
                            setPageUI()
                        }
                    }
                }
                2 -> {
                    if (isShowDepositDialog) {
                        checkData()
                    } else {
                        // Confirming the tip dialog stores the flag and submits. Cancel does
                        // nothing, so the user stays on step 2.
                        DepositTipDialog(this, object : RemarkDialogListener {
                            override fun onConfirm(position: Int) {
                                SharedPreferenceUtil.getInstance().put(this@CreateActV3Activity, "isShowDepositDialog", true)
                                checkData()
                            }

                            override fun onCancel() {

                            }
                        }).show()
                    }

                }
            }
            R.id.tv_title_os -> {
                mCurrentShop = 0
                setPageUI()
            }
            R.id.tv_title_diy -> {
                mCurrentShop = 1
                setPageUI()
            }
            // Tapping the location line on step 2 returns to place selection, with both selections
            // kept.
            R.id.tv_location -> {
                mCurrentPage = 1
                setPageUI()
            }
            R.id.tv_date_select -> {
                goDateSelect()
            }
            R.id.ll_sex -> {
                showSexBottomSheet()
            }
            R.id.ll_pwd -> {
                showPwdBottomSheet()
            }
            R.id.tv_change_img ->                 //切换图片
                if (mTarImage.size > 0) {
                    mTarImagePosition = mTarImagePosition + 1
                    GlideLoadUtils.getInstance().glideShapeableImageView(this, mTarImage[mTarImagePosition % mTarImage.size].image, binding.ivActImg)
                }

        }
    }

    /**
     * Loads the cover images for the chosen category and shows the first one. If the list is
     * empty, the image view is left unchanged.
     */
    private fun getActTypeImage(selectId: String) {
        val map = HashMap<String, Any>()
        map["category_id"] = selectId
        OkGo.post<BaseResponse<List<ActImageModel>>>("https://release-api.example/api/activity/get_images")
                .params(OkParamsUtil.getBaseMapParams(this,map))
                .execute(object : JsonCallBack<BaseResponse<List<ActImageModel>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<ActImageModel>>>) {
                        // The cast assumes the returned list is mutable. Replacing the list while
                        // resetting the index keeps the modulo picks in range.
                        mTarImage = response.body().getData() as MutableList<ActImageModel>
                        mTarImagePosition = 0
                        if (mTarImage.size > 0) {
                            GlideLoadUtils.getInstance().glideShapeableImageView(this@CreateActV3Activity, mTarImage[mTarImagePosition].image, binding.ivActImg)
                        }
                    }
                })
    }

    /**
     * Refuses to submit without a confirmed start time or a non-empty title. Otherwise it posts
     * all collected fields in one request.
     */
    private fun checkData() {
        if (mSelectStart.isEmpty()) {
            ToastUtil.showToast(this, "请选择活动时间")
            return
        }
        if (binding.etContent.text.isEmpty()) {
            ToastUtil.showToast(this, "用简短的话语描述活动主题")
            return
        }
        val map = HashMap<String, Any>()
        map["store_id"] = mShopId
        map["invite_gender"] = mCurrentSex.toString()
        map["password"] = mCurrentPwd
        map["start_time"] = mSelectStart
        map["title"] = binding.etContent.text.toString()
        map["category_id"] = mActTypeAdapter.getSelectID()
        // For an OS place, these three hold whatever an earlier DIY choice left, or empty strings
        // if none was made.
        map["lng"] = mDiyLang
        map["lat"] = mDiyLat
        map["city_code"] = mDiyCityCode
        map["address_title"] = mAddressTitle
        map["address"] = mAddress
        if (mTarImage.size > 0) {
            // image_id is sent only when images were loaded.
            map["image_id"] = mTarImage[mTarImagePosition % mTarImage.size].id
        }
        map["price_type"] = priceType.toString()
        // The fee field's raw text is sent as typed, including an empty string.
        map["unit_price"] = binding.etDeposit.text.toString()
        OkGo.post<BaseResponse<CreateActCallback>>("https://release-api.example/api/activity/create")
                .params(OkParamsUtil.getBaseMapParams(this,map))
                .execute(object : DialogJsonCallBack<BaseResponse<CreateActCallback>>(this) {
                    // The new activity id and the CREATE action go to the detail screen, and this
                    // screen finishes so Back does not return to the form.
                    override fun onSuccess(response: Response<BaseResponse<CreateActCallback>>) {
                        ToastUtil.showToast(this@CreateActV3Activity, "发布成功")
                        val goDetail = Intent(this@CreateActV3Activity, ActDetailV2Activity::class.java)
                        goDetail.putExtra("id", response.body().getData().getActivity_id())
                        goDetail.putExtra("action", "CREATE")
                        startActivity(goDetail)
                        finish()
                    }
                })
    }

    /**
     * Opens a bottom sheet prefilled with the current password. Confirming copies the text into
     * mCurrentPwd and the summary row, while cancel leaves both unchanged.
     */
    private fun showPwdBottomSheet() {
        val view: View = layoutInflater.inflate(R.layout.pwd_dialog_layout, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val window: Window? = mBottomSheetDialog.getWindow()
        if (window != null) {
            // Clears the sheet container's default background so the inflated layout's own shape
            // shows.
            val bottomSheet: View? = window.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //点击外部，关闭BottomSheetDialog
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        val ivCancel: ImageView = view.findViewById<View>(R.id.iv_cancel) as ImageView
        val tvConfirm: TextView = view.findViewById<View>(R.id.tv_confirm) as TextView
        val etPwd: EditText = view.findViewById<View>(R.id.et_pwd) as EditText
        if (mCurrentPwd.isNotEmpty()) {
            etPwd.setText(mCurrentPwd)
        }
        etPwd.requestFocus()
        ivCancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mCurrentPwd = etPwd.text.toString()
                binding.tvPwd.text = etPwd.text
                mBottomSheetDialog.dismiss()
            }
        })
        // Makes the sheet peekHeight tall and opens it fully expanded, so it covers all but the
        // top 44 dp.
        val layout: FrameLayout? = mBottomSheetDialog.getDelegate().findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (layout != null) {
            val layoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = peekHeight
            layout.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout)
            behavior.setPeekHeight(peekHeight)
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        mBottomSheetDialog.show()
    }

    /**
     * Opens a gender sheet that starts from mCurrentSex. Confirming maps the selection back to 0,
     * 1 or 2.
     */
    private fun showSexBottomSheet() {
        val view: View = layoutInflater.inflate(R.layout.sex_dialog_layout, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val window: Window? = mBottomSheetDialog.getWindow()
        if (window != null) {
            val bottomSheet: View? = window.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        //点击外部，关闭BottomSheetDialog
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        val ivCancel: ImageView = view.findViewById<View>(R.id.iv_cancel) as ImageView
        val tvConfirm: TextView = view.findViewById<View>(R.id.tv_confirm) as TextView
        val ivWoman: ImageView = view.findViewById<View>(R.id.iv_woman) as ImageView
        val ivMan: ImageView = view.findViewById<View>(R.id.iv_man) as ImageView
        // Value 0 clears both icons. Values 1 and 2 select one icon; the other starts unselected
        // because the views are freshly inflated.
        when (mCurrentSex) {
            0 -> {
                ivMan.isSelected = false
                ivWoman.isSelected = false
            }
            1 -> ivMan.isSelected = true
            2 -> ivWoman.isSelected = true
        }
        ivCancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        // Each icon toggles itself and clears the other, so at most one is selected. Tapping the
        // selected one again returns to "no preference".
        ivWoman.setOnClickListener {
            ivWoman.isSelected = !ivWoman.isSelected
            ivMan.isSelected = false
        }
        ivMan.setOnClickListener {
            ivMan.isSelected = !ivMan.isSelected
            ivWoman.isSelected = false
        }
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The woman icon is checked first, though the toggles never leave both selected.
                if (ivWoman.isSelected) {
                    binding.tvSex.text = "女"
                    mCurrentSex = 2
                } else if (ivMan.isSelected) {
                    binding.tvSex.text = "男"
                    mCurrentSex = 1
                } else {
                    mCurrentSex = 0
                    binding.tvSex.text = "不限"
                }
                mBottomSheetDialog.dismiss()
            }
        })
        val layout: FrameLayout? = mBottomSheetDialog.getDelegate().findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (layout != null) {
            val layoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = peekHeight
            layout.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout)
            behavior.setPeekHeight(peekHeight)
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        mBottomSheetDialog.show()
    }

    /**
     * Screen height minus the value dip2px returns for 44. For example, a 2340-pixel screen with a
     * dip2px result of 132 gives 2208.
     */
    private val peekHeight: Int
        get() {
            val displayMetrics: DisplayMetrics = getResources().getDisplayMetrics()
            // 屏幕高度（像素）
            val height: Int = displayMetrics.heightPixels
            // 44dp 对应的像素
            val dpHeight = CommonUtil.dip2px(this, 44f)
            return height - dpHeight
        }

    /**
     * Opens a date-time picker limited to the period from one minute from now to six days from
     * now. A picked time goes to the server check and is not stored directly.
     */
    private fun goDateSelect() {
        val startDate: Calendar = Calendar.getInstance()
        if (mSelectStart.isNotEmpty()) {
            // Reopening the picker starts from the confirmed time. The parse uses the same pattern
            // that produced the string.
            startDate.time = dateFormat.parse(mSelectStart)
        } else {
            startDate.add(Calendar.MINUTE, 1)
        }
        // Both range bounds are computed when the picker opens, so the range does not move while
        // it stays open.
        val rangeStart: Calendar = Calendar.getInstance()
        rangeStart.add(Calendar.MINUTE, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_MONTH, 6)
        TimePickerBuilder(this, object : OnTimeSelectListener {
            // The seconds column is hidden, so the picked value has minute precision.
            override fun onTimeSelect(date: Date?, v: View?) {
                val currentDate = Calendar.getInstance()
                // Checked again because time passes while the picker is open, and a time that was
                // valid at opening can become past.
                if (date!!.before(currentDate.time)) {
                    ToastUtil.showToast(this@CreateActV3Activity, "活动开始时间不能小于现在")
                } else {
                    val timeString = dateFormat.format(date);
                    goCheckDate(timeString)
                }
            }
        })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setDate(startDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(rangeStart, endDate)
                .build()
                .show()
    }

    /**
     * Stores the start time only when the server check succeeds. A rejected time leaves the
     * previous value and label in place.
     */
    private fun goCheckDate(startTime: String) {
        val map = HashMap<String, Any>()
        map["start_time"] = startTime
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/activity/check_start_time")
                .params(OkParamsUtil.getBaseMapParams(this,map))
                .execute(object : JsonCallBack<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>) {
                        mSelectStart = startTime
                        binding.tvDateSelect.text = mSelectStart
                    }
                })
    }

    /**
     * Requests coarse location permission. Only a grant starts locating.
     */
    fun initLocationPermission() {
        SoulPermission.getInstance()
                .checkAndRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        object : CheckRequestPermissionListener {
                            override fun onPermissionOk(permission: Permission) {
                                goGetLocation()
                            }

                            // When permission is denied, no nearby search runs, and the DIY list
                            // stays empty until a keyword search.
                            override fun onPermissionDenied(permission: Permission) {
                            }
                        })
    }

    /**
     * Builds a one-shot, high-accuracy location request and starts it. The result comes back
     * through onLocationChanged.
     */
    fun goGetLocation() {
        isInitDiyShop = true
        mLocationClient = AMapLocationClient(getApplicationContext())
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mLocationClient.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //单次定位
        mLocationOption.setOnceLocation(true)
        //第一次连续定位时使用一次GPS获取最新位置，体验优化
        mLocationOption.setOnceLocationLatest(true)
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        // The client is kept in a field so onDestroy can stop and release it.
        mLocationClient.startLocation()
    }

    /**
     * An error code of 0 means a valid fix, which starts the nearby POI search around it. Failed
     * fixes are ignored.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // 高德定位
        if (location != null && location.errorCode == 0) {
            goSearchRound(location.longitude, location.latitude)
        }
    }

    /**
     * Starts a nationwide keyword search from page 1 with 20 items per page. It replaces query and
     * poiSearch, so results from an earlier search are ignored in onPoiSearched.
     */
    private fun goSearch(keyWord: String?) {
        mCurrentDiyShopPage = 1
        query = PoiSearch.Query(keyWord, "", "")//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = 20// 设置每页最多返回多少条poiItem
        query.pageNum = mCurrentDiyShopPage//设置查询页码
        poiSearch = PoiSearch(this, query)
        if (poiSearch != null) {
            poiSearch!!.setOnPoiSearchListener(this)
        }
        if (poiSearch != null) {
            poiSearch!!.searchPOIAsyn()
        }
    }

    /**
     * Starts a search with no keyword, limited to a 1500 m circle around the fix, from page 1 with
     * 20 items per page.
     */
    private fun goSearchRound(longitude: Double, latitude: Double) {
        mCurrentDiyShopPage = 1
        query = PoiSearch.Query("", "", "")//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = 20// 设置每页最多返回多少条poiItem
        query.pageNum = mCurrentDiyShopPage//设置查询页码
        poiSearch = PoiSearch(this, query)
        if (poiSearch != null) {
            poiSearch!!.setOnPoiSearchListener(this)
        }
        if (poiSearch != null) {
            poiSearch!!.bound = PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 1500, true)
        }
        if (poiSearch != null) {
            poiSearch!!.searchPOIAsyn()
        }
    }

    /**
     * Reuses the last query from goSearch or goSearchRound, so paging continues whichever search
     * ran last. If neither has run yet, the load-more is closed and nothing is searched.
     */
    private fun loadMoreDiyShopList() {
        if (!::query.isInitialized) {
            binding.sfDiyShop.finishLoadMore()
            return
        }
        // The page is raised before searching. onPoiSearched then appends instead of replacing,
        // because the page is no longer 1.
        mCurrentDiyShopPage++
        query.pageNum = mCurrentDiyShopPage//设置查询页码
        if (poiSearch != null) {
            poiSearch!!.query = query
        }
        if (poiSearch != null) {
            poiSearch!!.searchPOIAsyn()
        }
    }

    /**
     * Handles every POI result, whether from a keyword search, a nearby search or load-more. Page
     * 1 replaces the list and later pages append to it.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Closes both the search HUD and the load-more spinner before checking the result, so
        // neither stays open on a failed search.
        if (mHUD != null) {
            mHUD.dismiss()
        }
        if (binding.sfDiyShop != null) {
            binding.sfDiyShop.finishLoadMore()
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only results for the current query are used. A reply to a replaced search is
            // dropped.
            if (result?.query != null && result.query == query) {
                poiResult = result
                val poiItems: List<PoiItem>? = result?.pois
                var suggestionCities: List<SuggestionCity>? = null
                if (poiResult != null) {
                    suggestionCities = poiResult!!.searchSuggestionCitys
                }
                if (poiItems != null && poiItems.isNotEmpty()) {
                    // Fresh searches reset the page to 1, so their results replace the list
                    // instead of adding to a previous search's results.
                    if (mCurrentDiyShopPage == 1) {
                        mDiyShopList.clear()
                    }
                    mDiyShopList.addAll(poiItems)
                    if (mDiyShopAdapter == null) {
                        mDiyShopAdapter = SearchMapAdapter(this, mDiyShopList, object : OnBaseListener {
                            override fun onClick(position: Int) {
                                setDiyShopClick(position)
                            }
                        })
                        binding.rvDiyShop.adapter = mDiyShopAdapter
                    } else if (mDiyShopAdapter != null) {
                        mDiyShopAdapter!!.notifyDataSetChanged()
                    }
                } else if (suggestionCities != null && suggestionCities.isNotEmpty()) {
                    ToastUtil.showToast(this, "请输入详细信息")
                } else {
                    ToastUtil.showToast(this, "没有搜索到相关信息")
                }
            }
        }
    }

    /**
     * Choosing a map place clears the OS selection, copies this place's text and coordinates into
     * the shared fields, and starts a reverse geocode to get its city code.
     */
    private fun setDiyShopClick(it: Int) {
        if (mOsShopAdapter != null) {
            mOsShopAdapter!!.setSelectID("")
        }
        if (mOsShopAdapter != null) {
            mOsShopAdapter!!.notifyDataSetChanged()
        }
        mCity = mDiyShopList[it].cityName
        mAddressTitle = mDiyShopList[it].title
        // The address is province plus city plus the item's snippet, joined with no separators.
        mAddress = mDiyShopList[it].provinceName + mDiyShopList[it].cityName + mDiyShopList[it].snippet
        if (mDiyShopAdapter != null) {
            mDiyShopAdapter!!.notifyDataSetChanged()
        }
        mDiyLat = mDiyShopList[it].latLonPoint.latitude.toString()
        mDiyLang = mDiyShopList[it].latLonPoint.longitude.toString()
        val geocodeSearch = GeocodeSearch(this)
        // Reverse-geocodes the place's own coordinates within a 200 m radius, in the map's
        // coordinate system.
        val query = RegeocodeQuery(LatLonPoint(mDiyShopList[it].latLonPoint.latitude, mDiyShopList[it].latLonPoint.longitude), 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // The city code arrives asynchronously. A submit made before it lands sends
                    // the previous value, which is empty at first.
                    regeocodeResult?.regeocodeAddress?.cityCode?.let { mDiyCityCode = it }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {}
        })
        geocodeSearch.getFromLocationAsyn(query)
        //根据经纬度获取cityCode

    }

    /**
     * The location client exists only if goGetLocation ran, so it is released only when
     * initialised.
     */
    override fun onDestroy() {
        if (::mLocationClient.isInitialized) {
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Interface callback for single-item lookups. The searches here go through searchPOIAsyn,
     * whose results arrive in onPoiSearched.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

}
