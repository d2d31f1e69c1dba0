/*
 * Account settings screen that links to web pages and sub-activities, mirrors server settings into
 * the view, and logs the user out. Each `onResume` reads `webSetting`, which posts a request.
 * `setSettingResult` then writes the reply into the shop label and the invitation switch. When the
 * user toggles the switch, `goUpCheck` posts an update. Logout runs from a confirmation dialog
 * into `logOut`, which uses the progress dialog built in `initView`.
 */
package com.landanix.xiangtong.ui.my

import android.content.DialogInterface
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import cn.jpush.android.api.JPushInterface

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.databinding.ActivitySettingV2Binding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.SettingModel
import com.landanix.xiangtong.ui.WebH5Activity
import com.landanix.xiangtong.ui.login.LoginVideoActivity
import com.landanix.xiangtong.util.ActivityCollector
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.widget.JsonCallBack

class SettingV2Activity : BaseKtActivity<ActivitySettingV2Binding>() {
    /**
     * Created in `initView`; `logOut` shows and dismisses it. It must be created before any logout
     * runs, or accessing it throws.
     */
    lateinit var mHUD: KProgressHUD
    override fun initView() {
        mHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setLabel("正在加载")
            .setAnimationSpeed(1)
            .setDimAmount(0.5f)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLogout.setOnClickListener { v: View? -> showLogOutDialog() }
        binding.tvShop.setOnClickListener { v: View? ->
            WebH5Activity.startActivity(
                this,
                "pages/business_cert/business_cert",
                "联盟认证",
                false
            )
        }
        // `setSettingResult` sets `isChecked` in code, which also fires this listener. The
        // `isPressed` check makes only a user's touch send an update, so refreshing the view does
        // not post the setting back.
        binding.swInvitation.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                goUpCheck()
            }
        }
        binding.tvMyInvitationCode.setOnClickListener {
            WebH5Activity.startActivity(
                this,
                "pages/share1/share1", "我的邀请码", false
            )
        }
        binding.tvInputInvitationCode.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    EditInvitationCodeActivity::class.java
                )
            )
        }
        binding.tvMore.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SettingMoreActivity::class.java
                )
            )
        }
        binding.tvAuthentication.setOnClickListener {
            WebH5Activity.startActivity(
                this,
                "pages/authentication/authentication",
                "实名认证",
                false
            )
        }
        binding.tvTalentAuthentication.setOnClickListener {
            WebH5Activity.startActivity(
                this,
                "pages/person_auth/person_auth",
                "活动达人认证",
                false
            )
        }
    }

    private fun goUpCheck() {
        // Only the base params are sent, not the new checked state. The reply is ignored, so the
        // switch keeps the user's position until the next `onResume` reloads it from the server.
        OkGo.post<BaseResponse<SettingModel>>("https://release-api.example/api/setting/invite_status")
            .params(OkParamsUtil.getBaseParams(this))
            .execute(object : JsonCallBack<BaseResponse<SettingModel>>() {
                override fun onSuccess(response: Response<BaseResponse<SettingModel>>) {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Reading the property runs its getter, which sends the request. The screen therefore
        // refreshes every time it returns to the foreground, including after coming back from the
        // pages opened here.
        webSetting
    }

    /**
     * A property of type Unit whose getter only sends the settings request; it holds no value.
     */
    private val webSetting: Unit
        private get() {
            OkGo.post<BaseResponse<SettingModel>>("https://release-api.example/api/setting/get_info")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(object : JsonCallBack<BaseResponse<SettingModel>>() {
                    override fun onSuccess(response: Response<BaseResponse<SettingModel>>) {
                        setSettingResult(response.body().data)
                    }
                })
        }

    private fun setSettingResult(data: SettingModel) {
        // The label text is replaced with the server's shop status string.
        binding.tvShop.text = data.store_status
        // Any value other than "0" turns the switch on: "1" gives checked and "0" gives unchecked.
        binding.swInvitation.isChecked = data.invite_status != "0"
    }

    /**
     * Nothing is loaded here; the settings are fetched in `onResume`.
     */
    override fun initData() {}
    private fun showLogOutDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确认退出当前账号？")
            .setNegativeButton("取消") { dialogInterface: DialogInterface?, i: Int -> }
            .setPositiveButton("确认") { dialogInterface: DialogInterface?, i: Int -> logOut() }
            .create()
        dialog.show()
    }

    /**
     * Order: stop push, log out of the IM client, log out on the server, then clear local login
     * state. Local state is cleared only when both logouts succeed; either error hides the
     * progress dialog, resumes push and keeps the stored token.
     */
    private fun logOut() {
        mHUD.show()
        // Runs before either logout is attempted; the error callbacks resume push if a later step
        // fails.
        JPushInterface.stopPush(applicationContext)
        // The first argument is the SDK's unbind-token flag. The server logout below is only sent
        // after this IM logout reports success.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                //登出成功
                OkGo.post<BaseResponse<String>>("https://release-api.example/api/user/logout")
                    .params(OkParamsUtil.getBaseParams(this@SettingV2Activity))
                    .execute(object : JsonCallBack<BaseResponse<String>>() {
                        override fun onSuccess(response: Response<BaseResponse<String>>) {
                            mHUD.dismiss()
                            // Three keys are reset: an empty token, isLogin false and isPushWeb
                            // false. Together they make up the local logged-in state.
                            SharedPreferenceUtil.getInstance().put(this@SettingV2Activity, "token", "")
                            SharedPreferenceUtil.getInstance()
                                .put(this@SettingV2Activity, "isLogin", false)
                            SharedPreferenceUtil.getInstance()
                                .put(this@SettingV2Activity, "isPushWeb", false)
                            // Activities held by the collector are finished before the login
                            // screen is started from this activity.
                            ActivityCollector.getInstance().finishAll()
                            val intent = Intent(
                                this@SettingV2Activity,
                                LoginVideoActivity::class.java
                            )
                            startActivity(intent)
                        }

                        override fun onError(response: Response<BaseResponse<String>>) {
                            // When this branch runs, the IM client is already logged out. Only
                            // push is resumed and the progress dialog dismissed; the local token
                            // and login flags are left as they were.
                            super.onError(response)
                            mHUD.dismiss()
                            JPushInterface.resumePush(applicationContext)
                        }
                    })
            }

            // The IM logout failed, so no server request was sent; push is resumed and nothing
            // local is changed.
            override fun onError(i: Int, s: String) {
                mHUD.dismiss()
                JPushInterface.resumePush(applicationContext)
            }

            // Progress reports from the IM logout are ignored; the progress dialog stays up until
            // one of the callbacks above dismisses it.
            override fun onProgress(i: Int, s: String) {}
        })
    }
}
