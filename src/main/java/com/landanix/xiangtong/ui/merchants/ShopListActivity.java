/*
 * Shows a paged list of shops fetched by POST from a shop-list endpoint, filtered by the launching
 * intent's id and an optional search term, and sends the device position when one is known.
 * onCreate wires the search box, the list and pull-to-refresh, then asks for coarse location
 * permission. If it is granted, a one-shot AMap fix is started, and its callback stores the
 * coordinates and loads page 1; if it is refused, page 1 loads without coordinates. Refresh and
 * search submit or close reset paging and replace mList, while load-more advances defaultPage and
 * appends. Row callbacks from the adapter open either a detail screen or a map for the tapped
 * shop.
 */
package com.landanix.xiangtong.ui.merchants;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ShopListAdapter;
import com.landanix.xiangtong.listener.OnLocationListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CityRecommendCallback;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity implements
        AMapLocationListener,
        OnLocationListener,
        OnRefreshLoadMoreListener {


    private static final String BUS_SHOP_LISTS = "https://release-api.service.example/api/shop/lists";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Taken from the launching intent's "id" extra and sent unchanged with every list request;
     * stays null when the intent carries none.
     */
    private String id;
    /**
     * Empty means no filter. It is set only by a non-empty submitted query and cleared when the
     * search view closes, and it is sent with both first-page and later-page requests so paging
     * stays within the same search.
     */
    private String mSearchContent = "";
    private String token;
    /**
     * Rows shown by mAdapter: a first-page result replaces its contents, load-more appends to it,
     * and row callbacks index into it by position.
     */
    private List<CityRecommendCallback.ListBean> mList;
    private ShopListAdapter mAdapter;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Boxed so that null can mean no fix yet; requests send 0.0 for each coordinate while it is
     * null.
     */
    private Double latitude;
    private Double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // Read once at creation from shared preferences with an empty-string default, so later
        // changes to the stored token are not seen by this screen.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        // Clears the background of the SearchView's internal plate and sets its text to 14sp,
        // using the internal child views looked up by id.
        View plate = searchView.findViewById(R.id.search_plate);
        plate.setBackground(null);
        TextView textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submission keeps the previous search and does not reload, but focus is
                // cleared either way.
                if (query.length() > 0) {
                    mSearchContent = query;
                    getShopClassification();
                }
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default behaviour, so nothing is fetched
                // until submit.
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing resets to an unfiltered first page and then collapses the view;
                // returning false lets the SearchView run its own close handling too.
                mSearchContent = "";
                getShopClassification();
                searchView.clearFocus();
                searchView.onActionViewCollapsed();
                return false;
            }
        });
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        // 10dp of spacing between rows, converted to pixels for the current density.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtil.dip2px(ShopListActivity.this, 10));
        rvContainer.addItemDecoration(spaceItemDecoration);
        mAdapter = new ShopListAdapter(ShopListActivity.this, mList, this);
        rvContainer.setAdapter(mAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);
        // The first page is not requested here; it loads from the permission or location outcome.
        initLocationPermission();
    }

    private void initLocationPermission() {
        // Outcomes: granted starts a location fix; denied with rationale shows a dialog whose
        // cancel loads without location and whose grant re-runs this method; denied without
        // rationale shows a toast and loads without location.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION,

                new CheckRequestPermissionListener() {

                    @Override
                    public void onPermissionOk(Permission permission) {
                        goGetLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission permission) {
                        if (permission.shouldRationale()) {
                            new AlertDialog.Builder(ShopListActivity.this).setTitle("提示").setMessage("如果你拒绝了权限，你将无法启用定位，请点击授予权限")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getShopClassification();
                                        }
                                    }).setPositiveButton("授予", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    initLocationPermission();
                                }
                            }).create().show();
                        } else {
                            Toast.makeText(ShopListActivity.this, "本次打开定位授权失败,请手动去设置页打开权限，或者重试授权权限", Toast.LENGTH_SHORT).show();
                            getShopClassification();
                        }
                    }
                });
    }


    /**
     * Requests a single fix in high-accuracy mode, and the result arrives in onLocationChanged,
     * which loads the list. A new client is created on each call and the field keeps only the
     * latest one, which onDestroy releases.
     */
    private void goGetLocation() {
        mLocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }



    /**
     * 获取商家列表
     */
    private void getShopClassification() {
        // Resets paging and re-enables load-more, which loadMore turns off after an empty page, so
        // a fresh query can page again.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<CityRecommendCallback>>post(BUS_SHOP_LISTS)
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .params("long", longitude != null ? longitude : 0.0)
                .params("lat", latitude != null ? latitude : 0.0)
                .params("from", "2")
                .params("search", mSearchContent)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        // sfContainer becomes null once the view bindings are cleared in unbind,
                        // so it is checked before the refresh indicator is stopped.
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // Replaces the whole list with page 1 of the result.
                        setResultSuccess(response.body().getData());
                    }

                    @Override
                    public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                        // On failure the current rows stay and only the refresh indicator is
                        // stopped.
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 设置搜索结果
     */
    private void setResultSuccess( CityRecommendCallback list) {
        // Clears before adding so that a refresh or new search never mixes with older rows, then
        // redraws every row.
        mList.clear();
        mList.addAll(list.getList());
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //定位成功
            if (aMapLocation.getErrorCode() == 0) {
                // Success, error code 0: shows the address, stores the coordinates and loads page
                // 1 with them.
                tvLocation.setText(aMapLocation.getAddress());
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                getShopClassification();
            } else {
                //定位失败
                tvLocation.setText("定位失败");
                // On failure the list still loads, using any coordinates stored by an earlier fix,
                // or 0.0 if none was ever stored.
                getShopClassification();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permission was granted and goGetLocation ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onClick(int position) {
        // A row tap opens CreateActActivity with that shop's id, indexing mList directly by
        // position.
        Intent intent = new Intent(this,CreateActActivity.class);
        intent.putExtra("id",mList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLocation(int position) {
        // Passes the shop's coordinates and address to MapActivity.
        Intent intent = new Intent(this,MapActivity.class);
        intent.putExtra("longitude",mList.get(position).getLongX());
        intent.putExtra("latitude",mList.get(position).getLat());
        intent.putExtra("address",mList.get(position).getAddress());
        startActivity(intent);
    }


    /**
     * The 1-based number of the last requested page: getShopClassification resets it to 1 and
     * loadMore advances it before sending. Example: after two successful load-mores it is 3; a
     * failed third attempt sends 4 and then steps back to 3, so the next try asks for 4 again.
     */
    private int defaultPage = 1;

    /**
     * 上拉加载
     */

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * * 加载更多数据
     */
    private void loadMore() {
        // Incremented before the request so that the request carries the next page number.
        defaultPage += 1;
        OkGo.<BaseResponse<CityRecommendCallback>>post(BUS_SHOP_LISTS)
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .params("long", longitude != null ? longitude : 0.0)
                .params("lat", latitude != null ? latitude : 0.0)
                .params("from", "2")
                .params("search", mSearchContent)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // A non-empty page is appended and only the new range is notified, e.g. 10
                        // existing rows plus 10 new ones gives notifyItemRangeInserted(10, 10). An
                        // empty page marks the end, so load-more stays off until the next
                        // first-page load turns it back on.
                        if (response.body().getData().getList().size() > 0) {
                            int startPos = mList.size();
                            mList.addAll(response.body().getData().getList());
                            mAdapter.notifyItemRangeInserted(startPos, response.body().getData().getList().size());
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                        super.onError(response);
                        // Rolls the page back so that a retry requests the same page.
                        defaultPage -= 1;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 with the current search term and coordinates.
        getShopClassification();
    }
}
