/*
 * Feeds a RecyclerView showing a user profile. Row 0 is a header with profile details and two tab
 * labels, and the rows after it are either dynamic entries or activities, depending on the
 * selected tab. mlist holds every row's data with the header model first. mDynamicList and
 * mActList are read only to decide whether the current tab is empty, and if so one placeholder row
 * is counted after mlist. getItemViewType maps each position to one of five types,
 * onCreateViewHolder inflates a layout per type, and onBindViewHolder fills it after checking both
 * the holder class and the data class. mCurrentPosition, the selected tab, is shared by counting,
 * typing and header styling; tab taps change it and report the change through the listener.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnMyListener;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.Interest;
import com.landanix.xiangtong.model.MyInfoModelV2;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.SimplePlayerActivity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicSimpleListActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.MyFansListActivity;
import com.landanix.xiangtong.ui.my.MyFollowListActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.widget.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The same int values link getItemViewType to onCreateViewHolder. Any value other than 0, 2, 3
     * or 4 is inflated as a dynamic row.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int ViEW_TYPE_ACT = 2;
    public static final int EMPTY_DYNAMIC = 3;
    public static final int EMPTY_ACT = 4;
    private Context mContext;
    /**
     * These initial lists are replaced by the constructor's arguments. The adapter then holds the
     * caller's list objects themselves, so getItemCount and onBindViewHolder read whatever those
     * lists hold at the time of each call.
     */
    private List mlist = new ArrayList();
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    private List<DateActCallback> mActList = new ArrayList<>();
    private OnMyListener mListener;
    /**
     * The selected tab: 0 means dynamics, and any other value means activities. Tab taps in the
     * header write it; getItemCount, getItemViewType and the header styling read it.
     */
    private int mCurrentPosition;

    /**
     * currentPosition sets the initial tab. listener may be null, and every use of it in this
     * class checks for that first.
     */
    public OtherAdapter(Context context, List list, List<DynamicListCallback> dynamicList, List<DateActCallback> actList, int currentPosition, OnMyListener listener) {
        super();
        this.mContext = context;
        this.mlist = list;
        this.mListener = listener;
        this.mCurrentPosition = currentPosition;
        this.mDynamicList = dynamicList;
        this.mActList = actList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both placeholder types get an anonymous ViewHolder, because RecyclerView.ViewHolder is
        // abstract. These holders carry no fields, and onBindViewHolder leaves them as inflated.
        View view;
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.other_header_layout, parent, false);
            holder = new HeaderViewHolder(view);
            return holder;
        } else if (viewType == ViEW_TYPE_ACT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_date_act_layout, parent, false);
            holder = new ActViewHolder(view);
            return holder;
        } else if (viewType == EMPTY_DYNAMIC) {
            view = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == EMPTY_ACT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.empty_act_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        // ViEW_TYPE_ITEM, and any type not matched above, ends up with the dynamic-entry layout.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch checks the holder class before calling mlist.get. The placeholder row sits
        // at position mlist.size(), so reading mlist first would go out of range there. The
        // data-class check then skips a row whose model does not fit its holder, and the recycled
        // views keep their old content.
        if (holder instanceof HeaderViewHolder) {
            if (mlist.get(position) instanceof MyInfoModelV2) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                MyInfoModelV2 models = (MyInfoModelV2) mlist.get(position);
                // Background ids "0" to "6" pick one of seven images. Any other id leaves the
                // image the view already shows.
                switch (models.getBackground_id()) {
                    case "0":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image1);
                        break;
                    case "1":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image2);
                        break;
                    case "2":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image3);
                        break;
                    case "3":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image4);
                        break;
                    case "4":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image5);
                        break;
                    case "5":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image6);
                        break;
                    case "6":
                        headerViewHolder.ivBg.setImageResource(R.drawable.wode_bg_image7);
                        break;
                }
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, models.getAvatar(), headerViewHolder.civFace);
                // Headwear "0" hides the pendant, and "1" to "10" choose an image. Any other id
                // that is not "0" makes the view visible with whatever image it last had.
                if ("0".equals(models.getHeadwear_id())) {
                    headerViewHolder.ivPendant.setVisibility(View.GONE);
                } else {
                    headerViewHolder.ivPendant.setVisibility(View.VISIBLE);
                    switch (models.getHeadwear_id()) {
                        case "1":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant1);
                            break;
                        case "2":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant2);
                            break;
                        case "3":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant3);
                            break;
                        case "4":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant4);
                            break;
                        case "5":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant5);
                            break;
                        case "6":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant6);
                            break;
                        case "7":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant7);
                            break;
                        case "8":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant8);
                            break;
                        case "9":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant9);
                            break;
                        case "10":
                            headerViewHolder.ivPendant.setImageResource(R.drawable.per_pendant10);
                            break;
                    }
                }
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, models.getAvatar(), headerViewHolder.civFace);
                headerViewHolder.tvName.setText(models.getNickname());
                // An empty status leaves the badge as it was. "1" shows it, "0" hides it, and
                // other values change nothing.
                if (!TextUtils.isEmpty(models.getActivity_talent_status())) {
                    switch (models.getActivity_talent_status()) {
                        case "1":
                            headerViewHolder.ivLeagueImg.setVisibility(View.VISIBLE);
                            headerViewHolder.ivLeagueImg.setImageResource(R.drawable.daren_icon);
                            break;
                        case "0":
                            headerViewHolder.ivLeagueImg.setVisibility(View.GONE);
                            break;
                    }
                }
                // Gender "1" and "2" pick the icon. Any other value keeps the icon already set.
                switch (models.getGender()) {
                    case "1":
                        headerViewHolder.ivSex.setImageResource(R.drawable.icon_man);
                        break;
                    case "2":
                        headerViewHolder.ivSex.setImageResource(R.drawable.icon_woman);
                        break;
                }
                // The age number is shown with a unit suffix appended.
                headerViewHolder.tvAge.setText(models.getAge() + "岁");
                // The alliance and school labels are hidden when their text is empty, so the
                // header closes up around them.
                if (TextUtils.isEmpty(models.getAlliance_name())) {
                    headerViewHolder.tvLeagueName.setVisibility(View.GONE);
                } else {
                    headerViewHolder.tvLeagueName.setVisibility(View.VISIBLE);
                    headerViewHolder.tvLeagueName.setText(models.getAlliance_name());
                }
                headerViewHolder.tvLabel.setText(models.getPersonal());
                headerViewHolder.tvFollow.setText(models.getFollow_num());
                headerViewHolder.tvFans.setText(models.getFans_num());
                headerViewHolder.tvAssist.setText(models.getLike_num());
                if (TextUtils.isEmpty(models.getSchool_name())) {
                    headerViewHolder.tvSchool.setVisibility(View.GONE);
                } else {
                    headerViewHolder.tvSchool.setVisibility(View.VISIBLE);
                    headerViewHolder.tvSchool.setText(models.getSchool_name());
                }
                //兴趣部分
                List<Interest> interest = new ArrayList<>();
                // With no interests, a single placeholder entry goes into a one-column grid.
                // Otherwise the model's own list goes into a four-column grid; for example, 6
                // interests fill one row of 4 and one row of 2.
                if (models.getInterest_list().size() == 0) {
                    interest.add(new Interest("暂无活动分类"));
                    headerViewHolder.rvLabel.setItemAnimator(new DefaultItemAnimator());
                    headerViewHolder.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 1));
                } else {
                    interest = models.getInterest_list();
                    headerViewHolder.rvLabel.setItemAnimator(new DefaultItemAnimator());
                    headerViewHolder.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 4));
                }
                // A new adapter replaces the label grid's previous one each time the header is
                // bound.
                MyUserTargetAdapter myUserTargetAdapter = new MyUserTargetAdapter(mContext, interest, null);
                headerViewHolder.rvLabel.setAdapter(myUserTargetAdapter);
                //头部按钮样式
                if (mCurrentPosition == 0) {
                    headerViewHolder.tvDynamic.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    headerViewHolder.tvDynamic.setTextSize(15);
                    headerViewHolder.tvDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    headerViewHolder.ivDynamicLine.setVisibility(View.VISIBLE);
                    headerViewHolder.ivActLine.setVisibility(View.INVISIBLE);
                    headerViewHolder.tvAct.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                    headerViewHolder.tvAct.setTextSize(12);
                    headerViewHolder.tvAct.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    headerViewHolder.tvDynamic.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                    headerViewHolder.tvDynamic.setTextSize(12);
                    headerViewHolder.tvDynamic.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    headerViewHolder.ivDynamicLine.setVisibility(View.INVISIBLE);
                    headerViewHolder.ivActLine.setVisibility(View.VISIBLE);
                    headerViewHolder.tvAct.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    headerViewHolder.tvAct.setTextSize(15);
                    headerViewHolder.tvAct.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // Tab taps only update mCurrentPosition and notify the listener. This adapter does
                // not refresh itself here, so row types, the count and these styles follow the new
                // tab only when the RecyclerView next counts and rebinds.
                headerViewHolder.tvDynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPosition = 0;
                        if (mListener != null) {
                            mListener.onCurrent(mCurrentPosition);
                        }
                    }
                });
                headerViewHolder.tvAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPosition = 1;
                        if (mListener != null) {
                            mListener.onCurrent(mCurrentPosition);
                        }
                    }
                });
                //跳转点击
                headerViewHolder.llFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The follow and fans lists open for this profile's id, with "Other" sent
                        // as the action extra.
                        Intent intent = new Intent(mContext, MyFollowListActivity.class);
                        intent.putExtra("id", models.getId());
                        intent.putExtra("action", "Other");
                        mContext.startActivity(intent);
                    }
                });
                headerViewHolder.llFans.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MyFansListActivity.class);
                        intent.putExtra("id", models.getId());
                        intent.putExtra("action", "Other");
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // Dynamic rows: content, image grid and location first, then either the regular controls
        // or the ad layout, chosen by whether ads_tag is empty.
        if (holder instanceof ViewHolder) {
            ViewHolder dynamicViewHolder = (ViewHolder) holder;
            if (mlist.get(position) instanceof DynamicListCallback) {//动态
                DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
                // Avatar and name come from the nested user object. The time is the preformatted
                // creation-time text.
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, callback.getUser().getAvatar(), dynamicViewHolder.civFace);
                dynamicViewHolder.tvName.setText(callback.getUser().getNickname());
                dynamicViewHolder.tvTime.setText(callback.getCreate_time_text());
                // Empty content hides the expandable text view instead of showing it blank.
                if (TextUtils.isEmpty(callback.getContent())) {
                    dynamicViewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    dynamicViewHolder.tvContent.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvContent.setContent(callback.getContent());
                }
                // The grid depends on the image count. One image is a 180dp square in one column,
                // four images get a 2×2 grid, and every other count gets three columns. count is
                // one cell's side: the screen width minus 42dp, divided by three with integer
                // truncation.
                if (callback.getImages().size() > 0) {
                    dynamicViewHolder.rvContainer.setVisibility(View.VISIBLE);
                    // The photo adapter is given this row's position along with the images.
                    DynamicPhotoAdapter statusAdapter = new DynamicPhotoAdapter(mContext, callback.getImages(), position, null);
                    dynamicViewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams linearParams = dynamicViewHolder.rvContainer.getLayoutParams();
                    if (callback.getImages().size() == 1) {
                        dynamicViewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        linearParams.height = CommonUtil.dip2px(mContext, 180);
                        linearParams.width = CommonUtil.dip2px(mContext, 180);
                    } else if (callback.getImages().size() == 4) {
                        dynamicViewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // Four images make a box two cells plus 12dp wide and two cells plus 8dp
                        // tall. For example, on a 1080px screen where 1dp is 3px, count = (1080 -
                        // 126) / 3 = 318, giving 672px by 660px.
                        int count = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        linearParams.width = count * 2 + CommonUtil.dip2px(mContext, 12);
                        linearParams.height = count * 2 + CommonUtil.dip2px(mContext, 8);
                    } else {
                        dynamicViewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        int count = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        // With three columns, seven or more images get three rows, four to six two
                        // and two or three images one; the width is always three cells plus 12dp.
                        // At the sizes above, two or three images give 990px by 318 + 12 = 330px.
                        if (callback.getImages().size() > 6) {
                            // At those same sizes, seven or more images give a 990px square: 954
                            // plus 36 each way.
                            linearParams.width = count * 3 + CommonUtil.dip2px(mContext, 12);
                            linearParams.height = count * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (callback.getImages().size() > 3) {
                            // Only five or six images reach this branch, because four were handled
                            // earlier. The height is two cells plus 8dp, which is 660px at those
                            // sizes.
                            linearParams.width = count * 3 + CommonUtil.dip2px(mContext, 12);
                            linearParams.height = count * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            linearParams.width = count * 3 + CommonUtil.dip2px(mContext, 12);
                            linearParams.height = count + CommonUtil.dip2px(mContext, 4);
                        }
                    }
                    // Every branch sets both width and height before the params are applied. A
                    // recycled row therefore never keeps the previous entry's grid size.
                    dynamicViewHolder.rvContainer.setLayoutParams(linearParams);
                    dynamicViewHolder.rvContainer.setAdapter(statusAdapter);
                } else {
                    // With no images, the grid is hidden and its size is left untouched.
                    dynamicViewHolder.rvContainer.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(callback.getAddress())) {
                    dynamicViewHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    dynamicViewHolder.tvLocation.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvLocation.setText(callback.getAddress());
                }
                // An empty ads_tag marks a regular entry. Everything the ad layout hides is made
                // visible first, and the checks below then hide what this entry lacks. This way a
                // row recycled from an ad shows correctly.
                if (TextUtils.isEmpty(callback.getAds_tag())) {
                    dynamicViewHolder.ivMore.setVisibility(View.GONE);
                    dynamicViewHolder.ivComment.setVisibility(View.VISIBLE);
                    dynamicViewHolder.ivDianzan.setVisibility(View.VISIBLE);
                    dynamicViewHolder.line.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvCircleName.setVisibility(View.VISIBLE);
                    dynamicViewHolder.rvTopic.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvAct.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvTipAct.setVisibility(View.VISIBLE);
                    dynamicViewHolder.clAct.setVisibility(View.VISIBLE);
                    dynamicViewHolder.tvDynamicType.setVisibility(View.VISIBLE);
                    // nameTextColors holds the name colours as inflated. Restoring them undoes the
                    // fixed colour an ad row sets.
                    dynamicViewHolder.tvName.setTextColor(dynamicViewHolder.nameTextColors);
                    // Top "1" reuses ivGuanggao for the pinned icon; ad rows use the same view for
                    // the ad icon.
                    if ("1".equals(callback.getTop())) {
                        dynamicViewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                        dynamicViewHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    } else {
                        dynamicViewHolder.ivGuanggao.setVisibility(View.GONE);
                    }
                    // Only "1" shows the badge; "0" and other values hide it.
                    dynamicViewHolder.ivRenZheng.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(callback.getUser().getActivity_talent_status())) {
                        switch (callback.getUser().getActivity_talent_status()) {
                            case "1":
                                dynamicViewHolder.ivRenZheng.setVisibility(View.VISIBLE);
                                dynamicViewHolder.ivRenZheng.setImageResource(R.drawable.daren_icon);
                                break;
                            case "0":
                                dynamicViewHolder.ivRenZheng.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Type "1" gets the first label and every other type gets the second. The same
                    // type value is sent when the label is tapped.
                    if ("1".equals(callback.getType())) {
                        dynamicViewHolder.tvDynamicType.setText("日常动态");
                    } else {
                        dynamicViewHolder.tvDynamicType.setText("活动瞬间");
                    }
                    // The cover shows only when a video URL is present. The tap listener is set
                    // either way, but a container that is GONE receives no taps.
                    if (TextUtils.isEmpty(callback.getVideo())) {
                        dynamicViewHolder.clVideo.setVisibility(View.GONE);
                    } else {
                        dynamicViewHolder.clVideo.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getVideo_image(), dynamicViewHolder.ivVideo);
                    }
                    dynamicViewHolder.clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SimplePlayerActivity.startActivity(mContext, callback.getVideo());
                        }
                    });
                    // The like view is selected only when like_status is "1".
                    if ("1".equals(callback.getLike_status())) {
                        dynamicViewHolder.ivDianzan.setSelected(true);
                    } else {
                        dynamicViewHolder.ivDianzan.setSelected(false);
                    }
                    // Activity id "0" hides the activity card. Any other id reads the nested
                    // activity and its publisher.
                    if ("0".equals(callback.getActivity_id())) {
                        dynamicViewHolder.clAct.setVisibility(View.GONE);
                    } else {
                        dynamicViewHolder.clAct.setVisibility(View.VISIBLE);
                        dynamicViewHolder.tvAct.setText(callback.getActivity().getActivity_text());
                        dynamicViewHolder.tvLeader.setText("发起人：" + callback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getActivity().getImage(), dynamicViewHolder.ivActimg);
                    }
                    // An empty circle id hides the circle label.
                    if (TextUtils.isEmpty(callback.getCircle().getId())) {
                        dynamicViewHolder.tvCircleName.setVisibility(View.GONE);
                    } else {
                        dynamicViewHolder.tvCircleName.setVisibility(View.VISIBLE);
                        dynamicViewHolder.tvCircleName.setText(callback.getCircle().getName());

                    }
                    // A new horizontal layout manager is installed on every bind, even when the
                    // topic list is empty and the view ends up hidden.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    dynamicViewHolder.rvTopic.setLayoutManager(layoutManager);
                    if (callback.getTopic_list().size() > 0) {
                        dynamicViewHolder.rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter(mContext, callback.getTopic_list());
                        dynamicViewHolder.rvTopic.setAdapter(dynamicTopicAdapter);
                    } else {
                        dynamicViewHolder.rvTopic.setVisibility(View.GONE);
                    }
                    // A count of "0" shows no number. Any other string is shown as it is.
                    if ("0".equals(callback.getComment_num())) {
                        dynamicViewHolder.ivComment.setText("");
                    } else {
                        dynamicViewHolder.ivComment.setText(callback.getComment_num());
                    }
                    if ("0".equals(callback.getLike_num())) {
                        dynamicViewHolder.ivDianzan.setText("");
                    } else {
                        dynamicViewHolder.ivDianzan.setText(callback.getLike_num());
                    }
                } else {
                    // Ad rows get a fixed dark name colour and the ad icon in ivGuanggao. They
                    // show no badge, social controls, activity card, video or type label. Content,
                    // images and location stay as bound above.
                    dynamicViewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    dynamicViewHolder.ivRenZheng.setVisibility(View.GONE);
                    dynamicViewHolder.ivMore.setVisibility(View.GONE);
                    dynamicViewHolder.ivComment.setVisibility(View.GONE);
                    dynamicViewHolder.ivDianzan.setVisibility(View.GONE);
                    dynamicViewHolder.line.setVisibility(View.GONE);
                    dynamicViewHolder.tvCircleName.setVisibility(View.GONE);
                    dynamicViewHolder.rvTopic.setVisibility(View.GONE);
                    dynamicViewHolder.tvAct.setVisibility(View.GONE);
                    dynamicViewHolder.tvTipAct.setVisibility(View.GONE);
                    dynamicViewHolder.clAct.setVisibility(View.GONE);
                    dynamicViewHolder.clVideo.setVisibility(View.GONE);
                    dynamicViewHolder.tvDynamicType.setVisibility(View.GONE);
                    dynamicViewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                    dynamicViewHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
                }
                // Listeners are replaced on every bind and capture this row's callback. The
                // location, card, avatar, circle and activity taps return at once on ad rows.
                dynamicViewHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                dynamicViewHolder.tvDynamicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a list screen with this entry's type as the action extra.
                        mContext.startActivity(new Intent(mContext, DynamicSimpleListActivity.class).putExtra("action", callback.getType()));
                    }
                });
                dynamicViewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", callback.getId());
                        // The position sent is the adapter position at this bind, passed together
                        // with the entry id.
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                dynamicViewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // An avatar tap opens the author's profile by user id.
                        OtherUserActivity.startActivity(mContext, callback.getUser().getId());
                    }
                });
                dynamicViewHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("id", callback.getCircle_id());
                        mContext.startActivity(intent);
                    }
                });
                dynamicViewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                        intent.putExtra("id", callback.getActivity_id());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        // Activity rows: title, start time, publisher name and cover, plus a grid of participants.
        if (holder instanceof ActViewHolder) {
            ActViewHolder actViewHolder = (ActViewHolder) holder;
            if (mlist.get(position) instanceof DateActCallback) {
                DateActCallback callback = (DateActCallback) mlist.get(position);
                actViewHolder.tvAct.setText(callback.getTitle());
                // The start time text is shown after a fixed label prefix.
                actViewHolder.tvDate.setText("活动时间：" + callback.getStart_time_text());
                actViewHolder.tvLeader.setText(callback.getPublisher().getNickname());
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getImage(), actViewHolder.ivActimg);
                ViewGroup.LayoutParams layoutParams = actViewHolder.rvPerson.getLayoutParams();
                // n participants get an n-column grid whose width is n × 24dp minus (n - 1) ×
                // 10dp, that is 14n + 10dp. For example, 3 participants give 72 - 20 = 52dp. With
                // none, the grid has one column and its width is left as it was.
                if (callback.getJoin_list().size() > 0) {
                    actViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, callback.getJoin_list().size()));
                    layoutParams.width = CommonUtil.dip2px(mContext, 24 * callback.getJoin_list().size() - 10 * (callback.getJoin_list().size() - 1));
                    actViewHolder.rvPerson.setLayoutParams(layoutParams);
                } else {
                    actViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, 1));
                }
                actViewHolder.rvPerson.setItemAnimator(new DefaultItemAnimator());
                // The participant adapter gets the join list even when it is empty.
                PersonAdapter personAdapter = new PersonAdapter(mContext, callback.getJoin_list(), null);
                actViewHolder.rvPerson.setAdapter(personAdapter);
                // Activity taps go to the listener with the activity id; no screen is started
                // here.
                actViewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onAct(callback.getId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the placeholder when the current tab's list is empty. For
        // example, if mlist holds only the header (size 1) and there are no dynamics, the count is
        // 2, with the placeholder at position 1.
        if (mCurrentPosition == 0) {
            if (mDynamicList.size() == 0) {
                return mlist.size() + 1;
            } else {
                return mlist.size();
            }
        } else {
            if (mActList.size() == 0) {
                return mlist.size() + 1;
            } else {
                return mlist.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type, whatever mlist holds there.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (mCurrentPosition == 0) {
            // The placeholder sits at position mlist.size(), the one row getItemCount adds beyond
            // mlist. Every other position takes the current tab's row type, so a data entry that
            // does not match the tab is skipped by onBindViewHolder's class checks.
            if (mDynamicList.size() == 0 && position == mlist.size()) {
                return EMPTY_DYNAMIC;
            }
            return ViEW_TYPE_ITEM;
        } else {
            if (mActList.size() == 0 && position == mlist.size()) {
                return EMPTY_ACT;
            }
            return ViEW_TYPE_ACT;
        }
    }

    /**
     * Header views. tvDynamic and tvAct serve as the two tab labels, and the two line views as
     * their underlines. ButterKnife.bind fills the fields in the constructor.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_pendant)
        ImageView ivPendant;
        @BindView(R.id.cl_info)
        ConstraintLayout clInfo;
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.rv_label)
        MyRecyclerView rvLabel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_league_img)
        ImageView ivLeagueImg;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ll_follow)
        LinearLayout llFollow;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.ll_fans)
        LinearLayout llFans;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.ll_assist)
        LinearLayout llAssist;
        @BindView(R.id.tv_assist)
        TextView tvAssist;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;
        @BindView(R.id.tv_act)
        TextView tvAct;
        @BindView(R.id.iv_dynamic_line)
        View ivDynamicLine;
        @BindView(R.id.iv_act_line)
        View ivActLine;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The row for dynamic entries and ads. Its fields are filled by ButterKnife.bind before the
     * constructor reads tvName.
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
         * tvName's colours, read just after binding so they are the layout's values. Binding
         * restores them on regular rows after an ad row has changed the colour.
         */
        ColorStateList nameTextColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameTextColors = tvName.getTextColors();
        }
    }


    /**
     * Activity row views. rvPerson holds the participant grid, and clAct receives the row's taps.
     */
    class ActViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_act_img)
        ShapeableImageView ivActimg;
        @BindView(R.id.tv_act)
        TextView tvAct;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_leader)
        TextView tvLeader;
        @BindView(R.id.cl_act)
        ConstraintLayout clAct;
        @BindView(R.id.rv_person)
        MyRecyclerView rvPerson;


        public ActViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
