/*
 * Binds ChatGroupCallback entries to cells with a circular group image and a title, one cell per
 * entry. A tap is reported by index through OnBaseListener.onClick, so the caller maps the index
 * back to its own list.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemImGroupLayoutBinding;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.ChatGroupCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Grid of chat groups; a tap reports the position.
 */
public class ImGroupAdapter extends RecyclerView.Adapter<ImGroupAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and never modified here; the caller must notify the adapter after changing
     * it.
     */
    private List<ChatGroupCallback> mList;
    private OnBaseListener mListener;

    public ImGroupAdapter(Context context, List<ChatGroupCallback> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImGroupLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatGroupCallback bean = mList.get(position);
        // Loads the image with glideCircleImageView into the civFace view, unlike the shaped or
        // center-cropped loads used elsewhere.
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, bean.getImage(), holder.binding.civFace);
        holder.binding.tvTitle.setText(bean.getTitle());
        // Each bind replaces the container's previous listener, so a recycled cell reports its new
        // index.
        holder.binding.clContainer.setOnClickListener(v -> mListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemImGroupLayoutBinding binding;

        ViewHolder(ItemImGroupLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
