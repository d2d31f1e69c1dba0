/*
 * Runs a discovery screen: a tab bar of targets over a pull-to-refresh list of activities. Tabs
 * are loaded from the server, with a fixed first tab in front. Picking a tab sets targetId and
 * reloads page 1 for that target. Pull-to-refresh and city changes also reload page 1, and
 * load-more appends the next page. targetId, defaultPage and mlist are shared by all of these
 * paths. Each load-more request records its target and page when it is sent, so a late reply for
 * another tab is dropped and an error only rolls back the counter it advanced.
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
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.model.TargetCallback;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OnRefreshLoadMoreListener receives the swipe gestures; OnFindListener receives item clicks from
 * FindAdapter, which is created with this fragment.
 */
public class HomeFragment extends SimpleImmersionFragment implements OnRefreshLoadMoreListener, OnFindListener {

    /**
     * These six fields are assigned by HomeFragment_ViewBinding and nulled by unbind, which is why
     * the async callbacks check them for null.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    private Unbinder mUnbinder;
    private FindAdapter mFindAdapter;

    /**
     * Index of the selected tab. Index 0 is the fixed first tab, and index i > 0 maps to mTopList
     * entry i - 1.
     */
    private int defaultPosition = 0;

    /**
     * Targets behind tabs 1..n, in tab order.
     */
    private List<TargetCallback> mTopList = new ArrayList<>();

