/*
 * Adds a school entry for the user. A school id and name arrive in the intent, and the user can
 * switch schools through SchoolListActivity, pick an enrolment date and type a major. The date
 * picker sets both the label and mSelectDate through setSelectDate. goCommit needs mSelectDate and
 * the major field to be non-empty before it posts. A successful post sends RefreshSchoolEvent on
 * the default EventBus and closes the screen.
 */
package com.landanix.xiangtong.ui.find

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityEditSchoolInfoBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.RefreshSchoolEvent
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import java.text.SimpleDateFormat
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class EditSchoolInfoActivity: BaseKtActivity<ActivityEditSchoolInfoBinding>() {
    var id = ""
    var schoolName = ""
    var mSelectDate = ""
    /**
     * Formats picked dates as year-month-day with zero-padded month and day, which is the form
     * sent as inschool_time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        schoolName = intent.getStringExtra("name") ?: ""
        binding.tvTitle.text = "添加学校"
        binding.tvSchoolName.text = schoolName
        binding.tvSchoolName.setOnClickListener {
            // pick another school; the result comes back in onActivityResult
            startActivityForResult(Intent(this, SchoolListActivity::class.java).putExtra("action", "change"), 272)
        }
        binding.tvSelectTime.setOnClickListener {
            hideInput()
            goSelectDate()
        }
        binding.tvConfirm.setOnClickListener {
            goCommit()
        }
    }

    override fun initData() {
    }

    private fun goCommit() {
        // A missing date or major returns without a request or any message.
        if (mSelectDate.isEmpty()){
            return
        }

        if (binding.etMajor.text.isNullOrEmpty()){
            return
        }

        val mMap = HashMap<String, String>()
        mMap["school_id"] = id
        mMap["major"] = binding.etMajor.text.toString()
        mMap["inschool_time"] = mSelectDate
        OkGo.post<BaseResponse<String>>("https://release-api.app.example/api/school/add")
            .params(OkParamsUtil.getBaseMapParams(this, mMap))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                // Only success is handled here; errors go to JsonCallBack's own handling, and the
                // screen stays open.
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    EventBus.getDefault().post(RefreshSchoolEvent())
                    finish()
                }
            })
    }

    private fun goSelectDate() {
        val pvTime = TimePickerBuilder(
            this
        ) { date, v -> setSelectDate(dateFormat.format(date)) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pvTime.show()
    }

    private fun setSelectDate(format: String) {
        binding.tvSelectTime.text = format
        mSelectDate = format
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 272 matches the request code used when SchoolListActivity is launched; a cancelled pick
        // keeps the current school. If a result comes back without the extras, id and name become
        // empty strings.
        if (requestCode == 272 && resultCode == RESULT_OK){
            id = data?.getStringExtra("id") ?: ""
            schoolName = data?.getStringExtra("name") ?: ""
            binding.tvSchoolName.text = schoolName
        }
    }

    private fun hideInput() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        // peekDecorView can return null when the window has no decor view yet, and then the
        // keyboard is left as it is.
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

}
