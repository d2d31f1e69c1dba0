/*
 * Shows one shop's detail page and the shop's activities in a single RecyclerView. The shop id
 * comes from the launching intent, and a data URI's id query parameter overrides the extra. The
 * detail request fills the header views and puts the detail model at index 0 of the shared list,
 * then requests a page of activities, which are appended after it. Pull-to-refresh reloads
 * everything from page 1, and load-more asks for the next page. Like, follow and collect each post
 * the token and an id, then set the model and views from the status in the server's reply. The
 * adapter calls back here for like, comments, share and opening an activity.
 */
package com.landanix.xiangtong.ui.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.MerchantsDetailAdapter;
import com.landanix.xiangtong.listener.OnMerchantsListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CollectionCallback;
import com.landanix.xiangtong.model.FollowCallback;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.LikeCallback;
import com.landanix.xiangtong.model.MerchantsDetailCallback;
import com.landanix.xiangtong.model.RefreshUserInfoEvent;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.PackageUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.util.SystemUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MerchantsDetailActivity extends BaseActivity implements OnMerchantsListener, OnRefreshLoadMoreListener {

    @BindView(R.id.civ_face)
    CircleImageView civFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    @BindView(R.id.tv_create_activity)
    TextView tvCreateActivity;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;
    /**
     * Passed to the adapter as the same list object, so changes here plus a notify call update the
     * screen. Index 0 holds the MerchantsDetailCallback once loaded, and later entries are
     * HomeActivityCallback items; onLike's cast of index 0 depends on that order.
     */
    private List mlist = new ArrayList<>();
    private MerchantsDetailAdapter mAdapter;
    private String id;
    private String token;
    /**
     * Null until the first detail reply with data, which is why goUserInfo and goCollection check
     * it before use.
     */
    private MerchantsDetailCallback mModel;
    private CommentFragment mCommentFragment;
    /**
     * Created on the first share and then reused, so its arguments keep the title and image from
     * that first call.
     */
    private ShareFragment mShareFragment;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Page of activities to request next: reset to 1 by onRefresh, raised by onLoadMore, and
     * lowered again when a load-more request fails.
     */
    private int defaultPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            // A link launch replaces the extra with the URI's id query parameter; if the link has
            // no such parameter, id becomes null.
            Uri uri = intent.getData();
            if (uri != null) {
                id = uri.getQueryParameter("id");
            }
        }
        // Read once, so a token that changes while this screen is open is not picked up by its
        // later requests.
        token = (String) SharedPreferenceUtil.getInstance().get(this, "token", "");
        RichText.initCacheDir(this);
        init();
    }

    private void init() {
        // The activity is passed as the listener, so the adapter's like, comment, share and
        // activity clicks arrive in the OnMerchantsListener methods below.
        mAdapter = new MerchantsDetailAdapter(this, mlist, this);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvContainer.getItemAnimator()).setSupportsChangeAnimations(false);
        rvContainer.setAdapter(mAdapter);
        sfContainer.setOnRefreshLoadMoreListener(this);

        // Only the detail is requested here; the activity list follows from setDetailResult once
        // the detail has arrived.
        getMerchantsDetail();
    }

    /**
     * Sends the shared device parameters with the token and shop id. Both success and error stop
     * the refresh spinner; only success passes the data on. The null check on sfContainer covers a
     * reply that arrives after the view fields have been cleared.
     */
    private void getMerchantsDetail() {
        OkGo.<BaseResponse<MerchantsDetailCallback>>post("https://api.service.example/api/shop/detail")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .execute(new JsonCallBack<BaseResponse<MerchantsDetailCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MerchantsDetailCallback>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                        setDetailResult(response.body().getData());
                    }

                    @Override
                    public void onError(Response<BaseResponse<MerchantsDetailCallback>> response) {
                        super.onError(response);
                        if (sfContainer != null) {
                            sfContainer.finishRefresh();
                        }
                    }
                });
    }

    private void setDetailResult(MerchantsDetailCallback data) {
        // An empty payload leaves the screen and list as they were and does not request any
        // activities.
        if (data == null) {
            return;
        }
        mModel = data;
        MerchantsDetailCallback.UserBean user = data.getUser();
        if (user != null) {
            GlideLoadUtils.getInstance().glideCircleImageView(this, data.getUser().getAvatar(), civFace);
            tvName.setText(data.getUser().getNickname());

            // Gender values other than "1" and "2" leave the icon as the layout defines it.
            switch (data.getUser().getGender()) {
                case "1":
                    //男
                    ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    //女
                    ivSex.setImageResource(R.drawable.icon_woman);
                    break;
            }
        }
        // Any collect status other than "0", including null, shows the collected state.
        if ("0".equals(data.getCollect_status())) {
            ivCollection.setSelected(false);
        } else {
            ivCollection.setSelected(true);
        }
        // Status 0 and 2 show an unselected button, and 1 and 3 a selected one; goFollow later
        // moves only between 0 and 1 or between 2 and 3. An unlisted value keeps the layout's
        // text.
        switch (data.getFollow_status()) {
            case "0":
                //关注
                tvFollow.setSelected(false);
                tvFollow.setText("关注");
                break;
            case "1":
                //已关注
                tvFollow.setSelected(true);
                tvFollow.setText("已关注");
                break;
            case "2":
                //回关
                tvFollow.setSelected(false);
                tvFollow.setText("回关");
                break;
            case "3":
                //互关
                tvFollow.setSelected(true);
                tvFollow.setText("互关");
                break;
        }
        // The follow and collect controls become visible only after a detail has loaded.
        tvFollow.setVisibility(View.VISIBLE);
        ivCollection.setVisibility(View.VISIBLE);

        // Clearing first drops the activity rows from earlier pages, so after a refresh the list
        // again starts with the detail at index 0.
        mlist.clear();
        mlist.add(data);
        mAdapter.notifyDataSetChanged();

        // Chained here so activity rows are always appended after the detail row, never before it.
        getRecommendAct();
    }

    private void getRecommendAct() {
        // Keeps the page this request asked for, so the error handler can tell whether defaultPage
        // has moved since the request was sent.
        final int page = defaultPage;
        OkGo.<BaseResponse<List<HomeActivityCallback>>>post("https://api.service.example/api/shop/activity")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .params("page", defaultPage)
                .execute(new JsonCallBack<BaseResponse<List<HomeActivityCallback>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                        setBottomResult(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<HomeActivityCallback>>> response) {
                        super.onError(response);
                        // Rolls back only a load-more page above 1, and only if nothing has
                        // changed defaultPage since. Example: page 3 fails while defaultPage is
                        // still 3, so it drops to 2 and the next load-more asks for page 3 again.
                        if (page > 1 && defaultPage == page) {
                            defaultPage--;
                        }
                        if (sfContainer != null) {
                            sfContainer.finishLoadMore();
                        }
                    }
                });
    }

    private void setBottomResult(BaseResponse<List<HomeActivityCallback>> response) {
        // A non-empty page is inserted after the existing rows. With the detail plus 10 items
        // (size 11), 10 new items take positions 11 to 20. An empty page switches load-more off
        // until onRefresh turns it back on.
        if (response.getData().size() > 0) {
            int position = mlist.size();
            mlist.addAll(response.getData());
            mAdapter.notifyItemRangeInserted(position, response.getData().size());
        } else {
            sfContainer.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLike() {
        // The new state comes from is_like in the reply, not from the local like status, so the
        // screen follows the server even if the two disagree.
        OkGo.<BaseResponse<LikeCallback>>post("https://api.service.example/api/shop/like_handle")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("id", id)
                .execute(new JsonCallBack<BaseResponse<LikeCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LikeCallback>> response) {
                        if ("1".equals(response.body().getData().getIs_like())) {
                            MerchantsDetailCallback model = (MerchantsDetailCallback) mlist.get(0);
                            model.setLike_status("1");
                            try {
                                // The count is stored as a string and changes by one only when it
                                // parses and is below 1000. A parse failure is logged and leaves
                                // the count as it was, but the status and the row update still go
                                // through.
                                int like_num = Integer.parseInt(model.getLike_num());
                                if (like_num < 1000) {
                                    like_num++;
                                    model.setLike_num(String.valueOf(like_num));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The "like" or "unlike" payload lets the adapter rebind part of row 0
                            // instead of the whole row.
                            mAdapter.notifyItemChanged(0, "like");
                        } else {
                            MerchantsDetailCallback model = (MerchantsDetailCallback) mlist.get(0);
                            model.setLike_status("0");
                            try {
                                int like_num = Integer.parseInt(model.getLike_num());
                                if (like_num < 1000) {
                                    like_num--;
                                    model.setLike_num(String.valueOf(like_num));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mAdapter.notifyItemChanged(0, "unlike");
                        }
                    }
                });
    }

    @Override
    public void onShowComment() {
        // A fresh fragment is built on each call, with the shop id as its only argument.
        mCommentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        mCommentFragment.setArguments(bundle);
        mCommentFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onActivityDetail(String activityId) {
        Intent intent = new Intent(this, ActDetailActivity.class);
        // Passes the clicked activity's id, not this shop's id.
        intent.putExtra("id", activityId);
        startActivity(intent);
    }

    @Override
    public void onShare(MerchantsDetailCallback model) {
        showShareDialog(model);
    }

    private void showShareDialog(MerchantsDetailCallback data) {
        // Arguments are set only the first time, so later calls show the dialog with the first
        // model's title and image even if a different model is passed.
        if (mShareFragment == null) {
            mShareFragment = new ShareFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("action", "shop");
            bundle.putString("title", data.getTitle());
            // Only the first entry of the image list is shared.
            bundle.putString("image", data.getImages_list().get(0));
            mShareFragment.setArguments(bundle);
        }
        mShareFragment.show(getSupportFragmentManager(), "dialog");
    }

    @OnClick({R.id.civ_face, R.id.tv_name, R.id.tv_follow, R.id.iv_collection, R.id.iv_back, R.id.tv_create_activity})
    public void onViewClicked(View view) {
        // Tapping the avatar or the name leads to the same profile screen.
        switch (view.getId()) {
            case R.id.civ_face:
            case R.id.tv_name:
                goUserInfo();
                break;
            case R.id.tv_follow:
                goFollow();
                break;
            case R.id.iv_collection:
                goCollection();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create_activity:
                goCreateActivity();
                break;
        }
    }

    private void goUserInfo() {
        if (mModel != null) {
            Intent intent = new Intent(this, OtherUserActivity.class);
            // Opens the profile of the shop's user, identified by the user id inside the detail
            // rather than the shop id.
            intent.putExtra("id", mModel.getUser().getId());
            startActivity(intent);
        }
    }

    private void goFollow() {
        // Targets the shop owner through mModel's user_id rather than the shop id.
        OkGo.<BaseResponse<FollowCallback>>post("https://api.service.example/api/follow/handle")
                .params("device_type", "android")
                .params("version", PackageUtils.getVersionName(this))
                .params("device_brand", SystemUtil.getDeviceBrand())
                .params("device_version", SystemUtil.getSystemVersion())
                .params("uuid", SystemUtil.getUniquePsuedoID())
                .params("token", token)
                .params("user_id", mModel.getUser_id())
                .execute(new JsonCallBack<BaseResponse<FollowCallback>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<FollowCallback>> response) {
                        //通知刷新关注信息
                        EventBus.getDefault().post(new RefreshUserInfoEvent("Follow"));

                        // Following moves 0 to 1 and 2 to 3; unfollowing moves 1 to 0 and 3 to 2.
                        // A reply that does not match the local state (for example "followed"
                        // while the status is already 1) leaves both the model and the button
                        // unchanged.
                        if ("1".equals(response.body().getData().getIs_follow())) {
                            //已关注
                            switch (mModel.getFollow_status()) {
                                case "0":
                                    //已关注
                                    mModel.setFollow_status("1");
                                    tvFollow.setSelected(true);
                                    tvFollow.setText("已关注");
                                    break;
                                case "2":
                                    //互关
                                    mModel.setFollow_status("3");
                                    tvFollow.setSelected(true);
                                    tvFollow.setText("互关");
                                    break;
                            }
                        } else {
                            //取消关注
                            switch (mModel.getFollow_status()) {
                                case "1":
                                    //未关注
                                    mModel.setFollow_status("0");
                                    tvFollow.setSelected(false);
                                    tvFollow.setText("关注");
                                    break;
                                case "3":
                                    //回关
                                    mModel.setFollow_status("2");
                                    tvFollow.setSelected(false);
                                    tvFollow.setText("回关");
                                    break;
                            }
                        }
                    }
                });
    }

    private void goCreateActivity() {
        Intent intent = new Intent(this, CreateActActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void goCollection() {
        if (mModel != null) {
            // Does nothing until a detail has loaded. After that, is_collect in the reply sets the
            // icon, and a toast appears only when the shop is collected.
            OkGo.<BaseResponse<CollectionCallback>>post("https://api.service.example/api/shop/collect_handle")
                    .params("device_type", "android")
                    .params("version", PackageUtils.getVersionName(this))
                    .params("device_brand", SystemUtil.getDeviceBrand())
                    .params("device_version", SystemUtil.getSystemVersion())
                    .params("uuid", SystemUtil.getUniquePsuedoID())
                    .params("token", token)
                    .params("id", id)
                    .execute(new JsonCallBack<BaseResponse<CollectionCallback>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<CollectionCallback>> response) {
                            if ("1".equals(response.body().getData().getIs_collect())) {
                                //收藏成功
                                Toast.makeText(MerchantsDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                ivCollection.setSelected(true);
                            } else {
                                //取消收藏
                                ivCollection.setSelected(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request and is rolled back if it fails.
        defaultPage++;
        // Uses the page number just raised; the reply is appended by setBottomResult, and a
        // failure rolls the page back in the error handler.
        getRecommendAct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sets the page back to 1 and re-enables load-more, which an empty page may have turned
        // off. Reloading the detail then fetches page 1 of activities through setDetailResult.
        defaultPage = 1;
        sfContainer.setEnableLoadMore(true);
        getMerchantsDetail();
    }
}
