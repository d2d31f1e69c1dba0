/*
 * Shows one tab of a feed as a pull-to-refresh list whose rows are an optional banner list, an
 * optional circle list and then posts, fetched with the tab id taken from the arguments. A refresh
 * fires the banner, circle and post requests together; it starts on the first resume, on a pull,
 * or on a RefreshDynamicListEvent. postCount counts the requests still open, and setResult
 * rebuilds mlist once all have answered. Load-more appends later pages straight to mlist. EventBus
 * events update or remove single rows by position after checking the id, and like and report
 * actions come back from the adapter through OnDynamicListener.
 */
package com.landanix.xiangtong.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.DynamicListAdapter;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.Circle;
import com.landanix.xiangtong.model.DeleteDynamicEvent;
import com.landanix.xiangtong.model.DynamicLikeCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.RefreshDynamicEvent;
import com.landanix.xiangtong.model.RefreshDynamicListEvent;
import com.landanix.xiangtong.util.OkParamsUtil;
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
 * Serves as both the refresh layout's listener and the adapter's row listener, so setResult passes
 * it to the adapter twice.
 */
public class DynamicListFragment extends Fragment implements OnRefreshLoadMoreListener, OnDynamicListener {
    private View view;
    private Unbinder mUnbinder;
    /**
     * Tab id read in initView and sent as the tab parameter; stays null when the fragment was
     * created without arguments.
     */
    private String id;
    private DynamicListAdapter mAdapter;
    /**
     * Last post page fetched: getDynamicList resets it to 1, and loadMoreList advances it before
     * its request and steps back on error.
     */
    private int defaultPage = 1;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    /**
     * Rows the adapter shows, mixed in one raw list: a List of BannerModel, a List of Circle, then
     * DynamicListCallback items, so every handler checks instanceof before casting.
     */
    private List mlist = new ArrayList();
    /**
     * Refresh requests still in flight; each get method adds one before sending and each of its
     * callbacks subtracts one, so setResult acts only at zero.
     */
    private int postCount = 0;
    private List<BannerModel> mBannerList = new ArrayList<>();
    private List<Circle> mCircleList = new ArrayList<>();
    /**
     * Posts from the latest successful first-page load; load-more pages go only into mlist, never
     * here.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic_list_layout, container, false);
        // Binding has to come before initView, which uses rvContainer and sfContainer.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        // Registered per view and unregistered in onDestroyView, so events arrive only while the
        // views exist.
        EventBus.getDefault().register(this);
        // Marks the views as ready so lazyLoadData may start the first refresh.
        isPrepared = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but isLazyLoaded is set once and never cleared here, so only the
        // first resume triggers a refresh.
        lazyLoadData();
    }

    private boolean isLazyLoaded = false;
    private boolean isPrepared = false;

    //初始加载数据
    private void lazyLoadData() {
        if (isPrepared && !isLazyLoaded) {
            // autoRefresh shows the refresh header and calls onRefresh, which starts the three
            // requests.
            sfContainer.autoRefresh();
            isLazyLoaded = true;
        }
    }

    private void initView() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            id = mBundle.getString("id");
        }
        // Change animations are turned off on the next lines so notifyItemChanged after a like or
        // count update redraws the row in place instead of cross-fading it.
        rvContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        // When the view is recreated, the adapter from an earlier load is reattached; on first
        // creation it is null and setResult attaches it.
        if (mAdapter != null) {
            rvContainer.setAdapter(mAdapter);
        }
        sfContainer.setOnRefreshLoadMoreListener(this);

        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        sfContainer.setEnableAutoLoadMore(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDynamicEvent event) {
        int position = event.getPosition();
        // The guard skips -1 and positions past the end, and the id check below skips a row that
        // is no longer the event's post at that position.
        if (position != -1 && mlist.size() > position) {
            if (mlist.get(position) instanceof DynamicListCallback && ((DynamicListCallback) mlist.get(position)).getId().equals(event.getId())) {
                // LIKE events set the status and like count; any other type is taken as a new
                // comment count.
                if ("LIKE".equals(event.getType())) {
                    ((DynamicListCallback) mlist.get(position)).setLike_status(event.getLike_status());
                    ((DynamicListCallback) mlist.get(position)).setLike_num(event.getNumber());
                } else {
                    ((DynamicListCallback) mlist.get(position)).setComment_num(event.getNumber());
                }
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDynamicEvent event) {
        // Removes the row only when the position is within mlist and the post there still has the
        // event's id.
        if (mlist.size() > event.getPosition()) {
            if (mlist.get(event.getPosition()) instanceof DynamicListCallback) {
                DynamicListCallback mCallback = (DynamicListCallback) mlist.get(event.getPosition());
                if (event.getId().equals(mCallback.getId())) {
                    mlist.remove(event.getPosition());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDynamicListEvent event) {
        // Starts the same three requests as onRefresh and relies on the same postCount join.
        getBanner();
        getDynamicCircle();
        getDynamicList();
    }

    private void getDynamicList() {
        postCount = postCount + 1;
        // A refresh always starts again from page 1, so a later load-more asks for page 2.
        defaultPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("tab", id);
        map.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/creation/lists")
                .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        postCount = postCount - 1;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                            // An empty first page disables load-more; a non-empty one re-enables
                            // it after an earlier end of list.
                            if (response.body().getData().size() == 0) {
                                sfContainer.setEnableLoadMore(false);
                            } else {
                                sfContainer.setEnableLoadMore(true);
                            }
                        }
                        // Only refilled when the refresh succeeds. An error keeps the previous
                        // rows. The list object stays the one the adapter counts.
                        mDynamicList.clear();
                        mDynamicList.addAll(response.body().getData());
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        // Still decremented and joined, so a failed post request does not hold
                        // back the banner and circle results.
                        postCount = postCount - 1;
                        setResult();
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    private void loadMoreList() {
        // Page advanced before the request, e.g. from 1 to 2; onError sets it back to 1 so the
        // next load-more asks for page 2 again.
        defaultPage = defaultPage + 1;
        Map<String, String> map = new HashMap<>();
        map.put("tab", id);
        map.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/creation/lists")
                .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // An empty page ends paging and adds no rows.
                        if (response.body().getData().size() == 0) {
                            if (sfContainer != null) {
                                sfContainer.setEnableLoadMore(false);
                            }
                        } else {
                            if (sfContainer != null) {
                                sfContainer.setEnableLoadMore(true);
                            }
                            // Only non-empty pages reach the list.
                            setLoadResult(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        defaultPage = defaultPage - 1;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    private void setLoadResult(List<DynamicListCallback> data) {
        // Appends to mlist without touching mDynamicList, so the next refresh drops these pages.
        mlist.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private void getDynamicCircle() {
        // Joins the refresh count, like getBanner and getDynamicList.
        postCount = postCount + 1;
        Map<String, String> map = new HashMap<>();
        map.put("tab", id);
        OkGo.<BaseResponse<List<Circle>>>post("https://release-api.app.example/api/circle/index")
                .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                .execute(new JsonCallBack<BaseResponse<List<Circle>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<Circle>>> response) {
                        postCount = postCount - 1;
                        // Takes the returned list object itself; setResult adds that object as a
                        // single row.
                        mCircleList = response.body().getData();
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<Circle>>> response) {
                        super.onError(response);
                        postCount = postCount - 1;
                        setResult();
                    }
                });
    }

    /**
     * Called from the refresh callbacks. Only the last request to finish, when
     * postCount reaches 0, rebuilds mlist: the banner row and the circle row (each a whole list,
     * when it has entries), then the posts of mDynamicList.
     */
    private void setResult() {
        // With all three requests started, postCount is 3; the first two responses leave it at 2
        // and then 1 and do nothing, and the third brings it to 0 and rebuilds.
        if (postCount == 0) {
            mlist.clear();
            if (mBannerList.size() > 0) {
                mlist.add(mBannerList);
            }
            if (mCircleList.size() > 0) {
                mlist.add(mCircleList);
            }
            mlist.addAll(mDynamicList);
            if (mAdapter == null) {
                // First build creates the adapter over mlist and mDynamicList; neither field is
                // reassigned, so later clears and refills reach the adapter.
                mAdapter = new DynamicListAdapter(getContext(), mlist, mDynamicList, this, this);
                // rvContainer is null when the view was destroyed before the last response;
                // initView reattaches the adapter when the view is created again.
                if (rvContainer != null) {
                    rvContainer.setAdapter(mAdapter);
                }
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the tab id under the key id, where initView reads it back.
     */
    public static DynamicListFragment newInstance(String id) {
        DynamicListFragment mFragment = new DynamicListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called by the refresh layout when the list is scrolled to the end, since auto load-more
        // is enabled.
        loadMoreList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts the three requests in parallel; whichever finishes last rebuilds the list.
        getBanner();
        getDynamicCircle();
        getDynamicList();
    }

    private void getBanner() {
        postCount = postCount + 1;
        Map<String, String> map = new HashMap<>();
        // Banner type is fixed at 1, and unlike the other two requests no tab is sent.
        map.put("type", "1");
        OkGo.<BaseResponse<List<BannerModel>>>post("https://release-api.app.example/api/circle/getBannerList")
                .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                .execute(new JsonCallBack<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BannerModel>>> response) {
                        postCount = postCount - 1;
                        mBannerList = response.body().getData();
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<BannerModel>>> response) {
                        super.onError(response);
                        postCount = postCount - 1;
                        setResult();
                    }
                });
    }

    @Override
    public void onLike(int position) {
        // Only feed items can be liked. The item's current position is looked up when the response arrives.
        if (mlist.get(position) instanceof DynamicListCallback) {
            DynamicListCallback mItemCallback = (DynamicListCallback) mlist.get(position);
            Map<String, String> map = new HashMap<>();
            map.put("creation_id", mItemCallback.getId());
            OkGo.<BaseResponse<DynamicLikeCallback>>post("https://release-api.app.example/api/creation/like_handle")
                    .params(OkParamsUtil.getBaseMapParams(getContext(), map))
                    .execute(new JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<DynamicLikeCallback>> response) {
                            mItemCallback.setLike_status(response.body().getData().getLike_status());
                            mItemCallback.setLike_num(response.body().getData().getLike_num());
                            // indexOf finds the same object again; -1 means a refresh rebuilt
                            // mlist with new objects, so only the detached item was updated.
                            int index = mlist.indexOf(mItemCallback);
                            if (index != -1) {
                                mAdapter.notifyItemChanged(index);
                            }
                        }
                    });
        }
    }

    @Override
    public void onReport(String second, String first, String third, String content, String source_id, int position) {
        // Opens the report dialog as a child fragment, passing the row's data and position through
        // unchanged.
        ReportFragment mFragment = new ReportFragment().newInstance(second, first, third, content, source_id, position);
        mFragment.show(getChildFragmentManager(), "Dialog");
    }
}
