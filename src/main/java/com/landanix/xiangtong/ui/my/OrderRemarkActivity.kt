/*
 * Loads one activity's detail by the "id" extra and fills the header (image, title, place, start
 * time) and a horizontal row of participants from the reply.
 */
package com.landanix.xiangtong.ui.my

import androidx.recyclerview.widget.LinearLayoutManager
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.PersonAdapter
import com.landanix.xiangtong.databinding.ActivityOrderRemarkBinding
import com.landanix.xiangtong.model.ActDetailV2Callback
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

/**
 * Remarks on an order's participants. MyActOrderActivity passes the order's "id", which is its
 * activity's id: the page shows that activity's image, title, place, start time and participants.
 */
class OrderRemarkActivity : BaseKtActivity<ActivityOrderRemarkBinding>() {

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Participants scroll sideways in a single row.
        binding.rvContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initData() {
        // Sends the id along with the base device and token fields. A missing extra is sent as an
        // empty id.
        OkGo.post<BaseResponse<ActDetailV2Callback>>("https://release-api.example/api/activity/detail")
            .params(OkParamsUtil.getBaseIdParams(this, intent.getStringExtra("id") ?: ""))
            .execute(object : JsonCallBack<BaseResponse<ActDetailV2Callback>>() {
                // Only the success path is handled here. All views, including the participant
                // adapter, are filled once from the reply's data.
                override fun onSuccess(response: Response<BaseResponse<ActDetailV2Callback>>) {
                    val data = response.body().data
                    GlideLoadUtils.getInstance().glideShapeableImageView(this@OrderRemarkActivity, data.image, binding.ivImg)
                    binding.tvTitle.text = data.title
                    binding.tvLocation.text = data.show_address
                    binding.tvStartTime.text = data.start_time_text
                    binding.rvContainer.adapter = PersonAdapter(this@OrderRemarkActivity, data.join_user_list, null)
                }
            })
    }
}
