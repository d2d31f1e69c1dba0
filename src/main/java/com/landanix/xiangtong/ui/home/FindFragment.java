/*
 * Shows a discovery feed in a RecyclerView: a banner block first, then paged activity items,
 * filtered by a row of target tabs and by the chosen city. Startup, pull-to-refresh, tab changes
 * and city events all reset to page one and call getFindBanner. Its success clears the shared
 * list, puts the banners at index 0 and then, only when a city code is set, chains getFindAct to
 * append a page. Load-more increments defaultPage and calls getFindAct alone. The list, page
 * counter and target id are fields shared by these asynchronous callbacks, and init needs the
 * views that onCreateView binds.
 */
package com.landanix.xiangtong.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.FindAdapter;
import com.landanix.xiangtong.listener.OnFindListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.model.TargetCallback;
import com.landanix.xiangtong.ui.SearchActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：发现页面
 */
public class FindFragment extends SimpleImmersionFragment implements OnRefreshLoadMoreListener, OnFindListener {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private Unbinder mUnbinder;

    private FindAdapter mFindAdapter;
    /**
     * Index of the selected tab; 0 is the fixed first tab, so any index i above 0 maps to mTopList
     * entry i - 1.
     */
    private int defaultPosition = 0;
    private List<TargetCallback> mTopList = new ArrayList<>();
    /**
     * Raw list handed to the adapter: when banners arrive, the whole banner list is one element at
     * index 0 and activity items follow it.
     */
    private List mlist = new ArrayList<>();
    private List<BannerModel> mBannerList = new ArrayList<>();
    /**
     * Page number sent to the activity endpoint; it starts at 1 and every path that reloads
     * banners resets it to 1.
     */
    private int defaultPage = 1;
    private String token;
    /**
     * An empty string stands for the fixed first tab and is sent as target_id.
     */
    private String targetId = "";
    private String cityCode, cityName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init touches tvLocation, rvContainer and sfContainer, which are bound in onCreateView
        // before this callback runs.
        init();
    }

    /**
     * Delivered on the main thread because the handler writes to views. A non-empty city code
     * replaces the city and reloads from page 1 with load-more re-enabled; an empty one only
     * clears the label, leaving cityCode and cityName as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCitySelectEvent event) {
        if (!TextUtils.isEmpty(event.getCityCode())) {
            cityName = event.getCityName();
            cityCode = event.getCityCode();
            tvLocation.setText(event.getCityName());
            defaultPage = 1;
            sfContainer.setEnableLoadMore(true);
            getFindBanner();
        } else {
            tvLocation.setText("");
        }
    }

    /**
     * Reads the saved token and city from preferences, with an empty string when absent. It starts
     * the tab request, sets up the list and adapter, then loads banners; the city label is filled
     * only when a city code was saved.
     */
    private void init() {
        token = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "token", "");
        cityName = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityName", "");
        cityCode = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityCode", "");
        if (!TextUtils.isEmpty(cityCode)) {
            tvLocation.setText(cityName);
        }
        getTab();
        rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        mFindAdapter = new FindAdapter(getActivity(), mlist, true, this);
        rvContainer.setAdapter(mFindAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);
        getFindBanner();
    }

    /**
     * Requests the banner ads for the find_banner location and ends a pull-to-refresh on success
     * or error. It is the only place mlist is cleared, so every reload goes through here.
     */
    private void getFindBanner() {
        OkGo.<BaseResponse<List<BannerModel>>>post("https://release-api.app.example/api/ads/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(getActivity()))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("location", "find_banner")
                .execute(new JsonCallBack<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BannerModel>>> response) {
                        // The binding nulls view fields in onDestroyView, and the response can
                        // arrive after that.
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        mlist.clear();
                        if (response.body().getData() != null) {
                            mBannerList = response.body().getData();
                            // The list is added as a single item, not spread, so the adapter sees
                            // one banner entry at index 0.
                            mlist.add(0, mBannerList);
                        }
                        mFindAdapter.setHint(false);
                        mFindAdapter.notifyDataSetChanged();
                        // Without a city the feed shows only banners; getFindAct runs after the
                        // clear, so page 1 is appended behind the banners instead of after stale
                        // items.
                        if (!TextUtils.isEmpty(cityCode)) {
                            getFindAct();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<BannerModel>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Fetches one page of activities for the current targetId and defaultPage; success ends the
     * load-more animation and appends through setBottomResult.
     */
    private void getFindAct() {
        OkGo.<BaseResponse<List<HomeActivityCallback>>>get("https://release-api.app.example/api/find/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(getActivity()))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("target_id", targetId)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        setBottomResult(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page again: if page 3 fails, defaultPage drops to 2 and the next
                        // load-more requests 3. Page 1 is never decremented.
                        if (defaultPage > 1) {
                            defaultPage--;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Appends a page and notifies only the inserted range: with the banner entry plus 10 items
     * already in mlist (size 11) and 10 new items, positions 11 to 20 are inserted. An empty page
     * turns load-more off until a reload re-enables it.
     */
    private void setBottomResult(BaseResponse<List<HomeActivityCallback>> body) {
        if (body.getData().size() > 0) {
            int positionStart = mlist.size();
            mlist.addAll(body.getData());
            mFindAdapter.notifyItemRangeInserted(positionStart, body.getData().size());
        } else if (sfContainer != null) {
            sfContainer.setEnableLoadMore(false);
        }
    }

    /**
     * Called once, from init; the fixed first tab is added before one tab per target.
     */
    private void getTab() {
        OkGo.<BaseResponse<List<TargetCallback>>>post("https://release-api.app.example/api/activity/get_targets")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(getActivity()))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .execute(new JsonCallBack<BaseResponse<List<TargetCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<TargetCallback>>> response) {
                        // Skip if the views were unbound before the response arrived.
                        if (tbTop == null) {
                            return;
                        }
                        mTopList = response.body().getData();
                        tbTop.addTab(tbTop.newTab().setText("推荐"));
                        for (TargetCallback targetCallback : mTopList) {
                            tbTop.addTab(tbTop.newTab().setText(targetCallback.getName()));
                        }
                        // The tab is selected before the listener is attached, so this first
                        // selection does not start a second banner load on top of the one init
                        // already started.
                        tbTop.getTabAt(defaultPosition).select();
                        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                defaultPosition = tab.getPosition();
                                if (defaultPosition == 0) {
                                    targetId = "";
                                } else {
                                    // Shift by one because tab 0 is the fixed tab with no target:
                                    // tab 2 uses mTopList.get(1).
                                    targetId = mTopList.get(defaultPosition -1).getId();
                                }
                                // a new tab starts again from the first page
                                defaultPage = 1;
                                // Re-enabled because setBottomResult may have turned load-more off
                                // on the previous tab's last page.
                                sfContainer.setEnableLoadMore(true);
                                getFindBanner();
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View binding and event registration happen together here, and onDestroyView undoes both,
        // so city events are only handled while the views exist.
        View rootView = inflater.inflate(R.layout.fragment_find_layout, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, which the null checks in the network callbacks
        // rely on.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorBgLogin)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a city there are no activity pages to fetch, so only the load-more indicator is
        // stopped.
        if (TextUtils.isEmpty(cityCode)) {
            sfContainer.finishLoadMore();
            return;
        }
        // Incremented before the request; the error path of getFindAct rolls it back.
        defaultPage = defaultPage + 1;
        getFindAct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same reset as a tab change or city event; the clear in getFindBanner's success drops the
        // old pages.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        getFindBanner();
    }

    //进入活动详情
    @Override
    public void onActivityDetail(String ad_act_id) {
        // The clicked activity id is passed as the "id" extra.
        Intent intent = new Intent(getActivity(), ActDetailActivity.class);
        intent.putExtra("id", ad_act_id);
        startActivity(intent);
    }

    @OnClick({R.id.tv_location, R.id.ll_search})
    public void onViewClicked(View view) {
        // Both bound views share this handler; the view id decides which screen opens.
        switch (view.getId()) {
            case R.id.tv_location://切换城市
                //转跳到城市选择界面
                goCitySelect();
                break;
            case R.id.ll_search://搜索
                goSearch();
                break;
            default:
                break;
        }
    }

    private void goSearch() {
        Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
        startActivity(searchIntent);
    }

    private void goCitySelect() {
        Intent cityIntent = new Intent(getActivity(), CitySelectActivity.class);
        startActivity(cityIntent);
    }
}
