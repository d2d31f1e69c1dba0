/*
 * Shows TargetCallback topics as chips and lets the user select one. The selected topic id is kept
 * in mSelectID. Each bind derives one flag from it that drives the chip's selected state, the
 * text's selected state and a bold or normal typeface. A tap stores the id and reports the
 * position to an optional OnBaseListener. There is no setter, so only a tap can change the
 * selection.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemHomePopTargetLayoutBinding;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.TargetCallback;

import java.util.List;

/**
 * Single-select topic chips. A tap stores the topic id (getSelectID) and reports the position.
 */
public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.ViewHolder> {
    private Context mContext;
    private List<TargetCallback> mList;
    private OnBaseListener mListener;
    /**
     * A chip counts as selected only while its topic id equals this value; it starts empty.
     */
    private String mSelectID = "";

    public TargetAdapter(Context context, List<TargetCallback> list, OnBaseListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomePopTargetLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TargetCallback bean = mList.get(position);
        // One flag feeds all three visual states, so the chip's background, text color and weight
        // always agree.
        boolean selected = mSelectID.equals(bean.getId());
        holder.binding.tvName.setText(bean.getName());
        holder.binding.clItem.setSelected(selected);
        holder.binding.tvName.setSelected(selected);
        // defaultFromStyle switches only between bold and normal on the default font family.
        holder.binding.tvName.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        holder.binding.clItem.setOnClickListener(v -> {
            // The id is stored even when no listener is set. The chips redraw only after a notify
            // call from the caller.
            mSelectID = bean.getId();
            if (mListener != null) {
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the last tapped topic id, or the initial value if no chip has been tapped yet.
     */
    public String getSelectID() {
        return mSelectID;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomePopTargetLayoutBinding binding;

        ViewHolder(ItemHomePopTargetLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
