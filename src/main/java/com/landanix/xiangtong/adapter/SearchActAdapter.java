/*
 * Fills one row per HomeActivityCallback using the collection row layout, showing a rounded image,
 * title, start time and address. Taps report the activity's id, not its position, to
 * OnFindListener, so the listener needs no access to this list. The list is the caller's own
 * reference, and changes to it show after a notify.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemMyCollectLayoutBinding;
import com.landanix.xiangtong.listener.OnFindListener;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Activity rows of search results and collections; a tap calls onActivityDetail with the id.
 */
public class SearchActAdapter extends RecyclerView.Adapter<SearchActAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows are read from this list at bind time, and getItemCount returns its size.
     */
    private List<HomeActivityCallback> mList;
    private OnFindListener mListener;

    public SearchActAdapter(Context context, List<HomeActivityCallback> list, OnFindListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyCollectLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean captured here is the one the tap later reports.
        HomeActivityCallback bean = mList.get(position);
        // The image goes through GlideLoadUtils into the rounded ImageView, just like the other
        // list adapters in this package.
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), holder.binding.ivImg);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvStartTime.setText(bean.getStart_time_text());
        holder.binding.tvLocation.setText(bean.getAddress());
        // Passing the id keeps the tap tied to this bean even if the listener sorts or filters its
        // own copy of the data.
        holder.binding.clContainer.setOnClickListener(v -> mListener.onActivityDetail(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyCollectLayoutBinding binding;

        ViewHolder(ItemMyCollectLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
