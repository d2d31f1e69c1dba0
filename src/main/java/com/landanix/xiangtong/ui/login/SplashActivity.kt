/*
 * Launch screen that decides whether to open the main screen or the login screen. onCreate first
 * drops duplicate launcher starts. It then preloads chat conversations and groups when a chat
 * session exists, starts a background refresh of the category table, reads the saved login flag
 * and asks for storage and location permissions. Only after all of them are granted does it fetch
 * the global config. Success saves two config values, and both success and most errors post
 * GO_MAIN or GO_LOGIN, chosen by isLogin, to a main-looper handler. The handler's callback starts
 * the chosen activity and finishes this one, while the category fetch runs on its own and never
 * holds up navigation.
 */
package com.landanix.xiangtong.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.hyphenate.chat.EMClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.landanix.xiangtong.R
import com.landanix.xiangtong.model.BaseDeviceCallBack
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.TargetModel
import com.landanix.xiangtong.ui.home.MainActivity
import com.landanix.xiangtong.util.DemoHelper
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.SharedPreferenceUtil
import com.landanix.xiangtong.widget.JsonCallBack

import android.content.DialogInterface

import org.litepal.LitePal
import org.litepal.extension.saveAll

class SplashActivity : AppCompatActivity() {

    /**
     * Message codes read by callback; isLogin decides which of them is posted.
     */
    private val GO_MAIN = 1000
    private val GO_LOGIN = 1001
    /**
     * Set in onCreate before permissions are requested, so it is already read by the time either
     * config callback posts a message.
     */
    private var isLogin = false


    /**
     * Returning false lets the Handler's own handleMessage run too, and this plain Handler does
     * nothing there.
     */
    private val callback: Handler.Callback = Handler.Callback { msg ->
        when (msg.what) {
            GO_LOGIN -> {
                goLogin()
            }
            GO_MAIN -> {
                goMain()
            }
        }
        false
    }
    /**
     * Bound to the main looper so the activity switch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not end onCreate, so a finished duplicate returns here before doing any
        // work.
        avoidLauncherAgain()
        if (isFinishing) return
        setContentView(R.layout.activity_splashctivity)
        // Conversations and groups are loaded only when DemoHelper reports a logged-in chat
        // session.
        if (DemoHelper.getInstance().isLoggedIn) {
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
        }
        getTarget()
        // Falls back to false when the key was never stored, which sends the user to login.
        isLogin = SharedPreferenceUtil.getInstance().get(this, "isLogin", false) as Boolean
        initAllPermission()
    }


    // Replaces the locally stored categories with the server's list
    private fun getTarget() {

        // Runs alongside the permission flow and navigation does not wait for it, so
        // SelectDefaultActActivity may read the table before or after it is replaced.
        OkGo.post<BaseResponse<List<TargetModel>>>("https://release-api.appservice.example/api/category/index")
            .params(OkParamsUtil.getBaseParams(this))
            .execute(object : JsonCallBack<BaseResponse<List<TargetModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<TargetModel>>>) {
                    try {
                        // Existing rows are deleted before the body is read, so if the cast or
                        // save throws, the exception is caught and the table stays empty until a
                        // later successful fetch.
                        LitePal.deleteAll(TargetModel::class.java)
                        val response = response?.body()
                        val body = response as BaseResponse<*>
                        @Suppress("UNCHECKED_CAST")
                        (body.data as Collection<TargetModel>).saveAll()

                    } catch (e: Exception) {

                    }
                }
            })
    }

    // Finishes a duplicate launcher start when the task already exists
    private fun avoidLauncherAgain() {
        // A launcher MAIN intent arriving while this activity is not the task root means the app's
        // task is already running, so this new copy finishes and the existing task shows instead.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                val action = intent.action
                if ("android.intent.action.MAIN" == action) {
                    finish()
                    return
                }
            }
        }
    }


    fun initAllPermission() {
        // The denial dialog's button calls this again, so the request repeats until all three
        // permissions are granted, and initPutInfo is reached only through onAllPermissionOk.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                object : CheckRequestPermissionsListener {

                    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                        initPutInfo()
                    }

                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {

                        AlertDialog.Builder(this@SplashActivity)
                                .setTitle("提示")
                                .setMessage("如果你拒绝了权限，你将无法正常使用APP，请点击授予权限")
                                .setPositiveButton("授予", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        initAllPermission()
                                    }

                                })
                                .create()
                                .show()

                    }
                })
    }

    fun initPutInfo() {

        OkGo.post<BaseResponse<BaseDeviceCallBack>>("https://release-api.appservice.example/api/index/global_config")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(object : JsonCallBack<BaseResponse<BaseDeviceCallBack>>() {
                    override fun onSuccess(response: Response<BaseResponse<BaseDeviceCallBack>>) {
                        setSplashResult(response)
                    }

                    override fun onError(response: Response<BaseResponse<BaseDeviceCallBack>>?) {
                        super.onError(response)
                        // On an IllegalStateException no message is posted and the user stays
                        // here; any other error navigates just like the success path.
                        if (response?.exception is IllegalStateException) {
                        } else {
                            if (isLogin) {
                                handler.sendEmptyMessage(GO_MAIN)
                            } else {
                                handler.sendEmptyMessage(GO_LOGIN)
                            }
                        }
                    }
                })
    }

    private fun setSplashResult(response: Response<BaseResponse<BaseDeviceCallBack>>) {
        // Saves the config values under h5Url and Contact_mobile before posting the navigation
        // message, so the next screen can read them.
        SharedPreferenceUtil.getInstance().put(this, "h5Url", response.body()
                .data.h5_url)
        SharedPreferenceUtil.getInstance().put(this, "Contact_mobile", response.body()
                .data.contact_mobile)
        if (isLogin) {
            handler.sendEmptyMessage(GO_MAIN)
        } else {
            handler.sendEmptyMessage(GO_LOGIN)
        }
    }


    private fun goLogin() {
        // Finishing the splash means Back from the next screen does not return here.
        startActivity(Intent(this, LoginVideoActivity::class.java))
        finish()
    }

    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun goGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }

    companion object {
        private const val DELAY_MILLISECOND = 3000L
    }

}
