/*
 * Shows one event's detail page for an id and drives joining, quitting, recruiting and sharing for
 * it. getActDetail posts the id, and setResultSuccess stores the reply in mModel and redraws the
 * views. The click handlers read mModel, so each does nothing until a load has finished. Joining
 * runs through checkStatusBtn, an optional password sheet, a server check and PayActivity started
 * with code 272, whose OK result reloads the page. Sharing keeps a server image address in
 * mShareImg and downloads it after a storage permission check. Each RefreshActEvent received
 * between onCreate and onDestroy also reloads the detail.
 */
package com.landanix.xiangtong.ui.merchants

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hyphenate.chat.EMClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.PayActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.PersonAdapter
import com.landanix.xiangtong.databinding.ActivityActDetailV2Binding
import com.landanix.xiangtong.listener.OnBaseConfirmListener
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.listener.RemarkDialogListener
import com.landanix.xiangtong.model.ActDetailV2Callback
import com.landanix.xiangtong.model.ActImgModel
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.JoinUser
import com.landanix.xiangtong.model.RecruitCallback
import com.landanix.xiangtong.model.RefreshActEvent
import com.landanix.xiangtong.ui.MapActivity
import com.landanix.xiangtong.ui.im.ChatActivity
import com.landanix.xiangtong.ui.my.OtherUserActivity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.ActCreateDialog
import com.landanix.xiangtong.widget.BaseTipConfirmDialog
import com.landanix.xiangtong.widget.DepositDialog
import com.landanix.xiangtong.widget.JoinActDialog
import com.landanix.xiangtong.widget.JsonCallBack
import com.landanix.xiangtong.widget.PaySelectDialog

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnBaseListener so that PersonAdapter can report taps on a joined user back through
 * onClick.
 */
class ActDetailV2Activity : BaseKtActivity<ActivityActDetailV2Binding>(), OnBaseListener {
    /**
     * Copy of the joined users from the last detail reply; setResultSuccess replaces it on every
     * load and hands it to a fresh PersonAdapter.
     */
    private var mJoinList: MutableList<JoinUser> = mutableListOf()
    /**
     * Event id sent with the requests; initView must assign it before initData runs, since reading
     * an unassigned lateinit throws.
     */
    lateinit var id: String
    private var mAdapter: PersonAdapter? = null
    /**
     * Last detail reply, null until the first getActDetail succeeds; every handler that reads it
     * does nothing while it is null.
     */
    private var mModel: ActDetailV2Callback? = null
    /**
     * Read from the launching Intent; "CREATE" opens the creation dialog at startup, and
     * showJoinDialog sets it to "JOIN".
     */
    lateinit var action: String
    lateinit var urlBase: String

    var mPaySelectDialog: PaySelectDialog? = null

