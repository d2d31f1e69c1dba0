/*
 * Lists AMap PoiItem search results and lets the user pick one. The selected POI id is kept as a
 * string in mSelectID. Each bind compares that id with the row's POI id to show or hide the check
 * image. A tap stores the new id and reports the position. The caller reads the choice with
 * getSelectID, or presets it with setSelectID, and must notify the adapter so that rows redraw.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.landanix.xiangtong.databinding.ItemSearchMapLayoutBinding;
import com.landanix.xiangtong.listener.OnBaseListener;

import java.util.List;

/**
 * Single-select list of map search results. A tap stores the POI id (getSelectID) and calls onClick.
 */
public class SearchMapAdapter extends RecyclerView.Adapter<SearchMapAdapter.ViewHolder> {
    private Context mContext;
    private List<PoiItem> mList;
    private OnBaseListener mListener;
    /**
     * A row shows its mark only while its POI id equals this value. It starts empty and changes
     * only through a tap or setSelectID.
     */
    private String mSelectID = "";

    public SearchMapAdapter(Context context, List<PoiItem> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchMapLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem item = mList.get(position);
        holder.binding.tvName.setText(item.getTitle());
        // Joins province, city and snippet with no separator. For example, parts "A", "B" and "C"
        // show as "ABC".
        holder.binding.tvDesc.setText(item.getProvinceName() + item.getCityName() + item.getSnippet());
        // INVISIBLE rather than GONE keeps the image's space, so rows don't shift width when the
        // selection moves.
        holder.binding.ivImg.setVisibility(mSelectID.equals(item.getPoiId()) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.clContainer.setOnClickListener(v -> {
            // Storing the id redraws nothing. The old and new rows change their marks only after
            // the listener calls a notify method.
            mSelectID = item.getPoiId();
            mListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the last tapped or preset POI id.
     */
    public String getSelectID() {
        return mSelectID;
    }

    /**
     * Doesn't notify; call notifyDataSetChanged or similar afterwards for the marks to update.
     */
    public void setSelectID(String selectID) {
        this.mSelectID = selectID;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchMapLayoutBinding binding;

        ViewHolder(ItemSearchMapLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
