/*
 * Feeds a RecyclerView of check-in records, and shows a separate empty layout as the only row when
 * there are no records. Each record row shows the activity title, start time, publisher nickname,
 * cover image and a checked-in status label. Tapping a row opens ActDetailV2Activity for that
 * record's id. getItemViewType looks only at the list size, and onCreateViewHolder chooses the
 * layout from the type it returns.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.ClockRecordCallback;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ClockRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * The list is kept by reference from the constructor. Every element needs a non-null
     * publisher, because its nickname is read without a check.
     */
    private List<ClockRecordCallback> mlist = new ArrayList<>();
    private Context mContext;
    private OnBaseListener mListener;

    public ClockRecordAdapter(Context mContext, List<ClockRecordCallback> list, OnBaseListener mListener) {
        this.mContext = mContext;
        this.mlist = list;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For an empty list, the row is a plain anonymous holder around the empty-record layout,
        // and onBindViewHolder leaves it untouched.
        if (viewType == VIEW_TYPE_EMPTY) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_clock_record_layout, parent, false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_clock_record_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ClockRecordCallback bean = mlist.get(position);
            viewHolder.tvAct.setText(bean.getTitle());
            // The start time is shown after a fixed Chinese prefix meaning "activity time".
            viewHolder.tvDate.setText("活动时间：" + bean.getStart_time_text());
            viewHolder.tvLeader.setText(bean.getPublisher().getNickname());

            GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), viewHolder.ivActimg);
            // The listener captures this bean, so the detail screen gets the id of the record
            // bound at this moment, under the extra key "id".
            viewHolder.clAct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                    intent.putExtra("id",bean.getId());
                    mContext.startActivity(intent);
                }
            });

            // Status "1" means checked in and selects the label, so its selected-state styling
            // applies. Any other value, including null, shows the not-checked-in text with the
            // label unselected. Both branches set the text and the selection, so a recycled row
            // never keeps the old state.
            if ("1".equals(mlist.get(position).getClock_status())) {
                viewHolder.tvClockStatus.setText("已打卡");
                viewHolder.tvClockStatus.setSelected(true);
            } else {
                viewHolder.tvClockStatus.setText("未打卡");
                viewHolder.tvClockStatus.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row, so the empty layout appears.
        if (mlist.size() == 0){
            return 1;
        }else {
            return mlist.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not used: whenever there are records, every row is an item.
        int viewType = ViEW_TYPE_ITEM;
        if (mlist.size() == 0){
            viewType = VIEW_TYPE_EMPTY;
        }
        return viewType;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_act_img)
        ShapeableImageView ivActimg;
        @BindView(R.id.tv_act)
        TextView tvAct;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_leader)
        TextView tvLeader;
        @BindView(R.id.tv_clock_status)
        TextView tvClockStatus;
        @BindView(R.id.cl_act)
        ConstraintLayout clAct;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
