/*
 * Renders each activity entry as a card with title, subtitle and image. A tap on the card is
 * routed to the OnHomeListener according to the entry's jump code. The list given to the
 * constructor backs both the item count and each bind, and a null listener makes taps inert.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnHomeListener;
import com.landanix.xiangtong.listener.OnSingleClickListener;
import com.landanix.xiangtong.model.TopUICallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderAdapter extends RecyclerView.Adapter<HomeHeaderAdapter.ViewHolder> {

    private Context mContext;
    private List<TopUICallback.ActivityBean> mlist = new ArrayList<>();
    private OnHomeListener mListener;

    public HomeHeaderAdapter(Context mContext, List<TopUICallback.ActivityBean> mlist, OnHomeListener listener) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the item's layout params without attaching it,
        // which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_header_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle3.setText(mlist.get(position).getTitle());
        holder.tvContent3    .setText(mlist.get(position).getSub_title());
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext,mlist.get(position).getImage(),holder.ivImg3);

        // The card container, not the image, receives the tap, through an OnSingleClickListener
        // whose callback is onSingleClick.
        holder.llOfficialActivities .setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mListener!=null){
                    // Jump code "2" passes the entry's jump id to onCityRecommend, and "3" calls
                    // onActTalent with no arguments. Any other code matches no case and the tap
                    // has no effect.
                    switch (mlist.get(position).getJump_code()){
                        case "2":
                            mListener.onCityRecommend(mlist.get(position).getJump_id());
                            break;
                        case "3":
                            mListener.onActTalent();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields before binding reads them.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img3)
        ShapeableImageView ivImg3;
        @BindView(R.id.tv_title3)
        TextView tvTitle3;
        @BindView(R.id.tv_content3)
        TextView tvContent3;
        @BindView(R.id.ll_official_activities)
        LinearLayout llOfficialActivities;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
