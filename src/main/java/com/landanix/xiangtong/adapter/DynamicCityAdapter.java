/*
 * Feeds a RecyclerView of city posts: a header row of circles at position 0, then either one card
 * per DynamicListCallback or a single empty placeholder row. Rows come from the caller's raw list
 * mlist, whose element 0 is read as a List for the header and whose later elements are read as
 * feed entries; mDynamicList is consulted only for its size, to choose between placeholder and
 * cards. getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills views by testing the holder class. Cards have two modes keyed on the ad
 * tag: ads hide the social controls and their click handlers return early. Likes and reports go
 * back through OnDynamicListener with the row position, and the photo adapter receives the
 * listener too.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.SimplePlayerActivity;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicSimpleListActivity;
import com.landanix.xiangtong.ui.find.LeagueDetailActivity;
import com.landanix.xiangtong.ui.find.TopicActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市动态列表
 */
public class DynamicCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; any value other than
     * 0, 1 and 3 inflates the feed card.
     */
    public static final int VIEW_TYPE_BANNER = 0;
    public static final int VIEW_TYPE_CIRCLE = 1;
    public static final int ViEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_EMPTY = 3;

    /**
     * Holder for a rotating banner row; ButterKnife.bind fills mBanner from the row view.
     */
    class HeaderBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner mBanner;

        public HeaderBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header row with a title and a horizontal list of circles; both views are
     * hidden together when that list is empty.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_container)
        RecyclerView rvContainer;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one feed card, shared by regular posts and ads; onBindViewHolder rewrites the
     * visibility of every view the two modes disagree on, because recycled holders keep the state
     * of the row they showed before.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.iv_pendant)
        ImageView ivPendant;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tip_act)
        ImageView tvTipAct;
        @BindView(R.id.iv_act_img)
        ShapeableImageView ivActimg;
        @BindView(R.id.tv_act)
        TextView tvAct;
        @BindView(R.id.tv_leader)
        TextView tvLeader;
        @BindView(R.id.cl_act)
        ConstraintLayout clAct;

        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.iv_renzheng)
        ImageView ivRenZheng;
        @BindView(R.id.iv_guanggao)
        ImageView ivGuanggao;
        @BindView(R.id.tv_content)
        ExpandableTextView tvContent;
        @BindView(R.id.rv_container)
        RecyclerView rvContainer;
        @BindView(R.id.rv_topic)
        RecyclerView rvTopic;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.cl_video)
        ConstraintLayout clVideo;
        @BindView(R.id.iv_video)
        ShapeableImageView ivVideo;
        @BindView(R.id.tv_dynamic_type)
        TextView tvDynamicType;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_circle_name)
        TextView tvCircleName;
        @BindView(R.id.iv_comment)
        TextView ivComment;
        @BindView(R.id.iv_dianzan)
        TextView ivDianzan;
        @BindView(R.id.cl_container)
        ConstraintLayout clContainer;

        /**
         * Original name colors read from the layout; ad rows replace the color and regular rows
         * put this one back.
         */
        ColorStateList nameTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind call could have recolored the name.
            nameTextColors = tvName.getTextColors();
        }
    }

    private LifecycleOwner lifecycleOwner;
    private Context mContext;
    /**
     * Row data as a raw list: element 0 is read as a List for the header, later elements as
     * DynamicListCallback; the constructor replaces this default with the caller's list.
     */
    private List mlist = new ArrayList();
    /**
     * Only its size is read, deciding between the empty placeholder and feed cards.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    /**
     * May be null; the like and report handlers check it before calling.
     */
    private OnDynamicListener mListener;

    /**
     * Keeps the caller's lists by reference, so changes the caller makes to them show once the
     * adapter is notified.
     */
    public DynamicCityAdapter(Context context, List pList, List<DynamicListCallback> dynamicList,
                              OnDynamicListener listener, LifecycleOwner owner) {
        mContext = context;
        mlist = pList;
        mListener = listener;
        lifecycleOwner = owner;
        mDynamicList = dynamicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the view itself.
        if (viewType == VIEW_TYPE_BANNER) {
            View headerBannerView = LayoutInflater.from(mContext).inflate(R.layout.dynamic_header_banner_layout, parent, false);
            return new HeaderBannerViewHolder(headerBannerView);
        } else if (viewType == VIEW_TYPE_CIRCLE) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.dynamic_league_layout, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; no bind
            // branch matches it, so the placeholder shows its layout unchanged.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            // ViEW_TYPE_ITEM and any other unknown type fall through to the feed card.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch tests the holder class rather than the view type, so a holder is bound by at
        // most one branch and the empty placeholder by none.
        if (holder instanceof HeaderBannerViewHolder) {
            HeaderBannerViewHolder viewHolder = (HeaderBannerViewHolder) holder;
            // The row's element must be a List of BannerModel; a new banner adapter is built on
            // every bind.
            List<BannerModel> list = (List<BannerModel>) mlist.get(position);
            DynamicBannerAdapter adapter = new DynamicBannerAdapter(mContext, list);
            // Ties the banner to lifecycleOwner before the adapter is set.
            viewHolder.mBanner.addBannerLifecycleObserver(lifecycleOwner).setAdapter(adapter);
            // Inside the callback, position is the banner page index given by the library,
            // shadowing the row position; it indexes the same list the adapter shows.
            viewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    //1话题   2H5  3部落
                    if ("1".equals(list.get(position).getJump_type())) {
                        // Jump type "1" opens the topic screen keyed by jump_id; types are
                        // compared as strings, so a null or unknown type matches no branch and the
                        // tap does nothing.
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("id", list.get(position).getJump_id());
                        mContext.startActivity(intent);
                    }
                    // Type "2" opens the web page at jump_url; the checks are separate ifs, but
                    // their values exclude each other, so at most one screen opens.
                    if ("2".equals(list.get(position).getJump_type())) {
                        WebH5Activity.startActivity(mContext, list.get(position).getJump_url(), "", true);
                    }
                    if ("3".equals(list.get(position).getJump_type())) {
                        // Type "3" opens the league detail with store_id, not jump_id, as the id
                        // extra.
                        Intent intent = new Intent(mContext, LeagueDetailActivity.class);
                        intent.putExtra("id", list.get(position).getStore_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // A null or empty circle list hides both title and list instead of leaving an empty strip.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            List circleCallbacks = (List) mlist.get(position);
            if (circleCallbacks == null || circleCallbacks.size() == 0) {
                viewHolder.tvTitle.setVisibility(View.GONE);
                viewHolder.rvContainer.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.rvContainer.setVisibility(View.VISIBLE);
                // A fresh horizontal layout manager and adapter are set on each bind, and the row
                // position is passed on to DynamicLeagueAdapter.
                viewHolder.rvContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                viewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                DynamicLeagueAdapter leagueAdapter = new DynamicLeagueAdapter(mContext, circleCallbacks, position);
                viewHolder.rvContainer.setAdapter(leagueAdapter);
            }
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Rows whose element is not a DynamicListCallback keep whatever the recycled holder
            // showed.
            if (mlist.get(position) instanceof DynamicListCallback) {
                DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
                // callback.getUser() is dereferenced throughout this branch and must not be null.
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, callback.getUser().getAvatar(), viewHolder.civFace);
                // Pendant: empty or "0" hides it, ids "1" to "10" pick the matching drawable, and
                // any other id is made visible first and then hidden by the default case, so "11"
                // ends GONE.
                if (TextUtils.isEmpty(callback.getUser().getHeadwear_id())) {
                    viewHolder.ivPendant.setVisibility(View.GONE);
                } else {
                    if ("0".equals(callback.getUser().getHeadwear_id())) {
                        viewHolder.ivPendant.setVisibility(View.GONE);
                    } else {
                        viewHolder.ivPendant.setVisibility(View.VISIBLE);
                        switch (callback.getUser().getHeadwear_id()) {
                            case "1":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant1);
                                break;
                            case "2":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant2);
                                break;
                            case "3":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant3);
                                break;
                            case "4":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant4);
                                break;
                            case "5":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant5);
                                break;
                            case "6":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant6);
                                break;
                            case "7":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant7);
                                break;
                            case "8":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant8);
                                break;
                            case "9":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant9);
                                break;
                            case "10":
                                viewHolder.ivPendant.setImageResource(R.drawable.pendant10);
                                break;
                            default:
                                viewHolder.ivPendant.setVisibility(View.GONE);
                                break;
                        }
                    }
                }

                viewHolder.tvName.setText(callback.getUser().getNickname());
                viewHolder.tvTime.setText(callback.getCreate_time_text());

                if (TextUtils.isEmpty(callback.getContent())) {
                    viewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setContent(callback.getContent());
                }
                // getImages() must be non-null here; an empty list hides the grid.
                if (callback.getImages().size() > 0) {
                    viewHolder.rvContainer.setVisibility(View.VISIBLE);
                    // The photo adapter gets the row position and the listener so taps inside the
                    // grid can refer to this row.
                    DynamicPhotoAdapter adapter = new DynamicPhotoAdapter(mContext, callback.getImages(), position, mListener);
                    viewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams params = viewHolder.rvContainer.getLayoutParams();
                    // One image: a single column in a fixed 180dp square box.
                    if (callback.getImages().size() == 1) {
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        params.height = CommonUtil.dip2px(mContext, 180);
                        params.width = CommonUtil.dip2px(mContext, 180);
                        viewHolder.rvContainer.setLayoutParams(params);
                    } else if (callback.getImages().size() == 4) {
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // Four images use two columns, each as wide as one of the three cells a
                        // full row would have. Example: a 1080px screen with 42dp converting to
                        // 126px gives (1080 - 126) / 3 = 318 and 318 * 2 = 636, so the box is
                        // 636px plus 12dp wide and 636px plus 8dp tall; dividing before
                        // multiplying drops any remainder.
                        int imgWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3 * 2;
                        params.width = imgWidth + CommonUtil.dip2px(mContext, 12);
                        params.height = imgWidth + CommonUtil.dip2px(mContext, 8);
                        viewHolder.rvContainer.setLayoutParams(params);
                    } else {
                        // Reached with two, three, five or more images, since one and four are
                        // handled above; one cell is a third of the screen width minus 42dp.
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        int imgWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        // More than six images get a three-row height, four to six a two-row
                        // height. Two or three images fit in a single row.
                        if (callback.getImages().size() > 6) {
                            // Width always spans three cells plus 12dp and only the height follows
                            // the row count; with the 318px cell above, seven images give 954px
                            // plus 12dp each way.
                            params.width = imgWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            params.height = imgWidth * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (callback.getImages().size() > 3) {
                            params.width = imgWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            // Only five or six images reach this branch, as four took the
                            // two-column case.
                            params.height = imgWidth * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            params.width = imgWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            params.height = imgWidth + CommonUtil.dip2px(mContext, 4);
                        }
                        viewHolder.rvContainer.setLayoutParams(params);
                    }
                    viewHolder.rvContainer.setAdapter(adapter);
                } else {
                    viewHolder.rvContainer.setVisibility(View.GONE);
                }
                // Location is set outside the ad check, so ads show it too; an empty address hides
                // it.
                if (TextUtils.isEmpty(callback.getAddress())) {
                    viewHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    viewHolder.tvLocation.setVisibility(View.VISIBLE);
                    viewHolder.tvLocation.setText(callback.getAddress());
                }

                // Regular post: first restore every view the ad branch hides, then let the checks
                // below hide what this post lacks; clAct, rvTopic and tvCircleName may be hidden
                // again further down.
                if (TextUtils.isEmpty(callback.getAds_tag())) {
                    viewHolder.ivMore.setVisibility(View.VISIBLE);
                    viewHolder.ivComment.setVisibility(View.VISIBLE);
                    viewHolder.ivDianzan.setVisibility(View.VISIBLE);
                    viewHolder.line.setVisibility(View.VISIBLE);
                    viewHolder.tvCircleName.setVisibility(View.VISIBLE);
                    viewHolder.rvTopic.setVisibility(View.VISIBLE);
                    viewHolder.tvAct.setVisibility(View.VISIBLE);
                    viewHolder.tvTipAct.setVisibility(View.VISIBLE);
                    viewHolder.clAct.setVisibility(View.VISIBLE);
                    viewHolder.tvDynamicType.setVisibility(View.VISIBLE);
                    // Restores the layout's color in case an ad was bound to this holder before.
                    viewHolder.tvName.setTextColor(viewHolder.nameTextColors);
                    // Top "1" puts the pinned icon in ivGuanggao; the ad branch uses the same view
                    // for the ad icon.
                    if ("1".equals(callback.getTop())) {
                        viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                        viewHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    } else {
                        viewHolder.ivGuanggao.setVisibility(View.GONE);
                    }
                    //达人认证状态：0隐藏认证图标，1显示认证图标
                    if (TextUtils.isEmpty(callback.getUser().getActivity_talent_status())) {
                        viewHolder.ivRenZheng.setVisibility(View.GONE);
                    } else {
                        // Any status other than "1", including unexpected values, hides the badge.
                        switch (callback.getUser().getActivity_talent_status()) {
                            case "0":
                                viewHolder.ivRenZheng.setVisibility(View.GONE);
                                break;
                            case "1":
                                viewHolder.ivRenZheng.setVisibility(View.VISIBLE);
                                viewHolder.ivRenZheng.setImageResource(R.drawable.daren_icon);
                                break;
                            default:
                                viewHolder.ivRenZheng.setVisibility(View.GONE);
                                break;
                        }
                    }
                    //动态类型 type：1日常动态，其他为活动瞬间
                    if ("1".equals(callback.getType())) {
                        viewHolder.tvDynamicType.setText("日常动态");
                    } else {
                        viewHolder.tvDynamicType.setText("活动瞬间");
                    }
                    // The video box depends on a non-empty video URL, while the cover comes from
                    // the separate video_image field.
                    if (TextUtils.isEmpty(callback.getVideo())) {
                        viewHolder.clVideo.setVisibility(View.GONE);
                    } else {
                        viewHolder.clVideo.setVisibility(View.VISIBLE);
                        //视频封面 video_image
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getVideo_image(), viewHolder.ivVideo);
                    }
                    // Set on every bind, even when the box is hidden; a GONE view gets no taps, so
                    // this fires only for rows with a video.
                    viewHolder.clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SimplePlayerActivity.startActivity(mContext, callback.getVideo());
                        }
                    });

                    //点赞状态，1为已点赞
                    if ("1".equals(callback.getLike_status())) {
                        // Selection is set both ways so a recycled holder never keeps the previous
                        // row's liked state.
                        viewHolder.ivDianzan.setSelected(true);
                    } else {
                        viewHolder.ivDianzan.setSelected(false);
                    }
                    //关联活动，activity_id为0时隐藏
                    if ("0".equals(callback.getActivity_id())) {
                        viewHolder.clAct.setVisibility(View.GONE);
                    } else {
                        // Any activity_id other than "0", null included, reads getActivity() and
                        // its publisher, which must then be present.
                        viewHolder.clAct.setVisibility(View.VISIBLE);
                        viewHolder.tvAct.setText(callback.getActivity().getActivity_text());
                        viewHolder.tvLeader.setText("发起人：" + callback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getActivity().getImage(), viewHolder.ivActimg);
                    }
                    // getCircle() must be non-null; its empty id hides the name, while the tap
                    // handler below opens by the separate circle_id field.
                    if (TextUtils.isEmpty(callback.getCircle().getId())) {
                        viewHolder.tvCircleName.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvCircleName.setVisibility(View.VISIBLE);
                        viewHolder.tvCircleName.setText(callback.getCircle().getName());
                    }
                    // The layout manager is replaced on each bind even when the topic list ends up
                    // hidden.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.rvTopic.setLayoutManager(layoutManager);
                    if (callback.getTopic_list().size() > 0) {
                        viewHolder.rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter topicAdapter = new DynamicTopicAdapter(mContext, callback.getTopic_list());
                        viewHolder.rvTopic.setAdapter(topicAdapter);
                    } else {
                        viewHolder.rvTopic.setVisibility(View.GONE);
                    }

                    // Counts arrive as strings: "0" shows blank text so only the icon remains, and
                    // any other string shows as is, so "12" shows 12.
                    if ("0".equals(callback.getComment_num())) {
                        viewHolder.ivComment.setText("");
                    } else {
                        viewHolder.ivComment.setText(callback.getComment_num());
                    }
                    if ("0".equals(callback.getLike_num())) {
                        viewHolder.ivDianzan.setText("");
                    } else {
                        viewHolder.ivDianzan.setText(callback.getLike_num());
                    }

                } else {
                    // Ad mode: the name takes a color resource and ivGuanggao shows the ad icon;
                    // avatar, pendant, content, images and location set above stay visible.
                    viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    viewHolder.ivRenZheng.setVisibility(View.GONE);
                    viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                    viewHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);

                    // Hides everything the regular branch restores, plus the video box; views not
                    // named here keep the state set above.
                    viewHolder.ivMore.setVisibility(View.GONE);
                    viewHolder.ivComment.setVisibility(View.GONE);
                    viewHolder.ivDianzan.setVisibility(View.GONE);
                    viewHolder.line.setVisibility(View.GONE);
                    viewHolder.tvCircleName.setVisibility(View.GONE);
                    viewHolder.rvTopic.setVisibility(View.GONE);
                    viewHolder.tvAct.setVisibility(View.GONE);
                    viewHolder.tvTipAct.setVisibility(View.GONE);
                    viewHolder.clAct.setVisibility(View.GONE);

                    viewHolder.clVideo.setVisibility(View.GONE);
                    viewHolder.tvDynamicType.setVisibility(View.GONE);
                }
                // Listeners are attached on every bind and capture this bind's callback and
                // position; the like goes out through the listener and ads are ignored.
                viewHolder.ivDianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            mListener.onLike(position);
                        }
                    }
                });
                // The map screen receives longitude, latitude and address from the entry; ads are
                // ignored.
                viewHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, MapActivity.class);
                        intent.putExtra("longitude", callback.getLng());
                        intent.putExtra("latitude", callback.getLat());
                        intent.putExtra("address", callback.getAddress());
                        mContext.startActivity(intent);
                    }
                });
                // No ad check here: for ads this label is GONE and cannot be tapped. The entry's
                // type string goes out as the action extra.
                viewHolder.tvDynamicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, DynamicSimpleListActivity.class).putExtra("action", callback.getType()));
                    }
                });
                // Tapping the card opens the detail screen with the entry id and the row position;
                // ads don't react.
                viewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", callback.getId());
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                // The avatar opens the author's profile by user id, except for ads.
                viewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        OtherUserActivity.startActivity(mContext, callback.getUser().getId());
                    }
                });
                viewHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // Uses circle_id, not getCircle().getId(), which only decided the label's
                        // visibility.
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("id", callback.getCircle_id());
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // Opens the activity detail by activity_id, except for ads.
                        Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                        intent.putExtra("id", callback.getActivity_id());
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // The report passes the first image URL, or an empty string when images
                        // are null or empty, along with the fixed kind tag "Dynamic".
                        if (mListener != null) {
                            if (callback.getImages() != null && callback.getImages().size() > 0) {
                                mListener.onReport(callback.getId(), callback.getUser_id(), callback.getUser().getNickname(), callback.getImages().get(0), "Dynamic", position);
                            } else {
                                mListener.onReport(callback.getId(), callback.getUser_id(), callback.getUser().getNickname(), "", "Dynamic", position);
                            }
                        }
                    }
                });
            }
        }


    }

    /**
     * With no feed entries one extra row is added for the placeholder. Example: mlist holding only
     * the circle list gives 2 rows, header at 0 and placeholder at 1; that holder matches no bind
     * branch, so mlist.get(1) is never read.
     */
    @Override
    public int getItemCount() {
        if (mDynamicList.size() == 0) {
            return mlist.size() + 1;
        }
        return mlist.size();
    }

    /**
     * Position 0 is always the circle header; the other positions depend only on whether
     * mDynamicList is empty, not on what mlist holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_CIRCLE;
        } else {
            if (mDynamicList.size() == 0) {
                return VIEW_TYPE_EMPTY;
            }
            return ViEW_TYPE_ITEM;
        }
    }
}
