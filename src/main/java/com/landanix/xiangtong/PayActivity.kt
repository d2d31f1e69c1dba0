/*
 * Lets the user pay to join an activity by WeChat, Alipay or wallet balance. initView reads the
 * id, price and password extras and registers for EventBus; initData loads the balance to decide
 * whether the wallet may be chosen and wires the buttons. Paying posts the join request with the
 * chosen pay_code, then goPay hands the returned pay_str to the matching SDK, or for the wallet
 * finishes at once. Every success path sets RESULT_OK and finishes; WeChat success arrives as a
 * WxChatPayEvent, Alipay's through mHandler.
 */
package com.landanix.xiangtong

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.landanix.xiangtong.databinding.ActivityPayBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.CreateActCallback
import com.landanix.xiangtong.model.UserCountCallback
import com.landanix.xiangtong.model.WxChatPayEvent
import com.landanix.xiangtong.model.WxPayModel
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.PayResult
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.util.WxShareUtil
import com.landanix.xiangtong.widget.JsonCallBack
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayActivity : BaseKtActivity<ActivityPayBinding>() {


    /**
     * Holds the last account data from getUserAccount and stays null until that request succeeds.
     */
    var mUserCountCallback: UserCountCallback? = null

    /**
     * Selected method: 0 is WeChat (the default), 1 is Alipay and 2 is the wallet. It is read by
     * setCheckUI and joinAct.
     */
    var mDefaultPosition = 0
    var id = ""
    var price = ""
    var pwdStr = ""

    /**
     * True only when the loaded balance is at least the price. It gates choosing the
     * wallet.
     */
    var isCanBalancePay: Boolean = false

    override fun initView() {
        val intent = intent
        if (intent != null){
            id = intent.getStringExtra("id") ?: ""
            price = intent.getStringExtra("price") ?: ""
            pwdStr = intent.getStringExtra("pwdStr") ?: ""
        }

        binding.tvPrice.text = "${price}元"

        // Registered here and unregistered in onDestroy, so onMessageEvent receives WeChat results
        // only while this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {

        getUserAccount()

        // Marks WeChat as selected, since mDefaultPosition starts at 0.
        setCheckUI()

        binding.tvWx.setOnClickListener {
            mDefaultPosition = 0
            setCheckUI()
        }
        binding.tvAlipay.setOnClickListener {
            mDefaultPosition = 1
            setCheckUI()

        }

        // Wallet taps do nothing until getUserAccount finds enough balance, so position 2 cannot
        // be chosen before that request succeeds.
        binding.tvBalancePay.setOnClickListener {
            if (isCanBalancePay) {
                mDefaultPosition = 2
                setCheckUI()
            }
        }

        binding.tvPay.setOnClickListener {
            joinAct()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }



    }


    /**
     * Maps the selected position to pay_code, then posts id, password and pay_code with the base
     * params. Only on success is goPay called with the same code, so the payment channel matches
     * what the server was sent.
     */
    private fun joinAct(){
        var payCode = ""
        when (mDefaultPosition) {
            0 -> payCode = "wechat"
            1 -> payCode = "alipay"
            2 -> payCode = "wallet"
        }
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        map["password"] = pwdStr
        map["pay_code"] = payCode
        OkGo.post<BaseResponse<CreateActCallback>>("https://release-api.app.example/api/activity/join")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(object : JsonCallBack<BaseResponse<CreateActCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<CreateActCallback>>) {
                        goPay(payCode, response.body().data.pay_str)
                    }
                })
    }

    /**
     * Wallet payments need no client SDK step, so a successful join response is treated as paid.
     */
    private fun goPay(payCode: String, pay_str: String) {
        when (payCode) {
            "wechat" -> goWxPay(pay_str)
            "alipay" -> goAliPay(pay_str)
            "wallet" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun goWxPay(pay_str: String) {
        val api = WxShareUtil.getInstance().api
        val isPaySupported = api.isWXAppInstalled
        // Without the WeChat app installed, only a toast is shown and no request is sent.
        if (!isPaySupported) {
            ToastUtil.showToast(this, "您的设备未安装微信客户端")
        } else {
            try {
                // pay_str is JSON holding the WeChat prepay fields. A parse failure is caught and
                // printed, so nothing is sent.
                val model = Gson().fromJson(pay_str, WxPayModel::class.java)
                val request = PayReq().apply {
                    appId = model.appid
                    partnerId = model.partnerid
                    prepayId = model.prepayid
                    packageValue = "Sign=WXPay"
                    nonceStr = model.noncestr
                    timeStamp = model.timestamp
                    sign = model.sign
                }
                val api1 = WxShareUtil.getInstance().api
                api1.sendReq(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    // 微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxChatPayEvent) {
        // Any other result code leaves the screen open so the user can choose again.
        if (event.code == BaseResp.ErrCode.ERR_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * This what code ties the Alipay thread's message to its branch in mHandler.
     */
    val SDK_PAY_FLAG = 1001
    private fun goAliPay(payString: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler, which acts on it on the main thread.
        Thread(Runnable {
            val alipay = PayTask(this@PayActivity)
            val result = alipay.payV2(payString, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandler.sendMessage(msg)
        }).start()
    }

    /**
     * Created during construction, so the no-argument Handler binds to the main looper and
     * handleMessage runs there.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultStatus = payResult.resultStatus

                    // Status "9000" sets RESULT_OK and finishes with a success toast, "6001" shows
                    // a cancel toast, and any other status shows a failure toast. Only 9000 closes
                    // the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        ToastUtil.showToast(this@PayActivity, "支付成功")
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(this@PayActivity, "支付取消")
                    } else {
                        ToastUtil.showToast(this@PayActivity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * Compares coin_balance with price as doubles. For example, balance "50.00" and price "30" set
     * isCanBalancePay true and hide tvAccountNoMoney, while balance "20" shows it and keeps the
     * wallet disabled.
     */
    private fun getUserAccount() {
        OkGo.post<BaseResponse<UserCountCallback>>("https://release-api.app.example/api/user/account")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(object : JsonCallBack<BaseResponse<UserCountCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<UserCountCallback>>) {
                        mUserCountCallback = response.body().data
                        mUserCountCallback?.let {
                            if (it.coin_balance.toDouble() >= price.toDouble()) {
                                isCanBalancePay = true
                                binding.tvAccountNoMoney.visibility = View.GONE
                            } else {
                                isCanBalancePay = false
                                binding.tvAccountNoMoney.visibility = View.VISIBLE
                            }
                        }
                    }
                })
    }

    /**
     * Keeps exactly one of the three options selected for positions 0 to 2; any other value
     * changes nothing.
     */
    private fun setCheckUI() {
        when (mDefaultPosition) {
            0 -> {
                binding.tvWx.isSelected = true
                binding.tvAlipay.isSelected = false
                binding.tvBalancePay.isSelected = false
            }
            1 -> {
                binding.tvWx.isSelected = false
                binding.tvAlipay.isSelected = true
                binding.tvBalancePay.isSelected = false

            }
            2 -> {
                binding.tvWx.isSelected = false
                binding.tvAlipay.isSelected = false
                binding.tvBalancePay.isSelected = true
            }
            else -> {
            }
        }
    }






}