    /**
     * Shared by reference with FindAdapter once it exists, so it is cleared and refilled in place.
     */
    private List mlist = new ArrayList();
    private String cityName;
    private String cityCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so city events only arrive while the views are
        // bound.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Delivered on the UI thread. A non-empty city code resets paging, re-enables load-more and
     * reloads page 1 for the current tab. An empty code only clears the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCitySelectEvent refreshCitySelectEvent) {
        if (!TextUtils.isEmpty(refreshCitySelectEvent.getCityCode())) {
            cityName = refreshCitySelectEvent.getCityName();
            cityCode = refreshCitySelectEvent.getCityCode();
            tvLocation.setText(refreshCitySelectEvent.getCityName());
            defaultPage = 1;
            sfContainer.setEnableLoadMore(true);

            if (!TextUtils.isEmpty(cityCode)) {
                getFindAct();
            }
        } else {
            tvLocation.setText("");
        }

    }

    private void init() {

        // Both keys default to "", so the label stays empty until a city has been stored.
        cityName = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityName", "");
        cityCode = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityCode", "");
        if (!TextUtils.isEmpty(cityCode)) {
            tvLocation.setText(cityName);
        }

        // The tab request runs asynchronously, while the first list load below uses targetId "",
        // the same value tab 0 sends.
        getTab();
        rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContainer.setItemAnimator(new DefaultItemAnimator());

        sfContainer.setOnRefreshLoadMoreListener(this);
        // Lets the list bounce and be dragged past its ends.
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);

        getFindAct();
    }

    /**
     * defaultPage is the 1-based page last requested for the current tab. targetId is "" for tab 0
     * and otherwise the id of the selected target.
     */
    private int defaultPage = 1;
    private String targetId = "";

    /**
     * Always requests page 1 for the current targetId, and its result replaces the whole list.
     */
    private void getFindAct() {
        defaultPage = 1;

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("target_id", targetId);
        paramsMap.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<HomeActivityCallback>>>get("https://release-api.service.example/api/find/index")
                .params(OkParamsUtil.getBaseMapParams(getContext(), paramsMap))
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        // The data list goes to setSuccessResult, which handles both null and
                        // empty.
                        setSuccessResult(response.body().getData());
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        // On failure only the refresh spinner is stopped; the list keeps its old
                        // items.
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * A null sfContainer means the view has been destroyed, so nothing is touched. Otherwise the
     * list is replaced. Non-empty data enables load-more; null or empty data disables it. The
     * adapter is created on the first result and only notified after that.
     */
    private void setSuccessResult(List<HomeActivityCallback> data) {
        if (sfContainer == null) {
            return;
        }
        sfContainer.finishRefresh();
        mlist.clear();

        if (data!=null&&data.size() > 0) {
            mlist.addAll(data);
            sfContainer.setEnableLoadMore(true);
        } else {
            sfContainer.setEnableLoadMore(false);
        }
        if (mFindAdapter == null) {
            mFindAdapter = new FindAdapter(getActivity(), mlist, this);
            rvContainer.setAdapter(mFindAdapter);
        } else {
            mFindAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Raises the page counter before sending, for example from 1 to 2. requestTarget and
     * requestPage record the tab and page this request belongs to.
     */
    private void loadMoreAct() {
        defaultPage++;
        final String requestTarget = targetId;
        final int requestPage = defaultPage;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("target_id", targetId);
        paramsMap.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<HomeActivityCallback>>>get("https://release-api.service.example/api/find/index")
                .params(OkParamsUtil.getBaseMapParams(getContext(), paramsMap))
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // If the tab changed while this request was in flight, the page belongs to
                        // another target and is dropped. The spinner above is still stopped.
                        if (!requestTarget.equals(targetId)) {
                            return;
                        }
                        // A non-empty page is appended. An empty page means there are no more
                        // pages for this target, so load-more is switched off.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            int position = mlist.size();
                            mlist.addAll(response.body().getData());

                            if (mFindAdapter != null) {
                                mFindAdapter.notifyDataSetChanged();
                            }
                        } else if (sfContainer != null) {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // Rolls back only if no newer request moved the counter. For example, a
                        // failed page 2 returns the counter to 1. If a tab switch had already
                        // reset it to 1, it no longer equals 2 and is left alone.
                        if (defaultPage == requestPage) {
                            defaultPage--;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Loads the target list and builds the tab bar from it. The tab listener is attached only
     * after the tabs exist.
     */
    private void getTab() {
        OkGo.<BaseResponse<List<TargetCallback>>>post("https://release-api.service.example/api/activity/get_targets")
                .params(OkParamsUtil.getBaseParams(getContext()))
                .execute(new JsonCallBack<BaseResponse<List<TargetCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<TargetCallback>>> response) {
                        // The reply may arrive after the view was destroyed, when tbTop is null.
                        if (tbTop == null) {
                            return;
                        }
                        // A null data list keeps the current, initially empty, list, so only the
                        // fixed first tab is shown.
                        if (response.body().getData() != null) {
                            mTopList = response.body().getData();
                        }
                        // The fixed tab goes first, which is why target tabs sit one index above
                        // their mTopList position.
                        tbTop.addTab(tbTop.newTab().setText("推荐"));
                        for (TargetCallback callback : mTopList) {
                            tbTop.addTab(tbTop.newTab().setText(callback.getName()));
                        }
                        // The initial selection happens before the listener is added, so it does
                        // not fire onTabSelected; init has already requested page 1.
                        tbTop.getTabAt(defaultPosition).select();
                        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {

                                // tab 0 is the recommended tab, the rest map to mTopList
                                defaultPosition = tab.getPosition();
                                if (defaultPosition == 0) {
                                    targetId = "";
                                } else {
                                    // For example, tab 2 maps to mTopList.get(1).
                                    targetId = mTopList.get(defaultPosition - 1).getId();
                                }
                                // targetId is updated even without a city, but the list is only
                                // reloaded when a city is set.
                                if (!TextUtils.isEmpty(cityCode)) {
                                    getFindAct();
                                }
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
    public void onDestroyView() {
        // Unbinding nulls the view fields, and unregistering stops further city events.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Hook from SimpleImmersionFragment that styles the status and navigation bars for this
        // screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorBgLogin)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.colorHomeGray)
                .init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreAct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and re-enables load-more before reloading page 1 for the current tab.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        getFindAct();
    }

    @Override
    public void onActivityDetail(String actId) {
        Intent intent = new Intent(getActivity(), ActDetailV2Activity.class);
        // The detail screen receives the activity id under the extra key "id".
        intent.putExtra("id", actId);
        startActivity(intent);
    }

    private void goSearch() {
    }

    /**
     * Both views share this handler; the binding's debounced listeners call it, and the view id
     * picks the branch.
     */
    @OnClick({R.id.tv_location, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                goCitySelect();
                break;
            case R.id.ll_search:
                goSearch();
                break;
        }
    }

    /**
     * Opens the city picker; the chosen city comes back through onMessageEvent.
     */
    private void goCitySelect() {
        startActivity(new Intent(getActivity(), CitySelectActivity.class));
    }
}
