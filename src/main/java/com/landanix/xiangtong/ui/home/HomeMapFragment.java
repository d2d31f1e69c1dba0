/*
 * A map home screen: it shows activity markers fetched from the server and lists the activities at
 * a tapped marker in a horizontal strip along the bottom. onCreateView binds the views and sets up
 * the map, copying two custom style files from assets to external storage before the map reads
 * them. onResume fetches markers whenever no marker is selected; a marker tap zooms in, enlarges
 * the marker and loads that spot's list, either from a cache filled by the bulk request or by a
 * per-location request. A map tap closes the strip and clears the selection, and the location
 * button steps the zoom through three levels around the selection or the user's position.
 */
package com.landanix.xiangtong.ui.home;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.HomeBottomAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.AllActCallback;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.HomeActCallback;
import com.landanix.xiangtong.model.HomeMarkerCallback;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.LeftLinearSnapHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the map's info-window adapter and its marker-click, location-change and map-click
 * listener, and as the item listener handed to the bottom list's adapter.
 */
@Deprecated
public class HomeMapFragment extends SimpleImmersionFragment implements OnBaseListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener, AMap.OnMapClickListener {
    /**
     * The selected marker, or null when nothing is selected; onResume, moveCamera and onMapClick
     * all branch on it.
     */
    private Marker mMarker;
    private Unbinder mUnbinder;
    private UiSettings mUiSettings;
    /**
     * True until the first usable location fix arrives, so the camera is centred on the user only
     * once.
     */
    private boolean isFirstIn = true;
    private HomeBottomAdapter bottomAdapter;
    /**
     * Activity lists keyed by "lat#lng", the same format written into each marker's snippet, so a
     * marker's snippet can be used directly as the lookup key; a duplicate coordinate overwrites
     * the earlier entry.
     */
    private Map<String, List<HomeActCallback>> mMarkActList = new HashMap<>();
    /**
     * Outline of the accuracy circle around the user's position, at alpha 180 of 255; the fill
     * below is almost transparent at alpha 10.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    @BindView(R.id.mv_map)
    TextureMapView mMapView;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.iv_location)
    CircleImageView ivLocation;
    private AMap aMap;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    /**
     * ButterKnife must bind the views before initView runs, because initView uses mMapView and
     * rvBottom straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_map_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        initView(savedInstanceState);
        return view;
    }


    private void initView(Bundle savedInstanceState) {
        // Both style files are copied before setCustomMapStyle below points the map at their
        // external-storage paths, so the files are in place when the map reads them.
        setStyleData();

        setStyleExtraData();
        // The map view must receive onCreate before its map is fetched or configured.
        mMapView.onCreate(savedInstanceState);
        // aMap is set to null in onDestroyView, so a recreated view takes the map and UI settings
        // from the new map view.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setLogoBottomMargin(-80);
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setRotateGesturesEnabled(false);
            mUiSettings.setTiltGesturesEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(false);
            mUiSettings.setIndoorSwitchEnabled(false);
            // With these built-in controls turned off, the iv_location button is the only control
            // for re-centering the map.
            mUiSettings.setScaleControlsEnabled(false);
        }
        //使用外部存储中的自定义地图样式文件
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(Environment.getExternalStorageDirectory() + "/xiangtong/style.data")
                .setStyleExtraPath(Environment.getExternalStorageDirectory() + "/xiangtong/style_extra.data"));
        // Shows the user's position with the gps_point icon inside a circle drawn in STROKE_COLOR
        // and FILL_COLOR.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(6);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        // Location updates are requested every 2000 ms, and each one reaches onMyLocationChange.
        myLocationStyle.interval(2000);//设置定位监听时间间隔
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // All four map callbacks are handled by this fragment, so they share the mMarker,
        // mMarkActList and rvBottom state.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMapClickListener(this);

        // The activity list scrolls horizontally and is hidden until a marker's activities are
        // loaded.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvBottom.setLayoutManager(layoutManager);
        rvBottom.setItemAnimator(new DefaultItemAnimator());
        // Re-scales every on-screen card after each scroll step, so the card near the list's start
        // padding shows at full size and the others at reduced size.
        rvBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //横向滑动时，根据可见item离左侧的距离进行缩放
                int childCount = recyclerView.getChildCount();
                // getChildCount counts only the children attached to the RecyclerView, so
                // off-screen items are not scaled here.
                for (int i = 0; i < childCount; i++) {
                    View childView = recyclerView.getChildAt(i);
                    //获取每个View距离RecyclerView左侧padding的位置
                    float left = childView.getLeft();
                    int leftRvPadding = recyclerView.getPaddingStart();
                    // cX is how far the card's left edge sits from the list's start padding, in
                    // either direction.
                    float cX = left - leftRvPadding;
                    //设置缩放比例，( MAX_SCALE - MIN_SCALE) 为缩放系数
                    float scale = MAX_SCALE - (Math.min(1f, Math.abs(cX) * 1f / childView.getWidth())) * (MAX_SCALE - MIN_SCALE);
                    // Example: with cX half a card width, scale is 1 - 0.5 × (1 - 0.8) = 0.9, and
                    // from a full width away onward it stays at the 0.8 floor.
                    childView.setScaleY(scale);
                    childView.setScaleX(scale);
                }
            }
        });
        //使用SnapHelper控制滑动
        LeftLinearSnapHelper snapHelper = new LeftLinearSnapHelper();
        // The snap helper settles the list on an item after a scroll or fling.
        snapHelper.attachToRecyclerView(rvBottom);
    }


    /**
     * Bounds for the scroll scaling above: a card's scale ranges from 0.8 to 1.
     */
    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 1f;

