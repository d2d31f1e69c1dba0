/*
 * Shows whether the user has already entered an invitation code, and lets them submit one if not.
 * When the screen starts, it requests the code status, and setResult switches the layout between a
 * tip-only state and an input state. After a code is submitted successfully, the status request
 * runs again, so the same switch shows the new state.
 */
package com.landanix.xiangtong.ui.my

import android.text.TextUtils
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivityEditInvitationCodeBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.InvitationCode
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.widget.JsonCallBack

class EditInvitationCodeActivity : BaseKtActivity<ActivityEditInvitationCodeBinding>() {
    override fun initView() {
        getCodeStatus()
    }

    /**
     * Sends only the base parameters; the response's data is passed straight to setResult to pick
     * the layout.
     */
    private fun getCodeStatus() {
        OkGo.post<BaseResponse<InvitationCode>>("https://api.example/api/user/checkUserIsInviteCode").params(OkParamsUtil.getBaseParams(this))
            .execute(object :
                JsonCallBack<BaseResponse<InvitationCode>>() {
                override fun onSuccess(response: Response<BaseResponse<InvitationCode>>) {
                    setResult(response.body().data)
                }
            })
    }

    private fun setResult(data: InvitationCode) {
        // Status "1" shows only the tip and hides the input and the submit button; any other
        // value, null included, shows the code field and the submit button.
        if ("1" == data.status) {
            binding.tvTip.visibility = View.VISIBLE
            binding.etCode.visibility = View.GONE
            binding.tvCommit.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.GONE
            binding.etCode.visibility = View.VISIBLE
            binding.tvCommit.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCommit.setOnClickListener {
            goCommitCode()
        }
    }

    private fun goCommitCode() {
        // An empty field sends no request, so tapping submit does nothing.
        if (TextUtils.isEmpty(binding.etCode.text)) return
        val params: MutableMap<String, String> = HashMap()
        params["invite_code"] = binding.etCode.text.toString()
        OkGo.post<BaseResponse<String>>("https://api.example/api/user/createInviteCode").params(OkParamsUtil.getBaseMapParams(this, params))
            .execute(object :
                JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // The status is fetched again rather than the views being changed here, so the
                    // server's reply decides whether the input is hidden.
                    getCodeStatus()
                }
            })
    }
}
