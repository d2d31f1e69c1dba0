/*
 * Loads each image source of a post into a shaped cell. A tap starts PhotoViewListActivity with a
 * copy of every source under "list" and the tapped index under "position".
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemDynamicPhotoLayoutBinding;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.ui.PhotoViewListActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of one post. A tap opens the photo viewer on the tapped image.
 */
public class DynamicPhotoAdapter extends RecyclerView.Adapter<DynamicPhotoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Image sources passed to Glide as given; the caller's list is held by reference, not copied.
     */
    private List<String> mList;

    public DynamicPhotoAdapter(Context context, List<String> list, int rowPosition, OnDynamicListener listener) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDynamicPhotoLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, mList.get(position), holder.binding.ivImg);
        holder.binding.ivImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PhotoViewListActivity.class);
            // putStringArrayListExtra needs an ArrayList, so the list, which may be any List
            // implementation, is copied into one.
            intent.putStringArrayListExtra("list", new ArrayList<>(mList));
            // With three photos, tapping the second sends position 1 together with all three
            // sources.
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDynamicPhotoLayoutBinding binding;

        ViewHolder(ItemDynamicPhotoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
