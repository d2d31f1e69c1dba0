/*
 * Lists the members of one IM group and opens a member's profile when tapped. The group id comes
 * from the "groupId" intent extra and is sent as im_group_id to the members endpoint on create and
 * on each pull-to-refresh. A successful non-null result replaces the contents of the list the
 * adapter displays. Loading more is turned off, so the list always comes from a single full fetch.
 */
package com.landanix.xiangtong.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.ChatMemberAdapter;
import com.landanix.xiangtong.listener.OnUserListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.SearchUserModel;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.landanix.xiangtong.widget.SpaceItemAllDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMemberActivity extends BaseActivity implements OnUserListener, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    private ChatMemberAdapter mAdapter;
    /**
     * Shared with the adapter and updated in place.
     */
    private List<SearchUserModel> mList = new ArrayList<>();

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_menber);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without the extra, groupId stays null, and that null is what goes into the request map.
        if (intent != null) {
            groupId = intent.getStringExtra("groupId");
        }
        init();
    }

    private void init() {
        mAdapter = new ChatMemberAdapter(this, mList, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.addItemDecoration(new SpaceItemAllDecoration(CommonUtil.dip2px(this, 10)));
        rvContainer.setAdapter(mAdapter);
        sfContainer.setEnableLoadMore(false);
        sfContainer.setOnRefreshListener(this);
        getGroupMember();
    }

    private void getGroupMember() {
        Map<String, String> params = new HashMap<>();
        params.put("im_group_id", groupId);
        PostRequest request = (PostRequest) OkGo.<BaseResponse<List<SearchUserModel>>>post("https://release-api.example/api/im/get_users_by_group_id")
                .params(OkParamsUtil.getBaseMapParams(this, params));
        request.execute(new JsonCallBack<BaseResponse<List<SearchUserModel>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<SearchUserModel>>> response) {
                // Finished before the data check, so the spinner stops even when no list comes
                // back.
                if (sfContainer != null) {
                    sfContainer.finishRefresh();
                }
                // A null list leaves the current members on screen.
                if (response.body().getData() != null) {
                    mList.clear();
                    mList.addAll(response.body().getData());
                    mAdapter.notifyDataSetChanged();
                }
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFace(int position) {

    }

    @Override
    public void onClick(int position) {
        // Opens the profile of the tapped member, using the id from the same list the adapter
        // shows.
        OtherUserActivity.startActivity(this, mList.get(position).getId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGroupMember();
    }
}
