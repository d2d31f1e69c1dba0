/*
 * Shows each gift's image, center-cropped, as one cell per entry of the given list.
 * onCreateViewHolder builds the cell's view binding, which the ViewHolder keeps, and
 * onBindViewHolder loads that entry's image into the cell's image view through GlideLoadUtils.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemGifLayoutBinding;
import com.landanix.xiangtong.model.MyInfoModel;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Grid of the gifts the user received.
 */
public class GifAdapter extends RecyclerView.Adapter<GifAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept, not copied, so later changes to it show only after the adapter is
     * notified.
     */
    private List<MyInfoModel.GiftBean> mList;

    public GifAdapter(Context context, List<MyInfoModel.GiftBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent, because the RecyclerView adds the cell itself.
        return new ViewHolder(ItemGifLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, mList.get(position).getImage(), holder.binding.ivImg);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGifLayoutBinding binding;

        ViewHolder(ItemGifLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
