/*
 * Shows one post, chosen by an id taken from the intent, with a header built from the post's
 * details and an expandable list of comments whose replies are the child rows. onCreate sets up
 * the list and the refresh layout, then init starts the detail request and the first comment page
 * together. The shared counter postCount makes setResult draw only after both have returned.
 * Posting a comment, liking the post or a comment, and toggling follow each change mCallback or
 * mList in place and refresh only the views involved. Post-level changes are broadcast as
 * RefreshDynamicEvent with the position from the intent, and any DeleteDynamicEvent closes the
 * screen.
 */
package com.landanix.xiangtong.ui.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.CommentAdapter;
import com.landanix.xiangtong.adapter.DynamicPhotoAdapter;
import com.landanix.xiangtong.adapter.DynamicTopicAdapter;
import com.landanix.xiangtong.listener.OnCommentListener;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CommentCallback;
import com.landanix.xiangtong.model.DeleteDynamicEvent;
import com.landanix.xiangtong.model.DynamicLikeCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.FollowCallback;
import com.landanix.xiangtong.model.LikeCallback;
import com.landanix.xiangtong.model.RefreshDynamicEvent;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.SimplePlayerActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.JsonCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情页
 */
public class DynamicDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnDynamicListener, OnCommentListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_face)
    CircleImageView civFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ep_list)
    ExpandableListView epList;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.rl_top)
    ConstraintLayout rlTop;
    @BindView(R.id.sf_container)
    SmartRefreshLayout sfContainer;

    @BindView(R.id.tv_reply_name)
    TextView tvReplyName;

    /**
     * Post id, sent as creation_id in the detail, comment and comment-list requests; a "id" query
     * parameter on the intent's data Uri overrides the "id" extra.
     */
    private String id;
    /**
     * Post detail from the server; null until the detail request succeeds, then changed in place
     * by comment, like and follow callbacks so the views and broadcast events read current values.
     */
    private DynamicListCallback mCallback;
    /**
     * The same list object is handed to CommentAdapter, so it is only cleared or added to, never
     * replaced; notifyDataSetChanged then shows the new contents.
     */
    private List<CommentCallback> mList = new ArrayList<>();
    //当前页数
    private int defaultPage = 1;
    /**
     * Empty means the next comment goes on the post itself; onComment sets it to the id of the
     * comment being replied to, and it is cleared after a successful send or a tap on the reply
     * label.
     */
    private String mCommentId = "";
    /**
     * Created on the first setResult that passes the postCount gate; later calls only notify it.
     */
    private CommentAdapter mAdapter;

    /**
     * Inflated once in setResult, and the fields below are looked up from it then, so they stay
     * null until the first render that has mCallback.
     */
    View headerView = null;
    RecyclerView rvContainer;
    LinearLayout llContainer;
    ConstraintLayout clVideo;
    ShapeableImageView ivVideo;
    TextView tvDynamicType;
    TextView tvLocation;
    TextView tvAct;
    TextView tvLeader;
    ImageView tvActTip;
    ShapeableImageView ivActImg;
    ConstraintLayout clAct;
    TextView ivComment;
    TextView ivDianzan;
    TextView tvContentNum;
    ExpandableTextView tvContent;
    TextView tvCircleName;
    RecyclerView rvTopic;

    private String urlBase;

    /**
     * Number of detail and first-page comment requests still pending. For example, init raises it
     * to 1 and getDynamicComment to 2; the first reply brings it to 1 and setResult does nothing,
     * and the second brings it to 0 and setResult draws.
     */
    private int postCount = 0;
    /**
     * Defaults to -1 when the extra is missing; passed on in RefreshDynamicEvent and to
     * ReportFragment.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dynamic_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");

            Uri uri = intent.getData();
            if (uri != null) {
                // A deep-link Uri wins over the extra, but if it lacks the query parameter id
                // becomes null.
                id = uri.getQueryParameter("id");
            }
            position = intent.getIntExtra("position", -1);
        }

        urlBase = (String) SharedPreferenceUtil.getInstance().get(DynamicDetailActivity.this, "h5Url", "");

        epList.setGroupIndicator(null);
        epList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Returning true consumes group clicks, so a tap cannot collapse a comment; groups stay
        // open because setResult and setLoadCommentResult expand them all.
        epList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            epList.setNestedScrollingEnabled(true);
        }

            // Pull-down calls onRefresh, which reloads page 1; pull-up calls onLoadMore, which
            // appends the next page.
            sfContainer.setOnRefreshLoadMoreListener(this);
            sfContainer.setEnableOverScrollBounce(true);
            sfContainer.setEnableOverScrollDrag(true);

        // Starts both requests; nothing is drawn until both callbacks have run.
        init();

        // Registered so DeleteDynamicEvent can close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the window and decor view are still there to compare
        // against.
        fixSoftInputLeaks(this);
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    // 通过反射清除输入法对本页面视图的引用，避免内存泄漏
    protected void fixSoftInputLeaks(Activity activity){
        if (activity == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         if (imm == null){
            return;
         }
            String []arr = new String[]{"mLastSrvView","mCurRootView","mServedView","mNextServedView"};
         Field declaredField;
           for (int i=0;i<arr.length;i++){
               String param=arr[i];
               try {
                 declaredField =InputMethodManager.class.getDeclaredField(param);
                  if (declaredField==null){
                       continue;
                   }
                    if (!declaredField.isAccessible()){
                       declaredField.setAccessible(true);
                   }
                   Object obj=declaredField.get(imm);
                    if (obj==null|| !(obj  instanceof View)){
                       continue;
                   }
                    View view= (View) obj;
                    // Comparing root views limits clearing to views that belong to this window;
                    // views of other windows are left alone.
                    if (view.getRootView()==activity.getWindow().getDecorView().getRootView()){
                       declaredField.set(imm,null);
                     }
               } catch (Throwable throwable) {
               }
           }
        }

    /**
     * White status and navigation bars, with dark status-bar icons so they stay visible on white.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    /**
     * peekDecorView returns null when the decor has not been created yet, and then nothing is
     * hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sends the text with comment_id, which is empty for a comment on the post or a comment's id
     * for a reply. On success it clears the input and reply state, raises the count shown in two
     * places, broadcasts it and reloads page 1 so the new comment appears.
     */
    private void goComment(){
        Map<String, String> maps = new HashMap<>();
        maps.put("creation_id", id);
        maps.put("comment_id",mCommentId);
        maps.put("content",etRemark.getText().toString());
        PostRequest<BaseResponse<String>> request = OkGo.post("https://release-api.example/api/creation/comment");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<String>> response) {
                hideInput();

                etRemark.setText("");
                etRemark.clearFocus();
                mCommentId = "";
                tvReplyName.setVisibility(View.GONE);

                // The count is kept as a string. "0" is set straight to "1"; otherwise it is
                // parsed and incremented, so "5" becomes "6" and the header reads 全部评论（6）. A
                // non-numeric count would make parseInt throw.
                if ("0".equals(mCallback.getComment_num())) {
                    mCallback.setComment_num("1");

                    ivComment.setText("1");
                    tvContentNum.setText("全部评论（1）");
                } else {
                    int num = Integer.parseInt(mCallback.getComment_num());
                    num++;
                    mCallback.setComment_num(String.valueOf(num));
                    ivComment.setText(String.valueOf(num));
                    tvContentNum.setText("全部评论（"+String.valueOf(num)+"）");
                }

                // Sends "COMMENT" with the new count and the current like status, keyed by the
                // position and id this screen was opened with.
                EventBus.getDefault().post(new RefreshDynamicEvent(position, id, "COMMENT", mCallback.getComment_num(), mCallback.getLike_status()));

                // Goes through postCount and setResult again; the header already exists, so only
                // the list is refreshed, which is why the counts were set directly above.
                getDynamicComment();
            }
        });
    }

    /**
     * The counter is raised before the request. The error path also lowers it and calls setResult,
     * so a failed detail does not block the comment list; mCallback then stays null and the header
     * is skipped.
     */
    private void init() {
        postCount++;

        Map<String, String> maps = new HashMap<>();
        maps.put("creation_id", id);
        PostRequest<BaseResponse<DynamicListCallback>> request = OkGo.post("https://release-api.example/api/creation/detail");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<DynamicListCallback>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DynamicListCallback>> response) {
                postCount--;

                mCallback = response.body().getData();

                setResult();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse<DynamicListCallback>> response) {
                super.onError(response);
                postCount--;

                setResult();
            }
        });

        // Started without waiting for the detail, so both requests run at the same time and
        // postCount decides when to draw.
        getDynamicComment();
    }

    /**
     * Always loads page 1 and replaces mList, so pull-to-refresh and the reload after posting both
     * drop any appended pages.
     */
    private void getDynamicComment() {
        postCount++;

        defaultPage = 1;
        Map<String, String> maps = new HashMap<>();
        maps.put("creation_id", id);
        maps.put("page", String.valueOf(defaultPage));
        PostRequest<BaseResponse<List<CommentCallback>>> request = OkGo.post("https://release-api.example/api/creation/comment_list");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<List<CommentCallback>>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<List<CommentCallback>>> response) {
                postCount--;

                //网络请求返回后，调用此方法结束刷新和加载
                if (null != sfContainer) {
                    sfContainer.finishRefresh();
                }

                // An empty first page turns off pull-up loading; any other result turns it back
                // on.
                if (response.body().getData().size() == 0) {
                    sfContainer.setEnableLoadMore(false);
                } else {
                    sfContainer.setEnableLoadMore(true);
                }

                // Clears and refills the adapter's list in place.
                mList.clear();
                mList.addAll(response.body().getData());

                setResult();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse<List<CommentCallback>>> response) {
                super.onError(response);

                //网络请求返回后，调用此方法结束刷新和加载
                if (null != sfContainer) {
                    sfContainer.finishRefresh();
                }

                // Lowered on failure too, otherwise setResult would never reach zero and the
                // screen would stay empty.
                postCount--;
                setResult();
            }
        });
    }

    /**
     * Not counted in postCount and does not call setResult; results go straight to
     * setLoadCommentResult. The page number is raised before the call and lowered on error, so a
     * failed page 2 sets it back to 1 and the next pull asks for page 2 again.
     */
    private void loadMoreComment() {
        defaultPage++;
        Map<String, String> maps = new HashMap<>();
        maps.put("creation_id", id);
        maps.put("page", String.valueOf(defaultPage));
        PostRequest<BaseResponse<List<CommentCallback>>> request = OkGo.post("https://release-api.example/api/creation/comment_list");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<List<CommentCallback>>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<List<CommentCallback>>> response) {
                //网络请求返回后，调用此方法结束刷新和加载
                if (null != sfContainer) {
                    sfContainer.finishLoadMore();
                }

                // An empty page ends paging by disabling load-more and appends nothing.
                if (response.body().getData().size() == 0) {
                    sfContainer.setEnableLoadMore(false);
                } else {
                    sfContainer.setEnableLoadMore(true);
                    setLoadCommentResult(response.body().getData());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse<List<CommentCallback>>> response) {
                super.onError(response);

                //网络请求返回后，调用此方法结束刷新和加载
                if (null != sfContainer) {
                    sfContainer.finishLoadMore();
                }
                defaultPage--;
            }
        });
    }

    /**
     * Appended groups start collapsed, so all groups are expanded again after the notify.
     */
    private void setLoadCommentResult(List<CommentCallback> list) {
        mList.addAll(list);
        ((CommentAdapter) epList.getExpandableListAdapter()).notifyDataSetChanged();
        for (int i = 0; i < mList.size(); i++) {
            epList.expandGroup(i, false);
        }
    }

    /**
     * Does nothing until postCount is 0. Then it fills the top bar from mCallback, builds the
     * header the first time, sets up or refreshes the comment adapter and expands every group.
     */
    private void setResult() {
        if (postCount == 0) {
            if (mCallback != null) {
                if (mCallback.getUser() != null) {
                    GlideLoadUtils.getInstance().glideCircleImageView(this, mCallback.getUser().getAvatar(), civFace);
                    tvName.setText(mCallback.getUser().getNickname());
                }

                tvFollow.setVisibility(View.VISIBLE);
                // Status "0" shows 关注, "1" shows 已关注, "2" shows 回关, "3" shows 互关, and "-1" hides
                // the button. Any other value leaves it visible with its previous text and state.
                switch (mCallback.getFollow_status()) {
                    case "0":
                        tvFollow.setSelected(false);
                        tvFollow.setText("关注");
                        break;
                    case "1":
                        tvFollow.setSelected(true);
                        tvFollow.setText("已关注");
                        break;
                    case "2":
                        tvFollow.setSelected(false);
                        tvFollow.setText("回关");
                        break;
                    case "3":
                        tvFollow.setSelected(true);
                        tvFollow.setText("互关");
                        break;
                    case "-1":
                        tvFollow.setVisibility(View.GONE);
                        break;
                }


                // Built only once; later renders after a refresh or a new comment leave the header
                // as it is, and goComment and setLikeUI keep its counts current instead.
                if (headerView == null) {
                    headerView = getLayoutInflater().inflate(R.layout.dynamic_detail_header_layout, null);

                    rvContainer = headerView.findViewById(R.id.rv_container);
                    llContainer = headerView.findViewById(R.id.ll_container);
                    clVideo = headerView.findViewById(R.id.cl_video);
                    ivVideo = headerView.findViewById(R.id.iv_video);
                    tvDynamicType = headerView.findViewById(R.id.tv_dynamic_type);
                    tvLocation = headerView.findViewById(R.id.tv_location);
                    tvAct = headerView.findViewById(R.id.tv_act);
                    tvLeader = headerView.findViewById(R.id.tv_leader);
                    tvActTip = headerView.findViewById(R.id.tv_tip_act);
                    ivActImg = headerView.findViewById(R.id.iv_act_img);
                    clAct = headerView.findViewById(R.id.cl_act);
                    ivComment = headerView.findViewById(R.id.iv_comment);
                    ivDianzan = headerView.findViewById(R.id.iv_dianzan);
                    tvContentNum = headerView.findViewById(R.id.tv_content_num);
                    tvContent = headerView.findViewById(R.id.tv_content);
                    tvCircleName = headerView.findViewById(R.id.tv_circle_name);
                    rvTopic = headerView.findViewById(R.id.rv_topic);

                    if (TextUtils.isEmpty(mCallback.getContent())) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setContent(mCallback.getContent());
                    }

                    // Grid shape depends on the image count: one image gets a single 180dp square
                    // cell, four get two columns, and anything else gets three columns with rows
                    // chosen by count.
                    if (mCallback.getImages().size() > 0) {
                        rvContainer.setVisibility(View.VISIBLE);
                        DynamicPhotoAdapter dynamicPhotoAdapter = new DynamicPhotoAdapter(this, mCallback.getImages(), 0, null);
                        rvContainer.setItemAnimator(new DefaultItemAnimator());

                        ViewGroup.LayoutParams lp = rvContainer.getLayoutParams();
                        if (mCallback.getImages().size()==1) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                            rvContainer.setLayoutManager(gridLayoutManager);

                            lp.height = CommonUtil.dip2px(this, 180);
                            lp.width = CommonUtil.dip2px(this, 180);
                        } else if (mCallback.getImages().size()==4) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                            rvContainer.setLayoutManager(gridLayoutManager);

                            // Two of the three-column cells side by side. On a 1080 px screen
                            // where dip2px(42) gives 126 px and dip2px(12) gives 36, w is 954 / 3
                            // * 2 = 636, so the grid is 672 px wide.
                            int w = (CommonUtil.getDMWidthPixels(this) - CommonUtil.dip2px(this, 42)) / 3 * 2;

                            lp.width = CommonUtil.dip2px(this, 12) + w;
                            lp.height = w + CommonUtil.dip2px(this, 8);
                        } else {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                            rvContainer.setLayoutManager(gridLayoutManager);

                            // With the numbers above, w is 318. Width is 3 * 318 plus 12dp. Height
                            // covers three rows for more than six images, two rows for four to six,
                            // otherwise one row plus 4dp.
                            int w = (CommonUtil.getDMWidthPixels(this) - CommonUtil.dip2px(this, 42)) / 3;
                            if (mCallback.getImages().size() > 6) {
                                lp.width = w * 3 + CommonUtil.dip2px(this, 12);
                                lp.height = w * 3 + CommonUtil.dip2px(this, 12);
                            } else if (mCallback.getImages().size() > 3) {
                                lp.width = w * 3 + CommonUtil.dip2px(this, 12);
                                lp.height = w * 2 + CommonUtil.dip2px(this, 8);
                            } else {
                                lp.width = w * 3 + CommonUtil.dip2px(this, 12);
                                lp.height = w + CommonUtil.dip2px(this, 4);
                            }
                        }
                        rvContainer.setLayoutParams(lp);

                        rvContainer.setAdapter(dynamicPhotoAdapter);
                    } else {
                        rvContainer.setVisibility(View.GONE);
                    }

                    // Type "1" shows 日常动态; any other value shows 活动瞬间.
                    if ("1".equals(mCallback.getType())) {
                        tvDynamicType.setText("日常动态");
                    } else {
                        tvDynamicType.setText("活动瞬间");
                    }
                    if (TextUtils.isEmpty(mCallback.getVideo())) {
                        clVideo.setVisibility(View.GONE);
                    } else {
                        clVideo.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideShapeableImageView(this, mCallback.getVideo_image(),ivVideo);
                    }
                    // Set even without a video; the container is GONE in that case, so it cannot
                    // be tapped.
                    clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SimplePlayerActivity.startActivity(DynamicDetailActivity.this, mCallback.getVideo());
                        }
                    });
                    if (TextUtils.isEmpty(mCallback.getAddress())) {
                        tvLocation.setVisibility(View.GONE);
                    } else {
                        tvLocation.setVisibility(View.VISIBLE);
                        tvLocation.setText(mCallback.getAddress());
                    }
                    tvContentNum.setText("全部评论（" + mCallback.getComment_num() + "）");

                    // A zero count shows as blank on the icon, while the line above still reads
                    // 全部评论（0）.
                    if ("0".equals(mCallback.getComment_num())) {
                        ivComment.setText("");
                    } else {
                        ivComment.setText(mCallback.getComment_num());
                    }

                    if ("0".equals(mCallback.getLike_num())) {
                        ivDianzan.setText("");
                    } else {
                        ivDianzan.setText(mCallback.getLike_num());
                    }
                    // The circle label shows only when the circle has an id; tapping it opens
                    // CircleDetailActivity with circle_id.
                    if (TextUtils.isEmpty(mCallback.getCircle().getId())) {
                        tvCircleName.setVisibility(View.GONE);
                    } else {
                        tvCircleName.setVisibility(View.VISIBLE);
                        tvCircleName.setText(mCallback.getCircle().getName());
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvTopic.setLayoutManager(linearLayoutManager);
                    if (mCallback.getTopic_list().size() > 0) {
                        rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter(this, mCallback.getTopic_list());
                        rvTopic.setAdapter(dynamicTopicAdapter);
                    } else {
                        rvTopic.setVisibility(View.GONE);
                    }

                    setLikeUI();

                    // Activity id "0" hides the linked-activity card; otherwise the card shows its
                    // text, its publisher's nickname and its image.
                    if ("0".equals(mCallback.getActivity_id())) {
                        clAct.setVisibility(View.GONE);
                    } else {
                        clAct.setVisibility(View.VISIBLE);
                        tvAct.setText(mCallback.getActivity().getActivity_text());
                        tvLeader.setText("发起人：" + mCallback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(this,mCallback.getActivity().getImage(), ivActImg);
                    }

                    ivDianzan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // onLike(int) does not read its argument; the event it sends uses this
                            // screen's position field.
                            onLike(0);
                        }
                    });

                    tvLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DynamicDetailActivity.this, MapActivity.class);
                            intent.putExtra("longitude", mCallback.getLng());
                            intent.putExtra("latitude", mCallback.getLat());
                            intent.putExtra("address", mCallback.getAddress());
                            startActivity(intent);
                        }
                    });

                    tvCircleName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DynamicDetailActivity.this, CircleDetailActivity.class);
                            intent.putExtra("id", mCallback.getCircle_id());
                            startActivity(intent);

                        }
                    });

                    clAct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DynamicDetailActivity.this, ActDetailV2Activity.class);
                            intent.putExtra("id", mCallback.getActivity_id());
                            startActivity(intent);
                        }
                    });

                    // On the first render this runs before the adapter is set below.
                    epList.addHeaderView(headerView);
                }
            }

            // The adapter gets mList and this activity as its OnCommentListener, so the like and
            // reply taps in rows come back to onLike and onComment here.
            if (mAdapter == null) {
                mAdapter = new CommentAdapter(this, mList, this);
                epList.setAdapter(mAdapter);
            } else {

                ((CommentAdapter)epList.getExpandableListAdapter()).notifyDataSetChanged();
            }

            //默认展开

            for (int i = 0; i < mList.size(); i++) {
                epList.expandGroup(i, false);
            }
        }

    }

    /**
     * Selected state follows like_status "1"; a like count of "0" shows as blank text.
     */
    private void setLikeUI() {
        if ("1".equals(mCallback.getLike_status())) {
            ivDianzan.setSelected(true);
        } else {
            ivDianzan.setSelected(false);
        }

        if ("0".equals(mCallback.getLike_num())) {
            ivDianzan.setText("");
        } else {
            ivDianzan.setText(mCallback.getLike_num());
        }
    }

    /**
     * Closes this screen on any DeleteDynamicEvent, without comparing the event with this post's
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDynamicEvent event) {
        finish();
    }

    /**
     * One handler for the views bound with ButterKnife; the avatar and the name both open the
     * author's profile.
     */
    @OnClick({R.id.iv_back, R.id.civ_face, R.id.tv_name, R.id.tv_follow, R.id.iv_more, R.id.button, R.id.tv_reply_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_face:
            case R.id.tv_name:
                goUserInfo();
                break;
            case R.id.tv_follow:
                goFollow();
                break;
            case R.id.iv_more:
                showReportDialog();
                break;
            case R.id.button:
                goComment();
                break;
            // Tapping the reply label cancels the reply target, so the next comment goes on the
            // post.
            case R.id.tv_reply_name:
                mCommentId = "";
                tvReplyName.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing before the detail has loaded; passes the first image as the thumbnail, or ""
     * when there are none, plus the "DynamicDetail" tag and position.
     */
    private void showReportDialog() {
        if (mCallback != null) {
            if (mCallback.getImages() != null && mCallback.getImages().size() > 0) {
                new ReportFragment().newInstance(id, mCallback.getUser().getId(), mCallback.getUser().getNickname(), mCallback.getImages().get(0), "DynamicDetail", position).show(getSupportFragmentManager(), "Dialog");
            } else {
                new ReportFragment().newInstance(id, mCallback.getUser().getId(), mCallback.getUser().getNickname(), "", "DynamicDetail", position).show(getSupportFragmentManager(), "Dialog");
            }

        }
    }

    private void goUserInfo() {
        if (mCallback != null && mCallback.getUser() != null) {
            OtherUserActivity.startActivity(this,mCallback.getUser().getId());
        }

    }

    /**
     * The server toggles the follow and returns is_follow. "1" moves status 0 to 1 and 2 to 3; any
     * other value moves 1 to 0 and 3 to 2. Other statuses are left unchanged, and the view is
     * updated without a re-render.
     */
    private void goFollow() {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", mCallback.getUser_id());
        PostRequest<BaseResponse<FollowCallback>> request = OkGo.post("https://release-api.example/api/follow/handle");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<FollowCallback>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<FollowCallback>> response) {
                if ("1".equals(response.body().getData().getIs_follow())) {
                    switch (mCallback.getFollow_status()) {
                        case "0":
                            mCallback.setFollow_status("1");
                            tvFollow.setSelected(true);
                            tvFollow.setText("已关注");
                            break;
                        case "2":
                            mCallback.setFollow_status("3");
                            tvFollow.setSelected(true);
                            tvFollow.setText("互关");
                            break;
                    }
                } else {
                    switch (mCallback.getFollow_status()) {
                        case "1":
                            mCallback.setFollow_status("0");
                            tvFollow.setSelected(false);
                            tvFollow.setText("关注");
                            break;
                        case "3":
                            mCallback.setFollow_status("2");
                            tvFollow.setSelected(false);
                            tvFollow.setText("回关");
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreComment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDynamicComment();
    }

    /**
     * Like status and count come from the server response rather than being counted locally; then
     * setLikeUI redraws and a "LIKE" event is broadcast.
     */
    @Override
    public void onLike(int position) {
        Map<String, String> maps = new HashMap<>();
        maps.put("creation_id", mCallback.getId());
        PostRequest<BaseResponse<DynamicLikeCallback>> request = OkGo.post("https://release-api.example/api/creation/like_handle");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<DynamicLikeCallback>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DynamicLikeCallback>> response) {
                mCallback.setLike_status(response.body().getData().getLike_status());
                mCallback.setLike_num(response.body().getData().getLike_num());

                setLikeUI();

                EventBus.getDefault().post(new RefreshDynamicEvent(DynamicDetailActivity.this.position, id, "LIKE", mCallback.getLike_num(), mCallback.getLike_status()));
            }
        });
    }

    /**
     * isChild picks the reply at childPosition inside the group, or the top-level comment itself.
     * The objects are captured before the request so the callback updates the same entries even if
     * the positions shift.
     */
    @Override
    public void onLike(boolean isChild, int groupPosition, int childPosition) {
        final CommentCallback group = mList.get(groupPosition);
        final CommentCallback.ListBean child = isChild ? group.getList().get(childPosition) : null;
        String commentId = "";
        if (isChild) {
            commentId = child.getId();
        } else {
            commentId = group.getId();
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("comment_id", commentId);
        PostRequest<BaseResponse<LikeCallback>> request = OkGo.post("https://release-api.example/api/creation/comment_like");
        request.params(OkParamsUtil.getBaseMapParams(this, maps));
        request.execute(new JsonCallBack<BaseResponse<LikeCallback>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<LikeCallback>> response) {
                // A returned status of "1" adds one to the local count and anything else subtracts
                // one, so "4" becomes "5" or "3"; the server's count is not used.
                if ("1".equals(response.body().getData().getLike_status())) {
                    if (isChild) {
                        child.setLike_status("1");

                        String likeNum = child.getLike_num();
                        int num = Integer.parseInt(likeNum) + 1;
                        child.setLike_num(String.valueOf(num));

                        // Collapsing and re-expanding the group redraws its child rows. If mList
                        // was reloaded while the request was in flight, indexOf returns -1 and
                        // nothing is redrawn.
                        int g = mList.indexOf(group);
                        if (g != -1) {
                            epList.collapseGroup(g);
                            epList.expandGroup(g, false);
                        }
                    } else {
                        group.setLike_status("1");

                        String likeNum = group.getLike_num();
                        int num = Integer.parseInt(likeNum) + 1;
                        group.setLike_num(String.valueOf(num));
                        ((CommentAdapter)epList.getExpandableListAdapter()).notifyDataSetChanged();
                    }
                } else {
                    if (isChild) {
                        child.setLike_status("0");

                        String likeNum = child.getLike_num();
                        int num = Integer.parseInt(likeNum) - 1;
                        child.setLike_num(String.valueOf(num));

                        int g = mList.indexOf(group);
                        if (g != -1) {
                            epList.collapseGroup(g);
                            epList.expandGroup(g, false);
                        }
                    } else {
                        group.setLike_status("0");

                        String likeNum = group.getLike_num();
                        int num = Integer.parseInt(likeNum) - 1;
                        group.setLike_num(String.valueOf(num));
                        ((CommentAdapter)epList.getExpandableListAdapter()).notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Only records the reply target and shows "回复" plus that user's nickname; the comment is sent
     * later when the button is tapped, through goComment.
     */
    @Override
    public void onComment(boolean isChild, int groupPosition, int childPosition) {
        tvReplyName.setVisibility(View.VISIBLE);
        if (isChild) {
            mCommentId = mList.get(groupPosition).getList().get(childPosition).getId();
            tvReplyName.setText("回复" + mList.get(groupPosition).getList().get(childPosition).getUser().getNickname());
        } else {
            mCommentId = mList.get(groupPosition).getId();
            tvReplyName.setText("回复" + mList.get(groupPosition).getUser().getNickname());
        }
    }

    @Override
    public void onReport(String id, String userId, String nickname, String avatar, String from, int position) {

    }
}
