/*
 * Shows a list of activity categories, each given as a string id, with a label and icon chosen by
 * that id, and tracks which one the user picked. onCreateViewHolder inflates the row, ViewHolder
 * binds its views, and onBindViewHolder styles each row as selected or normal by comparing its id
 * with mSelectID. A tap stores the row's id and reports the position to the listener; getSelectID
 * lets callers read the choice.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;

import java.util.List;

public class ActTypeKtAdapter extends RecyclerView.Adapter<ActTypeKtAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Category ids as strings; their order is the display order, and an index into this list is
     * what the listener receives.
     */
    private List<String> mList;
    /**
     * Id of the picked category, set only by a row tap; a row is drawn selected only when its id
     * equals this value.
     */
    private String mSelectID = "";

    private OnBaseListener mListener;

    public ActTypeKtAdapter(Context context, List<String> list, OnBaseListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_act_target_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Selected rows get the dark color, bold text and the selected icon, while the else branch
        // repeats the same id-to-label mapping with normal styling. Both branches set every
        // property because a recycled holder keeps whatever its previous row left. A null entry
        // would throw in the switch.
        if (mSelectID.equals(mList.get(position))) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2MainBlack));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Ids match only as exact strings, so "05" matches no case; with no default, such a
            // row keeps the text and icon its holder showed before. For example, id "5" shows 美食
            // with the jucan selected icon.
            switch (mList.get(position)) {
                case "1":
                    holder.tvName.setText("酒吧");
                    holder.ivImg.setImageResource(R.drawable.jiuba_icon_selected);
                    break;
                case "5":
                    holder.tvName.setText("美食");
                    holder.ivImg.setImageResource(R.drawable.jucan_icon_selcted);
                    break;
                case "2":
                    holder.tvName.setText("K歌");
                    holder.ivImg.setImageResource(R.drawable.gequ_icon_selected);
                    break;
                case "6":
                    holder.tvName.setText("下午茶");
                    holder.ivImg.setImageResource(R.drawable.kafei_icon_selected);
                    break;
                case "3":
                    holder.tvName.setText("电影");
                    holder.ivImg.setImageResource(R.drawable.dianying_icon_selected);
                    break;
                case "7":
                    holder.tvName.setText("运动");
                    holder.ivImg.setImageResource(R.drawable.yundong_icon_selected);
                    break;
                case "4":
                    holder.tvName.setText("剧本杀");
                    holder.ivImg.setImageResource(R.drawable.zhuoyou_icon_selected);
                    break;
                case "8":
                    holder.tvName.setText("游览");
                    holder.ivImg.setImageResource(R.drawable.guanshang_icon_selcted);
                    break;
                case "9":
                    holder.tvName.setText("约拍");
                    holder.ivImg.setImageResource(R.drawable.yuepai_icon_selected);
                    break;
                case "10":
                    holder.tvName.setText("文娱");
                    holder.ivImg.setImageResource(R.drawable.qita_icon_selected);
                    break;
            }
        } else {
            // Unselected styling uses normal weight and the lighter font color, so a holder reused
            // from the selected row loses its bold.
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color2Font));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            switch (mList.get(position)) {
                case "1":
                    holder.tvName.setText("酒吧");
                    holder.ivImg.setImageResource(R.drawable.jiuba_icon_normal);
                    break;
                case "5":
                    holder.tvName.setText("美食");
                    holder.ivImg.setImageResource(R.drawable.jucan_icon_normal);
                    break;
                case "2":
                    holder.tvName.setText("K歌");
                    holder.ivImg.setImageResource(R.drawable.gequ_icon_normal);
                    break;
                case "6":
                    holder.tvName.setText("下午茶");
                    holder.ivImg.setImageResource(R.drawable.kafei_icon_normal);
                    break;
                case "3":
                    holder.tvName.setText("电影");
                    holder.ivImg.setImageResource(R.drawable.dianying_icon_normal);
                    break;
                case "7":
                    holder.tvName.setText("运动");
                    holder.ivImg.setImageResource(R.drawable.yundong_icon_normal);
                    break;
                case "4":
                    holder.tvName.setText("剧本杀");
                    holder.ivImg.setImageResource(R.drawable.zhuoyou_icon_normal);
                    break;
                case "8":
                    holder.tvName.setText("游览");
                    holder.ivImg.setImageResource(R.drawable.guanshang_icon_normal);
                    break;
                case "9":
                    holder.tvName.setText("约拍");
                    holder.ivImg.setImageResource(R.drawable.yuepai_icon_normal);
                    break;
                case "10":
                    holder.tvName.setText("文娱");
                    holder.ivImg.setImageResource(R.drawable.qita_icon_normal);
                    break;
            }
        }

        // A new listener replaces the old one on every bind, so each holder reports the position
        // it was most recently bound to.
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is recorded before notifying, so the listener can already read it
                // through getSelectID; nothing here refreshes the list, so highlighting changes
                // only when the caller rebinds rows.
                mSelectID = mList.get(position);
                if (null != mListener) {
                    mListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds one row's icon, label and clickable container, bound by ButterKnife from the item view
     * right after inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the last tapped id, or the empty string if no row has been tapped yet.
     */
    public String getSelectID() {
        return mSelectID;
    }
}
