/*
 * Binds a profile screen's list. Position 0 is a header built from a MyInfoModelV2, and the rows
 * after it are post cards (DynamicListCallback) or activity cards (DateActCallback), depending on
 * which of two tabs mCurrentPosition selects. getItemViewType and getItemCount read
 * mCurrentPosition together with the size of mDynamicList or mActList, and add one empty-state row
 * when the selected list is empty. onCreateViewHolder inflates one layout per type.
 * onBindViewHolder dispatches on the holder class and then checks the class of the mlist element
 * before binding. Header tab clicks change mCurrentPosition and report it through OnMyListener
 * without refreshing the adapter. Activity-card clicks go to mListener.onAct, and most other
 * clicks start activities through mContext.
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
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.listener.OnMyListener;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.Interest;
import com.landanix.xiangtong.model.MyInfoModelV2;
import com.landanix.xiangtong.model.User;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.SimplePlayerActivity;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicSimpleListActivity;
import com.landanix.xiangtong.ui.find.LeagueDetailActivity;
import com.landanix.xiangtong.ui.im.ClockInActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.my.EditInfoV3Activity;
import com.landanix.xiangtong.ui.my.LookMeUserListActivity;
import com.landanix.xiangtong.ui.my.MyFansListActivity;
import com.landanix.xiangtong.ui.my.MyFollowListActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.ui.my.SelectTargetActivity;
import com.landanix.xiangtong.ui.my.SettingV2Activity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.widget.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder maps 0, 2, 3 and 4 to their
     * own layouts, and any other code to the post-card layout used for ViEW_TYPE_ITEM.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int ViEW_TYPE_ACT = 2;
    public static final int EMPTY_DYNAMIC = 3;
    public static final int EMPTY_ACT = 4;
    private Context mContext;
    /**
     * Rows in display order, with the header model expected at index 0. It is raw-typed because it
     * mixes MyInfoModelV2, DateActCallback and DynamicListCallback elements. onBindViewHolder
     * reads it by position, and its size drives getItemCount.
     */
    private List mlist = new ArrayList();
    /**
     * Only the sizes of mDynamicList and mActList are read in this class, to decide whether an
     * empty-state row is added. The ArrayLists created here are replaced by the constructor's
     * arguments.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    private List<DateActCallback> mActList = new ArrayList<>();
    private OnMyListener mListener;
    /**
     * Selected tab: 0 means posts, and any other value means activities. The constructor sets it,
     * and so do the two header tab clicks.
     */
    private int mCurrentPosition;

    /**
     * Keeps the caller's list objects rather than copies, so later changes to them show up in
     * getItemCount and binding. RecyclerView only picks such changes up after a notify call.
     */
    public MyAdapter(Context context, List list, List<DynamicListCallback> dynamicList, List<DateActCallback> actList, int position, OnMyListener listener) {
        this.mContext = context;
        this.mlist = list;
        this.mListener = listener;
        this.mCurrentPosition = position;
        this.mDynamicList = dynamicList;
        this.mActList = actList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params and leaves attaching to RecyclerView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.my_header_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ViEW_TYPE_ACT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_date_act_layout, parent, false);
            return new ActViewHolder(view);
        } else if (viewType == EMPTY_DYNAMIC) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            // Empty-state rows need no fields, so an anonymous subclass is enough, since
            // RecyclerView.ViewHolder is abstract. onBindViewHolder matches none of its holder
            // classes for these rows, so it never reads mlist at position mlist.size().
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == EMPTY_ACT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_act_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            if (mlist.get(position) instanceof MyInfoModelV2) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                MyInfoModelV2 myInfoModel = (MyInfoModelV2) mlist.get(position);
                // Background ids "0" to "6" select one of seven drawables, and any other id leaves
                // ivBg showing what it had. Because a switch on a String calls hashCode, a null id
                // throws NullPointerException here.
                switch (myInfoModel.getBackground_id()) {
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
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, myInfoModel.getAvatar(), headerViewHolder.civFace);
                // Headwear "0" hides the pendant. "1" to "10" make it visible with a matching
                // drawable, and any other non-null value shows ivPendant with whatever image it
                // already held.
                if ("0".equals(myInfoModel.getHeadwear_id())) {
                    headerViewHolder.ivPendant.setVisibility(View.GONE);
                } else {
                    headerViewHolder.ivPendant.setVisibility(View.VISIBLE);
                    switch (myInfoModel.getHeadwear_id()) {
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
                // The balance is appended to a fixed label, and tapping it opens the wallet page
                // in WebH5Activity.
                headerViewHolder.tvWallet.setText("余额：" + myInfoModel.getBalance());
                headerViewHolder.tvWallet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebH5Activity.startActivity(mContext, "pages/my_wallet/my_wallet", "钱包", false);
                    }
                });
                // The invitation block is filled only when Looked and its user list are both
                // present, and it is hidden when Looked is null. When Looked exists but its user
                // list is null, clInvitation keeps its previous visibility while tvNewLook is
                // still updated from the tips.
                if (myInfoModel.getLooked() != null) {
                    if (myInfoModel.getLooked().getUser_list() != null) {
                        headerViewHolder.clInvitation.setVisibility(View.VISIBLE);
                        // The first three users' avatars fill civ1 to civ3, so the user list is
                        // expected to hold at least three User objects.
                        GlideLoadUtils.getInstance().glideCircleImageView(mContext, ((User) myInfoModel.getLooked().getUser_list().get(0)).getAvatar(), headerViewHolder.civ1);
                        GlideLoadUtils.getInstance().glideCircleImageView(mContext, ((User) myInfoModel.getLooked().getUser_list().get(1)).getAvatar(), headerViewHolder.civ2);
                        GlideLoadUtils.getInstance().glideCircleImageView(mContext, ((User) myInfoModel.getLooked().getUser_list().get(2)).getAvatar(), headerViewHolder.civ3);
                        // The red tip shows only for the exact string "1"; null or any other value
                        // hides it.
                        if ("1".equals(myInfoModel.getLooked().getRed_dot())) {
                            headerViewHolder.tvRedTip.setVisibility(View.VISIBLE);
                        } else {
                            headerViewHolder.tvRedTip.setVisibility(View.GONE);
                        }
                    }
                    if (TextUtils.isEmpty(myInfoModel.getLooked().getTips())) {
                        headerViewHolder.tvNewLook.setVisibility(View.GONE);
                    } else {
                        headerViewHolder.tvNewLook.setVisibility(View.VISIBLE);
                        headerViewHolder.tvNewLook.setText(myInfoModel.getLooked().getTips());
                    }
                } else {
                    headerViewHolder.clInvitation.setVisibility(View.GONE);
                }
                headerViewHolder.clInvitation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, LookMeUserListActivity.class));
                    }
                });
                headerViewHolder.ivDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, ClockInActivity.class));
                    }
                });
                headerViewHolder.ivSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, SettingV2Activity.class));
                    }
                });

                headerViewHolder.tvName.setText(myInfoModel.getNickname());
                // Talent status "1" shows the talent icon and "0" hides it. An empty status or
                // another value skips the switch and leaves ivLeagueImg as it was.
                if (!TextUtils.isEmpty(myInfoModel.getActivity_talent_status())) {
                    switch (myInfoModel.getActivity_talent_status()) {
                        case "0":
                            headerViewHolder.ivLeagueImg.setVisibility(View.GONE);
                            break;
                        case "1":
                            headerViewHolder.ivLeagueImg.setVisibility(View.VISIBLE);
                            headerViewHolder.ivLeagueImg.setImageResource(R.drawable.daren_icon);
                            break;
                    }
                }

                // Gender "1" and "2" set the two icons, and other values keep the previous image.
                // As with the background switch, a null gender throws.
                switch (myInfoModel.getGender()) {
                    case "1":
                        headerViewHolder.ivSex.setImageResource(R.drawable.icon_man);
                        break;
                    case "2":
                        headerViewHolder.ivSex.setImageResource(R.drawable.icon_woman);
                        break;
                }

                // String concatenation turns a null age into the text null followed by the suffix,
                // rather than failing.
                headerViewHolder.tvAge.setText(myInfoModel.getAge() + "岁");
                if (TextUtils.isEmpty(myInfoModel.getAlliance_name())) {
                    headerViewHolder.tvLeagueName.setVisibility(View.GONE);
                } else {
                    headerViewHolder.tvLeagueName.setVisibility(View.VISIBLE);
                    headerViewHolder.tvLeagueName.setText(myInfoModel.getAlliance_name());
                }
                // The listener is attached even when the name is hidden, and views set to GONE
                // receive no clicks. The alliance id is read from the captured model at click
                // time.
                headerViewHolder.tvLeagueName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LeagueDetailActivity.class);
                        intent.putExtra("id", myInfoModel.getAlliance_id());
                        mContext.startActivity(intent);
                    }
                });
                headerViewHolder.tvLabel.setText(myInfoModel.getPersonal());
                headerViewHolder.tvFollow.setText(myInfoModel.getFollow_num());
                headerViewHolder.tvFans.setText(myInfoModel.getFans_num());
                headerViewHolder.tvAssist.setText(myInfoModel.getLike_num());
                if (TextUtils.isEmpty(myInfoModel.getSchool_name())) {
                    headerViewHolder.tvSchool.setVisibility(View.GONE);
                } else {
                    headerViewHolder.tvSchool.setVisibility(View.VISIBLE);
                    headerViewHolder.tvSchool.setText(myInfoModel.getSchool_name());
                }
                // With no interests, the list holds a single placeholder prompt shown in one
                // column. Otherwise the model's own list is shown in a four-column grid. A new
                // layout manager and adapter are set on every header bind.
                List<Interest> interestList = new ArrayList<>();
                if (myInfoModel.getInterest_list().size() == 0) {
                    interestList.add(new Interest("请选择你喜爱的活动分类"));
                    headerViewHolder.rvLabel.setItemAnimator(new DefaultItemAnimator());
                    headerViewHolder.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 1));
                } else {
                    interestList = myInfoModel.getInterest_list();
                    headerViewHolder.rvLabel.setItemAnimator(new DefaultItemAnimator());
                    headerViewHolder.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 4));
                }
                // The position argument is ignored, so tapping any label, including the
                // placeholder, opens SelectTargetActivity with the model's interest list, which is
                // empty in the placeholder case. putParcelableArrayListExtra needs an ArrayList,
                // which getInterest_list returns.
                MyUserTargetAdapter targetAdapter = new MyUserTargetAdapter(mContext, interestList, new OnBaseListener() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(mContext, SelectTargetActivity.class);
                        intent.putParcelableArrayListExtra("list", myInfoModel.getInterest_list());
                        mContext.startActivity(intent);
                    }
                });
                headerViewHolder.rvLabel.setAdapter(targetAdapter);

                // The selected tab gets 15 sp bold main-black text and a visible underline, and
                // the other gets 12 sp normal gray text. Its underline is set INVISIBLE rather
                // than GONE, so it keeps its space and the header layout does not shift between
                // tabs.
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

                // Tab clicks only store the new value and report it. Item count, view types and
                // this header styling change only when RecyclerView next queries or rebinds, which
                // this class does not trigger.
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
                // The info block and the avatar open the same editor with the same five extras,
                // all read from the captured model at click time.
                headerViewHolder.clInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, EditInfoV3Activity.class);
                        intent.putExtra("avatar", myInfoModel.getAvatar());
                        intent.putExtra("label", myInfoModel.getPersonal());
                        intent.putExtra("name", myInfoModel.getNickname());
                        intent.putExtra("headid", myInfoModel.getHeadwear_id());
                        intent.putExtra("backid", myInfoModel.getBackground_id());
                        mContext.startActivity(intent);
                    }
                });
                headerViewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, EditInfoV3Activity.class);
                        intent.putExtra("avatar", myInfoModel.getAvatar());
                        intent.putExtra("label", myInfoModel.getPersonal());
                        intent.putExtra("name", myInfoModel.getNickname());
                        intent.putExtra("headid", myInfoModel.getHeadwear_id());
                        intent.putExtra("backid", myInfoModel.getBackground_id());
                        mContext.startActivity(intent);
                    }
                });
                // Follow and fans rows each open their own list screen with no extras.
                headerViewHolder.llFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MyFollowListActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                headerViewHolder.llFans.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MyFansListActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        // Activity rows bind title, start-time text, publisher nickname and cover image, then size
        // the joiner row to its content.
        if (holder instanceof ActViewHolder) {
            ActViewHolder actViewHolder = (ActViewHolder) holder;
            if (mlist.get(position) instanceof DateActCallback) {
                DateActCallback actCallback = (DateActCallback) mlist.get(position);
                actViewHolder.tvAct.setText(actCallback.getTitle());
                actViewHolder.tvDate.setText("活动时间：" + actCallback.getStart_time_text());
                actViewHolder.tvLeader.setText(actCallback.getPublisher().getNickname());
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, actCallback.getImage(), actViewHolder.ivActimg);
                // With n joiners, the grid gets n spans so all avatars sit in one row, and dip2px
                // receives n*24 - (n-1)*10. For n = 3 that is 72 - 20 = 52, and for n = 1 it is
                // 24. With no joiners, the span is 1 and the width in the layout params is left
                // unchanged.
                ViewGroup.LayoutParams layoutParams = actViewHolder.rvPerson.getLayoutParams();
                if (actCallback.getJoin_list().size() > 0) {
                    actViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, actCallback.getJoin_list().size()));
                    layoutParams.width = CommonUtil.dip2px(mContext, actCallback.getJoin_list().size() * 24 - (actCallback.getJoin_list().size() - 1) * 10);
                    actViewHolder.rvPerson.setLayoutParams(layoutParams);
                } else {
                    actViewHolder.rvPerson.setLayoutManager(new GridLayoutManager(mContext, 1));
                }
                actViewHolder.rvPerson.setItemAnimator(new DefaultItemAnimator());
                PersonAdapter personAdapter = new PersonAdapter(mContext, actCallback.getJoin_list(), null);
                actViewHolder.rvPerson.setAdapter(personAdapter);
                // The row's click is passed on as the activity id through mListener.onAct, and
                // dropped when no listener was given.
                actViewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onAct(actCallback.getId());
                        }
                    }
                });
            }
        }

        // Post rows: author, time and text first, then photos, location, and either the normal
        // post controls or the ad variant chosen by the ads tag.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (mlist.get(position) instanceof DynamicListCallback) {
                DynamicListCallback dynamicListCallback = (DynamicListCallback) mlist.get(position);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, dynamicListCallback.getUser().getAvatar(), viewHolder.civFace);
                viewHolder.tvName.setText(dynamicListCallback.getUser().getNickname());
                viewHolder.tvTime.setText(dynamicListCallback.getCreate_time_text());
                // Empty or null content hides the expandable text; otherwise setContent supplies
                // it.
                if (TextUtils.isEmpty(dynamicListCallback.getContent())) {
                    viewHolder.tvContent.setVisibility(View.GONE);
                } else {
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setContent(dynamicListCallback.getContent());
                }
                // The photo grid is shaped by count: 1 image gives one 180 by 180 cell, 4 gives a
                // 2 by 2 grid, and every other count uses 3 columns with 1, 2 or 3 rows. A post
                // with no images hides the grid. The DynamicPhotoAdapter receives the row position
                // and a null listener.
                if (dynamicListCallback.getImages().size() > 0) {
                    viewHolder.rvContainer.setVisibility(View.VISIBLE);
                    DynamicPhotoAdapter photoAdapter = new DynamicPhotoAdapter(mContext, dynamicListCallback.getImages(), position, null);
                    viewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams layoutParams = viewHolder.rvContainer.getLayoutParams();
                    if (dynamicListCallback.getImages().size() == 1) {
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        layoutParams.height = CommonUtil.dip2px(mContext, 180);
                        layoutParams.width = CommonUtil.dip2px(mContext, 180);
                    } else if (dynamicListCallback.getImages().size() == 4) {
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // itemW is a third of the screen width less a fixed margin. If
                        // getDMWidthPixels returns 1080 and dip2px(42) returns 126, then itemW =
                        // (1080 - 126) / 3 = 318, and at that density a 4-image grid is 636 plus
                        // dip2px(12) wide.
                        int itemW = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        layoutParams.width = itemW * 2 + CommonUtil.dip2px(mContext, 12);
                        layoutParams.height = itemW * 2 + CommonUtil.dip2px(mContext, 8);
                    } else {
                        viewHolder.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        int itemW = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        // The row count follows the image count: over 6 images gives three rows, 5
                        // or 6 gives two, and 2 or 3 gives one. With the numbers above, 9 images
                        // give a 990 by 990 block, while 2 images give a height of 318 plus
                        // dip2px(4).
                        if (dynamicListCallback.getImages().size() > 6) {
                            layoutParams.width = itemW * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemW * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (dynamicListCallback.getImages().size() > 3) {
                            layoutParams.width = itemW * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemW * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            layoutParams.width = itemW * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemW + CommonUtil.dip2px(mContext, 4);
                        }
                    }
                    viewHolder.rvContainer.setLayoutParams(layoutParams);
                    viewHolder.rvContainer.setAdapter(photoAdapter);
                } else {
                    viewHolder.rvContainer.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(dynamicListCallback.getAddress())) {
                    viewHolder.tvLocation.setVisibility(View.GONE);
                } else {
                    viewHolder.tvLocation.setVisibility(View.VISIBLE);
                    viewHolder.tvLocation.setText(dynamicListCallback.getAddress());
                }

                // An empty ads tag marks a normal post and a non-empty one marks an ad. The normal
                // branch first sets every view the ad branch hides back to VISIBLE, so a recycled
                // holder that last showed an ad is restored before the later checks hide what this
                // post lacks.
                if (TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                    viewHolder.ivMore.setVisibility(View.GONE);
                    viewHolder.ivComment.setVisibility(View.VISIBLE);
                    viewHolder.ivDianzan.setVisibility(View.VISIBLE);
                    viewHolder.line.setVisibility(View.VISIBLE);
                    viewHolder.tvCircleName.setVisibility(View.VISIBLE);
                    viewHolder.rvTopic.setVisibility(View.VISIBLE);
                    viewHolder.tvAct.setVisibility(View.VISIBLE);
                    viewHolder.tvTipAct.setVisibility(View.VISIBLE);
                    viewHolder.clAct.setVisibility(View.VISIBLE);
                    viewHolder.tvDynamicType.setVisibility(View.VISIBLE);
                    // nameTextColors holds the layout's own colours captured in the holder
                    // constructor. Restoring them undoes the fixed colour an ad row applies.
                    viewHolder.tvName.setTextColor(viewHolder.nameTextColors);
                    if ("1".equals(dynamicListCallback.getTop())) {
                        viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                        viewHolder.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    } else {
                        viewHolder.ivGuanggao.setVisibility(View.GONE);
                    }
                    // Hidden first so that an empty or unrecognised talent status, which skips the
                    // switch, does not leave the icon from an earlier post visible.
                    viewHolder.ivRenZheng.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(dynamicListCallback.getUser().getActivity_talent_status())) {
                        switch (dynamicListCallback.getUser().getActivity_talent_status()) {
                            case "0":
                                viewHolder.ivRenZheng.setVisibility(View.GONE);
                                break;
                            case "1":
                                viewHolder.ivRenZheng.setVisibility(View.VISIBLE);
                                viewHolder.ivRenZheng.setImageResource(R.drawable.daren_icon);
                                break;
                        }
                    }
                    // Type "1" gets one label, and any other value, including null, gets the
                    // other.
                    if ("1".equals(dynamicListCallback.getType())) {
                        viewHolder.tvDynamicType.setText("日常动态");
                    } else {
                        viewHolder.tvDynamicType.setText("活动瞬间");
                    }
                    if (TextUtils.isEmpty(dynamicListCallback.getVideo())) {
                        viewHolder.clVideo.setVisibility(View.GONE);
                    } else {
                        viewHolder.clVideo.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, dynamicListCallback.getVideo_image(), viewHolder.ivVideo);
                    }
                    // The player listener is attached even when the video block is hidden, and a
                    // GONE view receives no clicks.
                    viewHolder.clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SimplePlayerActivity.startActivity(mContext, dynamicListCallback.getVideo());
                        }
                    });
                    if ("1".equals(dynamicListCallback.getLike_status())) {
                        viewHolder.ivDianzan.setSelected(true);
                    } else {
                        viewHolder.ivDianzan.setSelected(false);
                    }
                    // Activity id "0" hides the linked-activity block, which clAct was made
                    // visible for just above. Any other id, including null, reads getActivity()
                    // and its publisher.
                    if ("0".equals(dynamicListCallback.getActivity_id())) {
                        viewHolder.clAct.setVisibility(View.GONE);
                    } else {
                        viewHolder.clAct.setVisibility(View.VISIBLE);
                        viewHolder.tvAct.setText(dynamicListCallback.getActivity().getActivity_text());
                        viewHolder.tvLeader.setText("发起人：" + dynamicListCallback.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, dynamicListCallback.getActivity().getImage(), viewHolder.ivActimg);
                    }

                    // Visibility is decided by the circle's own id, while the tap handler below
                    // opens CircleDetailActivity with getCircle_id().
                    if (TextUtils.isEmpty(dynamicListCallback.getCircle().getId())) {
                        viewHolder.tvCircleName.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvCircleName.setVisibility(View.VISIBLE);
                        viewHolder.tvCircleName.setText(dynamicListCallback.getCircle().getName());
                    }
                    // A fresh horizontal layout manager is set on every bind; the topic adapter is
                    // replaced only when topics exist.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.rvTopic.setLayoutManager(layoutManager);
                    if (dynamicListCallback.getTopic_list().size() > 0) {
                        viewHolder.rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter topicAdapter = new DynamicTopicAdapter(mContext, dynamicListCallback.getTopic_list());
                        viewHolder.rvTopic.setAdapter(topicAdapter);
                    } else {
                        viewHolder.rvTopic.setVisibility(View.GONE);
                    }
                    // Counts of "0" show as empty text so that only the icon appears; other
                    // values, including null, go to setText unchanged.
                    if ("0".equals(dynamicListCallback.getComment_num())) {
                        viewHolder.ivComment.setText("");
                    } else {
                        viewHolder.ivComment.setText(dynamicListCallback.getComment_num());
                    }
                    if ("0".equals(dynamicListCallback.getLike_num())) {
                        viewHolder.ivDianzan.setText("");
                    } else {
                        viewHolder.ivDianzan.setText(dynamicListCallback.getLike_num());
                    }
                } else {
                    // 显示广告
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
                    viewHolder.clVideo.setVisibility(View.GONE);
                    viewHolder.tvDynamicType.setVisibility(View.GONE);
                    viewHolder.ivGuanggao.setVisibility(View.VISIBLE);
                    viewHolder.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
                }

                // The location, card, avatar, circle and activity handlers return early for ads,
                // so a tap on an ad row launches nothing. The type label needs no such check
                // because ad rows set it to GONE.
                viewHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, MapActivity.class);
                        intent.putExtra("longitude", dynamicListCallback.getLng());
                        intent.putExtra("latitude", dynamicListCallback.getLat());
                        intent.putExtra("address", dynamicListCallback.getAddress());
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.tvDynamicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, DynamicSimpleListActivity.class).putExtra("action", dynamicListCallback.getType()));
                    }
                });
                // Opens the post detail with the post id and the position captured when this row
                // was bound.
                viewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", dynamicListCallback.getId());
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                            return;
                        }
                        OtherUserActivity.startActivity(mContext, dynamicListCallback.getUser().getId());
                    }
                });
                viewHolder.tvCircleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("id", dynamicListCallback.getCircle_id());
                        mContext.startActivity(intent);
                    }
                });
                viewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dynamicListCallback.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                        intent.putExtra("id", dynamicListCallback.getActivity_id());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // When the selected tab's list is empty, one row is added for the empty-state view. For
        // example, on the posts tab with mDynamicList empty and mlist holding only the header, the
        // count is 2. With five posts after the header, it is 6.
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
        // Position 0 is always the header. The empty-state type is returned only for position
        // mlist.size(), the extra row counted by getItemCount, and every other position gets the
        // selected tab's card type. In the example above, position 1 equals mlist.size() (1) and
        // gets EMPTY_DYNAMIC.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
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
    }

    /**
     * Fields are package-private because ButterKnife assigns them directly. They are filled in the
     * constructor through ButterKnife.bind, and onBindViewHolder rebinds their contents and
     * listeners for each position.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_pendant)
        ImageView ivPendant;
        @BindView(R.id.tv_wallet)
        TextView tvWallet;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.iv_setting)
        TextView ivSetting;
        @BindView(R.id.cl_info)
        ConstraintLayout clInfo;
        @BindView(R.id.cl_invitation)
        ConstraintLayout clInvitation;
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.civ_1)
        CircleImageView civ1;
        @BindView(R.id.civ_2)
        CircleImageView civ2;
        @BindView(R.id.civ_3)
        CircleImageView civ3;
        @BindView(R.id.tv_red_tip)
        TextView tvRedTip;
        @BindView(R.id.tv_new_look)
        TextView tvNewLook;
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
     * Holds the activity-card views; rvPerson receives a new grid layout manager, width and
     * PersonAdapter on every bind.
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

    /**
     * Post-card holder. The same instance may show a normal post and then an ad, which is why
     * binding resets visibilities and the name colour each time.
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
         * Captured once, after ButterKnife.bind and before any bind changes tvName, so it holds
         * the colours defined in the layout.
         */
        ColorStateList nameTextColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameTextColors = tvName.getTextColors();
        }
    }

}
