/*
 * Lets the user pick one of their activities and invite the user whose id arrived in the "id"
 * intent extra. initData reads that id and loads the invitable activities into SelectActAdapter,
 * which keeps the chosen one in mSelectID. The right-hand text button posts user_id and
 * activity_id and closes the screen on success. The adapter reports row clicks through
 * OnBaseListener, and onClick redraws the list so the selection state shows.
 */
package com.landanix.xiangtong.ui.home

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.adapter.SelectActAdapter
import com.landanix.xiangtong.databinding.ActivitySelectActBinding
import com.landanix.xiangtong.listener.OnBaseListener
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.DateActCallback
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.JsonCallBack

class SelectActActivity : BaseKtActivity<ActivitySelectActBinding>(), OnBaseListener {
    /**
     * Set in initData from the intent; goInvitation reads it, so it must be set before the right
     * button is tapped.
     */
    lateinit var id: String
    var mActAdapter: SelectActAdapter? = null
    var mActList = mutableListOf<DateActCallback>()

    override fun initView() {
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.tvRight.setOnClickListener {
            // Nothing is sent when no activity is selected, including before the list has loaded
            // and mActAdapter is still null.
            if (mActAdapter?.mSelectID.isNullOrEmpty()) {
                return@setOnClickListener
            } else {
                goInvitation()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun goInvitation() {
        val map = mutableMapOf<String, String>()
        map["user_id"] = id
        // The check above already ensures a non-empty id; the fallback only satisfies the non-null
        // map value type.
        map["activity_id"] = mActAdapter?.mSelectID?:""
        val url = "https://release-api.appserver.example/api/friends/invite_join_activity"
        OkGo.post<BaseResponse<String>>(url)
            .params(OkParamsUtil.getBaseMapParams(this, map))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // Shows a success toast, then closes the screen.
                    ToastUtil.showToast(this@SelectActActivity,"邀请成功")
                    finish()
                }
            })
    }

    override fun initData() {
        // A missing extra becomes an empty string instead of leaving the lateinit unset.
        id = intent.getStringExtra("id")?:""
        getSelectAct()
    }

    private fun getSelectAct() {
        val url = "https://release-api.appserver.example/api/friends/get_invite_activity"
        OkGo.post<BaseResponse<MutableList<DateActCallback>>>(url)
            .params(OkParamsUtil.getBaseParams(this))
            .execute(object : JsonCallBack<BaseResponse<MutableList<DateActCallback>>>(){
                override fun onSuccess(response: Response<BaseResponse<MutableList<DateActCallback>>>) {
                    setResultSuccess(response.body().data)
                }
            })
    }

    private fun setResultSuccess(data: MutableList<DateActCallback>) {
        mActList = data
        // The activity passes itself as the listener so the adapter's row clicks reach onClick.
        mActAdapter = SelectActAdapter(this, mActList, this)
        binding.rvContainer.adapter = mActAdapter
    }

    /**
     * The position is ignored; every row is redrawn so the selection change shows.
     */
    override fun onClick(position: Int) {
        mActAdapter?.notifyDataSetChanged()
    }
}
