/*
 * Shows a paged list of messages from the server, where pull-to-refresh reloads page 1 and
 * load-more appends the following pages. The refresh and load-more requests send the same device
 * fields and the stored token, and share the page counter defaultPage. The adapter reports taps on
 * a row's face, body or delete control by position, and each handler reads the matching
 * SysCallback from mList. A delete first asks for confirmation, then calls the server, and removes
 * the row locally only after the server replies with success.
 */
package com.landanix.xiangtong.ui.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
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
import com.landanix.xiangtong.adapter.SysListAdapter;
import com.landanix.xiangtong.listener.OnSysListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.SysCallback;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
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

/**
 * The refresh layout calls onRefresh and onLoadMore, and the adapter calls onFace, onClick and
 * onDelSys with positions that index into mList.
 */
public class SystemActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnSysListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    /**
     * The rows shown by the adapter; every change made here is followed by a notify call on
     * mAdapter so the RecyclerView stays in step.
     */
    private List<SysCallback> mList = new ArrayList<>();
    private SysListAdapter mAdapter;
    /**
     * Read once in onCreate, defaulting to an empty string when nothing is stored, and sent with
     * every request.
     */
    private String token;
    /**
     * Number of the last page requested; set to 1 by each refresh and moved up or down by
     * load-more.
     */
    private int defaultPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);
        // Binding must happen before init, which uses rvContainer and sfContainer straight away.
        ButterKnife.bind(this);
        // Read before init because init starts the first request, which sends this token.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        init();
    }

    private void init() {
        mAdapter = new SysListAdapter(this, mList, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        // Spaces rows by 10dp, converted to pixels for the current screen density.
        rvContainer.addItemDecoration(new SpaceItemAllDecoration(CommonUtil.dip2px(this, 10)));
        rvContainer.setAdapter(mAdapter);

        sfContainer.setOnRefreshLoadMoreListener(this);
        getMySystem();
    }

    private void getMySystem() {
        // Resetting here lets the next load-more ask for page 2.
        defaultPage = 1;
        OkGo.<BaseResponse<List<SysCallback>>>post("https://api.example/api/message/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<SysCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SysCallback>>> response) {
                        if (sfContainer != null)
                            sfContainer.finishRefresh();
                        // A null data field leaves the current rows untouched, while a non-null
                        // list replaces them all, even when it is empty.
                        if (response.body().getData() != null) {
                            mList.clear();
                            mList.addAll(response.body().getData());
                            // Turns load-more back on when rows arrived, since an earlier empty or
                            // null page may have turned it off.
                            if (mList.size() > 0)
                                sfContainer.setEnableLoadMore(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SysCallback>>> response) {
                        // On failure the rows and page stay as they were; only the refresh
                        // indicator stops.
                        super.onError(response);
                        if (sfContainer != null)
                            sfContainer.finishRefresh();
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFace(int position) {
        // The "id" extra carries the row's user id.
        Intent intent = new Intent(this, OtherUserActivity.class);
        intent.putExtra("id",mList.get(position).getUser_id());
        startActivity(intent);
    }

    @Override
    public void onClick(int position) {
        // A shop id wins over an activity id, and a null other_id or two empty ids does nothing;
        // for example, an empty shop id with activity id "7" opens ActDetailActivity with "7".
        if (mList.get(position).getOther_id() != null) {
            if (!TextUtils.isEmpty(mList.get(position).getOther_id().getShop_id())) {
                Intent intent = new Intent(this, MerchantsDetailActivity.class);
                intent.putExtra("id", mList.get(position).getOther_id().getShop_id());
                startActivity(intent);
                // Returning here keeps a row that has both ids from also opening the activity
                // screen.
                return;
            }
            if (!TextUtils.isEmpty(mList.get(position).getOther_id().getActivity_id())) {
                Intent intent = new Intent(this, ActDetailActivity.class);
                intent.putExtra("id", mList.get(position).getOther_id().getActivity_id());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreMySys();
    }

    private void loadMoreMySys() {
        // The page advances before the request. A refresh resets it and a failed request steps it
        // back. For example, with page 3 loaded, the next call asks for page 4.
        defaultPage = defaultPage + 1;
        OkGo.<BaseResponse<List<SysCallback>>>post("https://api.example/api/message/index")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<SysCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<SysCallback>>> response) {
                        if (sfContainer != null)
                            sfContainer.finishLoadMore();
                        // A null or empty page turns load-more off, because no further pages are
                        // expected.
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() > 0) {
                                // Index of the first appended row; with 20 rows shown and 10 new
                                // ones, rows 20 to 29 are reported as inserted.
                                int star = mList.size();
                                mList.addAll(response.body().getData());
                                mAdapter.notifyItemRangeInserted(star, response.body().getData().size());
                            } else {
                                sfContainer.setEnableLoadMore(false);
                            }
                        } else {
                            sfContainer.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<SysCallback>>> response) {
                        super.onError(response);
                        // Undoes the increment so the next load-more asks for the same page again.
                        defaultPage = defaultPage - 1;
                        if (sfContainer != null)
                            sfContainer.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMySystem();
    }

    @Override
    public void onDelSys(int position) {
        ShowDelDialog(position);
    }

    private void ShowDelDialog(int position) {
        // The negative button only closes the dialog, and the positive one starts the delete for
        // this position.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认删除当前消息？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goDelSys(position);
                    }
                }).create().show();
    }

    private void goDelSys(int position) {
        // The row is read when the delete is confirmed, and its id tells the server which message
        // to delete.
        final SysCallback item = mList.get(position);
        OkGo.<BaseResponse<String>>post("https://api.example/api/message/delete")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", item.getId())
                .execute(new JsonCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // Removal is by the row itself, so the row deleted on the server is the
                        // one removed, wherever it sits when the reply arrives.
                        mList.remove(item);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
