/*
 * Shows each Circle's name in one cell per list entry. A tap passes only the row's index to the
 * OnBaseListener, so the caller maps it back to an entry in its own list.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemCircleLayoutBinding;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.Circle;

import java.util.List;

/**
 * Grid of the user's circles; a tap reports the position.
 */
public class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing it;
     * getItemCount reads its size on every call.
     */
    private List<Circle> mList;
    private OnBaseListener mListener;

    public CircleAdapter(Context context, List<Circle> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCircleLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(mList.get(position).getName());
        // The lambda captures the index passed at bind time, and the listener receives that number
        // rather than the Circle.
        holder.binding.getRoot().setOnClickListener(v -> mListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCircleLayoutBinding binding;

        ViewHolder(ItemCircleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
