/*
 * Home screen fragment that shows a list built in two stages: a first request fills two header
 * entries (an activity list and a shop type list), and when a city code is known, a paged second
 * request appends activity items after them. The city comes from shared preferences at start and
 * later from city selection events on the event bus. Each city change resets paging to page 1 and
 * reloads both stages. Pull-to-refresh restarts the same chain, while load-more repeats only the
 * second stage with the next page number. Adapter callbacks and the location and search views open
 * other screens, passing the clicked id where there is one.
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

public class MainFragment extends SimpleImmersionFragment implements OnRefreshLoadMoreListener, OnHomeListener {
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    private Unbinder mUnbinder;
    private int defaultPosition = 0;
    private HomeAdapter mHomeAdapter;
    /**
     * Mixed-type list handed to the adapter: index 0 holds the activity list, index 1 the shop
     * type list, and any later entries are single HomeActivityCallback items from the paged
     * request.
     */
    private List mlist = new ArrayList();
    private List<TopUICallback.ActivityBean> activityBeanList = new ArrayList<>();
    private List<TopUICallback.ShopTypeBean> shopTypeBeanList = new ArrayList<>();
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private String token;
    /**
     * Page number for the next or in-flight activity request; reset to 1 by refresh and city
     * changes, raised by load-more, and lowered again when a later page fails.
     */
    private int defaultPage = 1;
    private String cityName;
    /**
     * An empty cityCode means no city is chosen; then only the header stage loads and load-more
     * ends at once.
     */
    private String cityCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_layout, container, false);
        // Binding here and unbinding in onDestroyView keeps the view fields valid only between
        // these two calls, which is why the network callbacks check sfContainer for null.
        mUnbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so city events are only delivered while the
        // views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Runs on the main thread because it touches views. A non-empty city code replaces the current
     * city and restarts loading from page 1 with load-more re-enabled. An empty one only clears
     * the label, leaving cityName and cityCode unchanged, so later loads still use the old city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCitySelectEvent refreshCitySelectEvent) {
        if (!TextUtils.isEmpty(refreshCitySelectEvent.getCityCode())) {
            cityName = refreshCitySelectEvent.getCityName();
            cityCode = refreshCitySelectEvent.getCityCode();
            tvLocation.setText(refreshCitySelectEvent.getCityName());
            defaultPage = 1;
            sfContainer.setEnableLoadMore(true);
            getTopUI();
        } else {
            tvLocation.setText("");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads views bound in onCreateView, so it relies on onActivityCreated coming after
        // that call.
        init();
    }

    private void init() {

        // Each preference defaults to an empty string, so a missing token is sent as empty and a
        // missing city code skips the paged stage.
        token = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "token", "");
        cityName = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityName", "");
        cityCode = (String) SharedPreferenceUtil.getInstance().get(getActivity(), "cityCode", "");

        // The label is set only when a city code exists; with none, the layout's own text stays.
        if (!TextUtils.isEmpty(cityCode)) {
            tvLocation.setText(cityName);
        }

        mHomeAdapter = new HomeAdapter(getActivity(), mlist, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.setAdapter(mHomeAdapter);

        // Only the header stage is started here; page 1 of the activities follows from its success
        // callback.
        getTopUI();

        sfContainer.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Posts the device description and token to the home index endpoint. Success and failure both
     * end a pending pull-to-refresh, but only success rebuilds the headers and may chain into the
     * paged request.
     */
    private void getTopUI() {
        OkGo.<BaseResponse<TopUICallback>>post("https://release-api.app.example/api/home/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(getActivity()))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .execute(new JsonCallBack<BaseResponse<TopUICallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<TopUICallback>> response) {
                        // The view may already be unbound if the response arrives after
                        // onDestroyView.
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        setTopUIResultSuccess(response.body().getData());
                    }

                    @Override
                    public void onError(Response<BaseResponse<TopUICallback>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Clearing mlist drops every appended activity page too, so after a refresh the list holds
     * just the two header entries until getBottomUI adds page 1 back. A null payload leaves the
     * list as it was and stops the chain.
     */
    private void setTopUIResultSuccess(TopUICallback topUICallback) {
        if (topUICallback != null) {
            mlist.clear();

            activityBeanList = topUICallback.getActivity();
            shopTypeBeanList = topUICallback.getShop_type();

            // Positions 0 and 1 are fixed slots for the two header lists; the insert range in
            // setBottomResult counts on from after them.
            mlist.add(0, activityBeanList);
            mlist.add(1, shopTypeBeanList);

            mHomeAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(cityCode)) {
                getBottomUI();
            }
        }
    }

    private void getBottomUI() {
        // Captures the page this request asks for, so the error handler can tell whether
        // defaultPage has moved on since. Example: load-more raises defaultPage from 2 to 3 and
        // the request fails; requestedPage and defaultPage are both 3, so defaultPage drops back
        // to 2 and the next load-more asks for page 3 again. If a refresh reset it to 1 in
        // between, the values differ and nothing is undone.
        final int requestedPage = defaultPage;
        OkGo.<BaseResponse<List<HomeActivityCallback>>>get("https://release-api.app.example/api/home/activity")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(getActivity()))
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
                        setBottomResult(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // Page 1 is never decremented, so the counter cannot fall below 1 here.
                        if (requestedPage > 1 && defaultPage == requestedPage) {
                            defaultPage--;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Appends a non-empty page after the existing entries and notifies only that range. With the 2
     * header slots and one page of 10 items the list has 12 entries, so a next page of 10 is
     * reported as inserted at positions 12 through 21. An empty page is taken as the end and turns
     * load-more off until a refresh or city change turns it back on.
     */
    private void setBottomResult(BaseResponse<List<HomeActivityCallback>> response) {
        if (response.getData().size() > 0) {
            int lastPosition = mlist.size();
            mlist.addAll(response.getData());
            mHomeAdapter.notifyItemRangeInserted(lastPosition, response.getData().size());
        } else if (sfContainer != null) {
            sfContainer.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, so callbacks that arrive later see a null sfContainer.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    private void loadMoreData() {
        // Without a city there is nothing to page, so the load-more indicator is closed at once
        // and the page counter is left untouched.
        if (TextUtils.isEmpty(cityCode)) {
            sfContainer.finishLoadMore();
            return;
        }
        // Incremented before the request; getBottomUI sends this new value and rolls it back on
        // failure.
        defaultPage++;
        getBottomUI();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshDate();
    }

    private void refreshDate() {
        // Resets paging and re-enables load-more, which an earlier empty page may have turned off.
        // It then reruns the header stage, which chains into page 1.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        getTopUI();
    }

    @Override
    public void onCityRecommend(String id) {
        Intent intent = new Intent(getActivity(), CityRecommendActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onShopClassification(String id) {
        // The clicked id travels as the "id" extra, the key ShopClassificationActivity reads in
        // onCreate.
        Intent intent = new Intent(getActivity(), ShopClassificationActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onActivityDetail(String id) {
        Intent intent = new Intent(getActivity(), ActDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onActTalent() {
        Intent intent = new Intent(getActivity(), ActTalentActivity.class);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text over the light background color, with fitsSystemWindows padding the
        // layout below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.colorBgLogin)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Both the location label and the search bar route here; the view id picks the target screen.
     */
    @OnClick({R.id.tv_location, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                goSearch();
                break;
            case R.id.tv_location:
                goCitySelect();
                break;
            default:
                break;
        }
    }

    private void goCitySelect() {
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        startActivity(intent);
    }

    private void goSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }
}
