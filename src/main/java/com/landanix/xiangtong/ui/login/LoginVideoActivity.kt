/*
 * Runs a phone-number login screen with a muted, looping background video, a tappable agreement
 * line and an SMS code countdown. initView builds the agreement links and attaches the text
 * watchers that enable the login button. It also ends any chat session still open and creates the
 * video view, and onRestart calls it again because onStop stops playback and drops the video
 * listeners. The get-code button posts an SMS request and starts a 60-second countdown. The login
 * button posts phone and code and passes the reply to checkUserLoginInfo, which saves the user
 * fields and routes to profile completion or to the main screen.
 */
package com.landanix.xiangtong.ui.login

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.databinding.ActivityLoginVideoBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.LoginCallBack
import com.landanix.xiangtong.ui.WebH5Activity
import com.landanix.xiangtong.ui.home.MainActivity
import com.landanix.xiangtong.util.DemoHelper
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.CustomVideoView
import com.landanix.xiangtong.widget.JsonCallBack

import java.util.HashMap

class LoginVideoActivity : BaseKtActivity<ActivityLoginVideoBinding>(), View.OnClickListener {

    /**
     * A single countdown used by every code request: 60000 ms in total, ticking every 1000 ms,
     * cancelled in onDestroy.
     */
    private val time = TimeCount(60000, 1000)

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init()
    }

    override fun initView() {
        // The sentence is 21 characters long and span ends are exclusive, so 12..16 covers
        // characters 12 to 15 (the service agreement words) and 17..21 covers the last four (the
        // privacy policy words). Character 16 stays plain between them.
        val spannableString = SpannableStringBuilder("登录即代表用户阅读并同意服务协议及隐私政策")
        try {

            // setSpan throws when the range falls outside the text, so each span has its own try;
            // a failure on one leaves the other link in place.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        // A transparent highlight keeps the tapped link from flashing a selection
                        // background.
                        widget.highlightColor = resources.getColor(android.R.color.transparent)
                    }
                    WebH5Activity.startActivity(this@LoginVideoActivity, "pages/content/content?id=2", "用户协议", false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 去除超链接的下划线
                }
            }, 12, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (widget is TextView) {
                        widget.highlightColor = resources.getColor(android.R.color.transparent)
                    }
                    WebH5Activity.startActivity(this@LoginVideoActivity, "pages/content/content?id=3", "隐私政策", false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false    // 去除超链接的下划线
                    // Unlike the first link, this one also clears any shadow layer from the paint.
                    ds.clearShadowLayer()
                }
            }, 17, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvAgreement.text = spannableString
        // Without LinkMovementMethod the spans would only render, and their onClick would never
        // fire.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = resources.getColor(android.R.color.transparent)

        // One watcher serves both fields because afterTextChanged reads both of them, not just the
        // field that changed.
        val change = MyTextChange()
        binding.etPhone.addTextChangedListener(change)
        binding.etCode.addTextChangedListener(change)

        // If a chat session is still active, it is ended here; both callbacks are empty, so the
        // screen carries on whatever the logout result is.
        if (DemoHelper.getInstance().isLoggedIn) {
            //退出登录
            EMClient.getInstance().logout(true, object : EMCallBack {

                override fun onSuccess() {
                }

                override fun onProgress(progress: Int, status: String) {}

                override fun onError(code: Int, error: String) {
                }
            })
        }


        // Clearing the container first stops the rebuild from onRestart from stacking a second
        // video view on top of the old one.
        if (binding.rlVideoContainer != null) {
            binding.rlVideoContainer.removeAllViews()
        }
        // A new video view is created on each initView call, since onStop has already stopped the
        // previous one.
        cvVideo = CustomVideoView(applicationContext)
        binding.rlVideoContainer.addView(cvVideo)
        // Playback starts only once the media is prepared, with both channels set to zero volume.
        cvVideo?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> //静音开始播放视频
            mp.setVolume(0f, 0f)
            mp.start()
        })
        // The URI points at the raw video by its resource id inside this app's package.
        cvVideo?.setVideoURI(Uri.parse("android.resource://" + this.packageName + "/" + R.raw.login_video))

        //循环播放
        cvVideo?.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp ->
            mp.setVolume(0f, 0f)
            // Restarting on completion makes the clip loop, and the volume is zeroed again first.
            cvVideo?.start()
        })
    }

    /**
     * Re-runs initView so the video comes back after onStop; this also rebuilds the spans,
     * attaches text watchers again and repeats the chat logout check.
     */
    override fun onRestart() {
        initView()
        super.onRestart()
    }

    override fun onStop() {
        // The listeners are cleared so that a late prepare or completion event cannot restart the
        // stopped video.
        if (cvVideo != null) {
            cvVideo?.stopPlayback()
            cvVideo?.setOnCompletionListener(null)
            cvVideo?.setOnPreparedListener(null)
        }
        super.onStop()
    }

    private fun goGetCode() {
        // An empty phone field returns quietly, with no toast and no countdown.
        if (binding.etPhone.text!!.isEmpty()) {
            return
        }
        // The countdown starts before the request is sent, so the button stays locked for 60
        // seconds whatever the server replies.
        time.start()
        val params = HashMap<String, String>()
        params["mobile"] = binding.etPhone.text.toString()
        params["event"] = "register"
        // The phone number and a fixed event name are merged into the shared base parameters; each
        // reply only shows a toast.
        OkGo.post<BaseResponse<String>>("https://release-api.example/api/common/send_sms")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(object : JsonCallBack<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        ToastUtil.showToast(this@LoginVideoActivity, getString(R.string.send_code_success))
                    }

                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        ToastUtil.showToast(this@LoginVideoActivity, getString(R.string.send_code_error))
                    }
                })
    }

    private fun goCheckUser() {
        if (binding.etPhone.text!!.isEmpty()) {
            ToastUtil.showToast(this, "请输入手机号")
            return
        }
        if (binding.etCode.text!!.isEmpty()) {
            ToastUtil.showToast(this, "请输入验证码")
            return
        }
        // tvLogin is selected only while both fields hold text (see MyTextChange), so this repeats
        // the two checks above through the button state.
        if (!binding.tvLogin.isSelected) {
            return
        }
        val params = HashMap<String, String>()
        params["mobile"] = binding.etPhone.text.toString()
        params["captcha"] = binding.etCode.text.toString()
        OkGo.post<BaseResponse<LoginCallBack>>("https://release-api.example/api/user/login")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(object : JsonCallBack<BaseResponse<LoginCallBack>>() {
                    // Only success is handled; the body's data goes to checkUserLoginInfo, which
                    // does nothing when the data or its userinfo is null.
                    override fun onSuccess(response: Response<BaseResponse<LoginCallBack>>) {
                        checkUserLoginInfo(response.body().data)
                    }
                })
    }

    /**
     * Saves five userinfo fields to shared preferences under fixed keys, then picks the next
     * screen from profile_status.
     */
    private fun checkUserLoginInfo(data: LoginCallBack?) {
        data?.takeIf { it.userinfo != null }?.let {
            with(this) {
                SharedPreferenceUtil.getInstance().put(this, "nickName", data.userinfo.nickname)
                SharedPreferenceUtil.getInstance().put(this, "avatar", data.userinfo.avatar)
                SharedPreferenceUtil.getInstance().put(this, "token", data.userinfo.token)
                SharedPreferenceUtil.getInstance().put(this, "userId", data.userinfo.user_id)
                SharedPreferenceUtil.getInstance().put(this, "im_password", data.userinfo.im_password)


                // A profile_status of "0" opens profile completion with action "phone"; any other
                // value, null included, goes to the main screen.
                if ("0" == data.userinfo.profile_status) {
                    val intent = Intent(this, LoginUserInfoActivity::class.java)
                    intent.putExtra("action", "phone")
                    startActivity(intent)
                    finish()
                } else {
                    // Only this branch records isLogin, which happens inside goMain.
                    goMain()
                }
            }
        }
    }

    private inner class MyTextChange : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            // For example, phone "138" with an empty code gives false, and once both fields have
            // text the button becomes selected.
            binding.tvLogin.isSelected = binding.etCode.text!!.isNotEmpty() && binding.etPhone.text!!.isNotEmpty()
        }
    }

    /**
     * Drives the get-code button while a code request is pending and restores it when the time
     * runs out.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Integer division drops the fraction, so 45300 ms remaining shows as 45.
            binding.tvGetCode.text = "重新发送(" + millisUntilFinished / 1000 + ")"
        }

        override fun onFinish() {
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.isClickable = true
        }

    }

    override fun onDestroy() {
        // Cancelling stops later ticks from touching the binding after the activity is gone.
        time?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rlVideoContainer.removeAllViews()
        // Dropping the reference releases the video view along with the cleared container.
        cvVideo = null
        super.onDestroy()
    }

    /**
     * Marks the user as logged in and replaces this screen with the main one, so Back does not
     * return to login.
     */
    private fun goMain() {
        SharedPreferenceUtil.getInstance().put(this, "isLogin", true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Both buttons use this activity's onClick, which dispatches on the view id.
     */
    override fun initData() {
        binding.tvGetCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                goGetCode()
            }
            R.id.tv_login -> {
                goCheckUser()
            }
        }
    }

    /**
     * Set in initView and cleared in onDestroy, so it is nullable and reached through safe calls.
     */
    var cvVideo: CustomVideoView? = null




}
