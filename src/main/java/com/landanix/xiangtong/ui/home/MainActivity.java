package com.landanix.xiangtong.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.RemarkDialogListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.model.TalentStatusModel;
import com.landanix.xiangtong.model.UserInfoCallback;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.find.DynamicFragment;
import com.landanix.xiangtong.ui.im.ConversationListFragment;
import com.landanix.xiangtong.ui.merchants.CreateActV3Activity;
import com.landanix.xiangtong.ui.my.MyFragmentV3;
import com.landanix.xiangtong.util.DemoHelper;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.ActTalentDialog;
import com.landanix.xiangtong.widget.AppCityTipDialog;
import com.landanix.xiangtong.widget.HMSPushHelper;
import com.landanix.xiangtong.widget.JsonCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 首页
 */

public class MainActivity extends BaseActivity implements AMapLocationListener, EMMessageListener {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_btn_1)
    ImageView tvBtn1;
    @BindView(R.id.tv_btn_2)
    ImageView tvBtn2;
    @BindView(R.id.tv_btn_3)
    ImageView tvBtn3;
    @BindView(R.id.tv_btn_4)
    ImageView tvBtn4;
    @BindView(R.id.tv_unread)
    TextView tvUnRead;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    private HomeCardFragment mHomeCardFragment = null;
    private DynamicFragment mFindFragment = null;
    private MyFragmentV3 mMyFragment = null;
    private ConversationListFragment imFragment = null;
    private String mUserID, IM_PASSWORD;

    private int defaultPosition = 0;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private boolean isPushWeb, isShowCityTip;
    private String mJPushID;
    private TalentStatusModel mTalentModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mUserID = (String) SharedPreferenceUtil.getInstance().get(this, "userId", "");
        IM_PASSWORD = (String) SharedPreferenceUtil.getInstance().get(this, "im_password", "");
        mJPushID = (String) SharedPreferenceUtil.getInstance().get(this, "jPushId", "");
        isPushWeb = (boolean) SharedPreferenceUtil.getInstance().get(this, "isPushWeb", false);
        isShowCityTip = (boolean) SharedPreferenceUtil.getInstance().get(this, "isShowAppCityTip", false);
        if (!isPushWeb) {
            if (TextUtils.isEmpty(mJPushID)) {
                mJPushID = JPushInterface.getRegistrationID(this);
            }
            if (!TextUtils.isEmpty(mJPushID)) {
                goUpJPush();
            }
        }
        init();
        initPermission();
        initIM();


        //第一次启动 提示显示商家定位城市
        if (!isShowCityTip) {
            AppCityTipDialog dialog = new AppCityTipDialog(this, new RemarkDialogListener() {
                @Override
                public void onConfirm(int isOk) {
                    SharedPreferenceUtil.getInstance().put(MainActivity.this, "isShowAppCityTip", true);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }


    private void initPermission() {
        initLocationPermission();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (null != intent) {
            defaultPosition = intent.getIntExtra("defaultPosition", 0);
            showFragment();
        }
        super.onNewIntent(intent);
    }

    private void goUpJPush() {
        Map<String, String> params = new HashMap<>();
        params.put("registration_id", mJPushID);
        OkGo.<BaseResponse<String>>post("https://release-api.app.example/api/push/upload_reg_id")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        SharedPreferenceUtil.getInstance().put(MainActivity.this, "jPushId", mJPushID);
                        SharedPreferenceUtil.getInstance().put(MainActivity.this, "isPushWeb", true);
                    }
                });

    }

    /**
     * im
     */
    private void initIM() {
        if (DemoHelper.getInstance().isLoggedIn()) {
            HMSPushHelper.getInstance().getHMSToken(this);
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            handler.sendEmptyMessage(REFRESH_COUNT);

            String ids = "";
            for (EMConversation chat : EMClient.getInstance().chatManager().getAllConversations().values()) {
                if ("helper".equals(chat.conversationId())) {
                    continue;
                }
                ids = ids + chat.conversationId() + ",";
            }
            if (!TextUtils.isEmpty(ids)) {
                getImUserAvatar(ids);
            }
            getImGroupAvatar();
            return;
        }
        if (TextUtils.isEmpty(mUserID)) {
            return;
        }
        EMClient.getInstance().login(mUserID, IM_PASSWORD, new EMCallBack() {
            @Override
            public void onSuccess() {
                HMSPushHelper.getInstance().getHMSToken(MainActivity.this);
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                handler.sendEmptyMessage(REFRESH_COUNT);
                String ids = "";
                for (EMConversation chat : EMClient.getInstance().chatManager().getAllConversations().values()) {
                    if ("helper".equals(chat.conversationId())) {
                        continue;
                    }
                    ids = ids + chat.conversationId() + ",";
                }
                if (!TextUtils.isEmpty(ids)) {
                    getImUserAvatar(ids);
                }
                getImGroupAvatar();
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    private static final int REFRESH_COUNT = 605;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COUNT:
                    setBottomImCount();
                    break;
            }
        }
    };

    /**
     * 设置底部im未读消息数
     */
    private void setBottomImCount() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        EMConversation imConversation = EMClient.getInstance().chatManager().getConversation("helper");
        if (imConversation != null) {
            count = count - imConversation.getUnreadMsgCount();
        }
        if (count > 0) {
            tvUnRead.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvUnRead.setText("99+");
            } else {
                tvUnRead.setText("" + count);
            }
        } else {
            tvUnRead.setVisibility(View.GONE);
        }
    }

    /**
     * 获取群头像
     */
    private void getImGroupAvatar() {
        OkGo.<BaseResponse<List<UserInfoCallback>>>post("https://release-api.app.example/api/im/get_group_users")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(new JsonCallBack<BaseResponse<List<UserInfoCallback>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<UserInfoCallback>>> response) {
                        if (null != response.body().getData()) {

                            for (UserInfoCallback model : response.body().getData()) {
                                UserInfoCallback m = LitePal.where("username = ?", model.getUsername()).findFirst(UserInfoCallback.class);
                                if (m != null) {
                                    m.setNickname(model.getNickname());
                                    m.setAvatar(model.getAvatar());
                                    m.save();
                                } else {
                                    model.save();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 获取用户IM头像
     */
    private void getImUserAvatar(String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("user_ids", ids);
        OkGo.<BaseResponse<List<UserInfoCallback>>>post("https://release-api.app.example/api/im/get_users")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(new JsonCallBack<BaseResponse<List<UserInfoCallback>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<UserInfoCallback>>> response) {
                        if (null != response.body().getData()) {

                            for (UserInfoCallback model : response.body().getData()) {
                                UserInfoCallback m = LitePal.where("username = ?", model.getUsername()).findFirst(UserInfoCallback.class);
                                if (m != null) {
                                    m.setNickname(model.getNickname());
                                    m.setAvatar(model.getAvatar());
                                    m.save();
                                } else {
                                    model.save();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<UserInfoCallback>>> response) {
                        super.onError(response);
                    }
                });
    }


    private void initLocationPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        goGetLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {

                    }
                });

    }


    /**
     * 获取定位
     */
    private void goGetLocation() {

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只是获取一次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //启动定位
        mLocationClient.startLocation();
    }

    private void init() {
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
        setFragmentAndUI();
        initBottomUI();


    }

    private void getUserTalentStatus() {
        OkGo.<BaseResponse<TalentStatusModel>>post("https://release-api.app.example/api/activity/talent_status")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(new JsonCallBack<BaseResponse<TalentStatusModel>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<TalentStatusModel>> response) {
                        mTalentModel = response.body().getData();
                    }
                });

    }

    private void initBottomUI() {
        resetBtn();
        switch (defaultPosition) {
            case 0:
                tvBtn1.setSelected(true);
                break;
            case 1:
                tvBtn2.setSelected(true);
                break;
            case 2:
                tvBtn3.setSelected(true);
                break;
            case 3:
                tvBtn4.setSelected(true);
                break;
        }
    }

    private void resetBtn() {
        tvBtn1.setSelected(false);
        tvBtn2.setSelected(false);
        tvBtn3.setSelected(false);
        tvBtn4.setSelected(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //设置成后台运行，不退出app
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_add, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_1:
                defaultPosition = 0;
                showFragment();
                if (mHomeCardFragment != null) {
                    mHomeCardFragment.refresh();
                }
                break;
            case R.id.tv_btn_2:
                defaultPosition = 1;
                showFragment();
                break;
            case R.id.tv_btn_3:
                defaultPosition = 2;
                showFragment();
                break;
            case R.id.tv_btn_4:
                defaultPosition = 3;
                showFragment();
                break;
            case R.id.iv_add:
                goCreateActivity();
                break;
        }
    }


    private void showFragment() {
        resetUI();
        setFragmentAndUI();
    }

    private void resetUI() {
        tvBtn1.setSelected(false);
        tvBtn2.setSelected(false);
        tvBtn3.setSelected(false);
        tvBtn4.setSelected(false);
    }

    private void setFragmentAndUI() {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (defaultPosition) {
            case 0:
                if (null == mHomeCardFragment) {
                    mHomeCardFragment = new HomeCardFragment();
                    transaction.add(R.id.fl_container, mHomeCardFragment);
                }
                tvBtn1.setSelected(true);
                transaction.show(mHomeCardFragment);
                break;
            case 1:
                if (null == mFindFragment) {
                    mFindFragment = new DynamicFragment();
                    transaction.add(R.id.fl_container, mFindFragment);
                }
                tvBtn2.setSelected(true);
                transaction.show(mFindFragment);
                break;
            case 2:
                if (null == imFragment) {
                    imFragment = new ConversationListFragment();
                    transaction.add(R.id.fl_container, imFragment);
                }
                tvBtn3.setSelected(true);
                transaction.show(imFragment);
                break;
            case 3:
                if (null == mMyFragment) {
                    mMyFragment = new MyFragmentV3();
                    transaction.add(R.id.fl_container, mMyFragment);
                }
                tvBtn4.setSelected(true);
                transaction.show(mMyFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }


    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeCardFragment != null) {
            transaction.hide(mHomeCardFragment);
        }
        if (mFindFragment != null) {
            transaction.hide(mFindFragment);
        }
        if (imFragment != null) {
            transaction.hide(imFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMyFragment != null) {
            mMyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation && amapLocation.getErrorCode() == 0) {
            EventBus.getDefault().post(new RefreshCitySelectEvent(amapLocation.getCity(), amapLocation.getCityCode()));

            SharedPreferenceUtil.getInstance().put(MainActivity.this, "cityName", amapLocation.getCity());

            goUpLocation(amapLocation.getCityCode(), amapLocation.getLongitude(), amapLocation.getLatitude());

        }
    }

    private void goUpLocation(String cityCode, double longitude, double latitude) {
        Map<String, String> params = new HashMap<>();
        params.put("city_code", cityCode);
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));

        OkGo.<BaseResponse<String>>post("https://release-api.app.example/api/address/upload")
                .params(OkParamsUtil.getBaseMapParams(this, params))
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onError(Response<BaseResponse<String>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserTalentStatus();
        handler.sendEmptyMessage(REFRESH_COUNT);
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        handler.sendEmptyMessage(REFRESH_COUNT);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        handler.sendEmptyMessage(REFRESH_COUNT);
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }



    public void goCreateActivity() {
        if (mTalentModel == null) {
            return;
        }

        //未认证时提示去认证
        if ("0".equals(mTalentModel.getStatus())) {
            ActTalentDialog dialog = new ActTalentDialog(MainActivity.this, new RemarkDialogListener() {
                @Override
                public void onConfirm(int i) {
                    WebH5Activity.startActivity(MainActivity.this, "pages/person_auth/person_auth",
                            "", false);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent(this, CreateActV3Activity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
    }

}