    /**
     * Registers with EventBus here, and onDestroy unregisters, so the bus holds no reference to a
     * destroyed Activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Missing extras become empty strings, so both lateinit fields are always assigned.
        id = intent.getStringExtra("id") ?: ""
        action = intent.getStringExtra("action") ?: ""

        // A launch by Uri carries the id as a query parameter, which then replaces any id extra.
        intent.data?.let {
            id = it.getQueryParameter("id").toString()
        }

        // Base address of the web pages, read from preferences under "h5Url" with an empty
        // default.
        urlBase = SharedPreferenceUtil.getInstance().get(this, "h5Url", "") as String
        // The creation dialog opens at once, possibly before the detail has loaded, so its confirm
        // opens the chat only once mModel is set.
        if (action == "CREATE") {
            showCreateActDialog()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivLocation.setOnClickListener {
            // Passes the event's coordinates and display address to MapActivity; nothing happens
            // before the detail has loaded.
            mModel?.apply {
                val mIntent = Intent(this@ActDetailV2Activity, MapActivity::class.java)
                mIntent.putExtra("longitude", lng)
                mIntent.putExtra("latitude", lat)
                mIntent.putExtra("address", show_address)
                startActivity(mIntent)
            }

        }

        binding.tvJoinChat.setOnClickListener {
            mModel?.apply {
                // Opens ChatActivity with the group id and chatType 2; an empty group id means the
                // tap is ignored.
                if (im_group_id.isNotEmpty()) {
                    startActivity(
                        Intent(this@ActDetailV2Activity, ChatActivity::class.java)
                            .putExtra("userId", im_group_id)
                            .putExtra("chatType", 2)
                    )
                }
            }
        }

        binding.ivShare.setOnClickListener {
            showShareDialog()
        }

        binding.civFace.setOnClickListener {
            mModel?.apply {
                // Opens the publisher's profile using the publisher id from the loaded detail.
                OtherUserActivity.startActivity(this@ActDetailV2Activity, publisher.id)
            }
        }

        binding.btnJoin.setOnClickListener {
            checkStatusBtn()
        }

        binding.tvEditAct.setOnClickListener {
            goEditAct()
        }
    }

    private fun goEditAct() {
        val intent = Intent(this, EditActActivity::class.java)
        startActivity(intent.putExtra("id", id))
    }

    /**
     * Dispatches on the server's join_status: "1" starts joining, "2" asks to quit and "3" sends
     * the recruit request. Any other value, including null before the first load, does nothing.
     */
    private fun checkStatusBtn() {
        when (mModel?.join_status) {
            "1" -> {
                mModel?.let {
                    // "0" means no password, so the join check goes out at once with an empty
                    // password; any other value first asks for one.
                    if (it.password_status == "0") {
                        checkInfo("")
                    } else {
                        showPayDialog()
                    }
                }
            }
            "2" -> {
                showGoOutDialog()
            }
            "3" -> {
                changeRecruit()
            }
        }
    }

    private fun showPayDialog() {
        mModel?.let {
            // Bottom sheet with a password field; confirm closes the sheet and passes the typed
            // text to checkInfo.
            val dialog = BottomSheetDialog(this@ActDetailV2Activity)
            val view = layoutInflater.inflate(R.layout.act_join_pay_bottom_layout, null)
            val etPwd = view.findViewById<EditText>(R.id.et_pwd)
            view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                dialog.dismiss()
                checkInfo(etPwd.text.toString())
            }
            dialog.setContentView(view)
            // Clears the default sheet background so only the inflated layout's own background
            // shows.
            val mInSureDialog = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
            mInSureDialog?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

    }

