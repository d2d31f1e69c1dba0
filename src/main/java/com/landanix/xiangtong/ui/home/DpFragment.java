/*
 * Runs a home screen that shows the chosen city and a search entry above a pull-to-refresh list of
 * home items. The city comes from shared preferences at start-up or from a RefreshCitySelectEvent
 * later on. Pages of home activities are appended to mlist, and HomeAdapter renders that same
 * list. The page counter defaultPage is shared by load-more, refresh and the city event; refresh
 * and the city event reset it to 1. View binding and EventBus registration start in onCreateView
 * and end in onDestroyView, so the view fields are only valid between those two calls.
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

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.HomeAdapter;
import com.landanix.xiangtong.listener.OnHomeListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.model.TopUICallback;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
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
 * Implements OnRefreshLoadMoreListener so the SmartRefreshLayout can call onRefresh and
 * onLoadMore, and OnHomeListener so HomeAdapter, which receives this fragment in init, can pass
 * item clicks back.
 */
public class DpFragment extends SimpleImmersionFragment implements OnRefreshLoadMoreListener, OnHomeListener {


    /**
     * These four fields are filled by DpFragment_ViewBinding and set back to null by its unbind,
     * which is why the network callbacks check sfContainer for null before using it.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it exactly once.
     */
    private Unbinder mUnbinder;
    private HomeAdapter mHomeAdapter;

    private int defaultPosition = 0;
    /**
     * Raw list shared with HomeAdapter by reference, so it must be changed in place and followed
     * by a notify call rather than reassigned.
     */
    private List mlist = new ArrayList();
    private List<TopUICallback.ActivityBean> activityBeanList = new ArrayList<>();
    private List<TopUICallback.ShopTypeBean> shopTypeBeanList = new ArrayList<>();

    /**
     * An empty cityCode means no city is chosen; in that case loadMoreData stops at once instead
     * of requesting a page.
     */
    private String cityName;
    private String cityCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dp_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events only arrive while
        // tvLocation and sfContainer are bound.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the label and refresh layout can be
     * touched directly. An event with an empty code only clears the label and leaves the list and
     * page counter as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCitySelectEvent refreshCitySelectEvent) {
        if (!TextUtils.isEmpty(refreshCitySelectEvent.getCityCode())) {
            cityName = refreshCitySelectEvent.getCityName();
            cityCode = refreshCitySelectEvent.getCityCode();
            tvLocation.setText(refreshCitySelectEvent.getCityName());
            // Starts paging over for the new city and re-enables load-more, which an empty page
            // for the previous city may have turned off.
            defaultPage = 1;
            sfContainer.setEnableLoadMore(true);

            getTopUI();

        } else {
            tvLocation.setText("");
        }

    }


    /**
     * onActivityCreated runs after onCreateView, so the bound views already exist when init uses
     * them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {

        // Both keys default to "", so on a first launch cityCode is empty and the label is left
        // untouched.
        cityName = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityName", "");
        cityCode = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityCode", "");
        if (!TextUtils.isEmpty(cityCode)) {
            tvLocation.setText(cityName);
        }

        // The adapter receives mlist itself and this fragment as its click listener.
        mHomeAdapter = new HomeAdapter(getActivity(), mlist, this);

        rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.setAdapter(mHomeAdapter);

        getTopUI();
        sfContainer.setOnRefreshLoadMoreListener(this);

    }

    private void getTopUI() {
    }


    private void setTopUIResultSuccess(TopUICallback data) {
        if (data != null) {
            mlist.clear();
            activityBeanList = data.getActivity();
            shopTypeBeanList = data.getShop_type();

            // the first two items are the activity banner and the shop type list
            mlist.add(0, activityBeanList);
            mlist.add(1, shopTypeBeanList);

            mHomeAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(cityCode)) {
                getBottomUI();
            }
        }
    }

    /**
     * Requests page defaultPage of home activities using the base paging parameters. On success it
     * ends the load-more spinner and hands the body to setBottomResult; on error it rolls the
     * counter back.
     */
    private void getBottomUI() {
        OkGo.<BaseResponse<List<HomeActivityCallback>>>get("https://release-api.service.example/api/home/activity")
                .params(OkParamsUtil.getBasePageParams(getContext(), defaultPage))
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        // The response can arrive after onDestroyView has nulled the bound views,
                        // so the layout is checked first.
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        setBottomResult(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // The failed page is requested again on the next load-more.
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
     * A non-empty page is appended after the existing items. An empty page turns load-more off, so
     * no further pages are requested until a refresh or a city change turns it back on.
     */
    private void setBottomResult(BaseResponse<List<HomeActivityCallback>> data) {
        if (data.getData().size() > 0) {
            int pos = mlist.size();
            mlist.addAll(data.getData());

            mHomeAdapter.notifyDataSetChanged();
        } else {
            if (sfContainer != null) {
                sfContainer.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, and unregistering stops city events from reaching a
        // fragment without views.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 1-based number of the last requested page of the bottom list.
     */
    private int defaultPage = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    /**
     * Without a city there is nothing to page, so the spinner is ended at once. Otherwise the
     * counter is raised before the request, for example from 1 to 2, and getBottomUI reads it.
     */
    private void loadMoreData() {
        if (TextUtils.isEmpty(cityCode)) {
            sfContainer.finishLoadMore();
            return;
        }
        defaultPage++;
        getBottomUI();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshDate();
    }

    /**
     * Resets paging to page 1 and re-enables load-more before reloading.
     */
    private void refreshDate() {
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);

        getTopUI();
    }

    private void goSearch() {
    }

    /**
     * Hook from SimpleImmersionFragment that styles the status and navigation bars for this
     * screen.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorBgLogin)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.colorHomeGray)
                .init();
    }

    @Override
    public void onActivityDetail(String actId) {
        // The detail screen receives the activity id under the extra key "id".
        Intent intent = new Intent(getActivity(), ActDetailV2Activity.class);
        intent.putExtra("id", actId);
        startActivity(intent);
    }

    @Override
    public void onActTalent() {
        startActivity(new Intent(getActivity(), ActTalentActivity.class));
    }


    @Override
    public void onShopClassification(String classification) {

    }

    @Override
    public void onCityRecommend(String recommendId) {

    }

    /**
     * Both views share one handler; the binding class wires their debounced click listeners to it,
     * and the view id picks the branch.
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
     * Opens the city picker; a chosen city reaches onMessageEvent as a RefreshCitySelectEvent.
     */
    private void goCitySelect() {
        startActivity(new Intent(getActivity(), CitySelectActivity.class));
    }
}
