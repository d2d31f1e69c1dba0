/*
 * Shows a fixed list of report reasons. Tapping one opens a bottom sheet to confirm, and
 * confirming posts the post's id with that reason, then closes the screen on success.
 */
package com.landanix.xiangtong.ui.my

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityReportBinding
import com.landanix.xiangtong.databinding.BottomReportLayoutBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.JsonCallBack

/**
 * Reports a post ("id" extra): pick a reason, confirm, and it is sent to /api/creation/report.
 */
class ReportActivity : BaseKtActivity<ActivityReportBinding>() {
    /**
     * The label shown is also the exact text sent as content, so changing a label changes what the
     * server receives.
     */
    private val reasons = listOf("垃圾广告", "色情低俗", "违法违规", "人身攻击", "虚假信息", "其他")
    /**
     * Read once in initView and used by every report sent from this screen. It is empty when the
     * extra is missing.
     */
    private var id = ""

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        binding.ivBack.setOnClickListener { finish() }
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        // Each row uses the platform layout simple_list_item_1, whose root is a TextView; that is
        // why itemView is cast below.
        binding.rvContainer.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                ) {}

            override fun getItemCount(): Int = reasons.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = reasons[position]
                // The position is captured at bind time. The list never changes, so it always
                // names the same reason.
                holder.itemView.setOnClickListener { confirm(reasons[position]) }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Builds a new sheet per tap. Only the report button sends anything; cancel just closes the
     * sheet.
     */
    private fun confirm(reason: String) {
        val dialog = BottomSheetDialog(this)
        val sheet = BottomReportLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.tvCancel.setOnClickListener { dialog.dismiss() }
        sheet.tvReport.setOnClickListener {
            // The sheet closes before the request starts.
            dialog.dismiss()
            goReport(reason)
        }
        dialog.show()
    }

    private fun goReport(reason: String) {
        // id and content are merged into the base fields by getBaseMapParams.
        val params = HashMap<String, String>()
        params["id"] = id
        params["content"] = reason
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/creation/report")
            .params(OkParamsUtil.getBaseMapParams(this, params))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                // Only success closes the screen, so after a failed send the list stays open for
                // another try.
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    ToastUtil.showToast(this@ReportActivity, "举报成功")
                    finish()
                }
            })
    }
}
