/*
 * Binds LeagueListCallback entries to cells showing the title, join count and store image, one
 * cell per entry. A tap opens LeagueDetailActivity with the league id under "id". The raw list is
 * cast entry by entry when each cell is bound.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.databinding.DynamicCityLeagueLayoutBinding;
import com.landanix.xiangtong.model.LeagueListCallback;
import com.landanix.xiangtong.ui.find.LeagueDetailActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.List;

/**
 * Horizontal league strip in the city feed; a tap opens the league.
 */
public class DynamicLeagueAdapter extends RecyclerView.Adapter<DynamicLeagueAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Raw list; each entry is cast to LeagueListCallback when it is bound, and any other type
     * throws a ClassCastException there.
     */
    private List mList;

    public DynamicLeagueAdapter(Context context, List list, int rowPosition) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DynamicCityLeagueLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeagueListCallback league = (LeagueListCallback) mList.get(position);
        holder.binding.tvTitle.setText(league.getTitle());
        holder.binding.tvNumber.setText(league.getJoinNum());
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext, league.getStoreImage(), holder.binding.ivImg);
        // The click handler captures the league bound here, so the id it sends comes from this
        // entry and is not looked up again by position.
        holder.binding.clCircle.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LeagueDetailActivity.class);
            intent.putExtra("id", league.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // There are no extra cells: the row count equals the list size, so an empty list shows
        // nothing.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        DynamicCityLeagueLayoutBinding binding;

        ViewHolder(DynamicCityLeagueLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
