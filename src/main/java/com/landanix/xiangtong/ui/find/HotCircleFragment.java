/*
 * Shows a paged list of hot circles for one category and lets the user join a circle from its row.
 * The category id comes from the arguments set by newInstance and is sent with every list request.
 * The first onResume after the view is built starts a refresh. A pull-down refresh reloads page 1
 * through getHotCircleList and setResult, and scrolling to the end appends the next page through
 * loadMoreList and setLoadResult. A tap on a row goes to onJoinCircle, which updates that one
 * circle when the reply arrives. mlist holds the rows on screen and is changed in place by both
 * paths.
 */
package com.landanix.xiangtong.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.landanix.xiangtong.adapter.HotCircleAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.HotCircleModel;
import com.landanix.xiangtong.model.JoinCircleCallback;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotCircleFragment extends Fragment implements OnRefreshLoadMoreListener {
    private View view;
    private Unbinder mUnbinder;
    /**
     * Page number of the last list request: a refresh resets it to 1, and a load-more raises it
     * before sending and lowers it again if the request fails.
     */
    private int defaultPage = 1;
    private List<HotCircleModel> mlist = new ArrayList<>();
    /**
     * Count of refresh requests still waiting for a reply. For example, two quick pulls bring it
     * to 2; the first reply drops it to 1 and setResult does nothing; the second drops it to 0 and
     * the list that arrived last is shown.
     */
    private int postCount = 0;
    /**
     * Latest page-1 result, kept here until no refresh is pending so that setResult can copy it
     * into mlist.
     */
    private List<HotCircleModel> mDynamicList = new ArrayList<>();
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    private HotCircleAdapter mAdapter;

    /**
     * Together with isPrepared this makes the automatic first refresh happen once, on the first
     * onResume after onCreateView; neither flag is reset in onDestroyView.
     */
    private boolean isLazyLoaded = false;
    private boolean isPrepared = false;

    /**
     * Category id read from the arguments and sent as category_id; it stays null when the fragment
     * has no arguments.
     */
    private String id;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic_list_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        initView();
        // 标记view 加载完毕
        isPrepared = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始懒加载数据
        lazyLoadData();
    }



    private void lazyLoadData() {
        // 检查是否已经准备完毕 && 是否已经懒加载
        if (isPrepared && !isLazyLoaded) {
            // autoRefresh shows the refresh header and calls back onRefresh, which starts the
            // page-1 request.
            sfContainer.autoRefresh();
            // 标记已经加载完毕
            isLazyLoaded = true;
        }
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null){
          id = bundle.getString("id");
        }

        rvContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is a field, so it outlives the view; when the view is rebuilt it is attached
        // again here, and on the first build it is still null and is attached later by setResult.
        if (mAdapter != null) {
            rvContainer.setAdapter(mAdapter);
        }
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        sfContainer.setOnRefreshLoadMoreListener(this);
        sfContainer.setEnableOverScrollBounce(true);
        sfContainer.setEnableOverScrollDrag(true);
        // With auto load-more, onLoadMore fires when the list is scrolled near its end, without a
        // drag.
        sfContainer.setEnableAutoLoadMore(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvContainer and sfContainer to null, which is why the network callbacks
        // check them before use.
        mUnbinder.unbind();
    }

    private void getHotCircleList() {
        postCount += 1;
        // Resetting to page 1 here makes the next load-more ask for page 2.
        defaultPage = 1;
        Map<String, String> params = new HashMap<>();
        params.put("category_id", id);
        params.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<HotCircleModel>>>post("https://api.circle-app.example/api/circle/getHotCircleData")
                .params(OkParamsUtil.getBaseMapParams(getContext(), params))
                .execute(new JsonCallBack<BaseResponse<List<HotCircleModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HotCircleModel>>> response) {
                        postCount -= 1;
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                            // An empty first page turns load-more off; a non-empty one turns it
                            // back on in case an earlier empty reply had disabled it.
                            if (response.body().getData().size() == 0) {
                                sfContainer.setEnableLoadMore(false);
                            } else {
                                sfContainer.setEnableLoadMore(true);
                            }
                        }

                        mDynamicList = response.body().getData();
                        setResult();
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HotCircleModel>>> response) {
                        super.onError(response);
                        postCount -= 1;
                        // On failure the list is rebuilt from the last page-1 data that did
                        // arrive, once no other refresh is pending.
                        setResult();
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    private void loadMoreList() {
        // After a refresh, this requests page 2; if that request fails, onError puts the counter
        // back to 1 so the next scroll asks for page 2 again.
        defaultPage += 1;
        Map<String, String> params = new HashMap<>();
        params.put("category_id", id);
        params.put("page", String.valueOf(defaultPage));
        OkGo.<BaseResponse<List<HotCircleModel>>>post("https://api.circle-app.example/api/circle/getHotCircleData")
                .params(OkParamsUtil.getBaseMapParams(getContext(), params))
                .execute(new JsonCallBack<BaseResponse<List<HotCircleModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HotCircleModel>>> response) {
                        if (sfContainer == null) {
                            return;
                        }
                        sfContainer.finishLoadMore();
                        // An empty page marks the end: load-more is switched off and nothing is
                        // appended.
                        if (response.body().getData().size() == 0) {
                            //禁止加载更多
                            sfContainer.setEnableLoadMore(false);
                        } else {
                            sfContainer.setEnableLoadMore(true);
                            setLoadResult(response.body().getData());
                        }

                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HotCircleModel>>> response) {
                        super.onError(response);
                        defaultPage -= 1;
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Appends the page to the end of mlist and redraws the whole list.
     */
    private void setLoadResult(List<HotCircleModel> data) {
        int size = mlist.size();
        mlist.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getHotCircleList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreList();
    }

    private void setResult() {
        if (postCount == 0) {
            mlist.clear();
            mlist.addAll(mDynamicList);
            if (mAdapter == null) {
                // The adapter is created once, on the first result, and gets mlist together with
                // the "HOT" mode string; its click listener reads the circle id from mlist at the
                // tapped position.
                mAdapter = new HotCircleAdapter(getContext(), mlist, "HOT", new OnBaseListener() {
                    @Override
                    public void onClick(int position) {
                    onJoinCircle(position,mlist.get(position).getId());
                    }
                });
                // The view may already be gone when the reply arrives; the adapter is still kept
                // and initView attaches it when the view is rebuilt.
                if (rvContainer != null) {
                    rvContainer.setAdapter(mAdapter);
                }
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Sends join_handle for the circle, copies the returned join status and join count into the
     * circle tapped at position, and redraws only that circle's current row.
     */
    public void onJoinCircle(int position,String circle_id){
        // The item is captured before sending, so the reply updates that object. If a refresh has
        // since refilled mlist with new objects, indexOf finds no match unless HotCircleModel's
        // equals says otherwise, and no row is redrawn.
        final HotCircleModel item = mlist.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("circle_id", circle_id);
        OkGo.<BaseResponse<JoinCircleCallback>>post("https://api.circle-app.example/api/circle/join_handle")
                .params(OkParamsUtil.getBaseMapParams(getContext(), params))
                .execute(new JsonCallBack<BaseResponse<JoinCircleCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<JoinCircleCallback>> response) {
                          item.setJoin_status(response.body().getData().getJoin_status());
                          item.setJoin_num(response.body().getData().getJoin_num());
                          int index = mlist.indexOf(item);
                          if (index != -1) {
                              mAdapter.notifyItemChanged(index);
                          }
                    }
                });
    }

    public static HotCircleFragment newInstance(String id){
        HotCircleFragment hotCircleFragment = new HotCircleFragment();
        Bundle bundle = new Bundle();
        // The id is stored in the arguments, not a field, so it is still there when the system
        // recreates the fragment; initView reads it back.
        bundle.putString("id",id);
        hotCircleFragment.setArguments(bundle);
        return hotCircleFragment;
    }


}
