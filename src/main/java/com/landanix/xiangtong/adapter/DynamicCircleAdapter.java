/*
 * Lists circles in cells followed by one extra "more" cell. getItemCount adds one to the list
 * size, and getItemViewType gives VIEW_TYPE_MORE to the index equal to that size. A circle cell
 * shows the name and opens CircleDetailActivity with the circle id under "id". The more cell opens
 * HotCircleActivity. The list is raw, so each entry is cast to Circle when it is bound.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.DynamicHeaderCircleLayoutBinding;
import com.landanix.xiangtong.databinding.DynamicHeaderCircleMoreLayoutBinding;
import com.landanix.xiangtong.model.Circle;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.HotCircleActivity;

import java.util.List;

/**
 * Horizontal circle strip in the feed header, ended by a "more" cell that opens the hot circles.
 */
public class DynamicCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_MORE = 2;
    private Context mContext;
    /**
     * Raw list whose entries must be Circle objects; any other type fails the cast in
     * onBindViewHolder with a ClassCastException.
     */
    private List mList;

    public DynamicCircleAdapter(Context context, List list, int rowPosition) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MORE) {
            return new MoreViewHolder(DynamicHeaderCircleMoreLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        return new ViewHolder(DynamicHeaderCircleLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two instanceof checks choose the binding code by holder type, which follows the view
        // type chosen in getItemViewType.
        if (holder instanceof ViewHolder) {
            Circle circle = (Circle) mList.get(position);
            ViewHolder vh = (ViewHolder) holder;
            vh.binding.tvTitle.setText(circle.getName());
            vh.binding.clCircle.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CircleDetailActivity.class);
                intent.putExtra("id", circle.getId());
                mContext.startActivity(intent);
            });
        }
        if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).binding.tvMore.setOnClickListener(v ->
                    mContext.startActivity(new Intent(mContext, HotCircleActivity.class)));
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list, so an empty list still shows the more cell on its own: 0
        // circles give 1 row, and 5 give 6.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 circles, positions 0 to 4 are circles and position 5 is the more cell.
        return position < mList.size() ? VIEW_TYPE_ITEM : VIEW_TYPE_MORE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        DynamicHeaderCircleLayoutBinding binding;

        ViewHolder(DynamicHeaderCircleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
        DynamicHeaderCircleMoreLayoutBinding binding;

        MoreViewHolder(DynamicHeaderCircleMoreLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
