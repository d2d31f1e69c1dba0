/*
 * Shows the user's collected activities and shops in two tabs that share one RecyclerView inside a
 * pull-to-refresh layout. Opening the screen, picking a tab or pulling to refresh resets paging to
 * page 1 and posts to that tab's collect endpoint with the stored token; a successful reply
 * rebuilds the list's layout manager and adapter for that tab. Load-more moves the shared page
 * counter forward and appends to the current tab's list, stepping the counter back if the request
 * fails. mFirstPageSeq lets only the newest first-page reply be applied, and isNeedDec with
 * mShopDecoration keeps at most one shop spacing decoration attached.
 */
package com.landanix.xiangtong.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.SearchActAdapter;
import com.landanix.xiangtong.adapter.SearchShopAdapter;
import com.landanix.xiangtong.listener.OnFindListener;
import com.landanix.xiangtong.listener.OnSearchListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.SearchShopCallback;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives refresh and load-more events from sfContainer, and item callbacks from both adapters,
 * which are each constructed with this as their listener.
 */
public class MyCollectActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnFindListener, OnSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    /**
     * Tab order matters: index 0 is activities and index 1 is shops in the switches of
     * onTabSelected, onLoadMore and onRefresh.
     */
    private String[] top = new String[]{"活动", "商家"};
    private String token;
    /**
     * Page sent with every request, shared by both tabs: first-page loads reset it to 1, load-more
     * raises it before sending, and a failed load-more lowers it again, so after page 1 a failed
     * request for 2 leaves it at 1 and the retry asks for 2 again.
     */
    private int defaultPage = 1;
    /**
     * Index of the selected tab; it picks which loader onLoadMore and onRefresh call.
     */
    private int defaultPosition = 0;
    /**
     * Both lists are handed to their adapters as is, so appending to them and then calling
     * notifyDataSetChanged is how new pages appear.
     */
    private List<SearchShopCallback> mSearchShopList = new ArrayList<>();
    private List<HomeActivityCallback> mSearchActList = new ArrayList<>();
    private SearchShopAdapter mShopAdapter;
    private SearchActAdapter mActAdapter;
    /**
     * Spacing decoration added by the shop grid; it is kept so the activity list can remove it
     * again.
     */
    private SpacesItemDecoration mShopDecoration;
    /**
     * True when no shop decoration is attached; the shop UI clears it after adding one and the
     * activity UI sets it again after removing it, so repeated shop refreshes don't stack spacing.
     */
    private boolean isNeedDec = true;
    /**
     * Kept so the previous span listener can be removed before a new grid installs its own.
     */
    private RecyclerView.OnScrollListener mSpanScrollListener;
    /**
     * Raised by each first-page load; replies compare it with the value they captured, so after
     * switching from activities to shops quickly, a late activity reply is dropped instead of
     * filling the list on screen.
     */
    private int mFirstPageSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        for (String s : top) {
            tbTop.addTab(tbTop.newTab().setText(s));
        }
        // The first tab is selected before the listener exists, so no tab callback fires here and
        // the first load comes from the goMyAct call at the end.
        tbTop.getTabAt(defaultPosition).select();
        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before loading so later refresh and load-more events go to the newly
                // selected tab.
                defaultPosition = tab.getPosition();
                switch (defaultPosition) {
                    //活动
                    case 0:
                        goMyAct();
                        break;
                    //商家
                    case 1:
                        goMyShop();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Read before the first goMyAct because every request sends the token; a missing value
        // becomes an empty string.
        token = (String) SharedPreferenceUtil.getInstance().get(MyCollectActivity.this, "token", "");
        sfContainer.setOnRefreshLoadMoreListener(this);
        goMyAct();
    }

    //加载收藏的商家
    private void goMyShop() {
        // Starts over from page 1; notifying the existing adapter after the clear keeps the grid
        // from holding positions for removed items.
        defaultPage = 1;
        mSearchShopList.clear();
        if (mShopAdapter != null) {
            mShopAdapter.notifyDataSetChanged();
        }
        // Tags this request; any first-page load started later invalidates it.
        final int seq = ++mFirstPageSeq;
        // Re-enables load-more, which an earlier empty page may have switched off.
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.service.example/api/collect/shop")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        // A newer first-page load was started, so this reply is out of date and
                        // ignored.
                        if (seq != mFirstPageSeq) {
                            return;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // Fills the now empty list with page 1, then builds a fresh grid and
                        // adapter around it.
                        mSearchShopList.addAll(response.body().getData());
                        setSearchSuccessUI();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        // On failure only the refresh indicator stops; the list stays cleared.
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }

                });
    }

    /**
     * Builds a new two-column vertical staggered grid on each successful shop load. With
     * GAP_HANDLING_NONE the manager does not fix gaps by itself, so a scroll listener calls
     * invalidateSpanAssignments whenever the scroll state changes, letting items be redistributed
     * between the columns.
     */
    private void setSearchSuccessUI() {
        mShopAdapter = new SearchShopAdapter(MyCollectActivity.this, mSearchShopList, this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //滚动时重新分配列
        if (mSpanScrollListener != null) {
            // Removing the old listener first stops repeated loads from piling up listeners that
            // point at earlier layout managers.
            rvContainer.removeOnScrollListener(mSpanScrollListener);
        }
        mSpanScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        };
        rvContainer.addOnScrollListener(mSpanScrollListener);
        rvContainer.setLayoutManager(layoutManager);
        if (isNeedDec) {
            isNeedDec = false;
            // Spacing of 10 dp converted to pixels; added only when none is currently attached.
            mShopDecoration = new SpacesItemDecoration(CommonUtil.dip2px(MyCollectActivity.this, 10));
            rvContainer.addItemDecoration(mShopDecoration);
        }
        // The adapter is set last, after the layout manager and decoration are in place.
        rvContainer.setAdapter(mShopAdapter);
    }

    //加载收藏的活动
    private void goMyAct() {
        // Same reset as goMyShop: page 1, an emptied list, load-more enabled again and a new
        // sequence tag.
        defaultPage = 1;
        mSearchActList.clear();
        final int seq = ++mFirstPageSeq;
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<HomeActivityCallback>>>post("https://release-api.service.example/api/collect/activity")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        // Drops a reply from a first-page load that has since been replaced.
                        if (seq != mFirstPageSeq) {
                            return;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // Page 1 goes into the cleared list before the linear list is rebuilt.
                        mSearchActList.addAll(response.body().getData());
                        setSearchActSuccessUI();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }

                });
    }

    /**
     * Switches the RecyclerView to a vertical linear list with a new adapter. The shop spacing is
     * removed and isNeedDec is set again, so the next shop load adds exactly one fresh decoration.
     */
    private void setSearchActSuccessUI() {
        rvContainer.setLayoutManager(new LinearLayoutManager(MyCollectActivity.this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        mActAdapter = new SearchActAdapter(MyCollectActivity.this, mSearchActList, this);
        isNeedDec = true;
        if (mShopDecoration != null) {
            rvContainer.removeItemDecoration(mShopDecoration);
        }
        rvContainer.setAdapter(mActAdapter);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page of whichever tab is selected.
        switch (defaultPosition) {
            //活动
            case 0:
                loadMoreSearchAct();
                break;
            //商家
            case 1:
                loadMoreSearchShop();
                break;
        }
    }

    /**
     * Appends the next page of collected activities to mSearchActList.
     */
    private void loadMoreSearchAct() {
        defaultPage++;
        OkGo.<BaseResponse<List<HomeActivityCallback>>>post("https://release-api.service.example/api/collect/activity")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // A non-empty page is appended and shown; an empty page means there is
                        // nothing further, so load-more is turned off until the next first-page
                        // load enables it.
                        if (response.body().getData().size() > 0) {
                            mSearchActList.addAll(response.body().getData());
                            if (mActAdapter != null) {
                                mActAdapter.notifyDataSetChanged();
                            }
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // Undoes the increment so the failed page is requested again next time.
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }

                });
    }

    /**
     * Appends the next page of collected shops to mSearchShopList, using the same empty-page and
     * failure handling as loadMoreSearchAct.
     */
    private void loadMoreSearchShop() {
        defaultPage++;
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.service.example/api/collect/shop")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // An empty page switches load-more off; otherwise the shared list grows
                        // and the adapter is notified.
                        if (response.body().getData().size() > 0) {
                            mSearchShopList.addAll(response.body().getData());
                            if (mShopAdapter != null) {
                                mShopAdapter.notifyDataSetChanged();
                            }
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        super.onError(response);
                        // Puts the page back so a retry asks for the same page.
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }

                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 of the selected tab; that load's callbacks stop the
        // refresh indicator.
        switch (defaultPosition) {
            //活动
            case 0:
                goMyAct();
                break;
            //商家
            case 1:
                goMyShop();
                break;
        }
    }

    @Override
    public void onActivityDetail(String id) {
        Intent intent = new Intent(MyCollectActivity.this, ActDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onShopClick(int position) {
        Intent intent = new Intent(MyCollectActivity.this, MerchantsDetailActivity.class);
        intent.putExtra("id", mSearchShopList.get(position).getId());
        startActivity(intent);
        finish();
    }

}
