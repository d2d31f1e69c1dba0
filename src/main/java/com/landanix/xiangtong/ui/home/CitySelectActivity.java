/*
 * Lets the user choose a city from a server-supplied list and, once the choice is uploaded, saves
 * it to preferences and broadcasts it. onCreate seeds a default city if none is saved, then init
 * fetches the city list and setSuccessResult opens a CityPicker with it. A pick is checked against
 * the local LitePal store, uploaded with the last located coordinates, and on success saveInfo
 * stores it, posts a RefreshCitySelectEvent and finishes. The picker's locate action runs the
 * permission check and a one-shot AMap location, whose result goes back to the picker through
 * locateComplete.
 */
package com.landanix.xiangtong.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnPickListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.City;
import com.landanix.xiangtong.model.CityCallBack;
import com.landanix.xiangtong.model.LocatedCity;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.model.SelectCityCallback;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.CityPicker;
import com.landanix.xiangtong.widget.JsonCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

@Deprecated
public class CitySelectActivity extends BaseActivity implements AMapLocationListener {
    private String cityName;
    private String cityCode;
    /**
     * Null until the city list request succeeds with data; the permission and location callbacks
     * check it before reporting to it.
     */
    private CityPicker mCityPicker;
    private KProgressHUD mHUD;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set only by a successful location result; until then both stay 0.0, and goUpLocation sends
     * them as they are.
     */
    private double longitude;
    private double latitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        cityName = (String) SharedPreferenceUtil.getInstance().get(this,"cityName","");
        cityCode = (String) SharedPreferenceUtil.getInstance().get(this,"cityCode","");
        // With no saved code, a fixed default name and code are stored and broadcast at once, so a
        // saved city exists even if the user then cancels.
        if (TextUtils.isEmpty(cityCode)) {
            SharedPreferenceUtil.getInstance().put(this,"cityName","苏州市");
            SharedPreferenceUtil.getInstance().put(this,"cityCode","0512");
            EventBus.getDefault().post(new RefreshCitySelectEvent("苏州市","0512"));
        }
        // One HUD is reused for the list request and the upload; it is cancellable, so the user
        // can dismiss it while a request is still pending.
        mHUD = KProgressHUD.create(CitySelectActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("正在加载")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if a locate was started, so it is checked before release.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Requests coarse location and starts locating when granted. The grant button below calls this
     * method again, so the user can go round the request until it is granted or refused for good.
     */
    private void initLocationPermission() {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                goGetLocation();
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                // Rationale true means the user can still be asked again. Otherwise a toast is
                // shown and the picker is told the locate failed.
                if (permission.shouldRationale()) {
                    new AlertDialog.Builder(CitySelectActivity.this).setTitle("提示")
                            .setMessage("如果你拒绝了权限，你将无法启用定位，请点击授予权限")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (mCityPicker != null) {
                                        // Reports a failed locate to the picker with code "0", as
                                        // the failure branch of onLocationChanged does.
                                        mCityPicker.locateComplete(new LocatedCity("定位失败", "0"), CityPicker.FAILURE);
                                    }
                                }
                            }).setPositiveButton("授予", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            initLocationPermission();
                        }
                    }).create().show();
                } else {
                    Toast.makeText(CitySelectActivity.this, "本次打开定位授权失败,请手动去设置页打开权限，或者重试授权权限", Toast.LENGTH_SHORT).show();
                    if (mCityPicker != null) {
                        mCityPicker.locateComplete(new LocatedCity("定位失败", "0"), CityPicker.FAILURE);
                    }
                }
            }
        });
    }

    private void goGetLocation() {
        //初始化client
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Built on the application context rather than this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(CitySelectActivity.this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置仅定位一次
        mLocationOption.setOnceLocation(true);
        // 设置等待wifi刷新后获取最新定位
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Fetches the city list with the shared base parameters. On error only the HUD is hidden, so
     * no picker appears and the activity stays on its plain layout.
     */
    private void init() {
        if (mHUD != null) {
            mHUD.show();
        }
        String url = "https://api.example/api/address/city";
        OkGo.<BaseResponse<SelectCityCallback>>post(url)
                .params(OkParamsUtil.getBaseParams(CitySelectActivity.this))
                .execute(new JsonCallBack<BaseResponse<SelectCityCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<SelectCityCallback>> response) {
                        if (mHUD != null) {
                            mHUD.dismiss();
                        }
                        // Null data makes setSuccessResult do nothing, leaving mCityPicker null.
                        setSuccessResult(response.body().getData());
                    }

                    @Override
                    public void onError(Response<BaseResponse<SelectCityCallback>> response) {
                        super.onError(response);
                        if (mHUD != null) {
                            mHUD.dismiss();
                        }
                    }
                });
    }

    private void setSuccessResult(SelectCityCallback data) {
        if (data != null) {
            mCityPicker = CityPicker.from(this)
                    //启用动画效果
                    .enableAnimation(true)
                    .setCityAll(data.getList())
                    .setHotCities(data.getHot())
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, final City data) {
                            // Only cities whose code is in the local CityCallBack table under
                            // city_code are accepted; any other pick shows a toast and leaves the
                            // picker open.
                            CityCallBack unique = LitePal.where("city_code=?", data.getCode()).findFirst(CityCallBack.class);
                            if (unique != null) {
                                mCityPicker.dismiss();
                                goUpLocation(data.getName(),data.getCode());
                            } else {
                                Toast.makeText(CitySelectActivity.this, "城市暂未开通", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling the picker closes the whole activity, so nothing beyond
                            // the default seeded in onCreate is saved.
                            finish();
                        }

                        @Override
                        public void onLocate() {
                            // The permission flow may show a dialog or toast, so it is run on the
                            // UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initLocationPermission();
                                }
                            });

                        }
                    })
                    .show();
        }
    }

    /**
     * Uploads the picked code with the current coordinates. Example: picking a city without a
     * successful locate first sends lng and lat as "0.0".
     */
    private void goUpLocation(String name, String code) {
        if (mHUD != null) {
            mHUD.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("city_code", code);
        map.put("lng", String.valueOf(longitude));
        map.put("lat", String.valueOf(latitude));
        String url = "https://api.example/api/address/upload";
        OkGo.<BaseResponse<String>>post(url)
                .params(OkParamsUtil.getBaseMapParams(CitySelectActivity.this, map))
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        if (mHUD != null) {
                            mHUD.dismiss();
                        }
                        // Preferences and the event change only after the upload succeeds. On
                        // error the picker is shown again and nothing is saved.
                        saveInfo(name,code);
                    }

                    @Override
                    public void onError(Response<BaseResponse<String>> response) {
                        super.onError(response);
                        if (mHUD != null) {
                            mHUD.dismiss();
                        }
                        if (mCityPicker != null) {
                            // The picker was dismissed before the upload, so it is shown again to
                            // let the user pick or retry.
                            mCityPicker.show();
                        }
                    }
                });
    }

    /**
     * Stores name and code, posts them in a RefreshCitySelectEvent and closes the activity; this
     * is the only path that records a picked city.
     */
    private void saveInfo(String name, String code) {
        SharedPreferenceUtil.getInstance().put(CitySelectActivity.this, "cityName", name);
        SharedPreferenceUtil.getInstance().put(CitySelectActivity.this, "cityCode", code);
        EventBus.getDefault().post(new RefreshCitySelectEvent(name,code));
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful AMap result; coordinates are kept only then,
            // so a failed locate leaves the earlier values in place.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                if (null != mCityPicker) {
                    // The located city is passed to the picker as a suggestion only; it is saved
                    // only if the user then picks it and the upload succeeds.
                    mCityPicker.locateComplete(new LocatedCity(aMapLocation.getCity(), aMapLocation.getCityCode()), CityPicker.SUCCESS);
                }
            } else {
                if (null != mCityPicker) {
                    // On failure the picker still gets whatever city and code the result holds,
                    // with FAILURE instead of SUCCESS.
                    mCityPicker.locateComplete(new LocatedCity(aMapLocation.getCity(), aMapLocation.getCityCode()), CityPicker.FAILURE);
                }
            }

        }
    }
}
