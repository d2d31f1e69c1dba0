/*
 * Tells its three row kinds apart by inspecting the raw list. getItemViewType treats any entry
 * that is a List as a header, header 1 at index 0 and header 2 elsewhere, and every other entry as
 * an activity row. Both header layouts are wrapped in HeaderViewHolder, which keeps only the
 * nested RecyclerView. onBindViewHolder therefore uses the position to decide which layout manager
 * and child adapter to attach, and it hands mListener down to both child adapters. Activity rows
 * are cast to HomeActivityCallback and drawn by ActViewHolder.bind.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemMainLayoutBinding;
import com.landanix.xiangtong.databinding.MainHeader1LayoutBinding;
import com.landanix.xiangtong.databinding.MainHeader2LayoutBinding;
import com.landanix.xiangtong.listener.OnHomeListener;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.TopUICallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Home list: the official activities (index 0), the shop types (index 1), then activity rows, a
 * tap on which calls onActivityDetail.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER_1 = 0;
    private static final int VIEW_TYPE_HEADER_2 = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private Context mContext;
    private List mList;
    /**
     * Shared with both header adapters and also used for taps on activity rows.
     */
    private OnHomeListener mListener;

    public HomeAdapter(Context context, List list, OnHomeListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_HEADER_1) {
            MainHeader1LayoutBinding binding = MainHeader1LayoutBinding.inflate(inflater, parent, false);
            // Only the root view and the nested RecyclerView are kept; the header bindings
            // themselves are not stored.
            return new HeaderViewHolder(binding.getRoot(), binding.rvContainer);
        }
        if (viewType == VIEW_TYPE_HEADER_2) {
            MainHeader2LayoutBinding binding = MainHeader2LayoutBinding.inflate(inflater, parent, false);
            return new HeaderViewHolder(binding.getRoot(), binding.rvContainer);
        }
        return new ActViewHolder(ItemMainLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            RecyclerView rv = ((HeaderViewHolder) holder).rvContainer;
            // Here the position, not the view type, picks the header. The two agree only while
            // index 0 and index 1 hold the two header lists.
            if (position == 0) {
                // A new layout manager and child adapter are attached on every bind, replacing
                // whatever a recycled holder had.
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(new HomeHeaderAdapter(mContext, (List<TopUICallback.ActivityBean>) mList.get(position), mListener));
            } else {
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(new HomeHeader2Adapter(mContext, (List<TopUICallback.ShopTypeBean>) mList.get(position), mListener));
            }
        }
        if (holder instanceof ActViewHolder) {
            HomeActivityCallback bean = (HomeActivityCallback) mList.get(position);
            ((ActViewHolder) holder).bind(mContext, bean, v -> mListener.onActivityDetail(bean.getId()));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) instanceof List) {
            // A List at any index other than 0 becomes header 2; a list at index 3 would also be
            // bound as shop types.
            return position == 0 ? VIEW_TYPE_HEADER_1 : VIEW_TYPE_HEADER_2;
        }
        return VIEW_TYPE_ITEM;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvContainer;

        HeaderViewHolder(View root, RecyclerView rvContainer) {
            super(root);
            this.rvContainer = rvContainer;
        }
    }

    /**
     * One activity row of item_main_layout, shared with FindAdapter and MerchantsDetailAdapter.
     */
    static class ActViewHolder extends RecyclerView.ViewHolder {
        ItemMainLayoutBinding binding;

        ActViewHolder(ItemMainLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one activity row and sets the caller's listener on the whole container, so each
         * adapter that uses this holder decides what a tap does.
         */
        void bind(Context context, HomeActivityCallback bean, View.OnClickListener listener) {
            GlideLoadUtils.getInstance().glideCenterCropLoad(context, bean.getImage(), binding.ivBanner);
            binding.tvTitle.setText(bean.getTitle());
            binding.tvLocation.setText(bean.getAddress());
            binding.tvStartTime.setText(bean.getStart_time_text());
            binding.clContainer.setOnClickListener(listener);
        }
    }
}
