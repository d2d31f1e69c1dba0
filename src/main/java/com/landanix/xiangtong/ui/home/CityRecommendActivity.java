/*
 * Shows a two-column staggered grid of recommended shops for the id passed in the launching
 * Intent, plus a header image taken from the same response. onCreate reads that id and a saved
 * token, then init sets up the grid and sends the first page request. Pull-to-refresh and
 * load-more send the same POST, sharing the page counter defaultPage: refresh resets it to 1 and
 * load-more raises it. Successful responses are written into the one list the adapter was built
 * with, and the adapter is then notified. Tapping an item opens the merchant detail screen with
 * that item's id.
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

/**
 * Serves as its own refresh and load-more listener, and as the OnBaseListener whose onClick(int)
 * receives a tapped position.
 */
public class CityRecommendActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnBaseListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.app_bar_image)
    ImageView appBarImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notification_background)
    CollapsingToolbarLayout notificationBackground;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    private CityRecommendAdapter cityRecommendAdapter;

    /**
     * The 1-based page sent with each request. Example: pages 1 and 2 are loaded and page 3 fails,
     * so onError drops it back to 2 and the next load-more asks for page 3 again.
     */
    private int defaultPage = 1;
    /**
     * Read from preferences with "" as the default and sent with every request.
     */
    private String token;
    /**
     * Stays null when the Intent carries no "id" extra, and is passed to the request as it is.
     */
    private String id;

    /**
     * The adapter is constructed with this reference. The code only mutates it in place
     * (clear/addAll) and never reassigns it, so the adapter's positions stay in step with it.
     */
    private List<CityRecommendCallback.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_recommend);
        // This has to follow setContentView so the annotated fields can be found in the inflated
        // layout; init relies on them.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must be read before init(), because init sends the first request, which includes the
        // token.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {
        cityRecommendAdapter = new CityRecommendAdapter(this, list, this);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not move items between columns by itself, so the
        // two scroll listeners below call invalidateSpanAssignments to force a relayout.
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Clears cached span assignments on every scroll-state change, whatever the position.
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mStaggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // Converts 10 dp of spacing to pixels for the grid decoration.
        StaggeredGridItemDecoration mStaggeredGridItemDecoration = new StaggeredGridItemDecoration(CommonUtil.dip2px(this, 10));
        rvContainer.setLayoutManager(mStaggeredGridLayoutManager);
        rvContainer.addItemDecoration(mStaggeredGridItemDecoration);
        // With no animator, inserted or replaced items appear without animation.
        rvContainer.setItemAnimator(null);
        // This narrower listener re-lays out spans only when scrolling stops near the top. The
        // array has one slot per span, so its length matches the span count of 2.
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] into = new int[2];//大小看你有几列
                mStaggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当不滚动时
                    if (into[0] == 1 || into[1] == 1) {//判断某一列第一个完全可见的是否为位置1
                        mStaggeredGridLayoutManager.invalidateSpanAssignments();//清除缓存的的跨度和重新获取他们
                    }
                }
            }
        });
        rvContainer.setAdapter(cityRecommendAdapter);
        // Load-more starts disabled and is enabled only once a page containing items has been
        // shown.
        getCityRecommend();
        sfContainer.setEnableLoadMore(false);
        sfContainer.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Loads the first page. Only success is handled, and no refresh or load-more indicator is
     * finished because no gesture started one.
     */
    private void getCityRecommend() {
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://api.shop-service.example/api/shop/recommends")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(CityRecommendActivity.this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        BaseResponse<CityRecommendCallback> baseResponse = response.body();
                        setResultSuccess(baseResponse.getData());
                    }
                });
    }

    /**
     * A null payload leaves the screen unchanged. Otherwise the header image is loaded only when
     * info is present, and the list is replaced by the page's items.
     */
    private void setResultSuccess(CityRecommendCallback cityRecommendCallback) {
        if (cityRecommendCallback != null) {
            if (cityRecommendCallback.getInfo() != null)
                GlideLoadUtils.getInstance().glideCenterCropLoad(this, cityRecommendCallback.getInfo().getImage(), appBarImage);
            list.clear();
            list.addAll(cityRecommendCallback.getList());
            // A non-empty first page means there may be more pages, so load-more is turned on.
            if (list.size() > 0) {
                sfContainer.setEnableLoadMore(true);
            }
            cityRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    /**
     * The page is incremented before sending, so the request asks for the next page. onError
     * undoes the increment.
     */
    private void loadMoreData() {
        defaultPage++;
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://api.shop-service.example/api/shop/recommends")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(CityRecommendActivity.this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                        // Stops the footer spinner first, whatever the payload contains.
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData() != null) {
                            if (response.body().getData().getList().size() > 0) {
                                // New items are appended after the existing ones. Example: 10
                                // items are shown and the page brings 6, so
                                // notifyItemRangeInserted(10, 6) covers positions 10 to 15.
                                int start = list.size();
                                list.addAll(response.body().getData().getList());
                                cityRecommendAdapter.notifyItemRangeInserted(start, response.body().getData().getList().size());
                            } else {
                                // An empty page is taken as the end of the data and disables
                                // further load-more. A null payload only stops the spinner and
                                // keeps the raised page number.
                                sfContainer.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                        super.onError(response);
                        // Rolls the counter back so a retry requests the page that failed.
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
     * Restarts from page 1 and, on success, replaces the list's contents. Load-more is re-enabled
     * when that page has items.
     */
    private void refreshData() {
        defaultPage = 1;
        OkGo.<BaseResponse<CityRecommendCallback>>post("https://api.shop-service.example/api/shop/recommends")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(CityRecommendActivity.this))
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
                            // Old positions are no longer valid after the list is replaced, so a
                            // full notifyDataSetChanged is used rather than a range update.
                            list.clear();
                            list.addAll(response.body().getData().getList());
                            if (list.size() > 0) {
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
    protected boolean isChangeStatus() {
        return true;
    }

    /**
     * The position indexes straight into list, which is the same list the adapter was built with.
     * The item's id is forwarded under the same "id" extra key that this screen reads.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent(this, MerchantsDetailActivity.class);
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }
}
