/*
 * Binds a list of ranking entries to four kinds of rows. getItemViewType turns a position into a
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder picks what to
 * fill from the holder's class, reading entries from the shared list. Each filled row sets tap
 * handlers that open OtherUserActivity with the id of the entry shown. getItemCount and
 * onBindViewHolder depend on each other: the row count guarantees that every index the header rows
 * read exists.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.ActTalentCallback;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking list. Row 0 is a background, row 1 shows the first entry, and row 2 shows the second and
 * third entries side by side. Rows 3 and on show the entry at the same index. The row count equals
 * the list size, or one more when the list has one or two entries, so entries 0 to 2 appear only
 * in the header rows.
 */
public class ActTalentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, pass to the image loader, resolve drawables and start
     * OtherUserActivity.
     */
    private Context mContext;
    private OnBaseListener mListener;
    /**
     * The constructor replaces this empty list with the caller's list object itself. Later changes
     * the caller makes show up the next time rows are bound, but the adapter itself calls no
     * notify method.
     */
    private List<ActTalentCallback> mList = new ArrayList<>();

    public ActTalentAdapter(Context context, List<ActTalentCallback> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    /**
     * These values also serve as row positions: getItemViewType compares the position against
     * them. Changing a value therefore moves that row as well as renaming its type.
     */
    public static final int VIEW_TYPE_BG = 0;
    public static final int VIEW_TYPE_TOP_1 = 1;
    public static final int VIEW_TYPE_TOP_2 = 2;
    /**
     * Every position greater than 2 maps to this type.
     */
    public static final int ViEW_TYPE_ITEM = 3;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The background row has no data to fill, so an anonymous subclass of the abstract
        // RecyclerView.ViewHolder is enough. None of the instanceof checks in onBindViewHolder
        // match it, so it stays as inflated.
        if (viewType == VIEW_TYPE_BG) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_bg_layout, parent, false)) {
            };
        } else if (viewType == VIEW_TYPE_TOP_1) {
            return new Top1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_top_1_layout, parent, false));
        } else if (viewType == VIEW_TYPE_TOP_2) {

            return new Top2ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rank_top_2_layout, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_act_talent_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The three holder classes are unrelated, so at most one of the instanceof branches below
        // runs per call.
        if (holder instanceof Top1ViewHolder) {
            Top1ViewHolder top1ViewHolder = (Top1ViewHolder) holder;
            // Row 1 always shows entry 0. getItemCount returns 0 for an empty list, so this row,
            // and this read, never occurs then.
            ActTalentCallback top1 = mList.get(0);
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, top1.getAvatar(), top1ViewHolder.civFace);
            top1ViewHolder.tvName.setText(top1.getNickname());
            // getGender must be non-null, because a String switch on null throws
            // NullPointerException. Values other than "1" and "2" leave the icon as it was.
            switch (top1.getGender()) {
                case "1":
                    top1ViewHolder.ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    top1ViewHolder.ivSex.setImageResource(R.drawable.icon_woman);
                    break;
            }
            top1ViewHolder.tvAge.setText(top1.getAge_tag());
            top1ViewHolder.tvJob.setText("成就值：" + top1.getCredit_score() + "  职业：" + top1.getJob());

            GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, top1.getBackground_image(), top1ViewHolder.ivBg);
            // Written as "1".equals so that a null status hides the badge instead of throwing.
            if ("1".equals(top1.getCard_status())) {
                top1ViewHolder.ivVip.setVisibility(View.VISIBLE);
            } else {
                top1ViewHolder.ivVip.setVisibility(View.GONE);
            }
            // top1 is captured here, so a tap opens the profile of the entry that was bound, by
            // its id.
            top1ViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserActivity.startActivity(mContext, top1.getId());
                }
            });
        }
        if (holder instanceof Top2ViewHolder) {
            Top2ViewHolder top2ViewHolder = (Top2ViewHolder) holder;
            // Row 2 reads entries 1 and 2. It exists only when the list has at least two
            // entries; with exactly two, the second half stays empty.
            ActTalentCallback top2 = mList.get(1);
            // With exactly two entries, index 2 does not exist, so top3 is null and only the left
            // half is filled.
            ActTalentCallback top3 = mList.size() > 2 ? mList.get(2) : null;
            GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, top2.getAvatar(), top2ViewHolder.ivBg1);
            if (top3 != null) {
                GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, top3.getAvatar(), top2ViewHolder.ivBg2);
            }
            top2ViewHolder.tvName.setText(top2.getNickname());
            switch (top2.getGender()) {
                case "1":
                    top2ViewHolder.ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    top2ViewHolder.ivSex.setImageResource(R.drawable.icon_woman);
                    break;
            }
            top2ViewHolder.tvAge.setText(top2.getAge_tag());
            top2ViewHolder.tvJob.setText("成就值：" + top2.getCredit_score());
            // Every right-side view is cleared so that a holder reused after the list shrinks to
            // two entries shows nothing from an earlier third entry.
            if (top3 == null) {
                top2ViewHolder.ivBg2.setImageDrawable(null);
                top2ViewHolder.tvName2.setText("");
                top2ViewHolder.ivSex2.setImageDrawable(null);
                top2ViewHolder.tvAge2.setText("");
                top2ViewHolder.tvJob2.setText("");
                top2ViewHolder.ivBg2.setOnClickListener(null);
            } else {
            top2ViewHolder.tvName2.setText(top3.getNickname());
            switch (top3.getGender()) {
                case "1":
                    top2ViewHolder.ivSex2.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    top2ViewHolder.ivSex2.setImageResource(R.drawable.icon_woman);
                    break;
            }
            top2ViewHolder.tvAge2.setText(top3.getAge_tag());
            top2ViewHolder.tvJob2.setText("成就值：" + top3.getCredit_score());
            // These listeners capture top2 and top3 at bind time, so taps open the profiles that
            // were on screen when the row was bound.
            top2ViewHolder.ivBg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserActivity.startActivity(mContext, top2.getId());
                }
            });
            top2ViewHolder.ivBg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserActivity.startActivity(mContext, top3.getId());
                }
            });
            }
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Rows from 3 on index the list directly. For example, position 5 shows mList.get(5),
            // and getItemCount makes 5 a valid position only when the list has at least six
            // entries.
            ActTalentCallback item = mList.get(position);
            viewHolder.tvName.setText(item.getNickname());
            switch (item.getGender()) {
                case "1":
                    viewHolder.ivSex.setImageResource(R.drawable.icon_man);
                    break;
                case "2":
                    viewHolder.ivSex.setImageResource(R.drawable.icon_woman);
                    break;
                // Clearing the icon here keeps a recycled row from showing the previous entry's
                // gender.
                default:
                    viewHolder.ivSex.setImageDrawable(null);
                    break;
            }
            viewHolder.tvAge.setText(item.getAge_tag());
            viewHolder.tvCredit.setText("成就值：" + item.getCredit_score());
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, item.getAvatar(), viewHolder.civFace);
            viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is read from the list again on tap, so
                    // the id comes from whatever entry sits at that index when the user taps.
                    OtherUserActivity.startActivity(mContext, mList.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Rows 1 and 2 are headers, so a list of one or two entries needs one extra row.
        return mList.size() > 0 && mList.size() < 3 ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is compared with the type constants, so rows 0, 1 and 2 each get their own
        // type and every later row gets ViEW_TYPE_ITEM.
        if (position == VIEW_TYPE_BG) {
            return VIEW_TYPE_BG;
        } else if (position == VIEW_TYPE_TOP_1) {
            return VIEW_TYPE_TOP_1;
        } else if (position == VIEW_TYPE_TOP_2) {
            return VIEW_TYPE_TOP_2;
        } else {
            return ViEW_TYPE_ITEM;
        }
    }

    /**
     * Holder for row 1. ButterKnife.bind in the constructor fills the annotated fields through the
     * matching binding class, so a layout missing any of these ids fails when the holder is
     * created.
     */
    class Top1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.card_view)
        CardView cardView;

        public Top1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 2. Unsuffixed fields, plus ivBg1, show entry 1, and fields ending in 2 show
     * entry 2.
     */
    class Top2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg_1)
        ImageView ivBg1;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_bg_2)
        ImageView ivBg2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.iv_sex2)
        ImageView ivSex2;
        @BindView(R.id.tv_age2)
        TextView tvAge2;
        @BindView(R.id.tv_job2)
        TextView tvJob2;
        @BindView(R.id.iv_vip2)
        ImageView ivVip2;

        public Top2ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for each row from position 3 on. Its fields are filled by ButterKnife.bind when it is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
