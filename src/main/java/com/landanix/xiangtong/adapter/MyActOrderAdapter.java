/*
 * Fills one row per ActOrderCallback: a rounded image loaded through GlideLoadUtils, then title,
 * status text, start time and address. The adapter keeps the caller's list reference rather than a
 * copy of its own. It reports taps to OnActOrderListener by position only, so the listener looks
 * the order up in that same list.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemMyActOrderLayoutBinding;
import com.landanix.xiangtong.listener.OnActOrderListener;
import com.landanix.xiangtong.model.ActOrderCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * The user's activity orders. A tap calls onClick, the status label OnRemark.
 */
public class MyActOrderAdapter extends RecyclerView.Adapter<MyActOrderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Orders are read from this list at bind time, so changes to it appear only after a notify
     * call.
     */
    private List<ActOrderCallback> mList;
    private OnActOrderListener mListener;

    public MyActOrderAdapter(Context context, List<ActOrderCallback> list, OnActOrderListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyActOrderLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Takes the element at the bound position; getItemCount returns the list size, so this
        // index stays in range.
        ActOrderCallback bean = mList.get(position);
        // glideShapeableImageView loads the order image into the rounded ShapeableImageView.
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), holder.binding.ivImg);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvStatus.setText(bean.getStatus_text());
        holder.binding.tvStartTime.setText(bean.getStart_time_text());
        holder.binding.tvLocation.setText(bean.getAddress());
        // Both lambdas capture the position from this bind. After inserting or removing orders,
        // the caller has to notify so that rows rebind and report matching indices.
        holder.binding.clContainer.setOnClickListener(v -> mListener.onClick(position));
        // A tap on the status label is handled by the label's own listener, so it reports OnRemark
        // and the container's onClick does not also fire.
        holder.binding.tvStatus.setOnClickListener(v -> mListener.OnRemark(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyActOrderLayoutBinding binding;

        ViewHolder(ItemMyActOrderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
