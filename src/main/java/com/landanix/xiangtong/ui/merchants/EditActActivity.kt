/*
 * Lets the user edit an existing activity's start time, title, invited gender and password. On
 * open, getActDetail loads the current values and setResultSuccess copies them into the screen and
 * into the m* fields. Bottom sheets and a time picker then change those fields, and goConfirm
 * posts all of them back. A picked start time is stored only after the server's check request
 * succeeds. A successful save posts a RefreshActEvent on EventBus and closes the screen.
 */
package com.landanix.xiangtong.ui.merchants

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ActivityEditActBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.EditActModel
import com.landanix.xiangtong.model.RefreshActEvent
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.JsonCallBack
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

class EditActActivity : BaseKtActivity<ActivityEditActBinding>() {

    /**
     * Assigned only in setResultSuccess, so reading it before the detail request succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mModel: EditActModel
    /**
     * Sent as activity_id by both the detail request and the save request.
     */
    var id: String = ""
    /**
     * Empty means no password is set. It is filled from the server and replaced by the password
     * sheet's confirm button.
     */
    var mCurrentPwd: String = ""
    /**
     * 0 means no limit (不限), 1 means male (男) and 2 means female (女). It is sent as invite_gender.
     */
    private var mCurrentSex: Int = 0
    /**
     * Holds text in dateFormat's pattern. If no time was loaded or picked, it stays empty and is
     * sent as an empty start_time.
     */
    private var mSelectStart: String = ""
    /**
     * Minute precision with no seconds, which matches the picker hiding its seconds column. The
     * same pattern both parses mSelectStart and formats picked dates.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun initView() {
        // A missing extra becomes an empty string rather than null, so requests still build their
        // maps.
        id = intent.getStringExtra("id") ?: ""
        binding.tvDateSelect.setOnClickListener {
            goDateSelect()
        }
        binding.llSex.setOnClickListener {
            showSexBottomSheet()
        }
        binding.llPwd.setOnClickListener {
            showPwdBottomSheet()
        }
        binding.tvNext.setOnClickListener {
            goConfirm()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The title is the only field checked before saving; the others are sent as they currently
     * stand. Only the success callback is handled here, so the screen stays open unless the save
     * succeeds.
     */
    private fun goConfirm() {
        if (binding.etContent.text.isEmpty()) {
            ToastUtil.showToast(this, "用简短的话语描述活动主题")
            return
        }
        // The map is passed through OkParamsUtil.getBaseMapParams before posting, so the request
        // carries whatever that helper adds.
        val paramMap = HashMap<String, String>()
        paramMap["activity_id"] = id
        paramMap["start_time"] = mSelectStart
        paramMap["title"] = binding.etContent.text.toString()
        paramMap["invite_gender"] = mCurrentSex.toString()
        paramMap["password"] = mCurrentPwd
        val url = "https://release-api.service.example/api/activity/edit"
        OkGo.post<BaseResponse<String?>>(url).params(OkParamsUtil.getBaseMapParams(this, paramMap)).execute(object : JsonCallBack<BaseResponse<String?>>() {
            override fun onSuccess(response: Response<BaseResponse<String?>>) {
                ToastUtil.showToast(this@EditActActivity, "修改成功")
                // Lets any EventBus subscriber to RefreshActEvent reload its data before this
                // screen closes.
                EventBus.getDefault().post(RefreshActEvent())
                this@EditActActivity.finish()
            }
        })
    }

