/*
 * Lets the user pick one of the circles they follow and hands the choice back to the screen that
 * started it. onCreate loads the list once and shows it in a three-column grid, or shows a
 * placeholder instead of the content when the list is empty. A tap returns the circle's id and
 * name as a RESULT_OK result and closes the screen. The back arrow only closes it.
 */
package com.landanix.xiangtong.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.CircleAdapter;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.Circle;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;

import java.util.List;

public class MyFollowCircleActivity extends BaseActivity implements OnBaseListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_holder)
    ImageView ivHolder;
    @BindView(R.id.rl_holder)
    RelativeLayout rlHolder;

    private CircleAdapter mAdapter;
    /**
     * Set only when a non-empty list arrives; onClick reads it, and rows can be tapped only after
     * that point.
     */
    private List<Circle> mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow_circle);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars need dark icons to stay visible, and fitsSystemWindows
        // keeps the content below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .init();
    }

    private void init() {
        tvTitle.setText("关联圈儿");
        rvContainer.setLayoutManager(new GridLayoutManager(MyFollowCircleActivity.this, 3));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        getMyFollowCircle();
    }

    private void getMyFollowCircle() {

        // Only the base parameters are sent, so the whole list comes in one reply; only success is
        // handled, so a failed request leaves the layout as it was.
        OkGo.<BaseResponse<List<Circle>>>post("https://api.circle-app.example/api/user/circle")
                .params(OkParamsUtil.getBaseParams(this))
                .execute(new JsonCallBack<BaseResponse<List<Circle>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<Circle>>> response) {
                       setSuccessResult(response.body().getData());
                    }
                });
    }

    private void setSuccessResult(List<Circle> data) {
        // With zero circles the placeholder is shown and the grid's container hidden, and mlist
        // and the adapter stay unset.
        if (data.size() == 0){
            rlHolder.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            return;
        }

        rlHolder.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);

        mlist = data;
        mAdapter = new CircleAdapter(MyFollowCircleActivity.this,data,this);
        rvContainer.setAdapter(mAdapter);


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(int position) {
         // The caller gets the circle's id and name under the keys "id" and "name" in the result
         // Intent.
         Intent intent = new Intent();
         intent.putExtra("id",mlist.get(position).getId());
         intent.putExtra("name",mlist.get(position).getName());
         setResult(RESULT_OK,intent);
         finish();
    }

}
