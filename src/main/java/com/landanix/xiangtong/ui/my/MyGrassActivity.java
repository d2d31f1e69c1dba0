/*
 * Shows the user's own posts as a paged list with pull-to-refresh and automatic load-more, and
 * keeps each row in step with like and comment changes. The list, the page counter and the adapter
 * are shared by every path. A refresh resets the page to 1 and replaces the list, a load-more
 * appends the next page, and a like request rewrites a single entry. EventBus events posted
 * elsewhere update an entry in place, but only if its position and id still match. Each path ends
 * by notifying the adapter.
 */
package com.landanix.xiangtong.ui.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.SearchShopAdapter;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.DynamicLikeCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.RefreshDynamicEvent;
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

@Deprecated
public class MyGrassActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnDynamicListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SearchShopAdapter mShopAdapter;
    /**
     * Number of the last page requested. A refresh resets it to 1, a load-more increments it
     * before the request, and a failed load-more decrements it again.
     */
    private int defaultPage = 1;


    /**
     * The same list instance is handed to the adapter at construction, so every change here must
     * be followed by a notify call on mShopAdapter.
     */
    private List<DynamicListCallback> mlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_grass);
        ButterKnife.bind(this);
        tvTitle.setText("我的动态");
        init();
        // Registration comes after init, so the adapter exists before any event can be delivered;
        // it is undone in onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * position -1 means the event names no row. The bounds check and the id comparison guard
     * against a list that was refreshed after the event's position was taken. For example,
     * position 3 with only two entries, or a different id at 3, is ignored. A "LIKE" event copies
     * the like status and count, and any other type stores its number as the comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDynamicEvent event) {
        int position = event.getPosition();
        if (position == -1) {
            return;
        }
        if (mlist.size() > position) {
            if (mlist.get(position).getId().equals(event.getId())) {
                if ("LIKE".equals(event.getType())) {
                    mlist.get(position).setLike_status(event.getLike_status());
                    mlist.get(position).setLike_num(event.getNumber());
                } else {
                    mlist.get(position).setComment_num(event.getNumber());
                }
                mShopAdapter.notifyItemChanged(position);
            }
        }
    }

    private void init() {
        mShopAdapter = new SearchShopAdapter(this, mlist, true, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator)rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        rvContainer.setAdapter(mShopAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        sfContainer.setEnableAutoLoadMore(true);
        getMyGrass();
    }

    /**
     * Loads page 1 and replaces the whole list. Load-more stays enabled only if that first page
     * returned at least one entry.
     */
    private void getMyGrass() {
        defaultPage = 1;
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://api.example/api/user/creation")
                .params(OkParamsUtil.getBasePageParams(this, defaultPage))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        if (response.body().getData().size() == 0){
                            sfContainer.setEnableLoadMore(false);
                        } else {
                            sfContainer.setEnableLoadMore(true);
                        }
                        mlist.clear();
                        mlist.addAll(response.body().getData());
                        mShopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * The page counter is advanced before the request is sent. If the request fails, onError steps
     * it back, so the next attempt asks for the same page. For example, with the counter at 2, a
     * failed request for page 3 returns it to 2.
     */
    private void loadMoreGrass() {
        defaultPage++;
        OkGo.<BaseResponse<List<DynamicListCallback>>>post("https://api.example/api/user/creation")
                .params(OkParamsUtil.getBasePageParams(this, defaultPage))
                .execute(new JsonCallBack<BaseResponse<List<DynamicListCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // A non-empty page is appended. An empty page disables load-more, so the
                        // list stops requesting beyond its end.
                        if (response.body().getData().size() > 0) {
                            sfContainer.setEnableLoadMore(true);
                            mlist.size();
                            mlist.addAll(response.body().getData());
                            mShopAdapter.notifyDataSetChanged();
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DynamicListCallback>>> response) {
                        super.onError(response);
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreGrass();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMyGrass();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends the entry's id to the like endpoint and copies the returned like status and count into
     * that same entry object. The row is looked up again with indexOf because the list may have
     * been refreshed while the request was in flight. If the entry is no longer found, no row is
     * notified.
     */
    @Override
    public void onLike(int position) {
        if (mlist.get(position) instanceof DynamicListCallback) {
            DynamicListCallback info = (DynamicListCallback) mlist.get(position);
            Map param = new HashMap<String, Object>();
            param.put("creation_id", info.getId());
            OkGo.<BaseResponse<DynamicLikeCallback>>post("https://api.example/api/creation/like_handle")
                    .params(OkParamsUtil.getBaseMapParams(this, param))
                    .execute(new JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<DynamicLikeCallback>> response) {
                            info.setLike_status(response.body().getData().getLike_status());
                            info.setLike_num(response.body().getData().getLike_num());
                            int index = mlist.indexOf(info);
                            if (index != -1) {
                                mShopAdapter.notifyItemChanged(index);
                            }
                        }
                    });
        }
    }

    @Override
    public void onReport(String type, String key, String subjectId, String shop_name, String reason, int position) {

    }
}
