/*
 * Fills one row per CityRecommendCallback.ListBean with home image, title and address, and maps
 * four tap targets onto two OnLocationListener callbacks. The whole row and the confirm button
 * both call onClick. The address and the distance label both call onLocation. Every callback
 * receives the position captured at bind time, and the list is the caller's own reference.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemShopListLayoutBinding;
import com.landanix.xiangtong.listener.OnLocationListener;
import com.landanix.xiangtong.model.CityRecommendCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Shop list. The row and the confirm button call onClick, the address and distance onLocation.
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows are read from this list at bind time; getItemCount returns its size.
     */
    private List<CityRecommendCallback.ListBean> mList;
    private OnLocationListener mListener;

    public ShopListAdapter(Context context, List<CityRecommendCallback.ListBean> list, OnLocationListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShopListLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityRecommendCallback.ListBean bean = mList.get(position);
        // Loads the shop's home_image, not a list image, into the rounded view.
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getHome_image(), holder.binding.nvImg);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvLocation.setText(bean.getAddress());
        // The confirm button has its own listener, so a tap on it calls onClick once, not once for
        // the button and once for the row.
        holder.binding.getRoot().setOnClickListener(v -> mListener.onClick(position));
        holder.binding.tvConfirm.setOnClickListener(v -> mListener.onClick(position));
        // The address and the distance both open the location callback, so either label can be
        // tapped.
        holder.binding.tvLocation.setOnClickListener(v -> mListener.onLocation(position));
        // This bind sets no distance text; it only wires the tap.
        holder.binding.tvDistance.setOnClickListener(v -> mListener.onLocation(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopListLayoutBinding binding;

        ViewHolder(ItemShopListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
