/*
 * Shows, in a two-column staggered grid, the shops returned by the personal shop endpoint for the
 * user whose id arrives in the launching intent, with pull-to-refresh and paged load-more.
 * `onCreate` reads the id and stored token, then `init` wires the list and fetches page 1.
 * `getOtherGrass` replaces the list and resets paging, while `loadMoreGrass` appends the next
 * page. Both share `defaultPage` and `mlist`, and `mlist` is the same list the adapter renders.
 * Tapping a shop opens its merchant detail screen.
 */
package com.landanix.xiangtong.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.SearchShopAdapter;
import com.landanix.xiangtong.listener.OnSearchListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.SearchShopCallback;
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
 * The adapter reports shop taps through `OnSearchListener.onShopClick`, and the refresh layout
 * calls back through `onRefresh` and `onLoadMore`.
 */
public class OtherGrassActivity extends BaseActivity implements OnSearchListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    /**
     * Read once in `onCreate`, so a token saved later is not seen by this screen.
     */
    private String token;
    /**
     * Last page requested, starting at 1; a refresh resets it and a load-more moves it forward by
     * one.
     */
    private int defaultPage = 1;
    /**
     * Owned here but shared with `mShopAdapter` by reference, so every change must be followed by
     * an adapter notify call.
     */
    private List<SearchShopCallback> mlist = new ArrayList<>();
    private SearchShopAdapter mShopAdapter;
    /**
     * User whose shops are listed; stays null if the intent has no "id" extra, and is sent as
     * `user_id` either way.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_grass);
        // Binding must come before `init`, which uses `rvContainer` and `sfContainer`.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {
        mShopAdapter = new SearchShopAdapter(this, mlist, this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, a column can keep a hole after items change size or scroll.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-assigns items to columns on each scroll state change so those holes close.
                layoutManager.invalidateSpanAssignments();
            }
        });
        rvContainer.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(CommonUtil.dip2px(this, 10.0F));
        rvContainer.addItemDecoration(decoration);
        rvContainer.setAdapter(mShopAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);
        // The first page loads without a pull gesture.
        getOtherGrass();
    }

    private void getOtherGrass() {
        // Resetting the page and re-enabling load-more lets a refresh recover after an empty page
        // disabled paging.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.sample-host.example/api/personal/shop")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("user_id", id)
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        // The view may already be unbound when a late response arrives, hence the
                        // null check.
                        if (sfContainer != null)
                            sfContainer.finishRefresh();
                        // Clearing before adding makes a refresh replace the list instead of
                        // appending duplicates.
                        mlist.clear();
                        mlist.addAll(response.body().getData());
                        mShopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null)
                            sfContainer.finishRefresh();
                    }
                });
    }

    private void loadMoreGrass() {
        // Incremented before the request so `page` carries the next page number.
        defaultPage++;
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.sample-host.example/api/personal/shop")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("user_id", id)
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        if (sfContainer != null)
                            sfContainer.finishLoadMore();
                        // An empty page is taken as the end of the data, so further load-more
                        // gestures are switched off.
                        if (response.body().getData().size() > 0) {
                            int i = mlist.size();
                            mlist.addAll(response.body().getData());
                            // Only the new rows are announced, starting at the old size; with 10
                            // items and 5 returned, it reports positions 10 to 14.
                            mShopAdapter.notifyItemRangeInserted(i, response.body().getData().size());
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<List<SearchShopCallback>>> response) {
                        super.onError(response);
                        // Rolls back the increment so a retry asks for the same page; after page 1
                        // a failed load of page 2 leaves 1, and the next load-more requests 2
                        // again.
                        defaultPage--;
                        if (sfContainer != null)
                            sfContainer.finishLoadMore();
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShopClick(int position) {
        Intent intent = new Intent(this, MerchantsDetailActivity.class);
        // `position` indexes `mlist` directly, so the adapter's positions must match this list.
        intent.putExtra("id", mlist.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreGrass();
    }

    /**
     * Reloads from page 1 rather than re-requesting the current page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getOtherGrass();
    }
}
