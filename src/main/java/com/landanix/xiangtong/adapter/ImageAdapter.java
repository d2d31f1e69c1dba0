/*
 * Shows album images through AlbumBean.getImage and, when maxCount allows, one trailing add cell
 * drawn with the platform's ic_input_add icon. getItemCount decides whether that cell exists, and
 * onBindViewHolder recognizes it because its index equals the list size, so the two methods must
 * agree. Subclasses set maxCount in their constructors.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemImageLayoutBinding;
import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.model.AlbumBean;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Album grid. A tap on an image calls onEdit; with maxCount above zero a trailing cell calls onAdd
 * while the album holds fewer images.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context mContext;
    private List<AlbumBean> mList;
    private OnImageEditListener mListener;
    /**
     * Zero by default, so the base adapter never shows the add cell, because a size is never below
     * 0.
     */
    protected int maxCount = 0;

    public ImageAdapter(Context context, List<AlbumBean> list, OnImageEditListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImageLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reached only while the list is shorter than maxCount; the same image view shows the add
        // icon.
        if (position == mList.size()) {
            holder.binding.ivImg.setImageResource(android.R.drawable.ic_input_add);
            holder.binding.ivImg.setOnClickListener(v -> mListener.onAdd());
            return;
        }
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mList.get(position).getImage(), holder.binding.ivImg);
        holder.binding.ivImg.setOnClickListener(v -> mListener.onEdit(position));
    }

    @Override
    public int getItemCount() {
        // With maxCount 6, 4 images give 5 cells with the last one as the add cell, while 6 images
        // give 6 cells and no add cell.
        return mList.size() < maxCount ? mList.size() + 1 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageLayoutBinding binding;

        ViewHolder(ItemImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
