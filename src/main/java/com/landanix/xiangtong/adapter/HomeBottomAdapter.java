/*
 * Binds HomeActCallback entries to cards with a shaped image and a title, one card per entry. A
 * tap passes the row's index to OnBaseListener.onClick and leaves the caller to map it back to an
 * entry in its own list.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemHomeBottomLayoutBinding;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.HomeActCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Activity cards under the home map; a tap reports the position.
 */
public class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; the adapter reads its size and entries at bind time and never changes the
     * list.
     */
    private List<HomeActCallback> mList;
    private OnBaseListener mListener;

    public HomeBottomAdapter(Context context, List<HomeActCallback> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeBottomLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeActCallback bean = mList.get(position);
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), holder.binding.ivImg);
        holder.binding.tvTitle.setText(bean.getTitle());
        // The listener is set on the container rather than the image, so the whole card responds,
        // and the index it reports is the one bound here.
        holder.binding.clContainer.setOnClickListener(v -> mListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeBottomLayoutBinding binding;

        ViewHolder(ItemHomeBottomLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
