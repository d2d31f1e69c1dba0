/*
 * Feeds a RecyclerView with a mixed feed: mlist holds whole lists for the banner and circle rows
 * and DynamicListCallback entries for post rows, and getItemViewType picks a row type from what
 * sits at each index. onCreateViewHolder inflates one of four layouts for that type, and
 * onBindViewHolder dispatches on the holder class, so the type chosen and the holder built must
 * agree. Post rows are fully rebound each time, and views that an earlier binding hid are made
 * visible again, because holders are recycled across rows. Clicks either open activities directly
 * or go to the OnDynamicListener with the row's adapter position, which counts the header rows.
 * mDynamicList is read only for its size, to decide whether one extra empty row follows mlist.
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
 * Feed list adapter. The banner and circle rows come first, then the posts, or one empty row when
 * mDynamicList is empty. Each row's content is read from mlist at the same index.
 */
public class DynamicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than 0, 1 and 3 gets the post layout.
     */
    public static final int VIEW_TYPE_BANNER = 0;
    public static final int VIEW_TYPE_CIRCLE = 1;
    public static final int ViEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_EMPTY = 3;

    /**
     * Row data indexed by adapter position. The constructor replaces this initial list with the
     * caller's own list, so the caller's later changes are seen here directly, and the
     * RecyclerView learns of them only through this adapter's notify calls.
     */
    private List mlist = new ArrayList();
    /**
     * Only its size is read: zero adds the empty placeholder row after mlist's entries. As with
     * mlist, the caller's list itself is kept.
     */
    private List<DynamicListCallback> mDynamicList = new ArrayList<>();
    private Context mContext;
    /**
     * May be null; the like and report clicks check it before calling it, and it is also passed on
     * to DynamicPhotoAdapter.
     */
    private OnDynamicListener mListener;
    /**
     * Passed to Banner.addBannerLifecycleObserver on every banner bind.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * Keeps the given lists themselves rather than copies, so whatever the caller later adds to or
     * removes from them changes the rows this adapter reports.
     */
    public DynamicListAdapter(Context context, List list, List<DynamicListCallback> mDynamicList, OnDynamicListener listener, LifecycleOwner lifecycleOwner) {
        mContext = context;
        mlist = list;
        mListener = listener;
        this.lifecycleOwner = lifecycleOwner;
        this.mDynamicList = mDynamicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own layout, inflated against parent with attach set to false, so the
        // row takes its layout params from parent while RecyclerView itself adds it to the
        // hierarchy.
        if (viewType == VIEW_TYPE_BANNER) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.dynamic_header_banner_layout, parent, false);
            return new HeaderBannerViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_CIRCLE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.dynamic_header_layout, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_dynamic_layout, parent, false);
            // RecyclerView.ViewHolder is abstract, so the placeholder uses an empty anonymous
            // subclass. It matches none of onBindViewHolder's instanceof checks, which leaves the
            // inflated layout as it is.
            return new RecyclerView.ViewHolder(inflate) {
            };
        } else {
            // ViEW_TYPE_ITEM and any unknown type land here.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_list_layout, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The three checks are independent ifs; each holder class matches exactly one of them, and
        // the placeholder holder matches none.
        if (holder instanceof HeaderBannerViewHolder) {
            HeaderBannerViewHolder holderBannerViewHolder = (HeaderBannerViewHolder) holder;
            // A banner row's entry is the List<BannerModel> itself; the cast is unchecked, so a
            // wrong element type fails only when an element is used. Each bind builds a new
            // DynamicBannerAdapter over the list and registers the lifecycle owner again.
            final List<BannerModel> bannerData = (List<BannerModel>) mlist.get(position);
            DynamicBannerAdapter dynamicBannerAdapter = new DynamicBannerAdapter(mContext, bannerData);
            holderBannerViewHolder.mBanner.addBannerLifecycleObserver(lifecycleOwner).setAdapter(dynamicBannerAdapter);
            holderBannerViewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if ("1".equals(bannerData.get(position).getJump_type())) {
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("id", bannerData.get(position).getJump_id());
                        mContext.startActivity(intent);
                    }
                    if ("2".equals(bannerData.get(position).getJump_type())) {
                        WebH5Activity.startActivity(mContext, bannerData.get(position).getJump_url(), "", true);
                    }
                    if ("3".equals(bannerData.get(position).getJump_type())) {
                        Intent intent = new Intent(mContext, LeagueDetailActivity.class);
                        intent.putExtra("id", bannerData.get(position).getStore_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The circle row's inner list scrolls sideways and gets a fresh layout manager,
            // animator and DynamicCircleAdapter on each bind; the adapter also receives this row's
            // position.
            headerViewHolder.rvContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            headerViewHolder.rvContainer.setItemAnimator(new DefaultItemAnimator());

            List dataBeans = (List) mlist.get(position);
            DynamicCircleAdapter adapter = new DynamicCircleAdapter(mContext, dataBeans, position);
            headerViewHolder.rvContainer.setAdapter(adapter);
        }

        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Only DynamicListCallback entries are bound; for anything else, the recycled views
            // keep whatever an earlier bind put in them.
            Object dataBean = mlist.get(position);
            if (dataBean instanceof DynamicListCallback) {
                // The click listeners below capture mDataBean and position, so they act on the
                // post that this holder showed when it was last bound.
                DynamicListCallback mDataBean = (DynamicListCallback) mlist.get(position);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext, mDataBean.getUser().getAvatar(), vh.civFace);
                // An empty id or "0" hides the pendant, and "1" to "10" select pendant1 to
                // pendant10. Any other id hides the pendant.
                if (TextUtils.isEmpty(mDataBean.getUser().getHeadwear_id())) {
                    vh.ivPendant.setVisibility(View.GONE);
                } else {
                    if ("0".equals(mDataBean.getUser().getHeadwear_id())) {
                        vh.ivPendant.setVisibility(View.GONE);
                    } else {
                        // Made visible before the switch so that the default branch can hide it
                        // again for an unknown id; for example, "11" ends up GONE.
                        vh.ivPendant.setVisibility(View.VISIBLE);
                        switch (mDataBean.getUser().getHeadwear_id()) {
                            case "1":
                                vh.ivPendant.setImageResource(R.drawable.pendant1);
                                break;
                            case "2":
                                vh.ivPendant.setImageResource(R.drawable.pendant2);
                                break;
                            case "3":
                                vh.ivPendant.setImageResource(R.drawable.pendant3);
                                break;
                            case "4":
                                vh.ivPendant.setImageResource(R.drawable.pendant4);
                                break;
                            case "5":
                                vh.ivPendant.setImageResource(R.drawable.pendant5);
                                break;
                            case "6":
                                vh.ivPendant.setImageResource(R.drawable.pendant6);
                                break;
                            case "7":
                                vh.ivPendant.setImageResource(R.drawable.pendant7);
                                break;
                            case "8":
                                vh.ivPendant.setImageResource(R.drawable.pendant8);
                                break;
                            case "9":
                                vh.ivPendant.setImageResource(R.drawable.pendant9);
                                break;
                            case "10":
                                vh.ivPendant.setImageResource(R.drawable.pendant10);
                                break;
                            default:
                                vh.ivPendant.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
                vh.tvName.setText(mDataBean.getUser().getNickname());
                vh.tvTime.setText(mDataBean.getCreate_time_text());
                // An empty content hides the expandable text; otherwise setContent replaces the
                // previous row's text.
                if (TextUtils.isEmpty(mDataBean.getContent())) {
                    vh.tvContent.setVisibility(View.GONE);
                } else {
                    vh.tvContent.setVisibility(View.VISIBLE);
                    vh.tvContent.setContent(mDataBean.getContent());
                }
                // Every sizing branch below writes both width and height, because the params
                // object belongs to a recycled view and would otherwise keep the last row's size.
                // getImages() must be non-null here, since size() is called on it.
                if (mDataBean.getImages().size() > 0) {
                    vh.rvContainer.setVisibility(View.VISIBLE);
                    DynamicPhotoAdapter adapter = new DynamicPhotoAdapter(mContext, mDataBean.getImages(), position, mListener);
                    vh.rvContainer.setItemAnimator(new DefaultItemAnimator());
                    ViewGroup.LayoutParams layoutParams = vh.rvContainer.getLayoutParams();
                    if (mDataBean.getImages().size() == 1) {
                        // A single image fills a one-column grid whose box is dip2px(180) on each
                        // side.
                        vh.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 1));
                        layoutParams.height = CommonUtil.dip2px(mContext, 180);
                        layoutParams.width = CommonUtil.dip2px(mContext, 180);
                    } else if (mDataBean.getImages().size() == 4) {
                        vh.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // Four images use a 2 x 2 grid, and itemWidth here spans two cells of the
                        // three-column case. With a 1080 px screen where dip2px gives 126, 36 and
                        // 24 for 42, 12 and 8: (1080 - 126) / 3 = 318, times 2 is 636, so the box
                        // is 672 wide and 660 high.
                        int itemWidth = ((CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3) * 2;
                        layoutParams.width = itemWidth + CommonUtil.dip2px(mContext, 12);
                        layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 8);
                    } else {
                        vh.rvContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // Width of one cell: a third of the screen width less dip2px(42), rounded
                        // down by integer division; 318 in the 1080 px example.
                        int itemWidth = (CommonUtil.getDMWidthPixels(mContext) - CommonUtil.dip2px(mContext, 42)) / 3;
                        // More than six images reserve three rows.
                        // Four to six images reserve two rows (990 x 660 in the example). Two
                        // or three images reserve one row: 318 + 12 = 330 px high.
                        if (mDataBean.getImages().size() > 6) {
                            // Beyond six images the box is square, 990 x 990 in the same example.
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                        } else if (mDataBean.getImages().size() > 3) {
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth * 2 + CommonUtil.dip2px(mContext, 8);
                        } else {
                            layoutParams.width = itemWidth * 3 + CommonUtil.dip2px(mContext, 12);
                            layoutParams.height = itemWidth + CommonUtil.dip2px(mContext, 4);
                        }
                    }
                    // Writing the params back is what applies the new size; changing the fields of
                    // the object alone does not request a new layout.
                    vh.rvContainer.setLayoutParams(layoutParams);
                    vh.rvContainer.setAdapter(adapter);
                } else {
                    // With no images the grid is hidden, but it keeps its old adapter and size
                    // until a row with images binds it again.
                    vh.rvContainer.setVisibility(View.GONE);
                }

                // The same address text is passed to MapActivity by the location click below.
                if (TextUtils.isEmpty(mDataBean.getAddress())) {
                    vh.tvLocation.setVisibility(View.GONE);
                } else {
                    vh.tvLocation.setVisibility(View.VISIBLE);
                    vh.tvLocation.setText(mDataBean.getAddress());
                }
                //////////////////////////////////////////////////////////////////////////////////////
                //广告
                if (TextUtils.isEmpty(mDataBean.getAds_tag())) {
                    // Rows with an empty ads_tag restore every view that the other branch hides,
                    // since a recycled holder may last have shown a row with a tag.
                    vh.ivMore.setVisibility(View.VISIBLE);
                    vh.ivComment.setVisibility(View.VISIBLE);
                    vh.ivDianzan.setVisibility(View.VISIBLE);
                    vh.line.setVisibility(View.VISIBLE);
                    vh.tvCircleName.setVisibility(View.VISIBLE);
                    vh.rvTopic.setVisibility(View.VISIBLE);
                    vh.tvAct.setVisibility(View.VISIBLE);
                    vh.tvTipAct.setVisibility(View.VISIBLE);
                    vh.clAct.setVisibility(View.VISIBLE);
                    vh.tvDynamicType.setVisibility(View.VISIBLE);
                    // nameTextColors were read from tvName when the holder was built, so this
                    // undoes the fixed colour that the other branch sets.
                    vh.tvName.setTextColor(vh.nameTextColors);
                    // ivGuanggao serves both branches: top "1" shows zhiding_icon here, the other
                    // branch shows guanggao_icon, and any other top value hides it.
                    if("1".equals(mDataBean.getTop())){
                        vh.ivGuanggao.setVisibility(View.VISIBLE);
                        vh.ivGuanggao.setImageResource(R.drawable.zhiding_icon);
                    }else{
                        vh.ivGuanggao.setVisibility(View.GONE);
                    }
                    // "1" shows the talent badge and "0" hides it. An empty or other value hides
                    // the badge.
                    vh.ivRenZheng.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mDataBean.getUser().getActivity_talent_status())) {
                        switch (mDataBean.getUser().getActivity_talent_status()) {
                            case "1":
                                vh.ivRenZheng.setVisibility(View.VISIBLE);
                                vh.ivRenZheng.setImageResource(R.drawable.daren_icon);
                                break;

                            case "0":
                                vh.ivRenZheng.setVisibility(View.GONE);
                                break;
                        }
                    }

                    // Type "1" gets the first label, and any other value, empty included, gets the
                    // second; the label's click below sends the same type to
                    // DynamicSimpleListActivity.
                    if ("1".equals(mDataBean.getType())) {
                        vh.tvDynamicType.setText("日常动态");
                    } else {
                        vh.tvDynamicType.setText("活动瞬间");
                    }
                    // clVideo's click listener is set whether or not a video exists; with an empty
                    // video the block is GONE, so it cannot be tapped.
                    if (TextUtils.isEmpty(mDataBean.getVideo())) {
                        vh.clVideo.setVisibility(View.GONE);
                    } else {
                        vh.clVideo.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mDataBean.getVideo_image(), vh.ivVideo);
                    }
                    vh.clVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SimplePlayerActivity.startActivity(mContext, mDataBean.getVideo());
                        }
                    });

                    // Only "1" marks the like view selected; any other status clears it, so a
                    // recycled view never keeps the previous row's state.
                    if ("1".equals(mDataBean.getLike_status())) {
                        vh.ivDianzan.setSelected(true);
                    } else {
                        vh.ivDianzan.setSelected(false);
                    }

                    // Only the exact string "0" hides the activity block; any other value, empty
                    // included, shows it and reads getActivity() and its publisher for the text
                    // and image.
                    if ("0".equals(mDataBean.getActivity_id())) {
                        vh.clAct.setVisibility(View.GONE);
                    } else {
                        vh.clAct.setVisibility(View.VISIBLE);
                        vh.tvAct.setText(mDataBean.getActivity().getActivity_text());
                        vh.tvLeader.setText("发起人：" + mDataBean.getActivity().getPublisher().getNickname());
                        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mDataBean.getActivity().getImage(), vh.ivActimg);
                    }

                    // Shown with the circle's name when the circle object has an id; the click
                    // below opens CircleDetailActivity with getCircle_id() instead.
                    if (TextUtils.isEmpty(mDataBean.getCircle().getId())) {
                        vh.tvCircleName.setVisibility(View.GONE);
                    } else {
                        vh.tvCircleName.setVisibility(View.VISIBLE);
                        vh.tvCircleName.setText(mDataBean.getCircle().getName());
                    }

                    // The topic list gets a new horizontal LinearLayoutManager on each bind,
                    // before the empty check, and gets a fresh DynamicTopicAdapter only when
                    // topics exist.
                    LinearLayoutManager llm = new LinearLayoutManager(mContext);
                    llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                    vh.rvTopic.setLayoutManager(llm);
                    if (mDataBean.getTopic_list().size() > 0) {
                        vh.rvTopic.setVisibility(View.VISIBLE);
                        DynamicTopicAdapter dynamicTopicAdapter = new DynamicTopicAdapter(mContext, mDataBean.getTopic_list());
                        vh.rvTopic.setAdapter(dynamicTopicAdapter);
                    } else {
                        vh.rvTopic.setVisibility(View.GONE);
                    }
                    // A count of "0" is shown as blank text, and any other string is shown as
                    // given; for example, "12" shows 12.
                    if ("0".equals(mDataBean.getComment_num())) {
                        vh.ivComment.setText("");
                    } else {
                        vh.ivComment.setText(mDataBean.getComment_num());
                    }
                    if ("0".equals(mDataBean.getLike_num())) {
                        vh.ivDianzan.setText("");
                    } else {
                        vh.ivDianzan.setText(mDataBean.getLike_num());
                    }
                } else {
                    // For rows with a tag, the name takes color2MainBlack, the badge switches to
                    // guanggao_icon, and the social controls, topics, activity, video and type
                    // label are hidden. Content, images, location, pendant, name and time are
                    // still bound above.
                    vh.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
                    vh.ivRenZheng.setVisibility(View.GONE);
                    vh.ivGuanggao.setVisibility(View.VISIBLE);
                    vh.ivGuanggao.setImageResource(R.drawable.guanggao_icon);
                    vh.ivMore.setVisibility(View.GONE);
                    vh.ivComment.setVisibility(View.GONE);
                    vh.ivDianzan.setVisibility(View.GONE);
                    vh.line.setVisibility(View.GONE);
                    vh.tvCircleName.setVisibility(View.GONE);
                    vh.rvTopic.setVisibility(View.GONE);
                    vh.tvAct.setVisibility(View.GONE);
                    vh.tvTipAct.setVisibility(View.GONE);
                    vh.clAct.setVisibility(View.GONE);
                    vh.clVideo.setVisibility(View.GONE);
                    vh.tvDynamicType.setVisibility(View.GONE);
                }

                //////////////////////////////////////////////////////////////////////////////////////
                vh.ivDianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            // The position passed counts the banner and circle rows, so it indexes
                            // mlist rather than mDynamicList.
                            mListener.onLike(position);
                        }
                    }
                });
                vh.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        Intent mIntent = new Intent(mContext, MapActivity.class);
                        mIntent.putExtra("longitude", mDataBean.getLng());
                        mIntent.putExtra("latitude", mDataBean.getLat());
                        mIntent.putExtra("address", mDataBean.getAddress());
                        mContext.startActivity(mIntent);
                    }
                });
                vh.tvDynamicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, DynamicSimpleListActivity.class).putExtra("action", mDataBean.getType()));
                    }
                });
                vh.clContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                        intent.putExtra("id", mDataBean.getId());
                        // The detail screen receives both the post id and this row's adapter
                        // position.
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
                vh.civFace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        OtherUserActivity.startActivity(mContext, mDataBean.getUser().getId());
                    }
                });
                vh.tvCircleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("id", mDataBean.getCircle_id());
                        mContext.startActivity(intent);
                    }
                });
                vh.clAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        Intent mIntent = new Intent(mContext, ActDetailV2Activity.class);
                        // The id sent is the same field checked against "0" above, so this click
                        // is reachable only when the block was shown for a value other than "0".
                        mIntent.putExtra("id", mDataBean.getActivity_id());
                        mContext.startActivity(mIntent);
                    }
                });
                vh.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mDataBean.getAds_tag())) {
                            return;
                        }
                        if (mListener != null) {
                            // The first image, when there is one, goes to onReport, and an empty
                            // string takes its place otherwise; "Dynamic" is passed as a fixed
                            // string for every post.
                            if (mDataBean.getImages() != null && mDataBean.getImages().size() > 0) {
                                mListener.onReport(mDataBean.getId(), mDataBean.getUser_id(), mDataBean.getUser().getNickname(), mDataBean.getImages().get(0), "Dynamic", position);
                            } else {
                                mListener.onReport(mDataBean.getId(), mDataBean.getUser_id(), mDataBean.getUser().getNickname(), "", "Dynamic", position);
                            }
                        }
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // With mDynamicList empty, one extra row is added after the banner and circle rows for
        // the empty placeholder.
        if (mDynamicList.size() == 0) {
            // For example, a banner list and a circle list with no posts give 2 + 1 = 3 rows, the
            // third being the placeholder.
            return mlist.size() + 1;
        } else {
            return mlist.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A banner or circle row's entry is a whole list; the other rows are posts, or the empty
        // placeholder when there are none.
        if (position < mlist.size() && mlist.get(position) instanceof List) {
            // The first element decides: a BannerModel means the banner row and anything else the
            // circle row, so each header list needs at least one element or get(0) throws.
            return ((List) mlist.get(position)).get(0) instanceof BannerModel ? VIEW_TYPE_BANNER : VIEW_TYPE_CIRCLE;
        }
        // Positions past the end of mlist, or holding a non-list object, fall through to here;
        // with mDynamicList empty, all of them become placeholder rows.
        if (mDynamicList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return ViEW_TYPE_ITEM;
        }
    }

    /**
     * Holder for the banner row; ButterKnife.bind fills mBanner from the inflated view during
     * construction.
     */
    class HeaderBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        Banner mBanner;

        HeaderBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the circle row; its rvContainer is the horizontal list that onBindViewHolder
     * fills.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_container)
        RecyclerView rvContainer;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a post row, with its fields filled by ButterKnife.bind from the ids in
     * item_dynamic_list_layout; the binding throws during construction if any id is missing.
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
         * The text colours tvName had from its layout, saved before any bind changes them.
         */
        ColorStateList nameTextColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, since tvName is null until then.
            nameTextColors = tvName.getTextColors();
        }

    }

}
