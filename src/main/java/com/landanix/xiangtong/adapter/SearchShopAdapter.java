/*
 * Fills shop cards in one ItemShopLayoutBinding layout from a raw list of SearchShopCallback or
 * DynamicListCallback elements. The bind step checks each element's type. A post gets its first
 * image, text, author avatar and name, and a tap starts DynamicDetailActivity itself. A shop gets
 * its image and title, and a tap reports the position to OnSearchListener. Which constructor is
 * used decides the element type.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemShopLayoutBinding;
import com.landanix.xiangtong.listener.OnDynamicListener;
import com.landanix.xiangtong.listener.OnSearchListener;
import com.landanix.xiangtong.model.DynamicListCallback;
import com.landanix.xiangtong.model.SearchShopCallback;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Shop cards; a tap calls onShopClick. Built over posts (the four-argument form), a card shows the
 * post and a tap opens it.
 */
public class SearchShopAdapter extends RecyclerView.Adapter<SearchShopAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Raw so that either constructor's list fits; every element has to be one of the two callback
     * types.
     */
    private List mList;
    private OnSearchListener mListener;

    /**
     * Shop form: the listener receives onShopClick taps.
     */
    public SearchShopAdapter(Context context, List<SearchShopCallback> list, OnSearchListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    /**
     * Post form: only the context and the list are stored. Post cards open their detail screen
     * directly and never use mListener.
     */
    public SearchShopAdapter(Context context, List<DynamicListCallback> list, boolean mine, OnDynamicListener listener) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShopLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = mList.get(position);
        // Posts are checked first; any other element is cast to SearchShopCallback.
        if (item instanceof DynamicListCallback) {
            DynamicListCallback bean = (DynamicListCallback) item;
            // With no images the drawable is cleared. Otherwise a recycled holder would keep
            // showing the previous card's picture.
            if (bean.getImages().size() > 0) {
                GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImages().get(0), holder.binding.ivImg);
            } else {
                holder.binding.ivImg.setImageDrawable(null);
            }
            holder.binding.tvContent.setText(bean.getContent());
            // The avatar and nickname views are filled only for posts; shop cards leave them as
            // they are.
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, bean.getUser().getAvatar(), holder.binding.civFace);
            holder.binding.tvName.setText(bean.getUser().getNickname());
            holder.binding.llContainer.setOnClickListener(v -> {
                // Starts the activity from the adapter's context.
                Intent intent = new Intent(mContext, DynamicDetailActivity.class);
                // The detail screen receives the post id under the key "id".
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            });
            return;
        }
        SearchShopCallback bean = (SearchShopCallback) item;
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, bean.getImage(), holder.binding.ivImg);
        holder.binding.tvContent.setText(bean.getTitle());
        // Shop taps report the position captured at bind time, so the listener looks the shop up
        // in its own copy of the list.
        holder.binding.llContainer.setOnClickListener(v -> mListener.onShopClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopLayoutBinding binding;

        ViewHolder(ItemShopLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
