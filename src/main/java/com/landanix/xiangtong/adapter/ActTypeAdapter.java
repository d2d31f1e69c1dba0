/*
 * Shows one row for each activity-type code in a string array, maps codes "1" to "13" to a fixed
 * label and icon, and remembers the code of the last tapped row. A tap stores the row's code and
 * then reports the position to the listener. Each bind draws the row whose code matches the stored
 * one in bold blue and every other row in normal black. getSelectID gives callers the stored code.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;

public class ActTypeAdapter extends RecyclerView.Adapter<ActTypeAdapter.ViewHolder> {
    private Context mContext;
    private OnBaseListener mListener;

    /**
     * The caller's array is kept as is. Its length is the row count, and each element is a code
     * read in onBindViewHolder.
     */
    private String[] mList;

    public ActTypeAdapter(Context context, String[] list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_act_target_layout, parent, false));
    }

    /**
     * Holds the code of the last tapped row, not its position. Before any tap it matches none of
     * the codes "1" to "13", so nothing is highlighted.
     */
    private String mSelectID = "";

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A code outside "1" to "13" matches no case and sets nothing, so a recycled holder keeps
        // the label and icon it showed before.
        switch (mList[position]) {
            case "1":
                holder.tvName.setText("K歌");
                holder.ivImg.setImageResource(R.drawable.icon_act_voice);
                break;
            case "2":
                holder.tvName.setText("酒吧");
                holder.ivImg.setImageResource(R.drawable.icon_act_liquor);
                break;
            case "3":
                holder.tvName.setText("电影");
                holder.ivImg.setImageResource(R.drawable.icon_act_video);
                break;
            case "4":
                holder.tvName.setText("运动");
                holder.ivImg.setImageResource(R.drawable.icon_act_sprot);
                break;
            case "5":
                holder.tvName.setText("游戏");
                holder.ivImg.setImageResource(R.drawable.icon_act_game);
                break;
            case "6":
                holder.tvName.setText("下午茶");
                holder.ivImg.setImageResource(R.drawable.icon_act_coffee);
                break;
            case "7":
                holder.tvName.setText("桌游");
                holder.ivImg.setImageResource(R.drawable.icon_act_tab_game);
                break;
            case "8":
                holder.tvName.setText("读书");
                holder.ivImg.setImageResource(R.drawable.icon_act_read);
                break;
            case "9":
                holder.tvName.setText("聚餐");
                holder.ivImg.setImageResource(R.drawable.icon_act_food);
                break;
            case "10":
                holder.tvName.setText("撸宠");
                holder.ivImg.setImageResource(R.drawable.icon_act_dog);
                break;
            case "11":
                holder.tvName.setText("约拍");
                holder.ivImg.setImageResource(R.drawable.icon_act_picture);
                break;
            case "12":
                holder.tvName.setText("观赏");
                holder.ivImg.setImageResource(R.drawable.icon_act_spot);
                break;
            case "13":
                holder.tvName.setText("文娱");
                holder.ivImg.setImageResource(R.drawable.icon_act_other);
                break;
        }
        // Highlighting compares codes, not positions, so if the array holds the same code twice,
        // both rows are highlighted.
        if (mSelectID.equals(mList[position])) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorLoginBlue));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.colorFontBlack));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only records the selection and does not rebind any row. The new
                // highlight appears when rows are bound again, for example after a notify call on
                // this adapter.
                mSelectID = mList[position];
                // With no listener, the selection is still stored and only the callback is
                // skipped.
                if (mListener != null)
                    mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.length;
    }

    /**
     * Returns the code of the last tapped row, or the initial value if no row has been tapped yet.
     */
    public String getSelectID() {
        return mSelectID;
    }

    /**
     * Holder for one activity-type row. ButterKnife.bind fills the annotated fields when it is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
