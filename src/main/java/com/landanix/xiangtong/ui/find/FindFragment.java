/*
 * Shows a two-tab feed of shop items in a two-column staggered grid under a banner carousel, and
 * refreshes and pages the feed through a pull-to-refresh container. onCreateView binds the views
 * and registers for EventBus; onActivityCreated then runs init, which builds the tabs, grid and
 * refresh listeners and fires the banner request and the first feed request. Both feed loaders
 * pick their endpoint from defaultPosition (the selected tab) and share defaultPage and mList.
 * getShops resets to page 1 and replaces the list through setSuccessResult, while loadMoreShops
 * appends through loadMoreResult. Banner clicks and the blurred backdrop read mBannerList, and
 * clicks act only while the app bar offset saved in init is zero.
 */
package com.landanix.xiangtong.ui.find;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.CityRecommendAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CityRecommendCallback;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.RefreshCitySelectEvent;
import com.landanix.xiangtong.ui.WebActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.StaggeredGridItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class FindFragment extends SimpleImmersionFragment implements OnRefreshLoadMoreListener, OnBaseListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_blur_banner)
    ImageView ivBlurBanner;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView, which nulls the
     * bound view fields; that is why the network callbacks check sfContainer or banner for null.
     */
    private Unbinder mUnbinder;
    /**
     * Replaced wholesale by the banner response; the page-change and click listeners in
     * setBannerUI index into whatever list this field holds when they fire.
     */
    private List<BannerModel> mBannerList = new ArrayList<>();
    private CityRecommendAdapter mAdapter;

    /**
     * Tab labels: index 0 selects the shop list endpoint and any other index selects the follow
     * list endpoint in getShops and loadMoreShops.
     */
    private String[] top = new String[]{"推荐", "关注"};
    private int defaultPosition = 0;
    /**
     * Page number sent with each feed request: reset to 1 by getShops, incremented before a
     * load-more request and decremented again if that request fails, so a failed page is asked for
     * again on the next load-more.
     */
    private int defaultPage = 1;
    /**
     * Backing list handed to CityRecommendAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same instance, and onClick reads item ids from it by
     * position.
     */
    private List<CityRecommendCallback.ListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread; a non-empty city code reloads page 1 of the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCitySelectEvent event) {
        if (!TextUtils.isEmpty(event.getCityCode())) getShops();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views are already set when init uses them.
        init();
    }

    private void init() {
        for (String s : top) {
            tbTop.addTab(tbTop.newTab().setText(s));
        }
        // The tab is selected before the listener is added, so this does not start a load; the
        // getShops call at the end of init does.
        TabLayout.Tab tabAt = tbTop.getTabAt(defaultPosition);
        tabAt.select();

        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab reloads the feed; reselecting the current tab does nothing.
                defaultPosition = tab.getPosition();
                getShops();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items to fill gaps by itself, so the
        // scroll listeners below call invalidateSpanAssignments to force spans to be laid out
        // again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change.
                layoutManager.invalidateSpanAssignments();
            }
        });
        int space = CommonUtil.dip2px(getActivity(), 10);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(space);
        rvContainer.setLayoutManager(layoutManager);
        rvContainer.setItemAnimator(null);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Re-layout spans once scrolling stops near the top to close gaps
                int[] first = new int[2];
                // With two spans this fills one first fully visible position per column; the check
                // below fires when scrolling stops and either column starts at position 1.
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        // Load-more starts off and is switched on only after a response returns a non-empty page.
        sfContainer.setEnableLoadMore(false);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        sfContainer.setOnRefreshLoadMoreListener(this);
        sfContainer.setEnableAutoLoadMore(true);

        // Stores the app bar offset; 0 means the bar is fully expanded, and banner clicks are
        // ignored at any other offset.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                FindFragment.this.verticalOffset = verticalOffset;
            }
        });
        // The banner request and the first feed request run independently; neither waits for the
        // other.
        getBanner();

        getShops();
    }
    private int verticalOffset = 0;

    /**
     * Reloads page 1 of the current tab. The two branches differ only in the endpoint; success
     * replaces the list, and failure only stops the refresh indicator, so the old items stay on
     * screen.
     */
    private void getShops() {
        defaultPage = 1;
        if (defaultPosition == 0) {
            OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.backend.example/api/shop/lists")
                    .params(OkParamsUtil.getBasePageParams(getContext(), defaultPage))
                    .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                            // The view may have been unbound by the time the response arrives, so
                            // the refresh container is checked first.
                            if (null != sfContainer)
                                sfContainer.finishRefresh();
                            setSuccessResult(response.body());
                        }

                        @Override
                        public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                            super.onError(response);
                            if (null != sfContainer)
                                sfContainer.finishRefresh();
                        }
                    });
        } else {
            OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.backend.example/api/shop/follow_list")
                    .params(OkParamsUtil.getBasePageParams(getContext(), defaultPage))
                    .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                            if (null != sfContainer)
                                sfContainer.finishRefresh();
                            setSuccessResult(response.body());
                        }

                        @Override
                        public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                            super.onError(response);
                            if (null != sfContainer)
                                sfContainer.finishRefresh();
                        }
                    });
        }

    }

    /**
     * Requests the next page: after pages 1 and 2 have loaded, defaultPage is 2, so this asks for
     * 3, and on error it drops back to 2 so that a retry asks for 3 again.
     */
    private void loadMoreShops() {
        defaultPage++;
        if (defaultPosition == 0) {
            OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.backend.example/api/shop/lists")
                    .params(OkParamsUtil.getBasePageParams(getContext(), defaultPage))
                    .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                            if (null != sfContainer)
                                sfContainer.finishLoadMore();
                            loadMoreResult(response.body());
                        }

                        @Override
                        public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                            super.onError(response);
                            if (null != sfContainer)
                                sfContainer.finishLoadMore();
                            defaultPage--;
                        }
                    });
        } else {
            OkGo.<BaseResponse<CityRecommendCallback>>post("https://release-api.backend.example/api/shop/follow_list")
                    .params(OkParamsUtil.getBasePageParams(getContext(), defaultPage))
                    .execute(new JsonCallBack<BaseResponse<CityRecommendCallback>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<CityRecommendCallback>> response) {
                            if (null != sfContainer)
                                sfContainer.finishLoadMore();
                            loadMoreResult(response.body());
                        }

                        @Override
                        public void onError(Response<BaseResponse<CityRecommendCallback>> response) {
                            super.onError(response);
                            if (null != sfContainer)
                                sfContainer.finishLoadMore();
                            defaultPage--;
                        }
                    });
        }

    }

    /**
     * Replaces the feed with the first page. A non-empty page enables load-more; an empty or null
     * list leaves mList empty and disables it. The adapter is created once, reattached if the
     * RecyclerView holds a different one, and otherwise only told that the data changed.
     */
    private void setSuccessResult(BaseResponse<CityRecommendCallback> response) {
        if (null == sfContainer) return;
        mList.clear();
        if (null != response.getData().getList() && response.getData().getList().size() > 0) {
            mList.addAll(response.getData().getList());
            sfContainer.setEnableLoadMore(true);
        } else {
            sfContainer.setEnableLoadMore(false);
        }
        if (null == mAdapter) {
            mAdapter = new CityRecommendAdapter(getContext(), mList, this);
            rvContainer.setAdapter(mAdapter);
        } else if (rvContainer.getAdapter() != mAdapter) {
            rvContainer.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends a later page to mList; an empty or null page disables load-more, so paging stops at
     * the first empty response. It relies on mAdapter already existing from an earlier
     * setSuccessResult.
     */
    private void loadMoreResult(BaseResponse<CityRecommendCallback> response) {
        if (null == sfContainer) return;
        int i = mList.size();
        if (null != response.getData().getList() && response.getData().getList().size() > 0) {
            mList.addAll(response.getData().getList());
            sfContainer.setEnableLoadMore(true);
        } else {
            sfContainer.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requests banners for the find_banner location; on success the response list replaces
     * mBannerList and the carousel is rebuilt, while errors go only to JsonCallBack's default
     * handling.
     */
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("location", "find_banner");
        OkGo.<BaseResponse<List<BannerModel>>>post("https://release-api.backend.example/api/ads/index")
                .params(OkParamsUtil.getBaseMapParams(getContext(), params))
                .execute(new JsonCallBack<BaseResponse<List<BannerModel>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<BannerModel>>> response) {
                        mBannerList = response.body().getData();
                        setBannerUI();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<BannerModel>>> response) {
                        super.onError(response);
                    }
                });
    }

    private void setBannerUI() {
        if (null == banner) return;
        // Loads only while the activity is alive; isDestroyed is checked only from API 17, the
        // first level that has it.
        if (null != getActivity() && !getActivity().isFinishing() && (Build.VERSION.SDK_INT < 17 || !getActivity().isDestroyed())) {
            // Shows a blurred copy of the first banner image behind the carousel; with an empty
            // list no backdrop is loaded.
            if (mBannerList.size() > 0)
                Glide.with(this).load(mBannerList.get(0).getImage()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 15))).into(ivBlurBanner);
        }

        // Each page loads its image center-cropped through GlideLoadUtils.
        banner.setAdapter(new BannerImageAdapter<BannerModel>(mBannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                GlideLoadUtils.getInstance().glideCenterCropLoad(getContext(), data.getImage(), holder.imageView);
            }
        });
        // Keeps the blurred backdrop in step with the selected page, using the same activity-alive
        // check.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (null != getActivity() && !getActivity().isFinishing() && (Build.VERSION.SDK_INT < 17 || !getActivity().isDestroyed())) {
                    Glide.with(getActivity()).load(mBannerList.get(position).getImage()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 15))).into(ivBlurBanner);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Clicks count only when the app bar is fully expanded, and only banners whose
                // jump type is the string 3 open WebActivity with that banner's title and url; any
                // other banner does nothing.
                if (verticalOffset == 0) {
                    if ("3".equals(mBannerList.get(position).getJump_type())) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("action", "Other");
                        intent.putExtra("title", mBannerList.get(position).getJump_title());
                        intent.putExtra("url", mBannerList.get(position).getJump_url());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Light status bar icons (dark font off) and a gray navigation bar for this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.colorHomeGray).init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreShops();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getShops();
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
        intent.putExtra("id", mList.get(position).getId());
        startActivity(intent);
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        goSearch();
    }

    private void goSearch() {

    }

    /**
     * Bound like the fields above; init listens to it to track the scroll offset.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;

}
