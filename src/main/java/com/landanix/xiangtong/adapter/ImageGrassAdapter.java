/*
 * Binds a raw list of easyphotos Photo entries or VideoModel entries to grid cells. getItemCount
 * scans the list for any VideoModel and adds the extra cell only if it finds none.
 * onBindViewHolder treats the index equal to the list size as that add cell. On media cells only
 * the delete icon is clickable, passing its index to onEdit.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.landanix.xiangtong.databinding.ItemImageGrassLayoutBinding;
import com.landanix.xiangtong.listener.OnImageEditListener;
import com.landanix.xiangtong.ui.find.VideoModel;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Photos (or one video) of a post being written. The first is marked as the cover, the delete icon
 * calls onEdit, and a trailing cell calls onAdd unless a video is chosen.
 */
public class ImageGrassAdapter extends RecyclerView.Adapter<ImageGrassAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Raw list; any entry that is not a VideoModel is cast to Photo when bound, and other types
     * throw a ClassCastException.
     */
    private List mList;
    private OnImageEditListener mListener;

    public ImageGrassAdapter(Context context, List list, OnImageEditListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImageGrassLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemImageGrassLayoutBinding binding = holder.binding;
        if (position == mList.size()) {
            binding.ivImg.setImageResource(android.R.drawable.ic_input_add);
            // A recycled cell may have shown media before, so the delete, play and cover views are
            // hidden explicitly.
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.tvFirst.setVisibility(View.GONE);
            binding.ivImg.setOnClickListener(v -> mListener.onAdd());
            return;
        }
        Object item = mList.get(position);
        if (item instanceof VideoModel) {
            GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, ((VideoModel) item).getVideoPath(), binding.ivImg);
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, ((Photo) item).uri, binding.ivImg);
            binding.ivPlay.setVisibility(View.GONE);
        }
        binding.ivDelete.setVisibility(View.VISIBLE);
        binding.tvFirst.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Clears any onAdd listener left over from when this holder was the add cell.
        binding.ivImg.setOnClickListener(null);
        binding.ivDelete.setOnClickListener(v -> mListener.onEdit(position));
    }

    @Override
    public int getItemCount() {
        // One VideoModel anywhere in the list removes the add cell: [photo, photo] gives 3 cells,
        // while [video] gives 1.
        for (Object item : mList) {
            if (item instanceof VideoModel) {
                return mList.size();
            }
        }
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageGrassLayoutBinding binding;

        ViewHolder(ItemImageGrassLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
