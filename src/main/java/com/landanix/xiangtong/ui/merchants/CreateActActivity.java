/*
 * Drives a screen for creating an activity: the user picks and crops a square cover image, uploads
 * it, fills in title, slogan, topic, start slot, cost split, invitee gender and password, then
 * submits. onCreate reads the "id" extra and the stored token before init starts two requests that
 * load the creation settings (participant cap, per-weekday start times, duration) and the topic
 * list. Shared fields carry the flow: ossFilePath is set only by a finished upload, mActStartTime
 * by the time sheet, and mActivityId by the create response. The create response then either opens
 * the detail screen directly or hands its pay string to Alipay or WeChat, whose results return
 * through mHandler and an EventBus event.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.TargetAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.listener.PayDialogListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CreateActCallback;
import com.landanix.xiangtong.model.CreateActInfoCallback;
import com.landanix.xiangtong.model.FileCallBack;
import com.landanix.xiangtong.model.TargetCallback;
import com.landanix.xiangtong.model.WxChatPayEvent;
import com.landanix.xiangtong.model.WxPayModel;
import com.landanix.xiangtong.util.GlideEngine;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.PayResult;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.PaySelectDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateActActivity extends BaseActivity implements OnBaseListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pic)
    ShapeableImageView ivPic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_max_num)
    TextView tvMaxNum;
    @BindView(R.id.tv_create_activity)
    Button tvCreateActivity;
    @BindView(R.id.rb_aa)
    RadioButton rbAa;
    @BindView(R.id.rb_leader_pay)
    RadioButton rbLeaderPay;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rb_random)
    RadioButton rbRandom;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Read once in onCreate with "" as default; sent with the info, topic and create requests but
     * not with the image upload.
     */
    private String token;
    private TargetAdapter mAdapter;
    /**
     * Shared by reference with TargetAdapter, so getTargetList refills this same list in place
     * instead of replacing it.
     */
    private List<TargetCallback> mTargetList = new ArrayList<>();
    /**
     * Server path of the uploaded cover image; stays null until an upload succeeds, and
     * checkCreateAct refuses to submit while it is empty.
     */
    private String ossFilePath;
    /**
     * Random name of the crop output file in the cache directory, so each crop writes a new file.
     */
    private String fileName;
    /**
     * Taken from the launching intent's "id" extra and sent with the info and create requests;
     * stays null when the extra is absent.
     */
    private String id;
    /**
     * Null until the info request succeeds; while null the create button and the pay dialog do
     * nothing.
     */
    private CreateActInfoCallback mModel;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Start-time lists keyed by weekday 1..7 with Monday as 1, the numbering changeDaySelect
     * produces; a repeated week value overwrites the earlier entry.
     */
    private Map<Integer, CreateActInfoCallback.BusinessTimeListBean> mMap = new HashMap<>();
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    /**
     * Chosen start as date plus a start-list entry; empty means no slot has been confirmed yet.
     */
    private String mActStartTime = "";
    /**
     * Kept so goPay can dismiss the channel dialog after the create request returns; stays null on
     * the offline path.
     */
    private PaySelectDialog dialog;
    /**
     * Message code linking the Alipay worker thread to the matching branch in mHandler.
     */
    static final int SDK_PAY_FLAG = 1001;
    /**
     * Set from the create response before any payment starts, because every success path passes it
     * to ActDetailActivity.
     */
    private String mActivityId;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_act);
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorMainBg)
                .statusBarDarkFont(true)
                .init();
        // Read before init because the requests init starts send the token and id immediately.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("WX_APP_ID");
        init();
        // Registered here and unregistered in onDestroy so WeChat pay results reach onMessageEvent
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean isChangeStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; code 0 opens the new activity's detail and closes this screen,
     * while any other code leaves the form open so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatPayEvent event) {
        if (event.getCode() == 0) {
            Intent intent = new Intent(this, ActDetailActivity.class);
            intent.putExtra("id", mActivityId);
            intent.putExtra("action", "CREATE");
            startActivity(intent);
            finish();
        }
    }

    private void init() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the current character count against 30; this listener does not cut
                // the text.
                tvTitleNum.setText(s.toString().length() + "/30");
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the slogan, shown against 100.
                tvContentNum.setText(s.toString().length() + "/100");
            }
        });
        // Both requests are asynchronous; their callbacks run after init returns, by which time
        // mAdapter below already exists for getTargetList to notify.
        getCreateActInfo();
        getTargetList();
        mAdapter = new TargetAdapter(this, mTargetList, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        rvContainer.setAdapter(mAdapter);
    }

    private void getCreateActInfo() {
        // Sends the common device fields with the token and id; on success the data is stored and
        // setUI fills the screen from it.
        OkGo.<BaseResponse<CreateActInfoCallback>>post("https://release-api.service.example/api/activity/get_create_info")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .execute(new JsonCallBack<BaseResponse<CreateActInfoCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateActInfoCallback>> response) {
                        mModel = response.body().getData();
                        setUI();
                    }
                });
    }

    private void setUI() {
        if (mModel != null) {
            tvMaxNum.setText("*此活动最大人数" + mModel.getJoin_num() + "人");
            for (CreateActInfoCallback.BusinessTimeListBean item : mModel.getBusiness_time_list()) {
                // The week field must parse as an integer in 1..7 to match changeDaySelect; a
                // non-numeric value throws here.
                mMap.put(Integer.parseInt(item.getWeek()), item);
            }
        }
    }

    private void getTargetList() {
        OkGo.<BaseResponse<List<TargetCallback>>>post("https://release-api.service.example/api/activity/get_targets")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .execute(new JsonCallBack<BaseResponse<List<TargetCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<TargetCallback>>> response) {
                        // Clearing before addAll replaces the topics rather than appending to the
                        // previous load.
                        mTargetList.clear();
                        mTargetList.addAll(response.body().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_pic, R.id.tv_select_time, R.id.tv_create_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                showAlbum();
                break;
            case R.id.tv_select_time:
                goSelectDate();
                break;
            case R.id.tv_create_activity:
                // A tap before the settings have loaded is ignored.
                if (mModel != null) {
                    // Pay channel "2" lets the user choose a channel in a dialog first; any other
                    // value submits at once with "offline".
                    if ("2".equals(mModel.getPay_channel())) {
                        showPayDialog();
                    } else {
                        checkCreateAct("offline");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The price shown is the per-person unit price unless the leader pays, in which case it is the
     * total price; the chosen channel is forwarded to checkCreateAct.
     */
    private void showPayDialog() {
        if (mModel != null) {
            String amount = mModel.getUnit_price();
            if (rbLeaderPay.isChecked()) {
                amount = mModel.getTotal_price();
            }
            dialog = new PaySelectDialog(CreateActActivity.this, amount, new PayDialogListener() {
                @Override
                public void onPay(String payChannel) {
                    checkCreateAct(payChannel);
                }
            });
            /* 点击空白区域可关闭 */
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Checks run in order and the first one that fails shows a toast and returns without a
     * request; on the dialog path the dialog stays open, since only goPay dismisses it.
     */
    private void checkCreateAct(String payChannel) {
        if (TextUtils.isEmpty(ossFilePath)) {
            Toasty.info(this, "请选择照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            Toasty.info(this, "给你的活动配上好听的名字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toasty.info(this, "请输入活动宣言", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAdapter.getSelectID())) {
            Toasty.info(this, "请选择话题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAdapter.getSelectID())) {
            Toasty.info(this, "请选择话题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mActStartTime)) {
            Toasty.info(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // "1" when the leader pays for everyone, otherwise "2" for the split option.
        String paytype = "2";
        if (rbLeaderPay.isChecked()) {
            paytype = "1";
        }
        // Stays "" if no gender button is checked; because random is tested last, it would win if
        // several were checked, e.g. man and random give "0".
        String invite_gender = "";
        if (rbMan.isChecked()) {
            invite_gender = "1";
        }
        if (rbWoman.isChecked()) {
            invite_gender = "2";
        }
        if (rbRandom.isChecked()) {
            invite_gender = "0";
        }
        // The password is sent as typed, so an empty field sends an empty string.
        PostRequest<BaseResponse<CreateActCallback>> postRequest = OkGo.<BaseResponse<CreateActCallback>>post("https://release-api.service.example/api/activity/create")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("pay_type", paytype)
                .params("pay_code", payChannel)
                .params("title", etTitle.getText().toString())
                .params("sub_title", etContent.getText().toString())
                .params("image", ossFilePath)
                .params("target_id", mAdapter.getSelectID())
                .params("start_time", mActStartTime)
                .params("invite_gender", invite_gender)
                .params("password", etPwd.getText().toString());
        postRequest.execute(new JsonCallBack<BaseResponse<CreateActCallback>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CreateActCallback>> response) {
                // The id is stored first so the payment callbacks that arrive later can open the
                // right detail screen.
                mActivityId = response.body().getData().getActivity_id();
                goPay(payChannel, response.body().getData().getPay_str());
            }
        });
    }

    /**
     * Closes the channel dialog, then acts on the channel: "offline" opens the detail screen at
     * once, the two payment channels open it only after their asynchronous success, and an unknown
     * channel does nothing.
     */
    private void goPay(String payChannel, String payString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (payChannel) {
            case "alipay":
                goAliPay(payString);
                break;
            case "wechat":
                goWxPay(payString);
                break;
            case "offline":
                Toasty.success(this, "发布成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ActDetailActivity.class);
                intent.putExtra("id", mActivityId);
                intent.putExtra("action", "CREATE");
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Requires the WeChat app; the pay string is parsed as JSON into the fields of a PayReq.
     * sendReq only launches the payment, so its result comes back later as a WxChatPayEvent.
     */
    private void goWxPay(String payString) {
        if (!api.isWXAppInstalled()) {
            Toasty.info(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Gson gson = new Gson();
                WxPayModel model = gson.fromJson(payString, WxPayModel.class);
                PayReq req = new PayReq();
                req.appId = model.getAppid();
                req.partnerId = model.getPartnerid();
                req.prepayId = model.getPrepayid();
                // Fixed package value that the WeChat SDK expects for in-app payment requests.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = model.getNoncestr();
                req.timeStamp = model.getTimestamp();
                req.sign = model.getSign();
                api.sendReq(req);
            } catch (Exception e) {
                // A malformed pay string ends here with no message shown to the user.
                e.printStackTrace();
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment finishes, so it runs on a new thread and posts the
     * result map to mHandler rather than touching views from the worker thread.
     */
    private void goAliPay(String payString) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CreateActActivity.this);
                // The true argument lets the Alipay SDK show its own loading indicator.
                Map<String, String> result = alipay.payV2(payString, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the raw map returned by payV2 to read its status and result
                    // entries.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(CreateActActivity.this, ActDetailActivity.class);
                        intent.putExtra("id", mActivityId);
                        intent.putExtra("action", "CREATE");
                        startActivity(intent);
                        finish();
                        // The toast still appears after finish because toasts do not belong to the
                        // activity window.
                        Toasty.success(CreateActActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单取消了
                        Toasty.info(CreateActActivity.this, "取消", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than the two handled above counts as a failure.
                        Toast.makeText(CreateActActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Dates range from today to December 31 of next year; Calendar months start at 0, so 11 is
     * December.
     */
    private void goSelectDate() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 1, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // DAY_OF_WEEK gives Sunday as 1 through Saturday as 7, which getShowTimeSelect
                // converts before looking up start times.
                getShowTimeSelect(dateFormat.format(date), calendar.get(Calendar.DAY_OF_WEEK));
            }
        })
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        pvTime.show();
    }

    /**
     * Opens a bottom sheet of the start times configured for the chosen weekday; with no entry for
     * that day it returns without showing anything and the previous choice stays.
     */
    private void getShowTimeSelect(String date, int week) {
        int i = changeDaySelect(week);
        CreateActInfoCallback.BusinessTimeListBean timeBean = mMap.get(i);
        if (timeBean == null) {
            return;
        }
        List<String> startList = timeBean.getStart_time();
        View contentView = getLayoutInflater().inflate(R.layout.time_select_bottom_layout, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvEndTime = contentView.findViewById(R.id.tv_end_time);
        try {
            // End time is the first start time plus interval_time hours, e.g. "09:30" is 570
            // minutes, an interval of "1.5" adds 90, giving 660 minutes shown as "11:00".
            String dateS = startList.get(0);
            String[] s = dateS.split(":");
            int min = Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
            int add = Math.round(Float.parseFloat(mModel.getInterval_time()) * 60);
            int time = min + add;
            int hour = time / 60;
            int i1 = time - hour * 60;
            tvEndTime.setText(changeStrTime(hour) + ":" + changeStrTime(i1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(contentView);

        // Outside taps and back presses cannot close the sheet; only cancel or confirm do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final WheelView wheelView = contentView.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(startList));
        // Recomputes the end time with the same formula each time the wheel settles on another
        // start time.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    String dateS = startList.get(index);
                    String[] s = dateS.split(":");
                    int min = Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
                    int add = Math.round(Float.parseFloat(mModel.getInterval_time()) * 60);
                    int time = min + add;
                    int hour = time / 60;
                    int i1 = time - hour * 60;
                    tvEndTime.setText(changeStrTime(hour) + ":" + changeStrTime(i1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the wheel's current item, so confirming without scrolling takes the first
                // start time.
                String noon = startList.get(wheelView.getCurrentItem());
                // Produces a value like "yyyy-MM-dd HH:mm", which is sent as start_time.
                mActStartTime = date + " " + noon;
                // Shows the start and the computed end on the same date, joined by a separator.
                tvSelectTime.setText(mActStartTime + "至" + date + " " + tvEndTime.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Pads a single digit with a leading zero, so 5 becomes "05" while 12 stays "12".
     */
    private String changeStrTime(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return String.valueOf(time);
    }


    /**
     * 打开相册
     */
    private void showAlbum() {
        // One image at most, photos only; the authority must match the FileProvider declared for
        // the app.
        EasyPhotos.createAlbum(CreateActActivity.this, true, GlideEngine.getInstance())
                .setCount(1)//参数说明：最大可选数
                .setVideo(false)//最终选择视频还是图片
                .setOriginalMenu(false, true, "")
                .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        goCropImage(photos);
                    }
                });
    }

    /**
     * Continues only when exactly one photo came back, cropping it to a 1:1 square in the cache
     * directory; UCrop returns through onActivityResult with REQUEST_CROP.
     */
    private void goCropImage(ArrayList<Photo> photos) {
        if (photos.size() == 1) {
            //裁剪
            File file = new File(photos.get(0).path);
            fileName = UUID.randomUUID() + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), fileName));
            //开始裁剪
            UCrop.of(Uri.fromFile(file), destinationUri)
                    .withAspectRatio(1f, 1f)
                    .start(this);
        }
    }

    private void goUpLoadFile(Uri uri) {
        //上传活动图片
        GlideLoadUtils.getInstance().glideShapeableImageView(this, uri, ivPic);
        OkGo.<BaseResponse<FileCallBack>>post("https://release-api.service.example/api/common/upload")
                .params("file", toFile(uri))
                .params("event", "activity")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .execute(new JsonCallBack<BaseResponse<FileCallBack>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<FileCallBack>> response) {
                        // ossFilePath changes only when the upload succeeds.
                        ossFilePath = response.body().getData().getDir_url();
                    }
                });
    }

    /**
     * 将uri转化为file
     *
     * @param uri uri
     * @return file
     */
    public File toFile(Uri uri) {
        File file;
        String fileString = uri.getPath();
        if (fileString != null) {
            if (fileString.startsWith("/external_path")) {
                fileString = fileString.replace("/external_path", Environment.getExternalStorageDirectory().getPath());
            }
            file = new File(fileString);
        } else {
            file = null;
        }
        return file;
    }

    @Override
    public void onClick(int position) {
        // Called through the listener handed to TargetAdapter; the position is unused and a full
        // refresh redraws the selected topic.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop passes its output URI to the upload; a cancelled crop matches neither
        // branch and is ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            goUpLoadFile(resultUri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error message comes from UCrop and is shown only when one exists.
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Toasty.info(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Converts Calendar weekdays, Sunday 1 to Saturday 7, into Monday 1 to Sunday 7 to match
     * mMap's keys, e.g. 1 becomes 7 and 2 becomes 1; any other input gives 0.
     */
    private int changeDaySelect(int select) {
        int selec = 0;
        switch (select) {
            case 1:
                selec = 7;
                break;
            case 2:
                selec = 1;
                break;
            case 3:
                selec = 2;
                break;
            case 4:
                selec = 3;
                break;
            case 5:
                selec = 4;
                break;
            case 6:
                selec = 5;
                break;
            case 7:
                selec = 6;
                break;
            default:
                break;
        }
        return selec;
    }

}
