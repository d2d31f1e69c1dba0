/*
 * Shows one circle's page as a single list: a header row holding the circle's details, followed by
 * the posts of one of two tabs, a latest feed and a hot feed. Opening the page fires three
 * requests at once. A shared counter of pending requests makes setResult build the list and
 * adapter only after all three have answered, whether they succeed or fail. Each tab keeps its own
 * post cache, page number and has-more flag, while mlist holds only the header plus the posts of
 * the tab on screen. Pull-to-refresh, load more and tab switches act on the current tab only, and
 * EventBus events from other screens patch or remove posts in place.
 */
package com.landanix.xiangtong.ui.find;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.CircleDynamicAdapter;
import com.landanix.xiangtong.listener.OnCircleDynamicListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CircleDetailCallback;
import com.landanix.xiangtong.model.DeleteDynamicEvent;
import com.landanix.xiangtong.model.DynamicLikeCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.FollowCallback;
import com.landanix.xiangtong.model.JoinCircleCallback;
import com.landanix.xiangtong.model.RefreshDynamicEvent;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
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
 * Serves as both the refresh layout's listener and the adapter's row listener, so refresh, paging
 * and every row action arrive at this activity.
 */
public class CircleDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnCircleDynamicListener {

    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    /**
     * A new instance is created each time setResult finds no pending request; the other methods
     * notify whichever instance is current.
     */
    private CircleDynamicAdapter mAdapter;
    /**
     * Sent as circle_id with every circle request; it keeps "" only when there is no intent,
     * because a missing extra makes getStringExtra return null.
     */
    private String id = "";
    /**
     * Last page requested for each tab: reset to 1 by a refresh, advanced before a load-more
     * request and stepped back if that request fails.
     */
    private int defaultDynamicPage = 1;
    private int defaultHotPage = 1;
    /**
     * Rows on screen: index 0 is the circle detail object and indexes 1 onward are posts of the
     * current tab, which is why the list is untyped.
     */
    private List mlist = new ArrayList();
    /**
     * Requests still in flight. For example, opening the page raises it to 3, and only the third
     * response to arrive brings it to 0 and lets setResult build the list.
     */
    private int postCount = 0;
    /**
     * Null until the detail request succeeds; setResult places it at index 0 even when it is still
     * null.
     */
    private CircleDetailCallback mCallback = null;
    /**
     * Cached posts of the latest tab (position 0) and the hot tab, replaced as a whole by a
     * refresh and extended by load more.
     */
    private List<DynamicListCallback> mDyList = new ArrayList<>();
    private List<DynamicListCallback> mHotDyList = new ArrayList<>();
    /**
     * Tab reported by the adapter through onCurrent: 0 is the latest feed, and any other value is
     * the hot feed.
     */
    private int mCurrentPosition = 0;
    /**
     * Whether each tab may request another page; updateLoadMore passes only the current tab's flag
     * to the refresh layout.
     */
    private boolean mDynamicHasMore = true;
    private boolean mHotHasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        // Binding must come before init and initListener, since both use the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        init();
        initListener();
        // Registration lets the two onMessageEvent handlers receive events on the main thread for
        // as long as the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops events from reaching an activity whose views are
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies a like or comment change made on another screen to the row at the event's position
     * in mlist. It does so only if the post there still has the event's id, so a position that has
     * gone stale does not update a different post. Type "LIKE" sets the like status and count; any
     * other type sets the comment count from the same number field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDynamicEvent dynamicEvent) {
        int position = dynamicEvent.getPosition();
        if (position!=-1){
            if (mlist.size()>position){
                if (((DynamicListCallback) mlist.get(position)).getId().equals(dynamicEvent.getId())){
                    if ("LIKE".equals(dynamicEvent.getType())){
                        ((DynamicListCallback) mlist.get(position)).setLike_status(dynamicEvent.getLike_status());
                        ((DynamicListCallback) mlist.get(position)).setLike_num(dynamicEvent.getNumber());
                    }else{
                        ((DynamicListCallback) mlist.get(position)).setComment_num(dynamicEvent.getNumber());
                    }
                    // Change animations are off, so this rebinds only this row in place.
                    mAdapter.notifyItemChanged(position);
                }
            }

        }
    }

    /**
     * Removes a deleted post from mlist by position, after checking that the position is in range
     * and holds a post with the same id. It also removes the same object from both tab caches, so
     * a later tab switch cannot bring it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDynamicEvent event) {
        if (event.getPosition() >= 0 && event.getPosition() < mlist.size()
                && mlist.get(event.getPosition()) instanceof DynamicListCallback) {
            DynamicListCallback callback = (DynamicListCallback) mlist.get(event.getPosition());
            if (event.getId().equals(callback.getId())) {
                mlist.remove(event.getPosition());
                mDyList.remove(callback);
                mHotDyList.remove(callback);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sizes the top bar to the status bar height plus 48dp, padding its content below the status
     * bar. The fade distance, named totle, is 125dp minus the status bar height; the scroll
     * listener uses it to fade the bar's white background in.
     */
    private void initListener() {
        //透明度最大距离
        final int totle = CommonUtil.dip2px(this,125) - CommonUtil.getStatusBarHeight(this);
        //设置TopView的高度
        ViewGroup.LayoutParams layoutParams = clTop.getLayoutParams();
        layoutParams.height = CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this,48);
        clTop.setLayoutParams(layoutParams);
        clTop.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);

        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of every vertical scroll delta since the listener was added, used as the
            // list's scroll offset.
            int mmRvScrollY = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mmRvScrollY += dy;
                // Alpha rises linearly with scroll and is capped at 255. For example, with totle
                // at 200 px a scroll of 100 px gives 127, and 300 px gives 255.
                int mainAlpha = (int) Math.min((float) mmRvScrollY/totle *255f,255f);

                clTop.setBackgroundColor(Color.argb(mainAlpha, 255, 255, 255));
                // The title appears once alpha passes 25, about a tenth of the fade distance. With
                // totle at 200 px, 20 px gives alpha 25 (hidden) and 21 px gives 26 (shown).
                if (mainAlpha > 25) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Light status bar icons over the header image area, with a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    private void init() {
        // The next line turns off change animations, so the many notifyItemChanged calls rebind
        // rows in place without a cross-fade.
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);

        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        sfContainer.setOnRefreshLoadMoreListener(this);

        // The three requests run in parallel; each raises postCount, and whichever finishes last
        // triggers the one setResult that builds the list.
        getCircleDetail();
        getCircleDynamicList();
        getCircleHotDynamicList();
    }

    /**
     * Loads page 1 of the hot tab, both on first load and on refresh. On a refresh this is the
     * only pending request, so postCount goes from 0 to 1 and back to 0, and setResult rebuilds
     * the adapter at once.
     */
    private void getCircleHotDynamicList() {
        postCount++;
        defaultHotPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        map.put("page", String.valueOf(defaultHotPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/circle/hot_creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // An empty first page turns this tab's load more off, and any posts turn it back on.
                        if (response.body().getData().size() == 0) {
                            mHotHasMore = false;
                        } else {
                            mHotHasMore = true;
                        }
                        updateLoadMore();
                        // The cache is replaced by the response's list object rather than filled
                        // in, so the adapter that setResult builds next receives this new list.
                        mHotDyList = response.body().getData();
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // On failure the old cache stays in place, and setResult still runs, so
                        // the last pending request still produces a list.
                        setResult();
                    }
                });
    }

    /**
     * Same flow as the hot tab, for the latest feed.
     */
    private void getCircleDynamicList() {
        postCount++;
        defaultDynamicPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        map.put("page", String.valueOf(defaultDynamicPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/circle/creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // An empty first page turns off this tab's load more, and any posts turn
                        // it back on.
                        if (response.body().getData().size() == 0) {
                            mDynamicHasMore = false;
                        } else {
                            mDynamicHasMore = true;
                        }
                        updateLoadMore();
                        mDyList = response.body().getData();
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        setResult();
                    }
                });
    }

    /**
     * Requests the next hot page. The page number is advanced before sending and stepped back on
     * failure: at page 2 a load asks for 3, a failure resets to 2, and a retry asks for 3 again.
     * No setResult is called here; postCount only tracks the request.
     */
    private void loadMoreHotDynamicList() {
        postCount++;

        defaultHotPage++;
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        map.put("page", String.valueOf(defaultHotPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/circle/hot_creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // An empty page ends paging. A non-empty page is appended to the tab's
                        // cache and, while the tab is still shown, to the displayed list.
                        if (response.body().getData().size() == 0) {
                            mHotHasMore = false;
                        } else {
                            mHotHasMore = true;
                            mHotDyList.addAll(response.body().getData());
                            // Posts are always cached, but they are appended to the list on screen
                            // only while the hot tab is showing; otherwise onCurrent shows them
                            // later.
                            if (mCurrentPosition != 0) {
                                mlist.addAll(response.body().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        updateLoadMore();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        postCount--;
                        defaultHotPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Same paging as the hot tab, but rows reach mlist only while the latest tab (position 0) is
     * showing.
     */
    private void loadMoreDynamicList() {
        postCount++;

        defaultDynamicPage++;
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        map.put("page", String.valueOf(defaultDynamicPage));
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://release-api.app.example/api/circle/creation")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        postCount--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData().size() == 0) {
                            mDynamicHasMore = false;
                        } else {
                            mDynamicHasMore = true;
                            mDyList.addAll(response.body().getData());
                            if (mCurrentPosition == 0) {
                                mlist.addAll(response.body().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        updateLoadMore();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        postCount--;
                        // Stepping back means the failed page is requested again on the next load
                        // more.
                        defaultDynamicPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Called only from init, so a pull-to-refresh reloads the feed but not the header.
     */
    private void getCircleDetail() {
        postCount++;
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        OkGo.<BaseResponse<CircleDetailCallback>>post("https://release-api.app.example/api/circle/detail")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<CircleDetailCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CircleDetailCallback>> response) {
                        postCount--;
                        mCallback = response.body().getData();
                        // The name set here is what the top bar shows once the list has scrolled
                        // far enough.
                        tvTitle.setText(mCallback.getName());
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<CircleDetailCallback>> response) {
                        super.onError(response);
                        postCount--;
                        // On failure mCallback is left unchanged, null on first load, and
                        // setResult still runs so the feed can appear.
                        setResult();
                    }
                });
    }

    /**
     * Runs only when no request is pending. It clears mlist, puts the detail at index 0 followed
     * by the current tab's cached posts, then gives a new adapter mlist, both caches and the
     * current tab.
     */
    private void setResult() {
        if (postCount == 0) {
            mlist.clear();
            mlist.add(0, mCallback);
            if (mCurrentPosition == 0) {
                mlist.addAll(mDyList);
            } else {
                mlist.addAll(mHotDyList);
            }
            mAdapter = new CircleDynamicAdapter(this,mlist,mDyList,mHotDyList, mCurrentPosition,this);
            rvContainer.setAdapter(mAdapter);
        }
    }

    /**
     * Load more and refresh each target only the current tab; the other tab's cache stays as it is
     * until it is shown.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mCurrentPosition == 0) {
            loadMoreDynamicList();
        } else {
            loadMoreHotDynamicList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mCurrentPosition == 0) {
            getCircleDynamicList();
        } else {
            getCircleHotDynamicList();
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only post rows take a like; the header at index 0 fails the instanceof check and nothing is
     * sent.
     */
    @Override
    public void onLike(int position) {
        if (mlist.get(position) instanceof DynamicListCallback) {
            DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
            Map<String, String> map = new HashMap<>();
            map.put("creation_id", callback.getId());
            OkGo.<BaseResponse<DynamicLikeCallback>>post("https://release-api.app.example/api/creation/like_handle")
                    .params(OkParamsUtil.getBaseMapParams(this, map))
                    .execute(new JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                        // Writes the server's like state and count back to the post that was
                        // captured when the like was tapped.
                        @Override
                        public void onSuccess(Response<BaseResponse<DynamicLikeCallback>> response) {
                            callback.setLike_status(response.body().getData().getLike_status());
                            callback.setLike_num(response.body().getData().getLike_num());
                            // The row is looked up again because rows may have moved or been
                            // removed while the request ran. An index of -1 means the post is not
                            // on screen, for example after a tab switch, so only the cached object
                            // is updated.
                            int index = mlist.indexOf(callback);
                            if (index != -1) {
                                mAdapter.notifyItemChanged(index);
                            }
                        }
                    });
        }

    }

    @Override
    public void onReport(String type, String id, String uid, String url, String imgUrl, int position) {
        // newInstance is called on a fresh fragment, and the fragment it returns is shown as a
        // dialog tagged "Dialog".
        new ReportFragment().newInstance(type, id, uid, url, imgUrl, position).show(getSupportFragmentManager(), "Dialog");
    }

    /**
     * Sends the join action for the given circle id and writes the returned join status and member
     * count into the header object at index 0.
     */
    @Override
    public void onJoinCircle(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("circle_id", id);
        OkGo.<BaseResponse<JoinCircleCallback>>post("https://release-api.app.example/api/circle/join_handle")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<JoinCircleCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<JoinCircleCallback>> response) {
                        ((CircleDetailCallback) mlist.get(0)).setJoin_status(response.body().getData().getJoin_status());
                        ((CircleDetailCallback) mlist.get(0)).setJoin_num(response.body().getData().getJoin_num());
                        mAdapter.notifyItemChanged(0);
                    }
                });
    }

    @Override
    public void onDesc() {
        showDescDialog();
    }

    @Override
    public void onAct(String id) {
        Intent intent = new Intent(this, ActDetailV2Activity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Follows or unfollows a user in the header's user list; position indexes
     * mCallback.getUser_list(), not mlist. When the server reports is_follow "1", the local status
     * changes "0" to "1" and "2" to "3". Otherwise it changes "1" to "0" and "3" to "2", and any
     * other value is left as it is.
     */
    @Override
    public void onFollow(int position, String id) {
        Map map = new HashMap();
        map.put("user_id", id);
        OkGo.<BaseResponse<FollowCallback>>post("https://release-api.app.example/api/follow/handle")
                .params(OkParamsUtil.getBaseMapParams(this, map))
                .execute(new JsonCallBack<BaseResponse<FollowCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<FollowCallback>> response) {
                        if ("1".equals(response.body().getData().getIs_follow())) {
                            switch (mCallback.getUser_list().get(position).getFollow_status()) {
                                case "1":
                                    break;
                                case "0":
                                    mCallback.getUser_list().get(position).setFollow_status("1");
                                    break;
                                case "2":
                                    mCallback.getUser_list().get(position).setFollow_status("3");
                                    break;
                                case "3":
                                    break;
                            }
                        } else {
                            switch (mCallback.getUser_list().get(position).getFollow_status()) {
                                case "0":
                                    break;
                                case "1":

                                    mCallback.getUser_list().get(position).setFollow_status("0");

                                    break;
                                case "2":
                                    break;
                                case "3":
                                    mCallback.getUser_list().get(position).setFollow_status("2");
                                    break;
                            }
                        }

                        // The user list is drawn inside the header row, so row 0 is redrawn.
                        mAdapter.notifyItemChanged(0);
                    }
                });
    }

    /**
     * Tab switch from the adapter: it rebuilds mlist from the cache without any request, reuses
     * the current adapter, then applies the new tab's has-more flag. For example, switching to a
     * hot tab whose paging has ended turns load more off, even if the latest tab still has pages.
     */
    @Override
    public void onCurrent(int position) {
        mCurrentPosition = position;
        mlist.clear();
        mlist.add(0, mCallback);
        if (mCurrentPosition == 0) {
            mlist.addAll(mDyList);
        } else {
            mlist.addAll(mHotDyList);
        }
        mAdapter.notifyDataSetChanged();
        updateLoadMore();
    }

    private void updateLoadMore() {
        // Has to be called again whenever the tab or either flag changes, because only the current
        // tab's flag is applied.
        sfContainer.setEnableLoadMore(mCurrentPosition == 0 ? mDynamicHasMore : mHotHasMore);
    }

    /**
     * Shows the circle description in a bottom sheet and does nothing until the detail has loaded.
     */
    private void showDescDialog() {
        if (mCallback!=null){
            View contentView = getLayoutInflater().inflate(R.layout.circle_desc_layout, null);
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(contentView);
            TextView tvDesc = contentView.findViewById(R.id.tv_desc);
            ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
            //去除bottomsheetdialog底部阴影
            mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.setCanceledOnTouchOutside(true);
            tvDesc.setText(mCallback.getDesc());
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });


            // The sheet container is found through the dialog's delegate after setContentView; if
            // it is found, its height and peek height are both set to 352dp and it opens expanded
            // rather than partly peeking.
            FrameLayout bottomSheet = (FrameLayout) mBottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null){
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                layoutParams.height = CommonUtil.dip2px(this,352);
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(CommonUtil.dip2px(this,352));
                //初始为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            // Shown only after sizing, so the sheet opens at its final height.
            mBottomSheetDialog.show();

        }

    }

    @Override
    public void onUser(String id) {
        // Opens the profile page of the user whose id the adapter passed in.
        OtherUserActivity.startActivity(this, id);
    }
}