    /**
     * Builds a new dialog on every call, prefilled with mCurrentPwd. Confirm copies the text into
     * mCurrentPwd and tvPwd, so confirming an empty box clears the password. Cancel changes
     * nothing.
     */
    private fun showPwdBottomSheet() {
        val view = layoutInflater.inflate(R.layout.pwd_dialog_layout, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val window: Window? = mBottomSheetDialog.window
        if (window != null) {
            // design_bottom_sheet is the Material sheet container. Clearing its background lets
            // the inflated layout's own background show.
            val bg: View? = window.findViewById(R.id.design_bottom_sheet)
            bg?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        val iv_cancel = view.findViewById<ImageView>(R.id.iv_cancel)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        val et_pwd = view.findViewById<EditText>(R.id.et_pwd)
        if (mCurrentPwd.isNotEmpty()) {
            et_pwd.setText(mCurrentPwd)
        }
        et_pwd.requestFocus()
        iv_cancel.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        tv_confirm.setOnClickListener {
            mCurrentPwd = et_pwd.text.toString()
            binding.tvPwd.text = et_pwd.text
            mBottomSheetDialog.dismiss()
        }
        // Sets the container height and the peek height to getPeekHeight() and forces
        // STATE_EXPANDED, so the sheet opens at that full height.
        val view2 = mBottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (view2 != null) {
            val layoutParams = view2.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getPeekHeight()
            view2.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(view2)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBottomSheetDialog.show()
    }

    /**
     * The two icons work as a toggle where at most one is selected, and both off means no limit.
     * The choice stays inside the sheet until confirm writes it to mCurrentSex and tvSex.
     */
    private fun showSexBottomSheet() {
        val view = layoutInflater.inflate(R.layout.sex_dialog_layout, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        val window: Window? = mBottomSheetDialog.window
        if (window != null) {
            val bg: View? = window.findViewById(R.id.design_bottom_sheet)
            bg?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        val iv_cancel = view.findViewById<ImageView>(R.id.iv_cancel)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        val iv_woman = view.findViewById<ImageView>(R.id.iv_woman)
        val iv_man = view.findViewById<ImageView>(R.id.iv_man)
        // The dialog is built fresh each time, so the preselection is restored from mCurrentSex.
        when (mCurrentSex) {
            1 -> {
                iv_man.isSelected = true
            }
            2 -> {
                iv_woman.isSelected = true
            }
            0 -> {
                iv_woman.isSelected = false
                iv_man.isSelected = false
            }
        }
        iv_cancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        // Tapping a selected icon deselects it. Tapping an unselected one selects it and clears
        // the other, which keeps the selection exclusive.
        iv_woman.setOnClickListener {
            if (iv_woman.isSelected) {
                iv_woman.isSelected = false
            } else {
                iv_woman.isSelected = true
                iv_man.isSelected = false
            }
        }
        iv_man.setOnClickListener {
            if (iv_man.isSelected) {
                iv_man.isSelected = false
            } else {
                iv_woman.isSelected = false
                iv_man.isSelected = true
            }
        }
        // Woman is checked first, then man; if neither is selected, the result is 0 and 不限.
        tv_confirm.setOnClickListener {
            if (iv_woman.isSelected) {
                binding.tvSex.text = "女"
                mCurrentSex = 2
            } else {
                if (iv_man.isSelected) {
                    binding.tvSex.text = "男"
                    mCurrentSex = 1
                } else {
                    mCurrentSex = 0
                    binding.tvSex.text = "不限"
                }
            }
            mBottomSheetDialog.dismiss()
        }
        val view2 = mBottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (view2 != null) {
            val layoutParams = view2.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getPeekHeight()
            view2.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(view2)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBottomSheetDialog.show()
    }

    /**
     * Full display height in pixels minus 44dp. For example, if dip2px scales by a density of 3.0,
     * a 2340px screen gives 2340 − 132 = 2208.
     */
    private fun getPeekHeight(): Int {
        val peekHeight = resources.displayMetrics.heightPixels
        return peekHeight - CommonUtil.dip2px(this, 44f)
    }

    /**
     * The picker opens at mSelectStart, or at now if it is empty. mSelectStart must match
     * dateFormat's pattern to be parsed. The selectable range runs from that opening time to six
     * days from now.
     */
    private fun goDateSelect() {
        val selectedDate = Calendar.getInstance()
        if (mSelectStart.isNotEmpty()) {
            selectedDate.time = dateFormat.parse(mSelectStart)
        }
        // The upper bound counts from the current moment, not from the stored start time.
        val endDate = Calendar.getInstance()
        //最大时间延期六天
        endDate.add(Calendar.DAY_OF_MONTH, 6);

        //时间选择器
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val cl = Calendar.getInstance()
            // The range can begin in the past when the stored time has already passed, so earlier
            // picks are rejected here. A valid pick is only sent for checking, not stored yet.
            if (date.before(cl.time)) {
                ToastUtil.showToast(this@EditActActivity, "活动开始时间不能小于现在")
            } else {
                val format = dateFormat.format(date)
                goCheckDate(format)
            }
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(selectedDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setRangDate(selectedDate, endDate)
            .build()
        pvTime.show()
    }

    /**
     * If the server rejects the time, mSelectStart and its label keep their previous values.
     */
    private fun goCheckDate(format: String) {
        val startMap = HashMap<String, String>()
        startMap["start_time"] = format
        val tempUrl = "https://release-api.service.example/api/activity/check_start_time"
        OkGo.post<BaseResponse<String?>>(tempUrl).params(OkParamsUtil.getBaseMapParams(this, startMap)).execute(object : JsonCallBack<BaseResponse<String?>>() {
            override fun onSuccess(response: Response<BaseResponse<String?>>) {
                mSelectStart = format
                binding.tvDateSelect.text = mSelectStart
            }
        })
    }

    /**
     * Loads the activity identified by the id read in initView.
     */
    override fun initData() {
        getActDetail()
    }

    private fun getActDetail() {
        val paramMap = HashMap<String, String>()
        paramMap["activity_id"] = id
        val url = "https://release-api.service.example/api/activity/edit_info"
        OkGo.post<BaseResponse<EditActModel>>(url).params(OkParamsUtil.getBaseMapParams(this, paramMap)).execute(object : JsonCallBack<BaseResponse<EditActModel>>() {
            override fun onSuccess(response: Response<BaseResponse<EditActModel>>) {
                setResultSuccess(response.body().data)
            }
        })
    }

    /**
     * An empty start time or password leaves the current field and label unchanged, while the
     * title is always overwritten. invite_gender is stored even outside 0–2, and in that case
     * tvSex keeps its old text.
     */
    private fun setResultSuccess(data: EditActModel) {
        mModel = data
        if (data.start_time.isNotEmpty()) {
            mSelectStart = data.start_time
            binding.tvDateSelect.text = mSelectStart
        }
        binding.etContent.setText(data.title)
        if (data.password.isNotEmpty()) {
            mCurrentPwd = data.password
            binding.tvPwd.text = mCurrentPwd
        }
        mCurrentSex = data.invite_gender
        when (data.invite_gender) {
            1 -> {
                binding.tvSex.text = "男"
            }
            2 -> {
                binding.tvSex.text = "女"
            }
            0 -> {
                binding.tvSex.text = "不限"
            }
        }
    }
}
