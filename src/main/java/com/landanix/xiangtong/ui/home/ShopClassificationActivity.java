/*
 * Screen listing shops for one classification in a two-column staggered grid under a collapsing
 * header image. The classification id arrives as the "id" intent extra and, with the stored token
 * and device details, is posted to the shop list endpoint in three ways. The first load and
 * pull-to-refresh both replace the list from page 1, while load-more appends the next page.
 * defaultPage and mlist are shared by all three, and mlist also backs item clicks, which open
 * merchant details for the tapped shop's id.
 */
package com.landanix.xiangtong.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.CityRecommendAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CityRecommendCallback;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.StaggeredGridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopClassificationActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnBaseListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notification_background)
    CollapsingToolbarLayout notificationBackground;
    @BindView(R.id.app_bar_image)
    ImageView appBarImage;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    private CityRecommendAdapter cityRecommendAdapter;
    /**
     * Last page requested; load-more raises it before sending and lowers it again on failure, and
     * refresh sets it back to 1.
     */
    private int defaultPage = 1;
    /**
     * List the adapter draws from; its indices are the positions passed to onClick.
     */
    private List<CityRecommendCallback.ListBean> mlist = new ArrayList<>();
    private String id;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_classification);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        if (intent != null) {
            // id stays null if the extra is absent.
            id = intent.getStringExtra("id");
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //添加返回事件
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before init because the first request in init sends it; defaults to an empty
        // string.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {

        cityRecommendAdapter = new CityRecommendAdapter(this, mlist, this);
        // Two vertical columns. With gap handling turned off, the manager does not rearrange items
        // to close gaps on its own, so the scroll listeners below request span reassignment
        // instead.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change, both when scrolling starts and when it stops, asks
                // for span positions to be laid out again.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // 10 dp spacing converted to pixels for this device's density.
        StaggeredGridItemDecoration gridItemDecoration = new StaggeredGridItemDecoration(CommonUtil.dip2px(this, 10.0F));

        rvContainer.setLayoutManager(staggeredGridLayoutManager);
        rvContainer.addItemDecoration(gridItemDecoration);
        rvContainer.setItemAnimator(null);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Sized 2 because the layout manager fills one entry per span; the check below
                // looks at both columns.
                int positions[] = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // 滑动停止且第一个完全显示的item位置为1时刷新layout
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvContainer.setAdapter(cityRecommendAdapter);
        getShopClassification();
        sfContainer.setOnRefreshLoadMoreListener(this);
    }

    /**
     * First load. Only success is handled, and it goes through setResultSuccess, which replaces
     * mlist rather than appending.
     */
    private void getShopClassification() {
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.app.example/api/shop/lists")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        setResultSuccess(response.body().getData());
                    }

                });
    }

    /**
     * Loads the classification's header image when info is present, then replaces the list with
     * the returned one. Load-more is switched on only when the list has items; an empty first page
     * leaves the load-more setting as it was. A null payload changes nothing.
     */
    private void setResultSuccess(CityRecommendCallback cityRecommendCallback) {
        if (cityRecommendCallback != null) {
            if (cityRecommendCallback.getInfo() != null) {
                GlideLoadUtils.getInstance().glideCenterCropLoad(this, cityRecommendCallback.getInfo().getImage(), appBarImage);
            }
            mlist.clear();
            mlist.addAll(cityRecommendCallback.getList());
            if (mlist.size() > 0) {
                sfContainer.setEnableLoadMore(true);
            }
            cityRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isChangeStatus() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    /**
     * Sends the same request with the page raised first. Example: after page 1 shows, defaultPage
     * becomes 2 and page 2 is requested; if that fails, it returns to 1 so the next attempt asks
     * for 2 again.
     */
    private void loadMoreData() {
        defaultPage++;
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.app.example/api/shop/lists")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData() != null) {
                            // Non-empty pages are appended with a range notice starting at the old
                            // size; for example, 20 items plus 10 new ones are reported at
                            // positions 20 to 29. An empty page means the end, and load-more stays
                            // off until a refresh or first load finds items.
                            if (response.body().getData().getList().size() > 0) {
                                int lastPosition = mlist.size();
                                mlist.addAll(response.body().getData().getList());
                                cityRecommendAdapter.notifyItemRangeInserted(lastPosition, response.body().getData().getList().size());
                            } else {
                                sfContainer.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                        super.onError(response);
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Starts over at page 1 and replaces the list only when the response carries data. A null
     * payload keeps the old items on screen while still closing the refresh indicator.
     */
    private void refreshData() {
        defaultPage = 1;
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.app.example/api/shop/lists")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        if (response.body().getData() != null) {
                            mlist.clear();
                            mlist.addAll(response.body().getData().getList());
                            // Re-enables load-more that an earlier empty page may have switched
                            // off.
                            if (mlist.size() > 0) {
                                sfContainer.setEnableLoadMore(true);
                            }
                            cityRecommendAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });

    }

    @Override
    public void onClick(int position) {
        // position indexes mlist directly, so it must come from the adapter that draws this same
        // list.
        Intent intent = new Intent(this, MerchantsDetailActivity.class);
        intent.putExtra("id", mlist.get(position).getId());
        startActivity(intent);
    }
}
