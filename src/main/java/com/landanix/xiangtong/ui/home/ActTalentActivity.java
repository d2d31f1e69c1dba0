/*
 * Shows a ranking list in a RecyclerView under a custom top bar that fades in as the list scrolls.
 * onCreate binds views and calls init, which sizes the top bar, attaches the fade listener, sets
 * up the adapter and sends one POST request. The response refills mList, which the adapter also
 * holds, and the adapter calls back through onClick to open a user page for the tapped row.
 */
package com.landanix.xiangtong.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ActTalentAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.ActTalentCallback;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActTalentActivity extends BaseActivity implements OnBaseListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    /**
     * Shared with mAdapter from construction on, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<ActTalentCallback> mList = new ArrayList<>();
    private ActTalentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_talent);
        ButterKnife.bind(this);
        tvTitle.setText("活动达人");
        init();
    }

    private void init() {
        // Scroll distance in pixels at which the top bar becomes fully opaque; it is computed once
        // and captured by the listener below.
        int totle = CommonUtil.dip2px(this, 75) - CommonUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = clTop.getLayoutParams();
        // The status bar height is added to the bar and used as top padding, because
        // initImmersionBar lets content draw behind the status bar.
        layoutParams.height = CommonUtil.getStatusBarHeight(ActTalentActivity.this) + CommonUtil.dip2px(ActTalentActivity.this, 48);
        clTop.setLayoutParams(layoutParams);
        clTop.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, since RecyclerView reports only deltas.
            int mmRvScrollY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算当前滚动的抵消
                mmRvScrollY += dy;
                //计算百分比
                int alpha = (int) Math.min((float) mmRvScrollY / totle * 255, 255);
                // Example: with totle at 200px, a 100px scroll gives 100/200*255 = 127.5, cast to
                // 127; past 200px it is capped at 255.
                clTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // With totle at 200px, 20px of scroll gives alpha 25 and keeps the title hidden,
                // while 21px gives 26 and shows it.
                if (alpha > 25) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }

        });
        mAdapter = new ActTalentAdapter(ActTalentActivity.this, mList, ActTalentActivity.this);
        sfContainer.setEnableRefresh(false);
        sfContainer.setEnableLoadMore(false);
        sfContainer.setEnableNestedScroll(true);
        sfContainer.setEnablePureScrollMode(true);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.setAdapter(mAdapter);
        getActTalent();
    }

    private void getActTalent() {
        String url = "https://api.example/api/ranking/index";
        OkGo.<BaseResponse<List<ActTalentCallback>>>post(url)
                .params(OkParamsUtil.getBaseParams(ActTalentActivity.this))
                .execute(new JsonCallBack<BaseResponse<List<ActTalentCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<ActTalentCallback>>> response) {
                        // Null data leaves the list untouched, and only onSuccess changes it, so a
                        // failed request leaves it empty on first load.
                        if (response.body().getData() != null) {
                            mList.clear();
                            mList.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.colorMainBg).fitsSystemWindows(false).init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(int position) {
        // Position comes from the adapter and must index mList; that item's id picks the user to
        // open.
        OtherUserActivity.startActivity(ActTalentActivity.this, mList.get(position).getId());
    }
}
