/*
 * Shows a paged list of activities fetched from the server and hands the one the user taps back to
 * the screen that opened it. onCreate binds the views, sets up the RecyclerView and the
 * pull-to-refresh layout, and requests page 1. Pulling down repeats that page-1 request, and
 * pulling up asks for the next page. Both responses write into the shared mList, which the adapter
 * displays; setResultSuccess creates the adapter once and afterwards only notifies it. The adapter
 * reports taps through onClick, which puts the item's id and title into a RESULT_OK intent and
 * closes the screen.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.RelationActAdapter;
import com.landanix.xiangtong.listener.OnLocationListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RelationActActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnLocationListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    /**
     * Created on the first successful response so that it wraps mList; later responses only notify
     * it.
     */
    private RelationActAdapter mAdapter;

    /**
     * Page number last requested: reset to 1 on refresh, increased on load more, and decreased
     * again if a load-more request fails.
     */
    private int defaultPage = 1;
    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced; that is
     * why notifyDataSetChanged is enough to show new rows.
     */
    private List<DateActCallback> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_act);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("关联活动");
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        // Routes pull-down to getRelationActList and pull-up to loadMoreData through this
        // activity's onRefresh and onLoadMore.
        sfContainer.setOnRefreshLoadMoreListener(this);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        getRelationActList();
    }

    /**
     * Resets defaultPage before building the params, so a refresh after several load-mores starts
     * again from page 1.
     */
    private void getRelationActList() {
        defaultPage = 1;
        OkGo.<BaseResponse<List<DateActCallback>>>post("https://release-api.example/api/activity/relation_list")
                .params(OkParamsUtil.getBasePageParams(this, defaultPage))
                .execute(new JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DateActCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        // An empty first page turns load-more off so the user cannot page past an
                        // empty list; a page with any rows turns it back on.
                        if (response.body().getData().size() == 0) {
                            sfContainer.setEnableLoadMore(false);
                        } else {
                            sfContainer.setEnableLoadMore(true);
                        }
                        // Clearing and refilling keeps the same list instance the adapter holds,
                        // so a refresh replaces old rows instead of appending to them.
                        mList.clear();
                        mList.addAll(response.body().getData());
                        setResultSuccess();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DateActCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Increments the page before the request, so after page 1 the next pull-up asks for page 2.
     */
    private void loadMoreData() {
        defaultPage++;
        OkGo.<BaseResponse<List<DateActCallback>>>post("https://release-api.example/api/activity/relation_list")
                .params(OkParamsUtil.getBasePageParams(this, defaultPage))
                .execute(new JsonCallBack<BaseResponse<List<DateActCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DateActCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        // An empty page means the end was reached: load-more is disabled and the
                        // list and adapter are left unchanged.
                        if (response.body().getData().size() == 0) {
                            sfContainer.setEnableLoadMore(false);
                        } else {
                            sfContainer.setEnableLoadMore(true);
                            mList.addAll(response.body().getData());
                            setResultSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DateActCallback>>> response) {
                        super.onError(response);
                        // Steps the page back so a failed request for page 3 is retried as page 3
                        // and not page 4.
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The first call passes mList and this activity, as the click listener, to the adapter; later
     * calls only refresh, because the same list object has been changed.
     */
    private void setResultSuccess() {
        if (mAdapter == null) {
            mAdapter = new RelationActAdapter(this, mList, this);
            rvContainer.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getRelationActList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLocation(int position) {

    }

    /**
     * Position indexes mList, the list the adapter shows; the caller reads the chosen item from
     * the "id" and "name" extras.
     */
    @Override
    public void onClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("id", mList.get(position).getId());
        intent.putExtra("name", mList.get(position).getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }
}
