/*
 * Lists the user's orders in a RecyclerView, filtered by a status tab, with pull-to-refresh and
 * paged loading. getMyAct reloads page 1 for the current tab and replaces mList. loadMoreAct
 * fetches the next page and appends it. Both send the selected tab index minus one as status and
 * share defaultPage. The adapter holds the same mList, so each change is followed by a notify
 * call. Row callbacks open the remark or detail screen with the order's id.
 */
package com.landanix.xiangtong.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.MyActOrderAdapter;
import com.landanix.xiangtong.listener.OnActOrderListener;
import com.landanix.xiangtong.model.ActOrderCallback;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpaceItemAllDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyActOrderActivity extends BaseActivity implements OnActOrderListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    private String token;
    /**
     * The tab titles read All, Not started, In progress, Completed and Cancelled; each index minus
     * one becomes the status, so All sends -1 and Cancelled sends 3.
     */
    private String[] top = new String[]{"全部", "未开始", "进行中", "已完成", "已取消"};
    private MyActOrderAdapter mAdapter;
    private int defaultPosition = 0;
    /**
     * The last page requested: reset to 1 by getMyAct, raised by loadMoreAct, and lowered again
     * when a load-more fails.
     */
    private int defaultPage = 1;
    /**
     * This list is shared with the adapter and is only changed in place, never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<ActOrderCallback> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_act_order);
        ButterKnife.bind(this);
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {
        for (String s : top) {
            tbTop.addTab(tbTop.newTab().setText(s));
        }
        // The first tab is selected before the listener is attached, so no request fires from it;
        // the explicit getMyAct call at the end of init does the first load.
        tbTop.getTabAt(defaultPosition).select();
        tbTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs reloads from page 1 for the new status, while reselecting the
                // same tab does nothing.
                defaultPosition = tab.getPosition();
                getMyAct();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The activity itself serves as the row listener, receiving the OnRemark and onClick
        // callbacks.
        mAdapter = new MyActOrderAdapter(this, mList, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        // The 15dp spacing is converted to pixels for the item decoration.
        rvContainer.addItemDecoration(new SpaceItemAllDecoration(CommonUtil.dip2px(this, 15)));
        rvContainer.setAdapter(mAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);
        getMyAct();
    }

    /**
     * Re-enables load-more, which an empty page may have turned off. On success the refresh
     * indicator stops, and the rows are swapped only when data is non-null; null data leaves the
     * old rows showing.
     */
    private void getMyAct() {
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        PostRequest<BaseResponse<List<ActOrderCallback>>> postBuilder =
                OkGo.<BaseResponse<List<ActOrderCallback>>>post("https://api.service.example/api/order/index")
                        .params("device_type", "android")
                        .params("version", PackageUtils.getVersionName(this))
                        .params("device_brand", SystemUtil.getDeviceBrand())
                        .params("device_version", SystemUtil.getSystemVersion())
                        .params("uuid", SystemUtil.getUniquePsuedoID())
                        .params("token", token)
                        .params("status", defaultPosition - 1)
                        .params("page", defaultPage);
        postBuilder
                .execute(new JsonCallBack<BaseResponse<List<ActOrderCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<ActOrderCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        if (response.body().getData() != null) {
                            mList.clear();
                            mList.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<ActOrderCallback>>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    private void loadMoreAct() {
        // The page is raised before the request is sent, e.g. from 1 to 2 on the first load-more
        // after a refresh.
        defaultPage++;
        PostRequest<BaseResponse<List<ActOrderCallback>>> postBuilder =
                OkGo.<BaseResponse<List<ActOrderCallback>>>post("https://api.service.example/api/order/index")
                        .params("device_type", "android")
                        .params("version", PackageUtils.getVersionName(this))
                        .params("device_brand", SystemUtil.getDeviceBrand())
                        .params("device_version", SystemUtil.getSystemVersion())
                        .params("uuid", SystemUtil.getUniquePsuedoID())
                        .params("token", token)
                        .params("status", defaultPosition - 1)
                        .params("page", defaultPage);
        postBuilder
                .execute(new JsonCallBack<BaseResponse<List<ActOrderCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<ActOrderCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() > 0) {
                                // Inserted rows start at the old size; with 10 rows and 10 new
                                // ones, the range notified is (10, 10).
                                int start = mList.size();
                                mList.addAll(response.body().getData());
                                mAdapter.notifyItemRangeInserted(start, response.body().getData().size());
                            } else {
                                // An empty page switches load-more off until the next refresh or
                                // tab change calls getMyAct.
                                sfContainer.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<ActOrderCallback>>> response) {
                        super.onError(response);
                        // Rolls back the increment so the next load-more asks for the same page
                        // again.
                        defaultPage--;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnRemark(int position) {
        // The position indexes mList directly, so it must refer to a currently displayed row.
        Intent intent = new Intent(MyActOrderActivity.this, OrderRemarkActivity.class);
        intent.putExtra("id", mList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(MyActOrderActivity.this, ActDetailActivity.class);
        intent.putExtra("id", mList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreAct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMyAct();
    }
}
