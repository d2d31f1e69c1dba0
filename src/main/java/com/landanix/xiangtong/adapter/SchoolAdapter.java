/*
 * Feeds a RecyclerView for a school page with three kinds of content. A header row shows the
 * school's members, a banner row carries two tabs, and the remaining rows are either
 * DynamicListCallback posts or DateActCallback activities, depending on the selected tab. All rows
 * come from one untyped list: index 0 is read as the school info, index 1 as the banner list, and
 * later entries as rows of the current tab. getItemViewType picks each row's kind from its
 * position and the tab index, and adds an empty-state row when the active list is empty.
 * onBindViewHolder checks the holder type before casting list entries, and taps either open
 * screens directly or go to the listener.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnSchoolDynamicListener;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.SchoolInfoCallback;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.LeagueDetailActivity;
import com.landanix.xiangtong.ui.find.SchoolUserListActivity;
import com.landanix.xiangtong.ui.find.TopicActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.widget.MyRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 校圈的列表适配器
 */

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used for inflating rows, reading colors and starting screens from the tap handlers.
     */
    private Context mContext;
    /**
     * The selected tab: 0 for the DynamicListCallback tab, any other value for the DateActCallback
     * tab. It decides the item count, the view types after the banner and the tab styling. Tab
     * taps overwrite it.
     */
    private int mCurrentPosition;
    /**
     * Receives tab switches, likes, activity taps and report requests. It may be null, and each
     * direct call here checks it first. It is also passed on to the member and photo adapters.
     */
    private OnSchoolDynamicListener mListener;
    /**
     * Every row's data in display order. Entries have mixed types, so each is tested with
     * instanceof before casting. The constructor replaces this initial list with the caller's own
     * list object, so the caller's later changes appear on the next bind.
     */
    private List mlist = new ArrayList<>();
    /**
     * Only the size of this list is read, to decide whether tab 0 needs the empty row. The rows
     * themselves come from mlist.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    private List<DateActCallback> mActList = new ArrayList<>();

    /**
     * Keeps the caller's lists by reference, not as copies. currentPosition sets the starting tab.
     */
    public SchoolAdapter(Context context, List list, List<DynamicListCallback> dynamicList, List<DateActCallback> actList, int currentPosition, OnSchoolDynamicListener listener) {
        mContext = context;
        mlist = list;
        mListener = listener;
        mCurrentPosition = currentPosition;
        mDynamicList = dynamicList;
        mActList = actList;
    }

    /**
     * Row kinds returned by getItemViewType. onCreateViewHolder falls back to the dynamic row for
     * any value it does not match; of the values getItemViewType returns, only ViEW_TYPE_ITEM
     * reaches that fallback.
     */
    public static final int VIEW_TYPE_HEADER = 0;

    public static final int ViEW_TYPE_ITEM = 1;
    public static final int ViEW_TYPE_ACT = 2;
    public static final int EMPTY_DYNAMIC = 3;
    public static final int EMPTY_ACT = 4;
    public static final int VIEW_TYPE_BANNER = 5;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.school_header_layout, parent, false);
            return new HeaderViewHolder(view);
        }
        if (viewType == VIEW_TYPE_BANNER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.city_header_banner_layout, parent, false);
            return new HeaderBannerViewHolder(view);
        }

        if (viewType == ViEW_TYPE_ACT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_date_act_layout, parent, false);
            return new ActViewHolder(view);
        }

        if (viewType == EMPTY_DYNAMIC) {
            view = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            // The empty-state rows need no fields, so an anonymous subclass is enough.
            // onBindViewHolder matches none of its holder checks for these rows, so they keep
            // their layout as inflated.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        if (viewType == EMPTY_ACT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.empty_act_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        // The only remaining type that getItemViewType returns is ViEW_TYPE_ITEM, which gets the
        // dynamic-row layout.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The header entry must be a SchoolInfoCallback. Otherwise the row is left unbound.
        if (holder instanceof HeaderViewHolder && mlist.get(position) instanceof SchoolInfoCallback) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            SchoolInfoCallback mCallback = (SchoolInfoCallback) mlist.get(position);
            headerViewHolder.tvSchoolMember.setText(mCallback.getSchoolName() + "校友");
            // A new five-column layout manager and a new member adapter are created on every bind,
            // so rebinding replaces the member grid rather than updating it.
            headerViewHolder.rvMember.setLayoutManager(new GridLayoutManager(mContext, 5));
            headerViewHolder.rvMember.setItemAnimator(new DefaultItemAnimator());
            SchoolUserAdapter personAdapter = new SchoolUserAdapter(mContext, mCallback.getUserList(), mListener);
            headerViewHolder.rvMember.setAdapter(personAdapter);
            // The click listener captures this bind's callback. Each rebind installs a new
            // listener, so a tap always uses the school id from the latest bind.
            headerViewHolder.tvSchoolMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SchoolUserListActivity.class);
                    intent.putExtra("id", mCallback.getSchoolId());
                    mContext.startActivity(intent);
                }
            });
        }
        if (holder instanceof HeaderBannerViewHolder) {
            HeaderBannerViewHolder headerBannerViewHolder = (HeaderBannerViewHolder) holder;
            // Unchecked cast: the entry at this position must be a List of BannerModel. An object
            // that is not a List fails here with ClassCastException, while a list of other element
            // types fails only when an element is read in the click handler.
            final List<BannerModel> list = (List<BannerModel>) mlist.get(position);
            DynamicBannerAdapter bannerAdapter = new DynamicBannerAdapter(mContext, list);
            headerBannerViewHolder.mBanner.setAdapter(bannerAdapter);
            headerBannerViewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if ("1".equals(list.get(position).getJump_type())) {
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("id", list.get(position).getJump_id());
                        mContext.startActivity(intent);
                    }
                    if ("2".equals(list.get(position).getJump_type())) {
                        WebH5Activity.startActivity(mContext, list.get(position).getJump_url(), "", true);
                    }
                    if ("3".equals(list.get(position).getJump_type())) {
                        Intent intent = new Intent(mContext, LeagueDetailActivity.class);
                        intent.putExtra("id", list.get(position).getStore_id());
                        mContext.startActivity(intent);
                    }
                }
            });
            // The selected tab is drawn at 15sp, bold, in main black; the other tab is drawn at
            // 12sp, normal, in gray. Tab 0 highlights tvNormal, and any other value highlights
            // tvHot.
            if (mCurrentPosition == 0) {
                headerBannerViewHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                headerBannerViewHolder.tvNormal.setTextSize(15);
                headerBannerViewHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                headerBannerViewHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                headerBannerViewHolder.tvHot.setTextSize(12);
                headerBannerViewHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                headerBannerViewHolder.tvNormal.setTextColor(mContext.getResources().getColor(R.color.color2HotGray));
                headerBannerViewHolder.tvNormal.setTextSize(12);
                headerBannerViewHolder.tvNormal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                headerBannerViewHolder.tvHot.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                headerBannerViewHolder.tvHot.setTextSize(15);
                headerBannerViewHolder.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            headerBannerViewHolder.tvNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a tab only records the index and tells the listener. Nothing here
                    // rebinds rows or changes the count, so the new styling and row types appear
                    // only once the adapter is refreshed.
                    mCurrentPosition = 0;
                    if (mListener != null) {
                        mListener.onCurrent(mCurrentPosition);
                    }
                }
            });

            headerBannerViewHolder.tvHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCurrentPosition = 1;
                    if (mListener != null) {
                        mListener.onCurrent(mCurrentPosition);
                    }
                }
            });
        }

        if (holder instanceof ActViewHolder) {
            ActViewHolder activityViewHolder = (ActViewHolder) holder;
            // Only DateActCallback entries are bound. For any other entry the row's views stay as
            // they were.
            if (mlist.get(position) instanceof DateActCallback) {
                final DateActCallback callback = (DateActCallback) mlist.get(position);
                activityViewHolder.tvAct.setText(callback.getTitle());
                activityViewHolder.tvLeader.setText(callback.getPublisher().getNickname());
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getImage(), activityViewHolder.ivActimg);

                ViewGroup.LayoutParams params = activityViewHolder.rvPerson.getLayoutParams();
                // getJoin_list() must be non-null. Its size sets both the column count, which
                // keeps all participants in one row, and the strip width.
                if (callback.getJoin_list().size() > 0) {

                    activityViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, callback.getJoin_list().size()));

                    // The width is 24 dp for the first participant plus 14 dp for each additional
                    // one. For 3 participants that is 72 - 20 = 52 dp, converted to pixels.
                    params.width = CommonUtil.dip2px(mContext, callback.getJoin_list().size() * 24 - (callback.getJoin_list().size() - 1) * 10);
                    activityViewHolder.rvPerson.setLayoutParams(params);
                } else {
                    // With no participants the grid has a single column, and the width stays at
                    // whatever the params already held.
                    activityViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, 1));
                }
                activityViewHolder.rvPerson.setItemAnimator(new DefaultItemAnimator());
                PersonAdapter personAdapter = new PersonAdapter(mContext, callback.getJoin_list(), null);
                activityViewHolder.rvPerson.setAdapter(personAdapter);
                // Tapping the card only forwards the activity id; the listener decides what
                // happens next.
                activityViewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onAct(callback.getId());
                        }
                    }
                });
            }
        }

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only DynamicListCallback entries are bound. The code below needs getUser(),
            // getImages(), getCircle() and getTopic_list() to be non-null.
            if (mlist.get(position) instanceof DynamicListCallback) {
                final DynamicListCallback callback = (DynamicListCallback) mlist.get(position);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, callback.getUser().getAvatar(), viewHolder.civFace);
                // The pendant is hidden for an empty id or "0". Ids "1" to "10" pick pendant1 to
                // pendant10, and any other id hides it.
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
                // TextUtils.isEmpty treats null as empty, so both null and empty content hide the
                // text view.
                if (TextUtils.isEmpty(callback.getContent())) {
                    viewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setContent(callback.getContent());
                }
                // The grid's column count and box size depend on the image count. The layout
                // params object is changed in place and reapplied after the branches.
                if (callback.getImages().size() > 0) {
                    viewHolder.llContainer.setVisibility(View.VISIBLE);
                    DynamicPhotoAdapter dynamicPhotoAdapter = new DynamicPhotoAdapter(mContext, callback.getImages(), position, mListener);
                    viewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams params = viewHolder.rvContainer.getLayoutParams();
                    if (callback.getImages().size() == 1) {
                        // A single image gets a fixed 180 by 180 dp box, whatever the screen
                        // width.
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        params.height = CommonUtil.dip2px(mContext, 180);
                        params.width = CommonUtil.dip2px(mContext, 180);
                    } else if (callback.getImages().size() == 4) {
                        // Four images form a two-by-two grid rather than three columns.
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // Here perWidth spans two cells: (screen - 42 dp) / 3 * 2, with the
                        // integer division done first. On a 1080 px screen where 42 dp is 126 px,
                        // that is 318 * 2 = 636 px, so the box is 636 px plus 12 dp wide and 636
                        // px plus 8 dp tall.
                        int perWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3 * 2;
                        params.width = perWidth + CommonUtil.dip2px(mContext, 12);
                        params.height = perWidth + CommonUtil.dip2px(mContext, 8);
                    } else {
                        // Other counts use three columns of (screen - 42) / 3 each. Every count
                        // gets the same width, three cells plus 12. One to three images take one
                        // row's height; four to six get two rows' height and more than six three.
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // On a 1080 px screen where 42 dp is 126 px, perWidth is 954 / 3 = 318 px.
                        // Every count here is then 954 px plus 12 dp wide; five images are 636 px
                        // plus 8 dp tall, and two images are 318 px plus 4 dp tall.
                        int perWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;

                        if (callback.getImages().size() > 6) {
                            params.width = perWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            params.height = perWidth * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (callback.getImages().size() > 3) {
                            params.width = perWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            params.height = perWidth * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            params.width = perWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            params.height = perWidth + CommonUtil.dip2px(mContext, 4);
                        }
                    }
                    // The params must be set again for the new size to take effect, since editing
                    // the object alone requests no new layout.
                    viewHolder.rvContainer.setLayoutParams(params);
                    viewHolder.rvContainer.setAdapter(dynamicPhotoAdapter);
                } else {
                    // With no images the whole container is hidden, and the adapter left on
                    // rvContainer from an earlier bind is not replaced.
                    viewHolder.llContainer.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(callback.getAddress())) {
                    viewHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    viewHolder.tvLocation.setVisibility(View.VISIBLE);
                    viewHolder.tvLocation.setText(callback.getAddress());
                }

                // An empty ads_tag marks a normal post, and a non-empty one marks an ad. Holders
                // are recycled between both kinds, so each branch sets every view the other hides
                // or recolors. The name color is restored from nameTextColors, which was captured
                // when the holder was made.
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
                    viewHolder.tvName.setTextColor(viewHolder.nameTextColors);

                    // For a top value of "1", ivGuanggao shows the pinned icon. The ad branch uses
                    // the same view for the ad icon.
                    if ("1".equals(callback.getTop())) {
                        viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                        viewHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    } else {
                        viewHolder.ivGuanggao.setVisibility(View.GONE);
                    }

                    // An empty status hides the badge. Among other statuses only "1" shows it;
                    // any other hides it.
                    if (!TextUtils.isEmpty(callback.getUser().getActivity_talent_status())) {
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
                    } else {
                        viewHolder.ivRenZheng.setVisibility(View.GONE);
                    }

                    // Only a like_status of "1" marks the like view as selected; any other value,
                    // including null, clears it.
                    if ("1".equals(callback.getLike_status())) {
                        viewHolder.ivDianzan.setSelected(true);
                    } else {
                        viewHolder.ivDianzan.setSelected(false);
                    }

                    // Any activity_id other than "0", including null or empty, shows the card and
                    // reads getActivity(), which must then be non-null.
                    if ("0".equals(callback.getActivity_id())) {
                        viewHolder.clAct.setVisibility(View.GONE);
                    } else {
                        viewHolder.clAct.setVisibility(View.VISIBLE);
                        viewHolder.tvAct.setText(callback.getActivity().getActivity_text());
                        viewHolder.tvLeader.setText("发起人：" + callback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, callback.getActivity().getImage(), viewHolder.ivActimg);
                    }

                    // The circle name shows only when the circle has an id. The tap handler below
                    // opens the circle by circle_id, which is a separate field.
                    if (TextUtils.isEmpty(callback.getCircle().getId())) {
                        viewHolder.tvCircleName.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvCircleName.setVisibility(View.VISIBLE);
                        viewHolder.tvCircleName.setText(callback.getCircle().getName());
                    }

                    // A new horizontal layout manager is set on every bind, even when the topic
                    // row ends up hidden.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    viewHolder.rvTopic.setLayoutManager(linearLayoutManager);
                    if (callback.getTopic_list().size() > 0) {
                        viewHolder.rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter(mContext, callback.getTopic_list());
                        viewHolder.rvTopic.setAdapter(dynamicTopicAdapter);
                    } else {
                        viewHolder.rvTopic.setVisibility(View.GONE);
                    }
                    // A count of "0" shows as blank text. Other strings are shown as given.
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

                    // Ad rows get a fixed name color, and the social controls and activity card
                    // are hidden. ivGuanggao shows the ad icon in place of the pinned icon.
                    viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    viewHolder.ivRenZheng.setVisibility(View.GONE);
                    viewHolder.ivMore.setVisibility(View.GONE);
                    viewHolder.ivComment.setVisibility(View.GONE);
                    viewHolder.ivDianzan.setVisibility(View.GONE);
                    viewHolder.line.setVisibility(View.GONE);
                    viewHolder.tvCircleName.setVisibility(View.GONE);
                    viewHolder.rvTopic.setVisibility(View.GONE);
                    viewHolder.tvAct.setVisibility(View.GONE);
                    viewHolder.tvTipAct.setVisibility(View.GONE);
                    viewHolder.clAct.setVisibility(View.GONE);

                    viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                    viewHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
                }
                // Every tap handler below returns at once for ads. Views that stay visible on ads,
                // such as the face, the location and the whole row, therefore ignore taps. The
                // position used is the one captured when the row was bound.
                viewHolder.ivDianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            mListener.onLike(position);
                        }
                    }
                });
                viewHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // The coordinates are passed as the callback returns them, under the keys
                        // "longitude" and "latitude". MapActivity must read the same keys.
                        Intent intent = new Intent(mContext, MapActivity.class);
                        intent.putExtra("longitude", callback.getLng());
                        intent.putExtra("latitude", callback.getLat());
                        intent.putExtra("address", callback.getAddress());
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        // The detail screen receives the row's list position along with the post
                        // id.
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", callback.getId());
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        OtherUserActivity.startActivity(mContext, callback.getUser().getId());
                    }
                });
                viewHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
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
                viewHolder.clAct.setOnClickListener(new View.OnClickListener() {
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
                viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(callback.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            // The report carries the first image when there is one, otherwise an
                            // empty string, plus the fixed type "Dynamic".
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

    @Override
    public int getItemCount() {
        // When the active tab's list is empty, one extra row is counted for the empty-state
        // placeholder at index mlist.size(). For example, if mlist holds only the header and
        // banner (size 2) and tab 0 has no dynamics, the count is 3 and position 2 becomes
        // EMPTY_DYNAMIC. The sublists' contents are not counted; mlist alone must already contain
        // their rows.
        if (mCurrentPosition == 0) {
            return (mDynamicList.size() == 0) ? mlist.size() + 1 : mlist.size();
        } else {
            return (mActList.size() == 0) ? mlist.size() + 1 : mlist.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are always the header and the banner, whatever the tab, so mlist must
        // hold the school info and the banner list at those indexes.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (position == 1) {
            return VIEW_TYPE_BANNER;
        }
        // After the banner, tab 0 yields dynamic rows and any other tab yields activity rows. An
        // empty type is chosen only at index mlist.size(), the extra row that getItemCount adds.
        if (mCurrentPosition == 0) {
            if (mDynamicList.size() == 0) {
                if (position == mlist.size()) {
                    return EMPTY_DYNAMIC;
                }
            }
            return ViEW_TYPE_ITEM;
        } else {
            if (mActList.size() == 0) {
                if (position == mlist.size()) {
                    return EMPTY_ACT;
                }
            }
            return ViEW_TYPE_ACT;
        }
    }

    /**
     * Holds the header's member label and member grid. ButterKnife.bind fills the fields in the
     * constructor.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_member)
        TextView tvSchoolMember;
        @BindView(R.id.rv_member)
        RecyclerView rvMember;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the banner and the two tab labels. The labels' style and click handlers are reset on
     * every bind.
     */
    class HeaderBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;
        @BindView(R.id.tv_normal)
        TextView tvNormal;
        @BindView(R.id.tv_hot)
        TextView tvHot;

        public HeaderBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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

        public ActViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds every view of a dynamic row. onBindViewHolder shows or hides most of them depending on
     * whether the post is an ad or a normal post.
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

        ColorStateList nameTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding and before any bind recolors tvName, so it keeps the
            // layout's original name colors. Normal posts restore these colors after an ad has
            // used the holder.
            nameTextColors = tvName.getTextColors();
        }
    }
}
