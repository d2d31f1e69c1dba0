/*
 * Lets the user pick up to eight photos, compresses them, uploads them one at a time and collects
 * the returned URLs, then posts a form with title, content, price, location, business hours,
 * suggested headcount and duration. On open it fetches saved info to prefill hours, price,
 * headcount and duration. Each option picker is built on its first click and reused after that,
 * and the day picker leads straight into the hour picker. The location comes back from a map
 * screen through onActivityResult. mUploadPaths marks the current photo batch, and callbacks from
 * any older batch are ignored, so only the newest selection adds to mOssList.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ImageGrassAdapter;
import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.FileCallBack;
import com.landanix.xiangtong.model.GrassInfoCallback;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideEngine;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.GridBottomDecoration;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 开启种草
 */
public class CreateGrassActivity extends BaseActivity implements OnImageEditListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_max_num)
    TextView tvMaxNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_create_activity)
    Button tvCreateActivity;
    private ImageGrassAdapter mAdapter;
    /**
     * Passed to the adapter and to EasyPhotos as the preselected set. It is always changed in
     * place, so the adapter keeps seeing the same list.
     */
    private ArrayList<Photo> mPhotoList = new ArrayList<>();
    /**
     * URLs returned by the upload endpoint, added in the order the compressed files are uploaded.
     * submit joins them into the "images" field.
     */
    private List<String> mOssList = new ArrayList<>();
    /**
     * The compressed-file list of the newest batch. Callbacks compare their own list to it by
     * reference to tell whether their batch is still current.
     */
    private List<String> mUploadPaths;
    /**
     * Request code for the map screen, checked in onActivityResult.
     */
    private static final int REQ_CODE = 1001;
    /**
     * Each picker stays null until its first use. It is then built once together with its option
     * lists.
     */
    private OptionsPickerView pvWeek, pvTime, pvPerson, pvActTime;
    private List<String> mWeeks = new ArrayList<>();
    /**
     * Second column of the day picker, one entry per start day. Each entry is a subList view of
     * mWeeks from that day to Sunday, so the end day can never come before the start day.
     */
    private List<List<String>> mWeek2s = new ArrayList<>();
    private List<String> mTimes = new ArrayList<>();
    /**
     * Second column of the hour picker. For each start hour it holds only later hours, up to
     * 24:00.
     */
    private List<List<String>> mTime2s = new ArrayList<>();
    /**
     * First column of the hour picker, 00:00 to 23:00.
     */
    private List<String> mTime3s = new ArrayList<>();
    /**
     * The day values hold Chinese labels such as "周一", not digits; setBusiness converts them back
     * to digits. They start as empty strings so the String switches never receive null from them.
     */
    private String mStartWeek = "", mEndWeek = "", mStartTime = "", mEndTime = "";
    /**
     * Sent as plain strings. They stay empty unless prefilled from the server or picked.
     */
    private String mPersonNumber = "", mActTime = "";
    private List<String> mPersons = new ArrayList<>();
    private List<String> mActTimes = new ArrayList<>();
    private String token;
    /**
     * Filled only from the map screen's result. goCheck requires cityCode before it submits.
     */
    private String longitude, latitude, address, cityCode;
    private GrassInfoCallback mModel;
    /**
     * Read from the launching intent's "id" extra and sent as shop_type. It stays null when no
     * extra is given.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_grass);
        // Binding has to happen before init, which uses the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorMainBg)
                .statusBarDarkFont(true)
                .init();
        // Read from shared preferences with "" as the default. It is sent with the info and submit
        // requests but not with image uploads.
        token = (String) SharedPreferenceUtil.getInstance().get(CreateGrassActivity.this, "token", "");
        init();
    }

    private void init() {
        mAdapter = new ImageGrassAdapter(this, mPhotoList, this);
        // Three-column grid of photo thumbnails with 5dp spacing.
        rvImg.setLayoutManager(new GridLayoutManager(CreateGrassActivity.this,
                3));
        rvImg.setItemAnimator(new DefaultItemAnimator());
        rvImg.addItemDecoration(new GridBottomDecoration(CommonUtil.dip2px(CreateGrassActivity.this, 5)));
        rvImg.setAdapter(mAdapter);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows the current length, e.g. typing "Hello" shows "5/30". This listener
                // does not cap the text.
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
                tvContentNum.setText(s.toString().length() + "/1000");
            }
        });
        // Runs last, so the prefill request starts after the views and listeners are ready.
        getGrassInfo();
    }

    /**
     * 种草详情获取
     */
    private void getGrassInfo() {
        // Sends device details and the token. On success the data goes to setGrassInfoResult.
        // Failure handling is whatever JsonCallBack does.
        OkGo.<BaseResponse<GrassInfoCallback>>post("https://release-api.service.example/api/shopcreate/get_info")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .execute(new JsonCallBack<BaseResponse<GrassInfoCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GrassInfoCallback>> response) {
                        GrassInfoCallback model = response.body().getData();
                        setGrassInfoResult(model);
                    }
                });
    }

    /**
     * 显示种草详情
     */
    private void setGrassInfoResult(GrassInfoCallback model) {
        if (model != null) {
            mModel = model;
            // Business time is optional in the response. When present, the digit days are turned
            // into the picker's labels so setBusiness can turn them back into digits on submit.
            if (model.getBusiness_time() != null) {
                mStartWeek = changeTimeToWeeKStr(mModel.getBusiness_time().getStart_week());
                mEndWeek = changeTimeToWeeKStr(mModel.getBusiness_time().getEnd_week());
                mStartTime = mModel.getBusiness_time().getStart_time();
                mEndTime = mModel.getBusiness_time().getEnd_time();
                // Example: start_week "1", end_week "5", start "09:00", end "18:00" shows
                // "周一至周五09:00——18:00", the same format the hour picker writes.
                tvSelectTime.setText(changeDateStr(model.getBusiness_time().getStart_time(), model.getBusiness_time().getEnd_time(), model.getBusiness_time().getStart_week(), model.getBusiness_time().getEnd_week()));
            }
            // Price, headcount and duration are applied whenever the model is non-null, even if
            // business time was absent.
            etPrice.setText(model.getUnit_price());
            mPersonNumber = model.getJoin_num();
            tvNumber.setText("建议人数：" + model.getJoin_num());
            mActTime = model.getShop_interval_time();
            tvTime.setText("活动时长：" + model.getShop_interval_time() + "小时");
        }
    }

    /**
     * Joins both day labels, then the start and end times, with no space between the days and the
     * times.
     */
    private String changeDateStr(String start_time, String end_time, String start_week, String end_week) {
        return changeTimeToWeeKStr(start_week) + "至" + changeTimeToWeeKStr(end_week) + start_time + "——" + end_time;
    }

    /**
     * Maps "1" to "7" onto 周一 to 周日. Any other value gives "". A null argument makes the String
     * switch throw NullPointerException.
     */
    private String changeTimeToWeeKStr(String start_week) {
        String s = "";
        switch (start_week) {
            case "1":
                s = "周一";
                break;
            case "2":
                s = "周二";
                break;
            case "3":
                s = "周三";
                break;
            case "4":
                s = "周四";
                break;
            case "5":
                s = "周五";
                break;
            case "6":
                s = "周六";
                break;
            case "7":
                s = "周日";
                break;
        }
        return s;
    }

    /**
     * The location, hours and duration paths hide the keyboard first so it does not sit over the
     * map or the pickers.
     */
    @OnClick({R.id.iv_back, R.id.tv_location, R.id.tv_select_time, R.id.tv_number, R.id.tv_time, R.id.tv_create_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location://位置
                hideInput();
                goGrassMap();
                break;
            case R.id.tv_select_time://选择时间
                hideInput();
                showWeekSelect();
                break;
            case R.id.tv_number://人数
                goPersonNumberSelect();
                break;
            case R.id.tv_time://时间
                hideInput();
                goSelectActTime();
                break;
            case R.id.tv_create_activity://创建种草
                goCheck();
                break;
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; in that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 创建种草
     */
    private void goCheck() {
        // Checks run in this order, and the first failure shows its toast and stops the submit.
        // This one only requires at least one uploaded URL, not that every photo has finished
        // uploading.
        if (mOssList.size() == 0) {
            Toasty.info(this, "请上传图片", 0).show();
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            Toasty.info(this, "写一个主题名称更加吸引人", 0).show();
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toasty.info(this, "输入内容", 0).show();
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            Toasty.info(this, "输入单价", 0).show();
            return;
        }
        // cityCode is set only by a map result, so this blocks submit until a location has been
        // chosen.
        if (TextUtils.isEmpty(cityCode)) {
            Toasty.info(this, "请选择地址", 0).show();
            return;
        }
        // mStartTime comes from the prefill or the hour picker. The end time and the days are not
        // checked separately.
        if (TextUtils.isEmpty(mStartTime)) {
            Toasty.info(this, "请选择营业时间", 0).show();
            return;
        }
        // The address sent is the text shown in tvLocation. images is the comma-joined URL list
        // and business_time comes from setBusiness.
        OkGo.<BaseResponse<String>>post("https://release-api.service.example/api/shopcreate/send")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("images", setImage())
                .params("shop_type", id)
                .params("title", etTitle.getText().toString())
                .params("content", etContent.getText().toString())
                .params("address", tvLocation.getText().toString())
                .params("long", longitude)
                .params("lat", latitude)
                .params("city_code", cityCode)
                .params("business_time", setBusiness())
                .params("unit_price", etPrice.getText().toString())
                .params("join_num", mPersonNumber)
                .params("interval_time", mActTime)
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // Finishing after opening the success screen means Back does not return to
                        // the filled-in form.
                        Intent intent = new Intent(CreateGrassActivity.this, GrassSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Example: 周一, 周五, 09:00, 18:00 gives "1-5|09:00-18:00". The days are separated by "-", and
     * "|" sits between the days and the hours.
     */
    private String setBusiness() {
        String week = changeWeekToTimeStr(mStartWeek) + "-" + changeWeekToTimeStr(mEndWeek);
        String time = mStartTime + "-" + mEndTime;
        return week + "|" + time;
    }

    /**
     * Inverse of changeTimeToWeeKStr. A label it does not know, including "", gives "".
     */
    private String changeWeekToTimeStr(String start_week) {
        String s = "";
        switch (start_week) {
            case "周一":
                s = "1";
                break;
            case "周二":
                s = "2";
                break;
            case "周三":
                s = "3";
                break;
            case "周四":
                s = "4";
                break;
            case "周五":
                s = "5";
                break;
            case "周六":
                s = "6";
                break;
            case "周日":
                s = "7";
                break;
        }
        return s;
    }

    /**
     * Every URL gets a trailing comma: ["a","b"] gives "a,b,". An empty list gives "".
     */
    private String setImage() {
        String s = "";
        for (String s1 : mOssList) {
            s += s1 + ",";
        }
        return s;
    }

    /**
     * Uploads the head of the list. Each success adds its URL, removes the head and calls itself
     * again, so files go up one at a time in list order until the list is empty. Only onSuccess is
     * overridden here, so a failed upload ends the chain with fewer URLs than photos.
     */
    private void goUpLoadFile(List<String> pathList) {
        if (pathList.size() > 0) {
            File file = new File(pathList.get(0));
            OkGo.<BaseResponse<FileCallBack>>post("https://release-api.service.example/api/common/upload")
                    .params("file", file)
                    .params("event", "shop")
                    .params("device_type", "android")
                    .params("version", PackageUtils.getVersionName(this))
                    .params("device_brand", SystemUtil.getDeviceBrand())
                    .params("device_version", SystemUtil.getSystemVersion())
                    .params("uuid", SystemUtil.getUniquePsuedoID())
                    .execute(new JsonCallBack<BaseResponse<FileCallBack>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<FileCallBack>> response) {
                            // If a newer batch has replaced mUploadPaths, this old chain stops
                            // here without touching mOssList.
                            if (pathList != mUploadPaths) {
                                return;
                            }
                            mOssList.add(response.body().getData().getDir_url());
                            // The list is consumed as it goes, so the current mUploadPaths is
                            // empty once every upload has finished.
                            pathList.remove(0);
                            goUpLoadFile(pathList);
                        }
                    });
        }
    }

    /**
     * 选择活动时长
     */
    private void goSelectActTime() {
        // The first call adds nine durations, 1 to 5 hours in half-hour steps, and builds the
        // picker. Later calls only show it, so the list is not filled twice.
        if (pvActTime == null) {
            mActTimes.add("1");
            mActTimes.add("1.5");
            mActTimes.add("2");
            mActTimes.add("2.5");
            mActTimes.add("3");
            mActTimes.add("3.5");
            mActTimes.add("4");
            mActTimes.add("4.5");
            mActTimes.add("5");
            pvActTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index into mActTimes; e.g. index 3 gives "2.5" hours.
                    mActTime = mActTimes.get(options1);
                    tvTime.setText("活动时长：" + mActTimes.get(options1) + "小时");
                }
            }).build();
            pvActTime.setNPicker(mActTimes, null, null);
        }
        pvActTime.show();
    }

    /**
     * 选择建议人数
     */
    private void goPersonNumberSelect() {
        if (pvPerson == null) {
            // Nine choices, 2 to 10 people.
            for (int i = 2; i <= 10; i++) {
                mPersons.add(String.valueOf(i));
            }
            pvPerson = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mPersonNumber = mPersons.get(options1);
                    tvNumber.setText("建议人数：" + mPersons.get(options1));
                }
            }).build();
            pvPerson.setNPicker(mPersons, null, null);
        }
        pvPerson.show();
    }

    /**
     * 选择时间
     */
    private void showWeekSelect() {
        if (pvWeek == null) {
            mWeeks.add("周一");
            mWeeks.add("周二");
            mWeeks.add("周三");
            mWeeks.add("周四");
            mWeeks.add("周五");
            mWeeks.add("周六");
            mWeeks.add("周日");
            // Start day i gets mWeeks[i..6]: i=0 gives all seven days, i=6 gives only 周日.
            for (int i = 0; i < 7; i++) {
                List<String> data = mWeeks.subList(i, mWeeks.size());
                mWeek2s.add(data);
            }
            pvWeek = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mStartWeek = mWeeks.get(options1);
                    // options2 indexes into the start day's sublist, e.g. options1=2 (周三) with
                    // options2=1 gives 周四.
                    mEndWeek = mWeek2s.get(options1).get(options2);
                    // The chosen days are shown only after the hour picker is confirmed. Until
                    // then they are only stored in the fields.
                    showTimeSelect();
                }
            }).build();
            pvWeek.setPicker(mWeeks, mWeek2s);
        }
        pvWeek.show();
    }

    private void showTimeSelect() {
        if (pvTime == null) {
            // 25 entries, 00:00 to 24:00. The extra 24:00 is there so 24:00 can be an end time.
            for (int i = 0; i <= 24; i++) {
                if (i < 10) {
                    mTimes.add("0" + i + ":00");
                } else {
                    mTimes.add(i + ":00");
                }
            }
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    mTime3s.add("0" + i + ":00");
                } else {
                    mTime3s.add(i + ":00");
                }
            }
            // Start hour i gets mTimes[i+1..24]: 08:00 gives 09:00 to 24:00, and 23:00 gives only
            // 24:00. The end is always strictly later than the start.
            for (int i = 0; i < 24; i++) {
                List<String> data = mTimes.subList(i + 1, mTimes.size());
                mTime2s.add(data);
            }
            pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mStartTime = mTime3s.get(options1);
                    mEndTime = mTime2s.get(options1).get(options2);
                    tvSelectTime.setText(mStartWeek + "至" + mEndWeek + mStartTime + "——" + mEndTime);
                }
            }).build();
            // The first column uses mTime3s, so 24:00 can never be picked as a start time.
            pvTime.setPicker(mTime3s, mTime2s);
        }
        pvTime.show();
    }


    /**
     * 获取地址
     */
    private void goGrassMap() {
        Intent intent = new Intent(CreateGrassActivity.this, GrassMapActivity.class);
        // The result comes back in onActivityResult under REQ_CODE.
        startActivityForResult(intent, REQ_CODE);
    }

    @Override
    public void onAdd() {
        // The adapter calls this to add photos. The album opens with the current photos already
        // selected, so the result is the full new selection, not just the added photos.
        EasyPhotos.createAlbum(this,
                true,
                GlideEngine.getInstance())
                .setCount(8)//参数说明：最大可选数8
                .setVideo(false)
                .setSelectedPhotos(mPhotoList)
                .setOriginalMenu(false, true, "")
                .setFileProviderAuthority("com.landanix.xiangtong.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Both lists are cleared and the whole selection is compressed and
                        // uploaded again, including photos that were already uploaded.
                        mPhotoList.clear();
                        mOssList.clear();
                        mPhotoList.addAll(photos);
                        mAdapter.notifyDataSetChanged();
                        goTiny();
                    }
                });
    }

    private void goTiny() {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        List<Uri> uris = new ArrayList<>();
        // URIs are taken in mPhotoList order, so uploads follow the order of the compressed
        // output.
        for (Photo photo : mPhotoList) {
            uris.add(photo.uri);
        }
        Uri[] uris1 = uris.toArray(new Uri[uris.size()]);
        final List<String> files = new ArrayList<>();
        // Registering the new list as the current batch makes any earlier compression or upload
        // chain stale.
        mUploadPaths = files;
        Tiny.getInstance().source(uris1).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            // A result from a batch that is no longer current is dropped quietly, both on success
            // and on failure.
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                //return list of compressed files
                if (isSuccess && files == mUploadPaths) {
                    for (String s : outfile) {
                        files.add(s);
                    }
                    goUpLoadFile(files);
                } else if (files == mUploadPaths) {
                    Toasty.info(CreateGrassActivity.this, "图片压缩失败", 0).show();
                }

            }
        });
    }

    @Override
    public void onEdit(int position) {
        // When every upload has finished, removes the same index from both lists, relying on
        // mOssList[i] being the upload of mPhotoList[i]. Otherwise the remaining photos are
        // uploaded again.
        if (mOssList.size() == mPhotoList.size()) {
            mOssList.remove(position);
            mPhotoList.remove(position);
        } else {
            mPhotoList.remove(position);
            mOssList.clear();
            // goTiny replaces mUploadPaths, which stops any upload chain still running for the
            // previous set.
            goTiny();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful map result carrying data changes the location. A cancelled map screen
        // leaves the previous values as they were.
        if (requestCode == REQ_CODE && resultCode == RESULT_OK && null != data) {
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            address = data.getStringExtra("address");
            cityCode = data.getStringExtra("cityCode");
            // goCheck sends this displayed text as the address, not the stored address field.
            tvLocation.setText(address);
        }
    }

    @Override
    protected boolean isChangeStatus() {
        return true;
    }
}
