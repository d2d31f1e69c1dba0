/*
 * Runs the search screen: it shows saved search history and hot keywords, runs paged searches for
 * shops, users or activities, and shows each result type in one shared RecyclerView. A submitted
 * query is stored in mSearchContent and added to a history set kept as JSON in shared preferences.
 * It is then sent to the search method for the selected tab, which POSTs page 1 with a type of
 * "1", "2" or "3". Pull-to-refresh reruns that page-1 search, and load-more asks for the next
 * page. All three tabs share one page counter and one query. The user list also lets the user
 * follow or unfollow, and the follow state in each row is updated locally from the server's reply.
 */
package com.landanix.xiangtong.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.SearchActAdapter;
import com.landanix.xiangtong.adapter.SearchShopAdapter;
import com.landanix.xiangtong.adapter.SearchUserAdapter;
import com.landanix.xiangtong.listener.OnFindListener;
import com.landanix.xiangtong.listener.OnSearchListener;
import com.landanix.xiangtong.listener.OnUserListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.FollowCallback;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.RefreshUserInfoEvent;
import com.landanix.xiangtong.model.SearchShopCallback;
import com.landanix.xiangtong.model.SearchUserModel;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.FlowLayout;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the refresh/load-more listener of the SmartRefreshLayout and as the callback target of
 * all three result adapters. Each adapter gets this activity as its listener, so row clicks come
 * back to onShopClick, onActivityDetail, onFace and onClick.
 */
