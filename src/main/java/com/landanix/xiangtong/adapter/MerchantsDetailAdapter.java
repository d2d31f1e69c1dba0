/*
 * Drives the shop page's RecyclerView from one untyped list that mixes MerchantsDetailCallback and
 * HomeActivityCallback elements. getItemViewType picks the view type from each element's class
 * rather than its index, onCreateViewHolder inflates the matching holder, and the two
 * onBindViewHolder overloads either fill a whole row or, when a payload arrives, only refresh the
 * header's like state. Activity rows reuse HomeAdapter.ActViewHolder, so their look follows that
 * adapter. Every tap goes out through OnMerchantsListener; the adapter itself changes no data.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.ItemMainLayoutBinding;
import com.landanix.xiangtong.databinding.MerchantsDetailHeaderLayoutBinding;
import com.landanix.xiangtong.listener.OnMerchantsListener;
import com.landanix.xiangtong.model.HomeActivityCallback;
import com.landanix.xiangtong.model.MerchantsDetailCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shop page: the shop header (index 0) with like, comment and share, then the shop's activities.
 * The payloads "like"/"unlike" redraw only the like count.
 */
public class MerchantsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; the header's
     * code is 0 and every other element gets 1.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private Context mContext;
    /**
     * Raw list holding both element kinds. Each element must be a MerchantsDetailCallback or a
     * HomeActivityCallback, or the casts in onBindViewHolder throw ClassCastException.
     */
    private List mList;
    private OnMerchantsListener mListener;

    public MerchantsDetailAdapter(Context context, List list, OnMerchantsListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(MerchantsDetailHeaderLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        return new HomeAdapter.ActViewHolder(ItemMainLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload on the header takes the short path, whatever its value. For
        // example, notifyItemChanged(0, "like") resets only the count text and the selected state,
        // and the banner, title and listeners stay as they were last bound. Payloads on activity
        // rows fall through to a full bind.
        if (holder instanceof HeaderViewHolder && !payloads.isEmpty()) {
            // setLike reads the model again, so the caller must update like_num and like_status on
            // the list element before notifying.
            setLike(((HeaderViewHolder) holder).binding, (MerchantsDetailCallback) mList.get(position));
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            MerchantsDetailHeaderLayoutBinding binding = ((HeaderViewHolder) holder).binding;
            MerchantsDetailCallback model = (MerchantsDetailCallback) mList.get(position);
            // A new banner adapter is built on every full bind, and each image is loaded
            // center-cropped through GlideLoadUtils.
            binding.banner.setAdapter(new BannerImageAdapter<String>(model.getImages_list()) {
                @Override
                public void onBindView(BannerImageHolder bannerHolder, String data, int pos, int size) {
                    GlideLoadUtils.getInstance().glideCenterCropLoad(mContext, data, bannerHolder.imageView);
                }
            });
            binding.tvTitle.setText(model.getTitle());
            // Shares setLike with the payload path, so a full bind and a partial bind draw the
            // like state the same way.
            setLike(binding, model);
            // The like tap only notifies the listener. The count and highlight change only when
            // setLike runs again after the model has been updated.
            binding.llLike.setOnClickListener(v -> mListener.onLike());
            binding.tvComment.setOnClickListener(v -> mListener.onShowComment());
            // Share passes the header model itself, not a position.
            binding.tvShare.setOnClickListener(v -> mListener.onShare(model));
        }
        if (holder instanceof HomeAdapter.ActViewHolder) {
            // The activity tap reports the bean's id, which the lambda captures at bind time.
            HomeActivityCallback bean = (HomeActivityCallback) mList.get(position);
            ((HomeAdapter.ActViewHolder) holder).bind(mContext, bean, v -> mListener.onActivityDetail(bean.getId()));
        }
    }

    private void setLike(MerchantsDetailHeaderLayoutBinding binding, MerchantsDetailCallback model) {
        binding.tvDianzan.setText(model.getLike_num());
        // Selected only when like_status is exactly "1". Writing "1".equals keeps a null status
        // from throwing and shows it as not liked.
        binding.llLike.setSelected("1".equals(model.getLike_status()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classification by type means the header view appears wherever a MerchantsDetailCallback
        // sits in the list, not only at index 0.
        return mList.get(position) instanceof MerchantsDetailCallback ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    /**
     * Holds the generated binding so the payload path can reach tvDianzan and llLike without
     * looking them up again.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        MerchantsDetailHeaderLayoutBinding binding;

        HeaderViewHolder(MerchantsDetailHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
