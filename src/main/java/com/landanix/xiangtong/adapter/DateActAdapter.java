/*
 * Binds DateActCallback entries to activity cards showing title, start time, publisher nickname
 * and cover image, plus a nested PersonAdapter strip of the joined users that is sized to fit
 * them. When the list is empty, getItemCount reports one row and getItemViewType marks it
 * VIEW_TYPE_EMPTY. onCreateViewHolder then inflates a placeholder, which onBindViewHolder leaves
 * untouched. A tap on a card starts ActDetailV2Activity with the activity id under the "id" extra.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.EmptyNoActLayoutBinding;
import com.landanix.xiangtong.databinding.ItemDateActLayoutBinding;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.util.CommonUtil;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Activity cards with the joined users' avatars; a tap opens the activity. An empty list shows a
 * placeholder row.
 */
public class DateActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ViEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    private Context mContext;
    private List<DateActCallback> mList;

    public DateActAdapter(Context context, List<DateActCallback> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            // The placeholder has no fields to hold, so an anonymous subclass of the abstract
            // RecyclerView.ViewHolder is enough.
            return new RecyclerView.ViewHolder(EmptyNoActLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot()) {
            };
        }
        return new ViewHolder(ItemDateActLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ItemDateActLayoutBinding binding = ((ViewHolder) holder).binding;
            DateActCallback bean = mList.get(position);
            binding.tvAct.setText(bean.getTitle());
            binding.tvDate.setText("活动时间：" + bean.getStart_time_text());
            binding.tvLeader.setText(bean.getPublisher().getNickname());
            GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), binding.ivActImg);
            // n avatars of 24 dp overlapping by 10 dp, as in MyAdapter.
            int n = bean.getJoin_list().size();
            if (n > 0) {
                // A span count of n puts every avatar in a single row.
                binding.rvPerson.setLayoutManager(new GridLayoutManager(mContext, n));
                ViewGroup.LayoutParams layoutParams = binding.rvPerson.getLayoutParams();
                // For example, n = 3 gives 3 * 24 - 2 * 10 = 52 dp, which is converted to pixels
                // before it is set as the strip width.
                layoutParams.width = CommonUtil.dip2px(mContext, n * 24 - (n - 1) * 10);
                binding.rvPerson.setLayoutParams(layoutParams);
            } else {
                // GridLayoutManager rejects a span count below 1, so an empty join list still gets
                // one span. The width set by the layout or by an earlier bind is left unchanged.
                binding.rvPerson.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            // A new PersonAdapter is built on every bind from the same join list that sized the
            // strip.
            binding.rvPerson.setAdapter(new PersonAdapter(mContext, bean.getJoin_list(), null));
            binding.clAct.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ActDetailV2Activity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can appear: 0 entries give 1 row,
        // and 4 entries give 4.
        return mList.size() == 0 ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.size() == 0 ? VIEW_TYPE_EMPTY : ViEW_TYPE_ITEM;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDateActLayoutBinding binding;

        ViewHolder(ItemDateActLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