public class SearchActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnSearchListener,
        OnFindListener, OnUserListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.fl_hot)
    FlowLayout flHot;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;

    /**
     * Read once in onCreate from shared preferences, defaulting to an empty string, and sent as a
     * parameter with every request.
     */
    private String token;

    private SearchShopAdapter mShopAdapter;
    /**
     * Page of the current tab's results. The go* methods reset it to 1, the loadMore* methods
     * raise it before sending, and their error paths lower it again, so a failed load-more retries
     * the same page. It is shared by all tabs, so a tab switch always restarts at page 1.
     */
    private int defaultPage = 1;
    /**
     * Selected tab index: 0 shops, 1 users, 2 activities. The switches in goSearch, onRefresh and
     * onLoadMore use it to choose which request to run.
     */
    private int defaultPosition = 0;
    /**
     * Hot keywords from the server. As a set, duplicate keywords collapse into one chip, and since
     * it is only ever added to, keywords from earlier responses stay.
     */
    private Set<String> mSelectSet = new HashSet<>();
    /**
     * Search history, replaced in onCreate by the stored JSON. As a HashSet, a repeated query is
     * stored once and chips come out in hash order, not the order of entry.
     */
    private Set<String> searchList = new HashSet<>();
    /**
     * Last submitted query. While it is empty, the go* methods and loadMoreSearchUser return
     * without sending a request.
     */
    private String mSearchContent = "";
    /**
     * Tab labels, added in this order, so index 0, 1 and 2 match the tab-position switch cases.
     */
    private String[] top = {"商家", "用户", "活动"};

    /**
     * Result lists are owned here and handed to the adapters by reference. They are cleared and
     * appended in place, so notifyDataSetChanged on an adapter shows the current contents.
     */
    private List<SearchShopCallback> mSearchShopList = new ArrayList<>();

    private SearchActAdapter mActAdapter;
    private List<HomeActivityCallback> mSearchActList = new ArrayList<>();

    private SearchUserAdapter mUserAdapter;
    private List<SearchUserModel> mSearchUserList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        searchView.findViewById(R.id.search_plate).setBackground(null); //去除搜索框背景，使得editview无下划线
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit sends no request, but focus is still cleared so the keyboard
                // closes either way.
                if (s.length() > 0) {
                    goSearch(s);
                }
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to SearchView's default handling; searching
                // happens only on submit.
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.clearFocus();
                searchView.onActionViewCollapsed();
                return false;
            }
        });
        for (String s : top) {
            tbTop.addTab(tbTop.newTab().setText(s));
        }
        // Tab 0 is selected before the listener is attached, so this first selection starts no
        // search.
        tbTop.getTabAt(defaultPosition).select();
        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs reruns the current query from page 1 for the new result type.
                // Before any query is submitted, this does nothing, because the go* methods return
                // on empty content.
                defaultPosition = tab.getPosition();
                switch (defaultPosition) {
                    case 0:
                        goSearchShop();
                        break;
                    case 1:
                        goSearchUser();
                        break;
                    case 2:
                        goSearchAct();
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
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");

        // Starts on the history and hot-keyword panel with the results panel hidden. Only
        // setSearchSuccessUI switches them.
        clItem.setVisibility(View.GONE);
        clContainer.setVisibility(View.VISIBLE);
        sfContainer.setOnRefreshLoadMoreListener(this);
        String searchJson = (String) SharedPreferenceUtil.getInstance().get(this, "searchJson", "");
        // When nothing is stored yet, the default empty string makes Gson return null, so the next
        // check puts an empty set in its place.
        searchList = new Gson().fromJson(searchJson, new TypeToken<HashSet<String>>() {
        }.getType());
        if (searchList == null) {
            searchList = new HashSet<>();
        }
        // Must run after searchList is loaded, because init builds the history chips from it.
        init();
    }

    /**
     * Reloads page 1 of activity results (type "3"). The list is cleared first, and load-more is
     * turned back on in case an earlier empty page turned it off.
     */
    private void goSearchAct() {
        if (TextUtils.isEmpty(mSearchContent)) {
            return;
        }
        defaultPage = 1;
        mSearchActList.clear();
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<HomeActivityCallback>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "3")
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        // The view fields are checked for null because the reply can arrive after
                        // the request was sent from a screen state that has since changed.
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        mSearchActList.addAll(response.body().getData());
                        // Each page-1 result rebuilds the adapter and layout, so the list switches
                        // to the linear activity layout even if the shop grid was showing.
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
     * Page-1 user search (type "2"), built the same way as the activity search; success installs a
     * fresh user adapter.
     */
    private void goSearchUser() {
        if (TextUtils.isEmpty(mSearchContent)) {
            return;
        }
        defaultPage = 1;
        mSearchUserList.clear();
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<SearchUserModel>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "2")
                .execute(new JsonCallBack<BaseResponse<List<SearchUserModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchUserModel>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        mSearchUserList.addAll(response.body().getData());
                        setSearchUserSuccessUI();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchUserModel>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Asks for the next page of users. For example, with page 1 showing, it raises defaultPage to
     * 2 and sends it; if that fails, the page drops back to 1, so the next pull asks for page 2
     * again.
     */
    private void loadMoreSearchUser() {
        if (TextUtils.isEmpty(mSearchContent)) {
            return;
        }
        defaultPage++;
        OkGo.<BaseResponse<List<SearchUserModel>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "2")
                .execute(new JsonCallBack<BaseResponse<List<SearchUserModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchUserModel>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // An empty page is taken as the end of the results, and load-more is
                        // turned off until the next page-1 search turns it back on.
                        if (response.body().getData().size() > 0) {
                            mSearchUserList.addAll(response.body().getData());
                            mUserAdapter.notifyDataSetChanged();
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchUserModel>>> response) {
                        super.onError(response);
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The shop grid's decoration and scroll listener are kept so they can be removed later.
     * isNeedDec is true whenever the decoration is not attached, which makes setSearchSuccessUI
     * add it back exactly once.
     */
    private SpacesItemDecoration mShopDecoration;
    private RecyclerView.OnScrollListener mShopScrollListener;
    private boolean isNeedDec = true;

    /**
     * Makes a new user adapter over the shared list on a linear layout. It removes the shop grid
     * spacing and sets isNeedDec, so the next shop result adds the spacing again.
     */
    private void setSearchUserSuccessUI() {
        mUserAdapter = new SearchUserAdapter(this, mSearchUserList, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        isNeedDec = true;
        if (mShopDecoration != null) {
            rvContainer.removeItemDecoration(mShopDecoration);
        }
        rvContainer.setAdapter(mUserAdapter);
    }

    /**
     * Saves the query, adds it to history and writes the whole history set back as JSON before
     * running the search for the selected tab. A query already in history leaves the set
     * unchanged.
     */
    private void goSearch(String content) {
        mSearchContent = content;
        searchList.add(mSearchContent);
        SharedPreferenceUtil.getInstance().put(this, "searchJson", new Gson().toJson(searchList));
        switch (defaultPosition) {
            case 0:
                goSearchShop();
                break;
            case 1:
                goSearchUser();
                break;
            case 2:
                goSearchAct();
                break;
        }
    }

    /**
     * Page-1 shop search (type "1"). The adapter is notified right after the clear, so old results
     * disappear while the request is in flight.
     */
    private void goSearchShop() {
        if (TextUtils.isEmpty(mSearchContent)) {
            return;
        }
        defaultPage = 1;
        mSearchShopList.clear();
        if (mShopAdapter != null) {
            mShopAdapter.notifyDataSetChanged();
        }
        sfContainer.setEnableLoadMore(true);
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "1")
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        mSearchShopList.addAll(response.body().getData());
                        setSearchSuccessUI();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Shows activity results in a linear list with a new adapter, and removes the shop grid
     * spacing in the same way as the user view.
     */
    private void setSearchActSuccessUI() {
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        mActAdapter = new SearchActAdapter(this, mSearchActList, this);
        isNeedDec = true;
        if (mShopDecoration != null) {
            rvContainer.removeItemDecoration(mShopDecoration);
        }
        rvContainer.setAdapter(mActAdapter);
    }

    /**
     * Loads the next shop page, with the same page rollback on error and the same end-of-results
     * handling as loadMoreSearchUser. It has no check for empty content.
     */
    private void loadMoreSearchShop() {
        defaultPage++;
        OkGo.<BaseResponse<List<SearchShopCallback>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "1")
                .execute(new JsonCallBack<BaseResponse<List<SearchShopCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData().size() > 0) {
                            mSearchShopList.addAll(response.body().getData());
                            mShopAdapter.notifyDataSetChanged();
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SearchShopCallback>>> response) {
                        super.onError(response);
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    private void loadMoreSearchAct() {
        defaultPage++;
        OkGo.<BaseResponse<List<HomeActivityCallback>>>post("https://release-api.app.example/api/search/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .params("content", mSearchContent)
                .params("type", "3")
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData().size() > 0) {
                            mSearchActList.addAll(response.body().getData());
                            // If another tab's adapter is attached, or no activity adapter exists
                            // yet, the layout is rebuilt. Otherwise the existing adapter is only
                            // notified, which keeps the scroll position.
                            if (mActAdapter == null || rvContainer.getAdapter() != mActAdapter) {
                                setSearchActSuccessUI();
                            } else {
                                mActAdapter.notifyDataSetChanged();
                            }
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Shows the results panel as a 2-column vertical staggered grid. Each call makes a new layout
     * manager and scroll listener. The old listener is removed first, so repeated searches never
     * add a second listener holding a stale layout manager.
     */
    private void setSearchSuccessUI() {
        clItem.setVisibility(View.VISIBLE);
        clContainer.setVisibility(View.GONE);
        mShopAdapter = new SearchShopAdapter(this, mSearchShopList, this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        if (mShopScrollListener != null) {
            rvContainer.removeOnScrollListener(mShopScrollListener);
        }
        mShopScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With GAP_HANDLING_NONE, span assignments are recomputed on each scroll-state
                // change so items of different heights can move to the other column.
                layoutManager.invalidateSpanAssignments();
            }
        };
        rvContainer.addOnScrollListener(mShopScrollListener);
        rvContainer.setLayoutManager(layoutManager);
        // Without this guard, each new shop search would add another 10dp spacing decoration on
        // top of the last one. The user and activity views clear the flag when they remove the
        // decoration.
        if (isNeedDec) {
            isNeedDec = false;
            mShopDecoration = new SpacesItemDecoration(CommonUtil.dip2px(this, 10));
            rvContainer.addItemDecoration(mShopDecoration);
        }
        rvContainer.setAdapter(mShopAdapter);
    }

    /**
     * Builds one chip per history entry, then requests the hot keywords; the hot chips are built
     * when that reply arrives.
     */
    private void init() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins and padding here are raw pixels, not dp.
        lp.setMargins(0, 10, 20, 10);
        if (flHistory != null) {
            flHistory.removeAllViews();
        }
        // Each chip is a styled TextView. Tapping it reruns the search with the chip's text in the
        // current tab.
        for (String unit : searchList) {
            TextView tv = new TextView(this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(unit);
            tv.setMaxEms(10);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setSingleLine();
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.ll_8dp_gray_bg);
            tv.setTextColor(Color.parseColor("#656565"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s = ((TextView) view).getText().toString();
                    goSearch(s);
                }
            });
            tv.setLayoutParams(lp);
            flHistory.addView(tv, lp);
        }
        // The hot-keyword reply is a single string, which setSearchUI splits on commas.
        OkGo.<BaseResponse<String>>post("https://release-api.app.example/api/search/hot_keys")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        setSearchUI(response.body().getData());
                    }
                });
    }

    private void setSearchUI(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Example: a reply of "a,b,a" adds {"a","b"}. An empty or null reply leaves the hot
            // panel as it is.
            mSelectSet.addAll(Arrays.asList(data.split(",")));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 10, 20, 10);
            if (flHot != null) {
                flHot.removeAllViews();
            }
            // The hot panel is emptied and rebuilt from the whole set, so chips from earlier
            // replies reappear along with the new ones.
            for (String unit : mSelectSet) {
                TextView tv = new TextView(this);
                tv.setPadding(28, 10, 28, 10);
                tv.setText(unit);
                tv.setMaxEms(10);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv.setSingleLine();
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.ll_8dp_gray_bg);
                tv.setTextColor(Color.parseColor("#656565"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String s = ((TextView) view).getText().toString();
                        goSearch(s);
                    }
                });
                tv.setLayoutParams(lp);
                flHot.addView(tv, lp);
            }
        }
    }

    /**
     * Cancel closes the screen. Delete clears the history in memory and on screen, and stores the
     * empty set, which Gson writes as "[]", so the next launch loads an empty history instead of
     * null.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                searchList.clear();
                if (flHistory != null) {
                    flHistory.removeAllViews();
                }
                SharedPreferenceUtil.getInstance().put(this, "searchJson", new Gson().toJson(searchList));
                break;
        }
    }

    /**
     * Loads the next page for the selected tab; each loadMore* method sends the raised page number
     * with the current query.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (defaultPosition) {
            case 0:
                loadMoreSearchShop();
                break;
            case 1:
                loadMoreSearchUser();
                break;
            case 2:
                loadMoreSearchAct();
                break;
        }
    }

    /**
     * Pull-to-refresh reruns page 1 for the selected tab, which clears the list and turns
     * load-more back on.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (defaultPosition) {
            case 0:
                goSearchShop();
                break;
            case 1:
                goSearchUser();
                break;
            case 2:
                goSearchAct();
                break;
        }
    }

    /**
     * The position indexes mSearchShopList, the list behind the shop adapter. This screen closes
     * after opening the merchant detail, unlike the activity and user detail paths.
     */
    @Override
    public void onShopClick(int position) {
        Intent intent = new Intent(this, MerchantsDetailActivity.class);
        intent.putExtra("id", mSearchShopList.get(position).getId());
        startActivity(intent);
        finish();
    }

    /**
     * The adapter passes the activity id directly, and the search screen stays on the back stack.
     */
    @Override
    public void onActivityDetail(String id) {
        Intent intent = new Intent(this, ActDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Opens the tapped user's profile, using the id from the user list at that position.
     */
    @Override
    public void onFace(int position) {
        Intent intent = new Intent(this, OtherUserActivity.class);
        intent.putExtra("id", mSearchUserList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Toggles following for the tapped user. The model object is captured, not the position, so
     * the reply can find the row wherever it sits by then.
     */
    @Override
    public void onClick(int position) {
        final SearchUserModel user = mSearchUserList.get(position);
        OkGo.<BaseResponse<FollowCallback>>post("https://release-api.app.example/api/follow/handle")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("user_id", user.getId())
                .execute(new JsonCallBack<BaseResponse<FollowCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<FollowCallback>> response) {
                        // An event is posted on every successful reply, so other screens listening
                        // for RefreshUserInfoEvent can reload their user info.
                        EventBus.getDefault().post(new RefreshUserInfoEvent("Follow"));
                        // When is_follow is "1", status "0" becomes "1" and "2" becomes "3".
                        // Otherwise "1" becomes "0" and "3" becomes "2". Any other status is left
                        // unchanged.
                        if ("1".equals(response.body().getData().getIs_follow())) {
                            switch (user.getFollow_status()) {
                                case "0":
                                    user.setFollow_status("1");
                                    break;
                                case "2":
                                    user.setFollow_status("3");
                                    break;
                            }
                        } else {
                            switch (user.getFollow_status()) {
                                case "1":
                                    user.setFollow_status("0");
                                    break;
                                case "3":
                                    user.setFollow_status("2");
                                    break;
                            }
                        }
                        // indexOf returns -1 if a new search has cleared the list since the tap;
                        // then no row is updated. The "follow" payload asks the adapter for a
                        // partial rebind of that row.
                        int index = mSearchUserList.indexOf(user);
                        if (index != -1) {
                            mUserAdapter.notifyItemChanged(index, "follow");
                        }
                    }
                });
    }
}