    /**
     * Posts the id and password to the join check. Only a successful reply moves on to goJoinAct,
     * with the same password, which is later passed to PayActivity.
     */
    private fun checkInfo(pwdStr: String) {
        val map = HashMap<String, String>().apply {
            put("id", id)
            put("password", pwdStr)
        }
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/activity/join_check")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    goJoinAct(pwdStr)
                }
            })
    }

    private fun goJoinAct(pwdStr: String) {
        mModel?.let {
            // Source "3" with a price goes straight to PayActivity. Other sources with a price go
            // there directly only if the "isShowDeposit" flag is true, and otherwise through
            // DepositDialog first. Prices are compared with "0" as strings, and when neither
            // branch matches nothing is started.
            if (it.source == "3" && it.actual_price > "0") {
                mPaySelectDialog?.show()
                val mIntent = Intent(this@ActDetailV2Activity, PayActivity::class.java)
                mIntent.putExtra("pwdStr", pwdStr)
                mIntent.putExtra("price", it.actual_price)
                // Request code 272 is shared by all three PayActivity launches; onActivityResult
                // checks for it.
                startActivityForResult(mIntent.putExtra("id", id), 272)
            } else if (it.actual_price > "0") {
                if (SharedPreferenceUtil.getInstance().get(this, "isShowDeposit", false) as Boolean) {
                    val mIntent = Intent(this@ActDetailV2Activity, PayActivity::class.java)
                    mIntent.putExtra("pwdStr", pwdStr)
                    mIntent.putExtra("price", it.actual_price)
                    startActivityForResult(mIntent.putExtra("id", id), 272)
                } else {
                    // The deposit dialog's callback ignores the position and launches the same
                    // payment screen.
                    DepositDialog(this, object : OnBaseListener {
                        override fun onClick(position: Int) {
                            startActivityForResult(
                                Intent(this@ActDetailV2Activity, PayActivity::class.java)
                                    .putExtra("pwdStr", pwdStr)
                                    .putExtra("price", it.actual_price)
                                    .putExtra("id", id), 272
                            )
                        }
                    }).show()
                }
            }
        }
    }

    /**
     * Shown after a successful payment; confirming opens the group chat when the event has one.
     */
    private fun showJoinDialog() {
        action = "JOIN"
        JoinActDialog(this, object : RemarkDialogListener {
            override fun onConfirm(position: Int) {
                mModel?.apply {
                    if (im_group_id.isNotEmpty()) {
                        startActivity(
                            Intent(this@ActDetailV2Activity, ChatActivity::class.java)
                                .putExtra("userId", im_group_id)
                                .putExtra("chatType", 2)
                        )
                    }
                }
            }

            override fun onCancel() {

            }
        }).show()

    }

    /**
     * Runs on the main thread so the reload can touch views; any RefreshActEvent posted while this
     * Activity is registered reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshActEvent) {
        getActDetail()
    }

    /**
     * Asks for confirmation; only the confirm button calls goJoinOut, and cancel does nothing.
     */
    private fun showGoOutDialog() {
        BaseTipConfirmDialog(this, "是否确定退出活动？", object : OnBaseConfirmListener {
            override fun onConfirm() {
                goJoinOut()
            }

            override fun onCancel() {

            }
        }).show()
    }

    /**
     * On success, removes the local chat conversation for the event's group, then reloads so
     * join_status and the button text reflect the quit.
     */
    private fun goJoinOut() {
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/activity/quit")
            .params(OkParamsUtil.getBaseIdParams(this, id))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    EMClient.getInstance().chatManager().deleteConversation(mModel?.im_group_id, false)
                    getActDetail()
                }
            })
    }

    /**
     * Sends the id from the loaded detail, or an empty id if none is loaded, and reloads the page
     * on success.
     */
    private fun changeRecruit() {
        OkGo.post<BaseResponse<RecruitCallback>>("https://release-api.example/api/activity/recruit_handle")
            .params(OkParamsUtil.getBaseIdParams(this, mModel?.id ?: ""))
            .execute(object : JsonCallBack<BaseResponse<RecruitCallback>>() {
                override fun onSuccess(response: Response<BaseResponse<RecruitCallback>>) {
                    getActDetail()
                }
            })
    }

    /**
     * Builds the share sheet with a preview of mShareImg, which stays empty until getShareImg
     * returns. Each channel button saves and shares the image, then closes the sheet.
     */
    private fun showShareDialog() {
        val view = layoutInflater.inflate(R.layout.share_dialog_layout, null)
        var mBottomSheetDialog: BottomSheetDialog = BottomSheetDialog(this)

        mBottomSheetDialog.setContentView(view)
        val tvWx = view.findViewById<ImageView>(R.id.tv_wx)
        val ivImg = view.findViewById<ImageView>(R.id.iv_img)
        val tvWxCircle = view.findViewById<ImageView>(R.id.tv_wx_circle)
        val tvQq = view.findViewById<ImageView>(R.id.tv_qq)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        GlideLoadUtils.getInstance().glideCenterCropLoad(this, mShareImg, ivImg)
        // window!! asserts that the dialog has a window; the background is cleared so the layout's
        // own shape shows.
        mBottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        //允许点击外围 取消
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        //获取 BottomSheetDialog 的底部面板
        val bottomSheet =
            mBottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        //设置弹出的高度
        bottomSheet?.run {
            // Height and peek height both take the full screen height from getPeekHeight, and the
            // state is set to expanded, so the sheet opens fully rather than part way.
            val params = layoutParams
            (params as CoordinatorLayout.LayoutParams).height = getPeekHeight()
            layoutParams = params
            BottomSheetBehavior.from(this).run {
                peekHeight = getPeekHeight()
                //设置初始状态为完全展开
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        tvWx.setOnClickListener {
            // The codes "wx", "qq" and "pyq" pick the share helper in saveImage.
            goSaveImage("wx")
            mBottomSheetDialog.dismiss()
        }
        tvQq.setOnClickListener {
            goSaveImage("qq")
            mBottomSheetDialog.dismiss()
        }
        tvWxCircle.setOnClickListener {
            goSaveImage("pyq")
            mBottomSheetDialog.dismiss()
        }
        tvCancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        mBottomSheetDialog.show()
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE and requests it if needed; a grant leads to saveImage.
     */
    internal fun goSaveImage(shareType: String) {
        SoulPermission.getInstance()
            .checkAndRequestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : CheckRequestPermissionListener {
                    override fun onPermissionOk(permission: Permission) {
                        saveImage(shareType)
                    }

                    override fun onPermissionDenied(permission: Permission) {
                        // When a rationale should be shown, the dialog's grant button calls this
                        // method again, which asks once more; otherwise only a toast is shown.
                        if (permission.shouldRationale()) {
                            AlertDialog.Builder(this@ActDetailV2Activity)
                                .setTitle("提示")
                                .setMessage("如果你拒绝了权限，你将无法打开保存文件，请点击授予权限")
                                .setPositiveButton("授予",
                                    DialogInterface.OnClickListener { di, i ->
                                        goSaveImage(shareType)
                                    })
                                .create().show()
                        } else {
                            Toast.makeText(
                                this@ActDetailV2Activity,
                                "本次打开保存文件授权失败,请手动去设置页打开权限，或者重试授权权限",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                })
    }

    /**
     * mShareImg is first tried as a local path. If such a file exists, only its location is
     * toasted and nothing is shared; otherwise mShareImg is fetched as a URL and the downloaded
     * file is shared.
     */
    internal fun saveImage(shareType: String) {

        val file = File(mShareImg)
        if (file.exists()) {
            ToastUtil.showToast(this, "图片保存在${file.absolutePath}")
        } else {
            OkGo.get<File>(mShareImg)//图片的下载地址

                .execute(object : FileCallback() {
                    override fun onSuccess(response: Response<File>) {
                        if (response.body() != null) {
                            try {
                                //通知媒体库扫描下载的图片
                                val updateAlbum =
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                // Asks the media scanner to index the download so it appears in
                                // the gallery; a failure here is printed and does not stop the
                                // share.
                                updateAlbum.data = Uri.fromFile(response.body())
                                sendBroadcast(updateAlbum)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Share codes other than these three skip sharing, leaving only the
                            // saved file.
                            when (shareType) {
                                "qq" -> {
                                    CommonUtil.shareImgToQQ(this@ActDetailV2Activity,response.body().absolutePath)
                                }
                                "wx" -> {
                                    CommonUtil.shareImgToWx(this@ActDetailV2Activity,response.body().absolutePath)
                                }
                                "pyq" -> {
                                    CommonUtil.shareImgToWxCircle(this@ActDetailV2Activity,response.body().absolutePath)
                                }
                            }
                        }
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        // The failure toast is skipped when the Activity is already finishing.
                        if (!isFinishing)
                            Toast.makeText(
                                this@ActDetailV2Activity,
                                "保存图片失败", Toast.LENGTH_SHORT
                            )
                                .show()
                    }
                })
        }
    }

    /**
     * Full display height in pixels, for example 2340 on a 1080x2340 screen, used as both the
     * sheet height and the peek height.
     */
    private fun getPeekHeight(): Int {
        val peekHeight = resources.displayMetrics.heightPixels
        return peekHeight
    }

    private fun shareToQQ() {
        mModel?.let {
            CommonUtil.shareToQQ(
                this,
                urlBase + "pages/activity_share/activity_share?" + "id=" + id,
                mShareImg,
                it.title,
                "我发起了一个非常不错的线下聚会活动，赶快邀请小伙伴加入吧。"
            )
        }
    }

    private fun shareToWxCircle() {
        mModel?.let {
            CommonUtil.shareToWxCircle(
                this,
                urlBase + "pages/activity_share/activity_share?" + "id=" + id,
                mShareImg,
                it.title,
                "我发起了一个非常不错的线下聚会活动，赶快邀请小伙伴加入吧。"
            )
        }

    }

    private fun shareToWx() {
        mModel?.let {
            CommonUtil.shareToWx(
                this,
                urlBase + "pages/activity_share/activity_share?" + "id=" + id,
                mShareImg,
                it.title,
                "我发起了一个非常不错的线下聚会活动，赶快邀请小伙伴加入吧。"
            )
        }

    }

    private fun showCreateActDialog() {
        // Confirming opens the group chat only if the detail has loaded with a non-empty group id.
        ActCreateDialog(this, object : RemarkDialogListener {
            override fun onConfirm(position: Int) {
                mModel?.apply {
                    if (im_group_id.isNotEmpty()) {
                        startActivity(
                            Intent(this@ActDetailV2Activity, ChatActivity::class.java)
                                .putExtra("userId", im_group_id)
                                .putExtra("chatType", 2)
                        )
                    }
                }
            }


            override fun onCancel() {

            }
        }).show()

    }

    override fun initData() {
        // Starts the detail and share image requests together; their replies may arrive in either
        // order, and each writes its own field.
        getActDetail()
        getShareImg()
    }

    /**
     * Share image address, empty until getShareImg succeeds; both the preview and saveImage read
     * it.
     */
    var mShareImg: String = ""

    private fun getShareImg() {
        val map = HashMap<String, String>().apply {
            put("activity_id", id)
        }
        OkGo.post<BaseResponse<ActImgModel>>("https://release-api.example/api/activity/share_image")
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<ActImgModel>>() {
                override fun onSuccess(response: Response<BaseResponse<ActImgModel>>) {
                    // Takes data.image_url from the reply; a failed request leaves the previous
                    // value in place.
                    mShareImg = response.body().data.image_url
                }
            })
    }

    private fun getActDetail() {
        OkGo.post<BaseResponse<ActDetailV2Callback>>("https://release-api.example/api/activity/detail")
            .params(OkParamsUtil.getBaseIdParams(this, id))
            .execute(object : JsonCallBack<BaseResponse<ActDetailV2Callback>>() {
                override fun onSuccess(response: Response<BaseResponse<ActDetailV2Callback>>) {
                    // Every successful load, first or refresh, goes through setResultSuccess.
                    setResultSuccess(response.body().data)
                }

                override fun onError(response: Response<BaseResponse<ActDetailV2Callback>>?) {
                    super.onError(response)
                }
            })
    }

    private fun setResultSuccess(data: ActDetailV2Callback) {
        mModel = data
        // Source "3" shows the per-person price block and hides the deposit row. Any other source
        // hides the price block and shows the deposit row only when join_price compares above "0".
        // The tip text is visible in both branches, with a different message in each.
        if (data.source == "3") {
            binding.tvUnitPrice.visibility = View.VISIBLE
            binding.tvNumber.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPriceTip.visibility = View.VISIBLE
            binding.tvThirdTip.visibility = View.VISIBLE
            binding.llDeposit.visibility = View.GONE
            binding.tvActPriceTip.visibility = View.GONE
            binding.tvUnitPrice.text = "${data.unit_price}元/人"
            binding.tvNumber.text = "${data.total_num}人"
            binding.tvPrice.text = "${data.unit_price}元/人"
            binding.tvThirdTip.text =
                "本活动场地由第三方合作伙伴提供，需要先付款，退出活动付款金额会返还您的账户。"
        } else {
            binding.tvUnitPrice.visibility = View.GONE
            binding.tvNumber.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
            binding.tvPriceTip.visibility = View.GONE
            binding.tvThirdTip.visibility = View.VISIBLE
            if (data.join_price > "0") {
                binding.llDeposit.visibility = View.VISIBLE
                binding.tvActPriceTip.visibility = View.VISIBLE
                binding.tvActPrice.text = "${data.join_price}元/人"
                // price_type "1" labels the amount as a sign-up fee paid to the publisher; any
                // other value labels it as a fee that counts toward the offline spend.
                if (data.price_type == "1") {
                    binding.tvPriceTitle.text = "活动报名费："
                    binding.tvActPriceTip.text =
                        "该活动需要向活动发布者缴纳${data.join_price}元报名费，和线下实际消费无关"
                } else {
                    binding.tvPriceTitle.text = "活动费用："
                    binding.tvActPriceTip.text = "活动费用，可抵扣活动线下实际消费金额"
                }
            } else {
                binding.llDeposit.visibility = View.GONE
                binding.tvActPriceTip.visibility = View.GONE
            }
            binding.tvThirdTip.text =
                "\t\t线下活动为用户自发组织，活动创建来之不易，为减少用户爽约行为，用户参加活动需要支付20元/人的活动押金，成功打卡后，押金自动返回至账户余额，没有进行打卡操作，视为爽约行为，押金不退，望悉知!"
        }
        // The span count equals the number of joined users, so all of them sit in one row; for
        // example, 4 users give 4 columns. An empty list uses 1, since GridLayoutManager rejects a
        // span count below 1.
        if (data.join_user_list.size > 0) {
            binding.rvPerson.layoutManager =
                GridLayoutManager(this@ActDetailV2Activity, data.join_user_list.size)
        } else {
            binding.rvPerson.layoutManager =
                GridLayoutManager(this@ActDetailV2Activity, 1)
        }

        //设置动画效果
        binding.rvPerson.itemAnimator = DefaultItemAnimator()
        binding.tvHot.text = "热度：${data.hot}"
        binding.tvContent.text = data.title
        mJoinList = data.join_user_list.toMutableList()
        binding.tvActType.text = "活动分类：${data.category_name}"
        GlideLoadUtils.getInstance()
            .glideCircleImageView(this, data.publisher.avatar, binding.civFace)
        binding.tvName.text = data.publisher.nickname
        // Genders other than "1" and "2" leave the icon as it was.
        when (data.publisher.gender) {
            "1" -> {
                binding.ivSex.setImageResource(R.drawable.icon_dynamic_nan)
            }
            "2" -> {
                binding.ivSex.setImageResource(R.drawable.icon_dynamic_nv)
            }
        }
        binding.tvStartTime.text = data.start_time_text

        if (data.im_status == "1") {
            binding.tvJoinChat.visibility = View.VISIBLE
        } else {
            binding.tvJoinChat.visibility = View.GONE
        }

        if (data.edit_status == "1") {
            binding.tvEditAct.visibility = View.VISIBLE
        } else {
            binding.tvEditAct.visibility = View.GONE
        }

        if (data.password_status == "1") {
            binding.ivPwd.visibility = View.VISIBLE
        } else {
            binding.ivPwd.visibility = View.GONE
        }
        // Status "2" shows the success view; "0" and "1" leave it unchanged, so it stays as set by
        // the layout or an earlier load.
        when (data.store_pay_btn_status) {
            "0" -> {
                binding.tvStorePay.visibility = View.GONE
            }
            "1" -> {
                binding.tvStorePay.visibility = View.VISIBLE
            }
            "2" -> {
                binding.tvStorePay.visibility = View.GONE
                binding.tvStorePaySuccess.visibility = View.VISIBLE
            }

        }

        binding.btnJoin.text = data.join_status_text
        // A new adapter is built on each load with the fresh list, with this Activity as its
        // listener.
        mAdapter = PersonAdapter(this, mJoinList, this)
        binding.rvPerson.adapter = mAdapter
        binding.tvLocation.text = data.show_address
        // The join button is drawn selected only while join_status is "0".
        binding.btnJoin.isSelected = data.join_status == "0"
    }

    /**
     * A tap on any joined user opens the full list; the position is ignored and the id comes from
     * the loaded detail.
     */
    override fun onClick(position: Int) {
        mModel?.let {
            startActivity(Intent(this, ActUserListActivity::class.java).putExtra("id", it.id))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from PayActivity counts as joined: the join dialog is shown and the
        // detail is reloaded.
        if (requestCode == 272 && resultCode == Activity.RESULT_OK) {
            showJoinDialog()
            getActDetail()
        }
    }
}
