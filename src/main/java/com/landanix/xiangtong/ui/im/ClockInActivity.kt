/*
 * Shows one clock-in screen: it loads the current activity from the server, tracks the device
 * location, and enables a clock-in tap only when the user is close enough. The info request fills
 * mModel, and location fixes fill mAMapLocation. Each fix posts a message to mHandler, which
 * combines both values to decide which prompt views show and whether isCanClock is set. A tap on
 * ivClock then posts the latest coordinates, and success sets isFinishClock so later fixes no
 * longer change the prompt. A separate Runnable ticks the on-screen time every second.
 */
package com.landanix.xiangtong.ui.im

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.landanix.xiangtong.BaseKtActivity
import com.landanix.xiangtong.R
import com.landanix.xiangtong.adapter.PersonAdapter
import com.landanix.xiangtong.databinding.ActivityClockInBinding
import com.landanix.xiangtong.model.BaseResponse
import com.landanix.xiangtong.model.ClockInfoCallback
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity
import com.landanix.xiangtong.util.CommonUtil
import com.landanix.xiangtong.util.GlideLoadUtils
import com.landanix.xiangtong.util.OkParamsUtil
import com.landanix.xiangtong.util.ToastUtil
import com.landanix.xiangtong.widget.DialogJsonCallBack
import com.landanix.xiangtong.widget.JsonCallBack
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class ClockInActivity : BaseKtActivity<ActivityClockInBinding>(), AMapLocationListener {

    /**
     * Latest fix from onLocationChanged, null until the first one arrives; read by mHandler for
     * the distance check and by goClock for the posted coordinates.
     */
    private var mAMapLocation: AMapLocation? = null
    /**
     * Set only by setClockSuccess; once true, mHandler skips all work so the success view is not
     * replaced by the clock prompt.
     */
    private var isFinishClock = false
    /**
     * Becomes true only in the status "1" branch when the latest fix is within 100 m; the ivClock
     * listener checks it before calling goClock.
     */
    private var isCanClock = false
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Response data from get_info, null until it arrives; mHandler and the clAct listener both do
     * nothing while it is null.
     */
    private var mModel: ClockInfoCallback?=null
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).navigationBarColor(R.color.colorWhite).fitsSystemWindows(true).init()
    }

    /**
     * Both the permission-and-location chain and the info request are asynchronous and can finish
     * in either order; mHandler waits until both mAMapLocation and mModel are set.
     */
    private fun init() {
        initLocationPermission()
        OkGo.post<BaseResponse<ClockInfoCallback>>("https://api.clockapp.example/api/clock/get_info")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(object : JsonCallBack<BaseResponse<ClockInfoCallback>>() {
                    override fun onSuccess(response: Response<BaseResponse<ClockInfoCallback>>) {
                        setResultUI(response.body().data)


                    }
                })


    }

    /**
     * Status "0" hides the clock panel and shows the empty image; any other status fills the
     * activity card. time_info is written in both cases.
     */
    private fun setResultUI(data:ClockInfoCallback?) {
        mModel=data
        data?.let {data->
            if (data.clock_status != "0") {
                binding.clClock.visibility = View.VISIBLE
                binding.ivNoAct.visibility = View.GONE
                binding.tvAct.text = data.activity.title
                binding.tvDate.text = "活动时间：${data.activity.start_time_text}"
                binding.tvLeader.text = data.activity.publisher.nickname

                GlideLoadUtils.getInstance().glideShapeableImageView(this, data.activity.image, binding.ivActImg)
                var lp: ViewGroup.LayoutParams = binding.rvPerson.layoutParams
                // The list width is n*24 - (n-1)*10 dp; for 3 people that is 72 - 20 = 52 dp.
                if (data.activity.join_list.size > 0) {
                    // A span count equal to the list size keeps every person on one row.
                    binding.rvPerson.layoutManager = GridLayoutManager(this, data.activity.join_list.size);
                    lp!!.width = CommonUtil.dip2px(this, data.activity.join_list.size * 24 - (data.activity.join_list.size - 1) * 10);
                    binding.rvPerson.layoutParams = lp;
                } else {
                    binding.rvPerson.layoutManager = GridLayoutManager(this, 1);
                }

                binding.rvPerson.itemAnimator = DefaultItemAnimator()
                val adapter = PersonAdapter(this, data.activity.join_list, null)
                binding.rvPerson.adapter = adapter
            } else {
                binding.clClock.visibility = View.GONE
                binding.ivNoAct.visibility = View.VISIBLE
            }

            binding.tvRule.text = data.time_info

        }


    }

    /**
     * 开启权限
     */
    @SuppressLint("NewApi")
    internal fun initLocationPermission() {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, object : CheckRequestPermissionListener {
            override fun onPermissionOk(permission: Permission) {
                goGetLocation()
            }

            override fun onPermissionDenied(permission: Permission) {
                if (permission.shouldRationale()) {

                    // The grant button calls initLocationPermission again and asks once more.
                    // Cancel does nothing, so no location is ever fetched.
                    val dialog = AlertDialog.Builder(this@ClockInActivity)
                            .setTitle("提示")
                            .setMessage("如果你拒绝了权限，你将无法启用定位，请点击授予权限").setNegativeButton("取消") { _: DialogInterface?, _: Int ->
                            }
                            .setPositiveButton("授予") { di: DialogInterface, i: Int ->
                                initLocationPermission()
                            }
                            .create()
                    dialog.show()

                } else {
                    // Without a rationale only a toast is shown, and no location client is
                    // started.
                    Toast.makeText(this@ClockInActivity, "本次打开定位授权失败,请手动去设置页打开权限，或者重试授权权限", Toast.LENGTH_SHORT).show()

                }
            }
        })
    }

    /**
     * 开始定位
     */
    internal fun goGetLocation() {
        // Registers this activity as the listener before starting, so every fix goes to
        // onLocationChanged.
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        mLocationClient?.setLocationListener(this)
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 1000
        //设置定位参数
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        mLocationClient?.setLocationOption(mLocationOption)

        mLocationClient?.startLocation()

    }

    /**
     * Reached only through the isCanClock guard, which is set only after a non-null fix, so the
     * coordinates come from a real location.
     */
    private fun goClock() {

        val params= HashMap<String, String>()
        params["lng"]= mAMapLocation?.longitude.toString()
        params["lat"]= mAMapLocation?.latitude.toString()
        OkGo.post<BaseResponse<String>>("https://api.clockapp.example/api/clock/create")
                .params(OkParamsUtil.getBaseMapParams(this,params))
                .execute(object : DialogJsonCallBack<BaseResponse<String>>(this,"正在打卡") {
                    override fun onSuccess(response: Response<BaseResponse<String>>) {
                        // Only success is handled here; on failure the state is unchanged and the
                        // user can tap again.
                        setClockSuccess()

                    }
                })
    }

    /**
     * Hides the prompt views for good, because isFinishClock makes mHandler skip all later
     * updates.
     */
    private fun setClockSuccess() {
        isFinishClock = true
        ToastUtil.showToast(this@ClockInActivity, "打卡成功")
        binding.tvNoTimeClock.visibility = View.GONE
        binding.tvClock.visibility = View.GONE
        binding.tvNowTime.visibility = View.GONE
        binding.tvClockSuccess.visibility = View.VISIBLE
    }


    /**
     * Only stores the fix and signals mHandler; the distance and view logic runs in handleMessage.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        mAMapLocation = aMapLocation

        mHandler.sendEmptyMessage(0x110)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The client exists only if permission was granted and goGetLocation ran.
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient?.onDestroy()
        }
        // Stops the one-second clock tick, which would otherwise keep re-posting itself.
        mHandler.removeCallbacks(run)
    }

    override fun initView() {
        binding.tvTitle.text = "打卡"
        // Starts the time display before the info request, so the clock runs even while data
        // loads.
        mHandler.post(run)
        init()

    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTitleRight.setOnClickListener {
            startActivity(Intent(this, ClockRecordActivity::class.java))
        }

        binding.ivClock.setOnClickListener {
             // Taps are ignored until a fix within range has set isCanClock.
             if(isCanClock) goClock()
        }

        binding.clAct.setOnClickListener {
            // Before the info response arrives there is no activity id, so the tap does nothing.
            mModel?.let { data->

                startActivity(Intent(this, ActDetailV2Activity::class.java)
                        .putExtra("id", data.activity.id))
            }

        }
    }

    /**
     * 每秒刷新当前时间
     */
    private val run= object : Runnable{
        override fun run() {
            val date =  Date(System.currentTimeMillis());
            // Formats the current time each tick, then re-posts itself after 1000 ms until it is
            // removed in onDestroy.
            val format = SimpleDateFormat("HH:mm:ss")
            binding.tvNowTime.text=format.format(date)
            mHandler.postDelayed(this,1000)
        }

    }
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            super.handleMessage(msg)

            // Runs only when clocking is not finished, both location and info are present, and the
            // status is not "0"; the message what-value is not checked.
            if(!isFinishClock&&mAMapLocation!=null&&mModel!=null&&mModel?.clock_status!="0"){
                var data=mModel!!
                var mDistance = AMapUtils.calculateLineDistance(LatLng(mAMapLocation!!.latitude, mAMapLocation!!.longitude), LatLng(data.activity.lat.toDouble(), data.activity.lng.toDouble()))
                // Statuses other than "1" and "2" leave the views and isCanClock unchanged.
                when(data.clock_status){
                    "1"->{
                        // For example, a fix 80 m away enables clocking and shows the time, while
                        // one 150 m away disables it and shows the out-of-range text.
                        if(mDistance<=100){
                            isCanClock=true
                            binding.tvNoTimeClock.visibility=View.GONE
                            binding.tvClock.visibility=View.VISIBLE
                            binding.tvNowTime.visibility=View.VISIBLE
                        }else{
                            isCanClock=false
                            binding.tvNoTimeClock.visibility=View.VISIBLE
                            binding.tvClock.visibility=View.GONE
                            binding.tvNowTime.visibility=View.GONE
                            binding.tvNoTimeClock.text="未进入打卡范围"
                        }
                    }
                    "2"->{
                        // Status "2" shows the not-yet-time text whatever the distance, and does
                        // not touch isCanClock.
                        binding.tvNoTimeClock.visibility=View.VISIBLE
                        binding.tvClock.visibility=View.GONE
                        binding.tvNowTime.visibility=View.GONE
                        binding.tvNoTimeClock.text="未进入打卡时间"
                    }
                }
            }

        }
    }
}
