/*
 * Lists ShopListCallback stores with title and address and lets the user select one. The selected
 * store id lives in mSelectID, and each bind marks the confirm view as selected when the row's id
 * matches it. A tap stores the new id and reports the position to OnLocationListener. Redrawing
 * the old and new rows is left to the caller.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemShopListV2LayoutBinding;
import com.landanix.xiangtong.listener.OnLocationListener;
import com.landanix.xiangtong.model.ShopListCallback;

import java.util.List;

/**
 * Single-select store list. A tap stores the store id (getSelectID) and calls onClick.
 */
public class ShopListV2Adapter extends RecyclerView.Adapter<ShopListV2Adapter.ViewHolder> {
    private Context mContext;
    private List<ShopListCallback> mList;
    private OnLocationListener mListener;
    /**
     * A row counts as selected only while its store id equals this value. It starts empty and
     * changes only through a tap or setSelectID.
     */
    private String mSelectID = "";

    public ShopListV2Adapter(Context context, List<ShopListCallback> list, OnLocationListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShopListV2LayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopListCallback bean = mList.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvLocation.setText(bean.getAddress());
        // The selection is shown only through tvConfirm's selected state, so its look comes from
        // its state-list resources.
        holder.binding.tvConfirm.setSelected(mSelectID.equals(bean.getId()));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The new id is stored before the callback, so getSelectID already returns it inside
            // onClick.
            mSelectID = bean.getId();
            mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the last tapped or preset store id.
     */
    public String getSelectID() {
        return mSelectID;
    }

    /**
     * Doesn't notify; the caller must refresh the rows so tvConfirm shows the new selection.
     */
    public void setSelectID(String selectID) {
        this.mSelectID = selectID;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopListV2LayoutBinding binding;

        ViewHolder(ItemShopListV2LayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
