/*
 * Fills one conversation-style row per SysCallback with avatar, nickname, content and creation
 * time text. It splits taps by target. The avatar calls onFace, the row calls onClick, and a long
 * press on the row calls onDelSys, each with the position captured at bind time. The caller owns
 * the list and has to notify the adapter after removing an item.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemCoversationLayoutBinding;
import com.landanix.xiangtong.listener.OnSysListener;
import com.landanix.xiangtong.model.SysCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * System messages. The avatar calls onFace, a tap onClick and a long press onDelSys.
 */
public class SysListAdapter extends RecyclerView.Adapter<SysListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows are read from this list at bind time; getItemCount returns its size.
     */
    private List<SysCallback> mList;
    private OnSysListener mListener;

    public SysListAdapter(Context context, List<SysCallback> list, OnSysListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCoversationLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SysCallback bean = mList.get(position);
        // The avatar is loaded through GlideLoadUtils into the round CircleImageView.
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, bean.getAvatar(), holder.binding.civFace);
        holder.binding.tvName.setText(bean.getNickname());
        holder.binding.tvContent.setText(bean.getContent());
        holder.binding.tvTime.setText(bean.getCreate_time_text());
        // The avatar's own listener takes its taps, so a tap on the face calls onFace but not the
        // row's onClick.
        holder.binding.civFace.setOnClickListener(v -> mListener.onFace(position));
        holder.binding.clContainer.setOnClickListener(v -> mListener.onClick(position));
        holder.binding.clContainer.setOnLongClickListener(v -> {
            mListener.onDelSys(position);
            // Returning true consumes the long press, so releasing the finger does not also fire
            // onClick.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCoversationLayoutBinding binding;

        ViewHolder(ItemCoversationLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
