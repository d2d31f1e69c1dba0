/*
 * Shows the user's chat groups in a two-column grid and opens the group chat for a tapped group.
 * The list is fetched when the activity is created, on pull-to-refresh, and whenever a
 * RefreshChatGroupEvent is posted. Each successful non-empty fetch replaces the contents of mList,
 * which the adapter shares. View binding and EventBus registration both start in onCreateView and
 * end in onDestroyView, so network callbacks that finish later must check that the bound views
 * still exist.
 */
package com.landanix.xiangtong.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ImGroupAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.ChatGroupCallback;
import com.landanix.xiangtong.model.RefreshChatGroupEvent;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives item taps from the adapter through onClick and pull-to-refresh through onRefresh.
 */
public class ChatGroupListFragment extends Fragment implements OnBaseListener, OnRefreshListener {

    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    @BindView(R.id.iv_holder)
    ImageView ivHolder;

    private ImGroupAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ChatGroupCallback> mList = new ArrayList<>();

    private Unbinder mUnbinder;

    public ChatGroupListFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_list_layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView so each view lifetime registers exactly once;
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after onCreateView, because init uses the bound views.
        init();
    }

    private void init() {
        mAdapter = new ImGroupAdapter(getActivity(), mList, this);
        rvContainer.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        // 10 dp converted to pixels for the current screen density, used as the gap between grid
        // cells.
        rvContainer.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(getActivity(), 10)));
        rvContainer.setAdapter(mAdapter);
        sfContainer.setOnRefreshListener(this);
        getChatGroup();
    }

    private void getChatGroup() {
        // Sends only the common request parameters from OkParamsUtil; the response data is a list
        // of groups.
        PostRequest request = (PostRequest) OkGo.<BaseResponse<List<ChatGroupCallback>>>post("https://release-api.example/api/im/group")
                .params(OkParamsUtil.getBaseParams(getContext()));
        request.execute(new JsonCallBack<BaseResponse<List<ChatGroupCallback>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<ChatGroupCallback>>> response) {
                // unbind in onDestroyView nulls the bound fields, so a null here means the view is
                // gone and the result is dropped.
                if (sfContainer == null) {
                    return;
                }
                sfContainer.finishRefresh();
                // An empty result hides the grid and shows the placeholder image; in that case
                // mList keeps its previous contents.
                if (response.body().getData().size() == 0) {
                    rvContainer.setVisibility(View.GONE);
                    ivHolder.setVisibility(View.VISIBLE);
                } else {
                    rvContainer.setVisibility(View.VISIBLE);
                    ivHolder.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(response.body().getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResponse<List<ChatGroupCallback>>> response) {
                // The refresh indicator is stopped on failure too, otherwise it would keep
                // spinning.
                super.onError(response);
                if (sfContainer != null) {
                    sfContainer.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshChatGroupEvent event) {
        getChatGroup();
    }

    @Override
    public void onClick(int position) {
        // A group without an IM group id cannot be opened, so the tap is ignored.
        if (TextUtils.isEmpty(mList.get(position).getIm_group_id())) {
            return;
        }
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("userId", mList.get(position).getIm_group_id());
        // 2 is the value ChatActivity treats as group chat, matching what its startActivity passes
        // for GroupChat.
        intent.putExtra("chatType", 2);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getChatGroup();
    }
}