    /**
     * Sends two requests with the same base parameters: one returns marker positions to draw, the
     * other returns the activity lists for every position, which fill the cache used by
     * onMarkerClick.
     */
    private void getDateMarker() {
        // Removes existing markers first, so a second load on resume does not draw every marker
        // twice.
        aMap.clear();
        Map<String, String> paramsMap = new HashMap<>();
        PostRequest<BaseResponse<List<HomeMarkerCallback>>> requestMarker = OkGo.<BaseResponse<List<HomeMarkerCallback>>>post("https://release-api.app.example/api/home/get_activity_icon")
                .params(OkParamsUtil.getBaseMapParams(getContext(), paramsMap));
        requestMarker.execute(new JsonCallBack<BaseResponse<List<HomeMarkerCallback>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<HomeMarkerCallback>>> response) {
                // aMap is null after onDestroyView, so a response arriving after the view is gone
                // draws nothing.
                if (aMap != null) {
                    setMapUI(response.body().getData());
                }
            }

        });

        // This request runs independently of the marker request. If a marker is tapped before this
        // response arrives, onMarkerClick requests that location's list separately.
        PostRequest<BaseResponse<List<AllActCallback>>> requestAllAct = OkGo.<BaseResponse<List<AllActCallback>>>post("https://release-api.app.example/api/home/get_date_activity")
                .params(OkParamsUtil.getBaseMapParams(getContext(), paramsMap));
        requestAllAct.execute(new JsonCallBack<BaseResponse<List<AllActCallback>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<AllActCallback>>> response) {
                saveAllAct(response.body().getData());
            }

        });
    }

    /**
     * Stores each location's activity list under "lat#lng", built the same way as the marker
     * snippets in setMapUI.
     */
    private void saveAllAct(List<AllActCallback> data) {
        for (AllActCallback callback : data) {
            mMarkActList.put(callback.getLat() + "#" + callback.getLng(), callback.getList());
        }
    }

    /**
     * Lazily inflated in getInfoContents and reused for every marker.
     */
    View infoWindow = null;

    /**
     * Adds one marker per entry that has both coordinates and starts a one-second grow-in
     * animation on each marker.
     */
    private void setMapUI(List<HomeMarkerCallback> listMarker) {
        for (HomeMarkerCallback callback : listMarker) {

            // Entries with an empty latitude or longitude get no marker.
            if (!TextUtils.isEmpty(callback.getLng()) && !TextUtils.isEmpty(callback.getLat())) {
                LatLng latLng = new LatLng(Double.parseDouble(callback.getLat()), Double.parseDouble(callback.getLng()));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.draggable(false);//设置Marker不可拖动
                // The type id is stored as the title; render reads it back to choose the info
                // window's label and background.
                markerOption.title(callback.getType_id());
                // The snippet holds the "lat#lng" key that onMarkerClick uses to find or fetch
                // this spot's activities.
                markerOption.snippet(callback.getLat() + "#" + callback.getLng());
                // An empty or "0" reward value selects the plain icon set; any other value selects
                // the coin icon set. A type id outside "1"–"13" gets no icon from either switch.
                if (TextUtils.isEmpty(callback.getReward_coin()) || "0".equals(callback.getReward_coin()))
                    switch (callback.getType_id()) {
                        case "1":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kge_map_icon)));
                            break;
                        case "2":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.jiuba_map_icon)));
                            break;
                        case "3":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dianying_map_icon)));
                            break;
                        case "4":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yundong_map_icon)));
                            break;
                        case "5":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.youxi_map_icon)));
                            break;
                        case "6":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kafei_map_icon)));
                            break;
                        case "7":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhuoyou_icon)));
                            break;
                        case "8":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dushu_map_icon)));
                            break;
                        case "9":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.jucan_map_icon)));
                            break;
                        case "10":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.luchong_map_icon)));
                            break;
                        case "11":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yuepai_map_icon)));
                            break;
                        case "12":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guanshang_map_icon)));
                            break;
                        case "13":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.other_map_icon)));
                            break;
                    }
                else {
                    switch (callback.getType_id()) {
                        case "1":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_kgequjinbi_icon)));
                            break;
                        case "2":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_jiubajinbi_icon)));
                            break;
                        case "3":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_dianying_icon)));
                            break;
                        case "4":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_yundong_icon)));
                            break;
                        case "5":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_youxi_icon)));
                            break;
                        case "6":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_kafeijinbi_icon)));
                            break;
                        case "7":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_zhuoyoujinbi_icon)));
                            break;
                        case "8":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_dushujinbi_icon)));
                            break;
                        case "9":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_jucanjinbi_icon)));
                            break;
                        case "10":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_luchongjinbi_icon)));
                            break;
                        case "11":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_yuepaijinbi_icon)));
                            break;
                        case "12":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_guanshangjinbi_icon)));
                            break;
                        case "13":
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_qitajinbi_icon)));
                            break;
                    }
                }
                // The marker is laid flat on the map and its info window is placed 75 dp from the
                // default position.
                markerOption.setFlat(true);
                markerOption.setInfoWindowOffset(0, CommonUtil.dip2px(getContext(), 75));
                Marker marker = aMap.addMarker(markerOption);


                // Scales the marker from 0 to full size over 1000 ms.
                Animation anim = new ScaleAnimation(0, 1, 0, 1);
                anim.setInterpolator(new LinearInterpolator());
                anim.setDuration(1000);//设置动画持续时间
                marker.setAnimation(anim);//设置动画
                marker.startAnimation();
            } else {
                continue;
            }
        }
    }

    /**
     * 将assets中的style_extra.data复制到外部存储
     */
    private void setStyleExtraData() {
        // Copies the asset only if the target file is missing, so an existing file on external
        // storage is kept even if the asset changes. Any IOException is printed and the method
        // returns.
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "xiangtong");
            // mkdir creates only the last directory level; the external storage root is expected
            // to exist already.
            if (!dir.exists()) {
                dir.mkdir();
            }
            File styleExtraFile = new File(dir.getAbsoluteFile(), "style_extra.data");
            if (styleExtraFile.exists()) {
                return;
            }
            // The copy runs in 1024-byte chunks, and try-with-resources closes both streams even
            // when the copy fails partway.
            try (InputStream inputStream = getResources().getAssets().open("style_extra.data")) {
                styleExtraFile.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(styleExtraFile)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将assets中的style.data复制到外部存储
     */
    private void setStyleData() {
        // Same copy-once routine as setStyleExtraData, for the base style file.
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "xiangtong");
            if (!dir.exists()) {
                dir.mkdir();
            }
            File styleFile = new File(dir.getAbsoluteFile(), "style.data");
            if (styleFile.exists()) {
                return;
            }
            try (InputStream inputStream = getResources().getAssets().open("style.data")) {
                styleFile.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(styleFile)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null leaves the window frame to the map, which then calls getInfoContents for
        // the content view.
        return null;
    }


    /**
     * 方法必须重写
     */
    @Override
    public View getInfoContents(Marker marker) {
        // One view is inflated once and refilled by render on each call.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(getContext()).inflate(R.layout.custom_info_window, null);
        }
        // The view is reused, so render must overwrite every field it shows.
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Sets the label text and background of tv_title from the marker's title, which holds the type
     * id written in setMapUI.
     */
    private void render(Marker marker, View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // A title outside "1"–"13" leaves the text and background from the previous render.
        switch (marker.getTitle()) {
            case "1":
                tvTitle.setText("K歌");
                tvTitle.setBackgroundResource(R.drawable.voice_point_bg);
                break;
            case "2":
                tvTitle.setText("酒吧");
                tvTitle.setBackgroundResource(R.drawable.jiuba_point_bg);
                break;
            case "3":
                tvTitle.setText("电影");
                tvTitle.setBackgroundResource(R.drawable.video_point_bg);
                break;
            case "4":
                tvTitle.setText("运动");
                tvTitle.setBackgroundResource(R.drawable.sport_point_bg);
                break;
            case "5":
                tvTitle.setText("游戏");
                tvTitle.setBackgroundResource(R.drawable.game_point_bg);
                break;
            case "6":
                tvTitle.setText("下午茶");
                tvTitle.setBackgroundResource(R.drawable.coffee_point_bg);
                break;
            case "7":
                tvTitle.setText("桌游");
                tvTitle.setBackgroundResource(R.drawable.zhuoyou_point_bg);
                break;
            case "8":
                tvTitle.setText("读书");
                tvTitle.setBackgroundResource(R.drawable.read_point_bg);
                break;
            case "9":
                tvTitle.setText("聚餐");
                tvTitle.setBackgroundResource(R.drawable.other_point_bg);
                break;
            case "10":
                tvTitle.setText("撸宠");
                tvTitle.setBackgroundResource(R.drawable.luchong_point_bg);
                break;
            case "11":
                tvTitle.setText("约拍");
                tvTitle.setBackgroundResource(R.drawable.yuepai_point_bg);
                break;
            case "12":
                tvTitle.setText("观赏");
                tvTitle.setBackgroundResource(R.drawable.guanshang_point_bg);
                break;
            // Shares its background with case "9".
            case "13":
                tvTitle.setText("wen");
                tvTitle.setBackgroundResource(R.drawable.other_point_bg);
                break;
        }
    }


    /**
     * Markers are reloaded on every resume while no marker is selected; when one is selected they
     * are kept as they are.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMarker == null) {
            getDateMarker();
        }
        // The map view gets its own resume and pause calls alongside the fragment's.
        mMapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    /**
     * Destroys the map view, then clears the references that the rest of the code checks.
     */
    @Override

    public void onDestroyView() {
        mMapView.onDestroy();
        // Nulling aMap makes the marker response skip drawing, and lets initView take a fresh map
        // when the view is recreated.
        aMap = null;
        // Clearing the selection makes the next onResume fetch markers again.
        mMarker = null;
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Bound by ButterKnife to the location button; moveCamera is the only action.
     */
    @OnClick({R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_location:
                moveCamera();
                break;
        }
    }

    /**
     * The next zoom step for moveCamera: 1 means zoom 11, 2 means 13, 3 means 18. Starting at 2
     * makes the first tap zoom to 13.
     */
    private int mNextCameraLevel = 2;

    private void goRank() {
        startActivity(new Intent(getActivity(), ActTalentActivity.class));
    }

    /**
     * Each call zooms to the level stored in mNextCameraLevel and advances it, giving the cycle
     * 11, 13, 18, 11, each animated over 500 ms.
     */
    private void moveCamera() {
        // With no marker selected, the zoom centres on the user's position. Otherwise it centres
        // on the selected marker.
        if (mMarker == null) {
            Location location = aMap.getMyLocation();
            // Without a location fix the tap does nothing, and the zoom step is not advanced.
            if (location != null) {
                switch (mNextCameraLevel) {
                    case 1:
                        mNextCameraLevel = 2;
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 11), 500, null);

                        break;
                    case 2:
                        mNextCameraLevel = 3;
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13), 500, null);
                        break;
                    case 3:
                        mNextCameraLevel = 1;
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18), 500, null);
                        break;
                }
            }
        } else {
            switch (mNextCameraLevel) {
                case 1:
                    mNextCameraLevel = 2;

                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMarker.getPosition().latitude, mMarker.getPosition().longitude), 11), 500, null);

                    break;
                case 2:
                    mNextCameraLevel = 3;
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMarker.getPosition().latitude, mMarker.getPosition().longitude), 13), 500, null);
                    break;
                case 3:
                    mNextCameraLevel = 1;
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMarker.getPosition().latitude, mMarker.getPosition().longitude), 18), 500, null);
                    break;
            }
        }
    }

    /**
     * Shrinks the previous selection, shows the tapped spot's activities, then zooms to 18 and
     * enlarges the tapped marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns the previously selected marker to normal size. Tapping the same marker again
        // shrinks it here and enlarges it again when the zoom finishes.
        if (mMarker != null) {
            setMarkerReturn();
        }
        // The snippet is the "lat#lng" key set in setMapUI.
        String strKey = marker.getSnippet();
        if (mMarkActList.containsKey(strKey)) {
            setBottomActUI(mMarkActList.get(strKey));
        } else {
            // The key is split back into latitude and longitude for the request; a snippet that
            // does not split into exactly two parts triggers no request.
            String[] strings = strKey.split("#");
            if (strings.length == 2) {
                getMarkerAct(strKey, strings[0], strings[1]);
            }
        }

        mMarker = marker;
        marker.showInfoWindow();
        // The camera zooms to 18 just below, so the next location-button tap goes to zoom 11.
        mNextCameraLevel = 1;
        // The enlarging animation starts only after the camera finishes; a cancelled move leaves
        // the marker at normal size.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 18), 500, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // Scales the marker up to 1.6 over 300 ms; setMarkerReturn scales it from 1.6 back
                // to 1.
                Animation anim = new ScaleAnimation(1, 1.6f, 1, 1.6f);
                anim.setDuration(300);//设置动画持续时间
                anim.setFillMode(0);
                marker.setAnimation(anim);//设置动画
                marker.startAnimation();
            }

            @Override
            public void onCancel() {

            }
        });
        // Returning true marks the click as handled, so the map's own marker-click handling is
        // skipped.
        return true;
    }

    /**
     * Callers must ensure mMarker is not null.
     */
    private void setMarkerReturn() {
        Animation anim = new ScaleAnimation(1.6f, 1, 1.6f, 1);
        anim.setDuration(300);//设置动画持续时间
        anim.setFillMode(0);
        mMarker.setAnimation(anim);//设置动画
        mMarker.startAnimation();
    }

    /**
     * Fetches the activities at one coordinate and, on success, caches them under strKey and shows
     * them, so later taps on that marker are served from mMarkActList.
     */
    private void getMarkerAct(String strKey, String lat, String lng) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lng", lng);
        paramsMap.put("lat", lat);
        PostRequest<BaseResponse<List<HomeActCallback>>> requestMarker = OkGo.<BaseResponse<List<HomeActCallback>>>post("https://release-api.app.example/api/home/get_location_activity")
                .params(OkParamsUtil.getBaseMapParams(getContext(), paramsMap));
        requestMarker.execute(new JsonCallBack<BaseResponse<List<HomeActCallback>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<HomeActCallback>>> response) {
                mMarkActList.put(strKey, response.body().getData());
                setBottomActUI(response.body().getData());
            }

        });
    }

    /**
     * Makes the strip visible and replaces its adapter with a new one for this list, passing this
     * fragment as the item listener.
     */
    private void setBottomActUI(List<HomeActCallback> data) {
        rvBottom.setVisibility(View.VISIBLE);
        bottomAdapter = new HomeBottomAdapter(getContext(), data, this);
        rvBottom.setAdapter(bottomAdapter);
    }

    /**
     * Ignores fixes with an empty provider. The first usable fix jumps the camera to zoom 11
     * without animation, and later fixes leave the camera alone.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (TextUtils.isEmpty(location.getProvider())) {
            return;
        }
        // Cleared before moving, so only this first fix moves the camera.
        if (isFirstIn) {
            isFirstIn = false;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                    location.getLongitude()), 11));
        }
    }

    /**
     * A tap on empty map closes the activity strip and clears the selection, so the next resume
     * reloads markers and the location button centres on the user again.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (rvBottom.getVisibility() == View.VISIBLE) {
            rvBottom.setVisibility(View.GONE);
        }
        // The marker is shrunk before mMarker is cleared, because setMarkerReturn works on
        // mMarker.
        if (mMarker != null) {
            mMarker.hideInfoWindow();
            setMarkerReturn();
            mMarker = null;
        }
    }

    /**
     * Item listener passed to HomeBottomAdapter in setBottomActUI; it takes no action here.
     */
    @Override
    public void onClick(int p) {

    }
}
