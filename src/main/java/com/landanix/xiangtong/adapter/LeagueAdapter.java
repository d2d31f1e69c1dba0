/*
 * Shows a league detail screen as one RecyclerView list: a header row at position 0, then either
 * post rows or activity rows, chosen by the mode in mCurrentPosition. Row data is read by position
 * from mlist, while mDynamicList and mActList are only checked for emptiness, to add a trailing
 * placeholder row. getItemCount and getItemViewType derive the row layout from these lists and the
 * mode, onCreateViewHolder inflates a layout per view type, and onBindViewHolder fills the views
 * and sets click handlers. Clicks either open screens directly or go to the
 * OnCircleDynamicListener, which also receives tab changes.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnCircleDynamicListener;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.LeagueDetailCallback;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.SimplePlayerActivity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.CircleUserListActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicSimpleListActivity;
import com.landanix.xiangtong.ui.find.LeagueUserListActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.landanix.xiangtong.widget.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holders are typed as the base RecyclerView.ViewHolder because the five view types map to three
 * holder classes plus two anonymous placeholder holders.
 */
public class LeagueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load images, read colors and start screens. startActivity is called on
     * it without extra intent flags.
     */
    private Context mContext;
    /**
     * Rows in adapter order, with mixed element types. The header is only filled if index 0 holds
     * a LeagueDetailCallback. Later rows are only filled if they hold a DynamicListCallback in
     * mode 0, or a DateActCallback otherwise, and any other element is skipped. The constructor
     * replaces this initial empty list.
     */
    private List mlist = new ArrayList();
    /**
     * Only the size of this list and of mActList is read. An empty list for the current mode adds
     * one placeholder row after mlist's rows. The constructor stores the caller's list objects, so
     * changes the caller later makes to them show up in the next count.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    private List<DateActCallback> mActList = new ArrayList<>();
    private OnCircleDynamicListener mListener;
    /**
     * List mode. 0 shows posts and styles the first tab as active, and any other value shows
     * activities. The tab clicks set it to 0 or 1.
     */
    private int mCurrentPosition;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Their values
     * only need to be distinct.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int ViEW_TYPE_ACT = 2;
    public static final int EMPTY_DYNAMIC = 3;
    /**
     * EMPTY_DYNAMIC and EMPTY_ACT mark the placeholder row that follows mlist's rows when the
     * current mode has nothing to list.
     */
    public static final int EMPTY_ACT = 4;

    /**
     * Stores all arguments as given. No row count is fixed here, so getItemCount reflects the
     * lists' sizes whenever RecyclerView asks.
     */
    public LeagueAdapter(Context mContext, List list, List<DynamicListCallback> dynamicList,List<DateActCallback> actList, int currentPosition,OnCircleDynamicListener listener) {
        this.mContext = mContext;
        this.mlist = list;
        this.mListener = listener;
        this.mCurrentPosition = currentPosition;
        this.mDynamicList = dynamicList;
        this.mActList = actList;
    }

    /**
     * Picks a layout per view type. The two placeholder types use an empty anonymous subclass
     * because RecyclerView.ViewHolder is abstract, and they get no binding. Any type not matched
     * here, including ViEW_TYPE_ITEM, falls through to the post layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType ==  VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.league_header_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ViEW_TYPE_ACT){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_date_act_layout, parent, false);
            return new ActViewHolder(view);
        } else if (viewType == EMPTY_DYNAMIC) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            // The placeholder holder matches none of the instanceof checks in onBindViewHolder.
            // This matters because its position equals mlist.size(), where mlist.get would be out
            // of range.
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == EMPTY_ACT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_act_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, and checks the element's
     * class before casting, so a holder whose element has another type is left as it was. Click
     * handlers capture position and the element as they were at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            if (mlist.get(position) instanceof LeagueDetailCallback) {
                HeaderViewHolder mHolder = (HeaderViewHolder) holder;
                // mCallback is final so the click handlers below can read the league id and user
                // list from this same object when tapped.
                final LeagueDetailCallback mCallback = (LeagueDetailCallback) mlist.get(position);
                // The background is the store image blurred with radius 25 and sampling 1. The
                // league picture below shows the same image unblurred.
                Glide.with(mContext)
                        .load(mCallback.getStoreImage())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25,1))).into(mHolder.ivBg);
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mCallback.getStoreImage(), mHolder.ivLeagueImg);
                // The label reads that N people have joined the league, e.g. "共有12人加入该公会" for a
                // join count of 12.
                mHolder.tvJoinNum.setText("共有" + mCallback.getJoinNum() + "人加入该公会");
                // A join status of "0" means not joined, so the button is selected and reads "加入"
                // (join). Any other value, including null, shows it unselected as "已加入" (joined).
                if ("0".equals(mCallback.getJoinStatus())) {
                    mHolder.tvJoinCircle.setSelected(true);
                    mHolder.tvJoinCircle.setText("加入");
                } else {
                    mHolder.tvJoinCircle.setSelected(false);
                    mHolder.tvJoinCircle.setText("已加入");
                }
                // The title is shown as is, and the description gets the prefix "简介："
                // (introduction).
                mHolder.tvTitle.setText(mCallback.getTitle());
                mHolder.tvDesc.setText("简介：" + mCallback.getDesc());
                // Entry 0 of the user list fills the leader views, and entries 1 to 4 fill slots 1
                // to 4. Each block only makes its views visible and never hides them, so slots
                // past the list's end keep whatever visibility they already had. Entries past
                // index 4 are not shown.
                if (mCallback.getUserList().size() > 0) {
                    mHolder.civCircleLeader.setVisibility(View.VISIBLE);
                    mHolder.tvLeaderName.setVisibility(View.VISIBLE);
                    mHolder.tvLeaderStatus.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUserList().get(0).getAvatar(), mHolder.civCircleLeader);
                    mHolder.tvLeaderName.setText(mCallback.getUserList().get(0).getNickname());
                    // The leader's avatar, name and status label all report the same user id
                    // through onUser. The leader's status label does not trigger onFollow.
                    mHolder.civCircleLeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(0).getUserId());
                            }
                        }
                    });
                    mHolder.tvLeaderName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(0).getUserId());
                            }
                        }
                    });
                    mHolder.tvLeaderStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(0).getUserId());
                            }
                        }
                    });
                }
                if (mCallback.getUserList().size() > 1) {
                    mHolder.civUser1.setVisibility(View.VISIBLE);
                    mHolder.tvUser1.setVisibility(View.VISIBLE);
                    mHolder.tvUser1Status.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUserList().get(1).getAvatar(), mHolder.civUser1);
                    mHolder.tvUser1.setText(mCallback.getUserList().get(1).getNickname());
                    // The follow status sets the label and selected state: "0" follow
                    // (unselected), "1" following (selected), "2" follow back (unselected), "3"
                    // mutual (selected). A value outside these cases leaves the label as it was,
                    // and a null status throws when the switch reads it.
                    switch (mCallback.getUserList().get(1).getFollowStatus()) {
                        case "0":
                            mHolder.tvUser1Status.setSelected(false);
                            mHolder.tvUser1Status.setText("关注");
                            break;
                        case "1":
                            mHolder.tvUser1Status.setSelected(true);
                            mHolder.tvUser1Status.setText("已关注");
                            break;
                        case "2":
                            mHolder.tvUser1Status.setSelected(false);
                            mHolder.tvUser1Status.setText("回关");
                            break;
                        case "3":
                            mHolder.tvUser1Status.setSelected(true);
                            mHolder.tvUser1Status.setText("互关");
                            break;
                    }
                    mHolder.civUser1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(1).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(1).getUserId());
                            }
                        }
                    });
                    // onFollow receives the slot number along with the user id, so the listener
                    // can tell which of slots 1 to 4 to update. Slot n is always list index n.
                    mHolder.tvUser1Status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onFollow(1,mCallback.getUserList().get(1).getUserId());
                            }
                        }
                    });
                    // The join-count label gets its click handler only inside this block, so it
                    // opens the member list only when there are at least two users. tvLeagueMember
                    // below always opens it.
                    mHolder.tvJoinNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LeagueUserListActivity.class);
                            intent.putExtra("id", mCallback.getId());
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Slots 2 to 4 repeat slot 1's steps for list indexes 2 to 4. The slot number
                // passed to onFollow matches the index.
                if (mCallback.getUserList().size() > 2) {
                    mHolder.civUser2.setVisibility(View.VISIBLE);
                    mHolder.tvUser2.setVisibility(View.VISIBLE);
                    mHolder.tvUser2Status.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUserList().get(2).getAvatar(), mHolder.civUser2);
                    mHolder.tvUser2.setText(mCallback.getUserList().get(2).getNickname());
                    switch (mCallback.getUserList().get(2).getFollowStatus()) {
                        case "0":
                            mHolder.tvUser2Status.setSelected(false);
                            mHolder.tvUser2Status.setText("关注");
                            break;
                        case "1":
                            mHolder.tvUser2Status.setSelected(true);
                            mHolder.tvUser2Status.setText("已关注");
                            break;
                        case "2":
                            mHolder.tvUser2Status.setSelected(false);
                            mHolder.tvUser2Status.setText("回关");
                            break;
                        case "3":
                            mHolder.tvUser2Status.setSelected(true);
                            mHolder.tvUser2Status.setText("互关");
                            break;
                    }
                    mHolder.civUser2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(2).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(2).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser2Status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onFollow(2,mCallback.getUserList().get(2).getUserId());
                            }
                        }
                    });
                }
                if (mCallback.getUserList().size() > 3) {
                    mHolder.civUser3.setVisibility(View.VISIBLE);
                    mHolder.tvUser3.setVisibility(View.VISIBLE);
                    mHolder.tvUser3Status.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUserList().get(3).getAvatar(), mHolder.civUser3);
                    mHolder.tvUser3.setText(mCallback.getUserList().get(3).getNickname());
                    switch (mCallback.getUserList().get(3).getFollowStatus()) {
                        case "0":
                            mHolder.tvUser3Status.setSelected(false);
                            mHolder.tvUser3Status.setText("关注");
                            break;
                        case "1":
                            mHolder.tvUser3Status.setSelected(true);
                            mHolder.tvUser3Status.setText("已关注");
                            break;
                        case "2":
                            mHolder.tvUser3Status.setSelected(false);
                            mHolder.tvUser3Status.setText("回关");
                            break;
                        case "3":
                            mHolder.tvUser3Status.setSelected(true);
                            mHolder.tvUser3Status.setText("互关");
                            break;
                    }
                    mHolder.civUser3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(3).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(3).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser3Status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onFollow(3,mCallback.getUserList().get(3).getUserId());
                            }
                        }
                    });
                }
                if (mCallback.getUserList().size() > 4) {
                    mHolder.civUser4.setVisibility(View.VISIBLE);
                    mHolder.tvUser4.setVisibility(View.VISIBLE);
                    mHolder.tvUser4Status.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideCircleImageView(mContext, mCallback.getUserList().get(4).getAvatar(), mHolder.civUser4);
                    mHolder.tvUser4.setText(mCallback.getUserList().get(4).getNickname());
                    switch (mCallback.getUserList().get(4).getFollowStatus()) {
                        case "0":
                            mHolder.tvUser4Status.setSelected(false);
                            mHolder.tvUser4Status.setText("关注");
                            break;
                        case "1":
                            mHolder.tvUser4Status.setSelected(true);
                            mHolder.tvUser4Status.setText("已关注");
                            break;
                        case "2":
                            mHolder.tvUser4Status.setSelected(false);
                            mHolder.tvUser4Status.setText("回关");
                            break;
                        case "3":
                            mHolder.tvUser4Status.setSelected(true);
                            mHolder.tvUser4Status.setText("互关");
                            break;
                    }
                    mHolder.civUser4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(4).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onUser(mCallback.getUserList().get(4).getUserId());
                            }
                        }
                    });
                    mHolder.tvUser4Status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onFollow(4,mCallback.getUserList().get(4).getUserId());
                            }
                        }
                    });
                }
                // Join and description clicks only go to the listener. The adapter changes no join
                // state itself, so the label updates only when the header is bound again with new
                // data.
                mHolder.tvJoinCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener!=null){
                            mListener.onJoinCircle(mCallback.getId());
                        }
                    }
                });
                mHolder.tvDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener!=null){
                            mListener.onDesc();
                        }
                    }
                });
                // The active tab is drawn at 15sp bold in the main black color, and the other at
                // 12sp normal in gray. Mode 0 highlights tvNormal, and any other mode highlights
                // tvHot.
                if (mCurrentPosition == 0) {
                    mHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    mHolder.tvNormal.setTextSize(15);
                    mHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                    mHolder.tvHot.setTextSize(12);
                    mHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    mHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                    mHolder.tvNormal.setTextSize(12);
                    mHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    mHolder.tvHot.setTextSize(15);
                    mHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // A tab click records the new mode before notifying the listener, so the mode
                // changes even with no listener. Nothing here notifies RecyclerView, so the
                // restyled tabs and the new row count and types appear only after the rows are
                // bound again.
                mHolder.tvNormal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPosition = 0;
                        if (mListener!=null){
                            mListener.onCurrent(mCurrentPosition);
                        }
                    }
                });
                mHolder.tvHot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPosition = 1;
                        if (mListener!=null){
                            mListener.onCurrent(mCurrentPosition);
                        }
                    }
                });
                mHolder.tvLeagueMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LeagueUserListActivity.class);
                        intent.putExtra("id", mCallback.getId());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        if (holder instanceof ActViewHolder){
            ActViewHolder mHolder = (ActViewHolder) holder;
            if (mlist.get(position) instanceof DateActCallback) {
                final DateActCallback callback = (DateActCallback) mlist.get(position);
                mHolder.tvAct.setText(callback.getTitle());
                // The date label prefixes the start time text with "活动时间：" (activity time). The
                // leader label shows the publisher's nickname with no prefix, unlike the post
                // row's activity card, which adds "发起人：".
                mHolder.tvDate.setText("活动时间：" + callback.getStart_time_text());
                mHolder.tvLeader.setText(callback.getPublisher().getNickname());
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getImage(), mHolder.ivActimg);
                // The joiner strip is sized to its content: one grid column and 24dp of width per
                // joiner, e.g. 3 joiners give 3 spans and a width of dip2px(72). With no joiners a
                // single column is used, since a grid needs at least one span, and the width is
                // left as it was.
                ViewGroup.LayoutParams layoutParams = mHolder.rvPerson.getLayoutParams();
                if (callback.getJoin_list().size() > 0) {
                    mHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, callback.getJoin_list().size()));
                    layoutParams.width = CommonUtil.dip2px(mContext, callback.getJoin_list().size() * 24);
                    mHolder.rvPerson.setLayoutParams(layoutParams);
                } else {
                    mHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, 1));
                }
                mHolder.rvPerson.setItemAnimator(new DefaultItemAnimator());
                // A new PersonAdapter is made on each bind, so the strip always shows this item's
                // current joiner list.
                PersonAdapter mAdapter = new PersonAdapter(mContext, callback.getJoin_list(), null);
                mHolder.rvPerson.setAdapter(mAdapter);
                // The whole activity card reports its id through onAct instead of opening a
                // screen, which leaves navigation to the listener.
                mHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener!=null){
                            mListener.onAct(callback.getId());
                        }
                    }
                });
            }
        }
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // Most parts of a post row are set on every bind, because a recycled holder may come
            // from a post with other content or from an ad.
            if (mlist.get(position) instanceof DynamicListCallback) {
                DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, callback.getUser().getAvatar(), mHolder.civFace);
                // An empty or "0" headwear id hides the pendant, and "1" to "10" pick a drawable.
                // Any other id hides the pendant.
                if (TextUtils.isEmpty(callback.getUser().getHeadwear_id())) {
                    mHolder.ivPendant.setVisibility(View.GONE);
                } else {
                    if ("0".equals(callback.getUser().getHeadwear_id())) {
                        mHolder.ivPendant.setVisibility(View.GONE);
                    } else {
                        mHolder.ivPendant.setVisibility(View.VISIBLE);
                        switch (callback.getUser().getHeadwear_id()) {
                            case "1":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant1);
                                break;
                            case "2":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant2);
                                break;
                            case "3":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant3);
                                break;
                            case "4":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant4);
                                break;
                            case "5":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant5);
                                break;
                            case "6":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant6);
                                break;
                            case "7":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant7);
                                break;
                            case "8":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant8);
                                break;
                            case "9":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant9);
                                break;
                            case "10":
                                mHolder.ivPendant.setImageResource(R.drawable.pendant10);
                                break;
                            default:
                                mHolder.ivPendant.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
                mHolder.tvName.setText(callback.getUser().getNickname());
                mHolder.tvTime.setText(callback.getCreate_time_text());
                // Empty or null content hides the expandable text, since TextUtils.isEmpty treats
                // null as empty.
                if (TextUtils.isEmpty(callback.getContent())) {
                    mHolder.tvContent.setVisibility(View.GONE);
                } else {
                    mHolder.tvContent.setVisibility(View.VISIBLE);
                    mHolder.tvContent.setContent(callback.getContent());
                }
                // The grid container is resized on every bind, because a recycled holder may still
                // carry the size set for a post with a different image count.
                if (callback.getImages().size() > 0) {
                    mHolder.rvContainer.setVisibility(View.VISIBLE);
                    DynamicPhotoAdapter photoAdapter = new DynamicPhotoAdapter(mContext, callback.getImages(), position, mListener);
                    mHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams layoutParams = mHolder.rvContainer.getLayoutParams();
                    if (callback.getImages().size() == 1) {
                        mHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        // A single image sits in a fixed 180dp square, whatever the screen width.
                        layoutParams.height = CommonUtil.dip2px(mContext, 180);
                        layoutParams.width = CommonUtil.dip2px(mContext, 180);
                    } else if (callback.getImages().size() == 4) {
                        // Four images use a 2 by 2 grid whose inner size is two three-column cell
                        // widths, and the integer division happens before the multiply. Example:
                        // if the screen is 1080 px and dip2px(42) is 126, (1080 - 126) / 3 * 2 =
                        // 318 * 2 = 636. With 12dp and 8dp at 36 and 24 px, the box is 672 px wide
                        // and 660 px tall.
                        mHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        int itemWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3 * 2;
                        layoutParams.width = itemWidth + CommonUtil.dip2px(mContext, 12);
                        layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 8);
                    } else {
                        mHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // Two, three, or five or more images use three columns of (screen width -
                        // 42dp) / 3 each. Two or three images get one row's height, five or six
                        // get two rows' height, and seven or more get three rows' height.
                        int itemWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        // With the same 318 px cell, seven or more images give a 990 px square,
                        // five or six give 990 by 660 px (636 + 24), and two or three give 990 by
                        // 330 px (318 + 12). More than nine images still get only three rows'
                        // height.
                        if (callback.getImages().size() > 6) {
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (callback.getImages().size() > 3) {
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 4);
                        }
                    }
                    // The parameters are written back after editing so the new size is applied.
                    // The adapter is set last, after the layout manager is in place.
                    mHolder.rvContainer.setLayoutParams(layoutParams);
                    mHolder.rvContainer.setAdapter(photoAdapter);
                } else {
                    mHolder.rvContainer.setVisibility(View.GONE);
                }
                // An empty address hides the location label, so its map handler below can only be
                // reached for posts that carry an address.
                if (TextUtils.isEmpty(callback.getAddress())) {
                    mHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    mHolder.tvLocation.setVisibility(View.VISIBLE);
                    mHolder.tvLocation.setText(callback.getAddress());
                }
                // An empty ads tag marks an ordinary post, and a non-empty one marks an ad. Both
                // branches set the social controls, the name color and ivGuanggao, so a holder
                // recycled between posts and ads does not keep the other kind's state for those
                // views.
                if (TextUtils.isEmpty(callback.getAds_tag())){
                    mHolder.ivMore.setVisibility(View.VISIBLE);
                    mHolder.ivComment.setVisibility(View.VISIBLE);
                    mHolder.ivDianzan.setVisibility(View.VISIBLE);
                    mHolder.line.setVisibility(View.VISIBLE);
                    mHolder.tvCircleName.setVisibility(View.VISIBLE);
                    mHolder.rvTopic.setVisibility(View.VISIBLE);
                    mHolder.tvAct.setVisibility(View.VISIBLE);
                    mHolder.tvTipAct.setVisibility(View.VISIBLE);
                    mHolder.clAct.setVisibility(View.VISIBLE);
                    // Restores the name color captured from the layout when the holder was
                    // created, undoing the black color an ad row may have set on this recycled
                    // holder.
                    mHolder.tvName.setTextColor(mHolder.nameTextColors);
                    // A top value of "1" puts the pinned icon into ivGuanggao, the same view ad
                    // rows use for the ad icon. Any other value hides it.
                    if ("1".equals(callback.getTop())) {
                        mHolder.ivGuanggao.setVisibility(View.VISIBLE);
                        mHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    } else {
                        mHolder.ivGuanggao.setVisibility(View.GONE);
                    }
                    // Only "1" shows the badge. An empty or other status hides it.
                    mHolder.ivRenZheng.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(callback.getUser().getActivity_talent_status())) {
                        switch (callback.getUser().getActivity_talent_status()) {
                            case "0":
                                mHolder.ivRenZheng.setVisibility(View.GONE);
                                break;
                            case "1":
                                mHolder.ivRenZheng.setVisibility(View.VISIBLE);
                                mHolder.ivRenZheng.setImageResource(R.drawable.daren_icon);
                                break;
                        }
                    }
                    // Type "1" is labelled "日常动态" (daily post), and every other value, including
                    // null, is labelled "活动瞬间" (activity moment). The same type string is passed
                    // to the list screen when the label is tapped.
                    if ("1".equals(callback.getType())) {
                        mHolder.tvDynamicType.setText("日常动态");
                    } else {
                        mHolder.tvDynamicType.setText("活动瞬间");
                    }
                    //判断是否有视频
                    if (TextUtils.isEmpty(callback.getVideo())) {
                        mHolder.clVideo.setVisibility(View.GONE);
                    } else {
                        mHolder.clVideo.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getVideo_image(), mHolder.ivVideo);
                    }
                    //点击进入播放视频页面
                    mHolder.clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This handler is set even when the video frame is hidden. A GONE view
                            // gets no taps, so only posts with a video can reach the player.
                            SimplePlayerActivity.startActivity(mContext, callback.getVideo());
                        }
                    });
                    //判断是否点过赞
                    if ("1".equals(callback.getLike_status())) {
                        mHolder.ivDianzan.setSelected(true);
                    } else {
                        mHolder.ivDianzan.setSelected(false);
                    }
                    // Only the exact string "0" hides the activity card. Any other activity id,
                    // including null or empty, shows the card and reads getActivity() and its
                    // publisher.
                    if ("0".equals(callback.getActivity_id())) {
                        mHolder.clAct.setVisibility(View.GONE);
                    } else {
                        mHolder.clAct.setVisibility(View.VISIBLE);
                        mHolder.tvAct.setText(callback.getActivity().getActivity_text());
                        mHolder.tvLeader.setText("发起人：" + callback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getActivity().getImage(), mHolder.ivActimg);
                    }
                    // The circle label's visibility follows getCircle().getId(), while its click
                    // below opens the circle named by getCircle_id().
                    if (TextUtils.isEmpty(callback.getCircle().getId())) {
                        mHolder.tvCircleName.setVisibility(View.GONE);
                    } else {
                        mHolder.tvCircleName.setVisibility(View.VISIBLE);
                        mHolder.tvCircleName.setText(callback.getCircle().getName());
                    }
                    // A new horizontal layout manager is set on every bind, before the adapter, so
                    // the topics are laid out in one sideways-scrolling row.
                    LinearLayoutManager managery = new LinearLayoutManager(mContext);
                    managery.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mHolder.rvTopic.setLayoutManager(managery);
                    if (callback.getTopic_list().size() > 0) {
                        mHolder.rvTopic.setVisibility(View.VISIBLE);
                        // A fresh DynamicTopicAdapter is built on each bind from the post's topic
                        // list. An empty list hides the strip and does not replace the adapter it
                        // already holds.
                        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter(mContext, callback.getTopic_list());
                        mHolder.rvTopic.setAdapter(dynamicTopicAdapter);
                    } else {
                        mHolder.rvTopic.setVisibility(View.GONE);
                    }
                    // A count of "0" is shown as empty text. Any other string, e.g. "12", is shown
                    // as is.
                    if ("0".equals(callback.getComment_num())) {
                        mHolder.ivComment.setText("");
                    } else {
                        mHolder.ivComment.setText(callback.getComment_num());
                    }
                    if ("0".equals(callback.getLike_num())) {
                        mHolder.ivDianzan.setText("");
                    } else {
                        mHolder.ivDianzan.setText(callback.getLike_num());
                    }
                }else{
                    // Ad rows hide the talent badge, menu, counters, divider, circle label, topics
                    // and activity card, use the main black name color, and show the ad icon in
                    // ivGuanggao.
                    mHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    mHolder.ivRenZheng.setVisibility(View.GONE);
                    mHolder.ivMore.setVisibility(View.GONE);
                    mHolder.ivComment.setVisibility(View.GONE);
                    mHolder.ivDianzan.setVisibility(View.GONE);
                    mHolder.line.setVisibility(View.GONE);
                    mHolder.tvCircleName.setVisibility(View.GONE);
                    mHolder.rvTopic.setVisibility(View.GONE);
                    mHolder.tvAct.setVisibility(View.GONE);
                    mHolder.tvTipAct.setVisibility(View.GONE);
                    mHolder.clAct.setVisibility(View.GONE);
                    mHolder.ivGuanggao.setVisibility(View.VISIBLE);
                    mHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
                }
                // The like, location, detail, avatar, circle, activity and menu handlers first
                // return when the ads tag is set, so ad rows ignore those taps even on views that
                // stay visible. A like tap only reports the row's position, which counts the
                // header as 0. The selected state and count change only on a later rebind.
                mHolder.ivDianzan.setOnClickListener(new View.OnClickListener() {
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
                mHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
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
                //点击动态类型跳转到列表页
                mHolder.tvDynamicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This handler has no ads-tag check, so the type label opens the list
                        // screen for ad rows too.
                        mContext.startActivity(new Intent(mContext, DynamicSimpleListActivity.class).putExtra("action", callback.getType()));
                    }
                });
                //动态详情
                mHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // The detail screen gets the post id and the bind-time adapter position,
                        // which counts the header row as 0.
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", callback.getId());
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                //进入对方个人页面
                mHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        OtherUserActivity.startActivity(mContext, callback.getUser().getId());
                    }
                });
                mHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("id", callback.getCircle_id());
                        mContext.startActivity(intent);
                    }
                });
                //点击活动
                mHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // Uses the post's activity id, the same value that decides above whether
                        // the card is visible.
                        Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                        intent.putExtra("id", callback.getActivity_id());
                        mContext.startActivity(intent);
                    }
                });
                //点击更多弹出
                mHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            // The report callback gets the first image as a preview, or an empty
                            // string when there are no images, plus the fixed kind "Dynamic" and
                            // the row position.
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
     * One extra row is added for the placeholder when the list for the current mode is empty, and
     * any non-zero mode checks mActList. Example: with mlist = [header], no posts and mode 0, the
     * count is 2, with the placeholder at position 1. With mlist = [header, a, b] and posts
     * present, the count is 3.
     */
    @Override
    public int getItemCount() {
        if (mCurrentPosition == 0){
            if (mDynamicList.size() == 0){
                return mlist.size() + 1;
            }else{
                return mlist.size();
            }
        }else{
            if(mActList.size() == 0){
                return mlist.size() + 1;
            }else{
                return mlist.size();
            }
        }
    }

    /**
     * Position 0 is always the header. A placeholder type is returned only at position
     * mlist.size(), the extra row that getItemCount adds, and only when the current mode's list is
     * empty. Every other position gets the post or activity type of the current mode.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            if (mCurrentPosition == 0) {
                if (mDynamicList.size()==0&&position == mlist.size()){
                    return EMPTY_DYNAMIC;
                }else{
                    return ViEW_TYPE_ITEM;
                }
            } else {
                if (mActList.size()==0&&position == mlist.size()){
                    return EMPTY_ACT;
                }else{
                    return ViEW_TYPE_ACT;
                }
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_league_img)
        SquareImageView ivLeagueImg;
        @BindView(R.id.tv_join_num)
        TextView tvJoinNum;
        @BindView(R.id.tv_league_member)
        TextView tvLeagueMember;
        @BindView(R.id.tv_join_circle)
        TextView tvJoinCircle;
        @BindView(R.id.civ_circle_leader)
        CircleImageView civCircleLeader;
        @BindView(R.id.tv_leader_name)
        TextView tvLeaderName;
        @BindView(R.id.tv_leader_status)
        TextView tvLeaderStatus;
        @BindView(R.id.civ_user_1)
        CircleImageView civUser1;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_user1)
        TextView tvUser1;
        @BindView(R.id.tv_user1_status)
        TextView tvUser1Status;
        @BindView(R.id.civ_user_2)
        CircleImageView civUser2;
        @BindView(R.id.tv_user2)
        TextView tvUser2;
        @BindView(R.id.tv_user2_status)
        TextView tvUser2Status;
        @BindView(R.id.civ_user_3)
        CircleImageView civUser3;
        @BindView(R.id.tv_user3)
        TextView tvUser3;
        @BindView(R.id.tv_user3_status)
        TextView tvUser3Status;
        @BindView(R.id.civ_user_4)
        CircleImageView civUser4;
        @BindView(R.id.tv_user4)
        TextView tvUser4;
        @BindView(R.id.tv_user4_status)
        TextView tvUser4Status;
        @BindView(R.id.tv_normal)
        TextView tvNormal;
        @BindView(R.id.tv_hot)
        TextView tvHot;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.iv_pendant)
        ImageView ivPendant;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * tvTipAct is an ImageView despite its prefix. Ad rows hide it together with tvAct and the
         * activity card.
         */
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
        /**
         * Despite their prefix, these two are TextViews that hold the comment and like counts.
         * ivDianzan's selected state marks a liked post.
         */
        @BindView(R.id.iv_comment)
        TextView ivComment;
        @BindView(R.id.iv_dianzan)
        TextView ivDianzan;
        @BindView(R.id.cl_container)
        ConstraintLayout clContainer;

        /**
         * The color list of tvName as inflated from the layout. onBindViewHolder restores it on
         * ordinary posts after an ad row has set a fixed color on this holder.
         */
        ColorStateList nameTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must run after bind, since tvName stays null until ButterKnife has set it.
            nameTextColors = tvName.getTextColors();
        }
    }

    /**
     * The activity row holder. onBindViewHolder resizes its rvPerson strip to the joiner count on
     * each bind.
     */
    class ActViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_act_img)
        ShapeableImageView ivActimg;
        @BindView(R.id.tv_act)
        TextView tvAct;
        @BindView(R.id.tv_leader)
        TextView tvLeader;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.cl_act)
        ConstraintLayout clAct;
        @BindView(R.id.rv_person)
        MyRecyclerView rvPerson;

        public ActViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
