/*
 * Renders a mixed raw list for the activity feed. An entry that is itself a List becomes a banner
 * row, and any other entry is cast to HomeActivityCallback and bound through
 * HomeAdapter.ActViewHolder. When mHint is true, getItemCount adds one row past the list, and
 * getItemViewType maps that index to VIEW_TYPE_HINT, which inflates a placeholder with no bound
 * data. Activity taps go to OnFindListener.onActivityDetail with the activity id.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.DynamicHeaderBannerLayoutBinding;
import com.landanix.xiangtong.databinding.EmptyActLayoutBinding;
import com.landanix.xiangtong.databinding.ItemMainLayoutBinding;
import com.landanix.xiangtong.listener.OnFindListener;
import com.landanix.xiangtong.model.BannerModel;
import com.landanix.xiangtong.model.HomeActivityCallback;

import java.util.List;

/**
 * Activity feed. An entry that is a list is the banner row; while the hint is on, a trailing
 * placeholder row follows the entries.
 */
public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_HINT = 2;
    private Context mContext;
    private List mList;
    /**
     * When true, one hint row is appended. setHint changes the flag without notifying, so the
     * caller must refresh the adapter afterwards for the row count to change on screen.
     */
    private boolean mHint;
    private OnFindListener mListener;

    public FindAdapter(Context context, List list, boolean hint, OnFindListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mHint = hint;
        this.mListener = listener;
    }

    public FindAdapter(Context context, List list, OnFindListener listener) {
        this(context, list, false, listener);
    }

    public void setHint(boolean hint) {
        this.mHint = hint;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_BANNER) {
            return new BannerViewHolder(DynamicHeaderBannerLayoutBinding.inflate(inflater, parent, false));
        }
        if (viewType == VIEW_TYPE_HINT) {
            return new RecyclerView.ViewHolder(EmptyActLayoutBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        // Reuses HomeAdapter's activity row holder and layout, so both feeds bind activities the
        // same way.
        return new HomeAdapter.ActViewHolder(ItemMainLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            // Unchecked cast: the nested list is assumed to hold BannerModel items. A new
            // DynamicBannerAdapter is created on every bind.
            List<BannerModel> banners = (List<BannerModel>) mList.get(position);
            ((BannerViewHolder) holder).binding.banner.setAdapter(new DynamicBannerAdapter(mContext, banners));
        }
        if (holder instanceof HomeAdapter.ActViewHolder) {
            HomeActivityCallback bean = (HomeActivityCallback) mList.get(position);
            ((HomeAdapter.ActViewHolder) holder).bind(mContext, bean, v -> mListener.onActivityDetail(bean.getId()));
        }
    }

    @Override
    public int getItemCount() {
        return mHint ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size exists only while mHint is true; with 3 entries and the
        // hint on, position 3 is the hint row.
        if (position == mList.size()) {
            return VIEW_TYPE_HINT;
        }
        return mList.get(position) instanceof List ? VIEW_TYPE_BANNER : VIEW_TYPE_ITEM;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        DynamicHeaderBannerLayoutBinding binding;

        BannerViewHolder(DynamicHeaderBannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
