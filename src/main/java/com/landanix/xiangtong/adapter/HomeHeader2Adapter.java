/*
 * Renders one card per shop-type entry in a RecyclerView: a logo chosen by the entry's title, a
 * background image, title and subtitle, up to three participant avatars and a participant count.
 * The list passed to the constructor is stored by reference, and getItemCount and onBindViewHolder
 * both read from it. Tapping the card container reports the entry's id to the OnHomeListener. All
 * images load through the shared GlideLoadUtils instance.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnHomeListener;
import com.landanix.xiangtong.model.TopUICallback;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeHeader2Adapter extends RecyclerView.Adapter<HomeHeader2Adapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty ArrayList is always replaced by the constructor argument.
     */
    private List<TopUICallback.ShopTypeBean> mlist = new ArrayList<>();
    private OnHomeListener mListener;

    public HomeHeader2Adapter(Context mContext, List<TopUICallback.ShopTypeBean> mlist, OnHomeListener listener) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the item layout's params while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_header2_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A title matching none of the four cases sets no logo, so ivLogo keeps whatever image it
        // held from a previous bind.
        switch (mlist.get(position).getTitle()){
            case "闲暇与线下":
                holder.ivLogo.setImageResource(R.drawable.xianxiayuxianxia_icon);
                break;
            case "沉浸式娱乐":
                holder.ivLogo.setImageResource(R.drawable.chejinshiyule_icon);
                break;
            case "自律人生":
                holder.ivLogo.setImageResource(R.drawable.zilvrensheng_icon);
                break;
            case "限时演展":
                holder.ivLogo.setImageResource(R.drawable.xianshiyanzhan_icon);
                break;
        }
        GlideLoadUtils.getInstance().glideShapeableImageView(mContext,mlist.get(position).getHome_image(),holder.ivBg1);
        holder.tvTitle1.setText(mlist.get(position).getTitle());
        holder.tvContent1.setText(mlist.get(position).getSub_title());

        // The number of users in the join list decides how many face views are shown. For example,
        // with 2 users civFace1 and civFace2 become visible with avatars 0 and 1, and civFace3 is
        // gone.
        int count = mlist.get(position).getJoin_user_list().size();

        // Counts above three match no case, so the face views keep the visibility and images left
        // from the holder's previous bind.
        switch (count){
            case 0:
                holder.civFace1.setVisibility(View.GONE);
                holder.civFace2.setVisibility(View.GONE);
                holder.civFace3.setVisibility(View.GONE);
                break;
            case 1:
                holder.civFace1.setVisibility(View.VISIBLE);
                holder.civFace2.setVisibility(View.GONE);
                holder.civFace3.setVisibility(View.GONE);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(0).getAvatar(),holder.civFace1);
                break;
            case 2:
                holder.civFace1.setVisibility(View.VISIBLE);
                holder.civFace2.setVisibility(View.VISIBLE);
                holder.civFace3.setVisibility(View.GONE);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(0).getAvatar(),holder.civFace1);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(1).getAvatar(),holder.civFace2);
                break;
            case 3:
                holder.civFace1.setVisibility(View.VISIBLE);
                holder.civFace2.setVisibility(View.VISIBLE);
                holder.civFace3.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(0).getAvatar(),holder.civFace1);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(1).getAvatar(),holder.civFace2);
                GlideLoadUtils.getInstance().glideCircleImageView(mContext,mlist.get(position).getJoin_user_list().get(2).getAvatar(),holder.civFace3);
                break;
        }
        // The count text comes from getJoin_num, not from the join list size, so it can differ
        // from the number of faces shown.
        holder.tvSignPerson1.setText(mlist.get(position).getJoin_num()+"人正在参与");

        // Each bind installs a new listener that replaces the old one. The click reads mlist at
        // the position captured when the holder was bound.
        holder.ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener supplied, a tap does nothing.
                if(mListener!=null){
                    mListener.onShopClassification(mlist.get(position).getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields before onBindViewHolder
     * uses them.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_bg_1)
        ShapeableImageView ivBg1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.civ_face_1)
        CircleImageView civFace1;
        @BindView(R.id.civ_face_2)
        CircleImageView civFace2;
        @BindView(R.id.civ_face_3)
        CircleImageView civFace3;
        @BindView(R.id.tv_sign_person_1)
        TextView tvSignPerson1;
        @BindView(R.id.iv_img_1)
        ConstraintLayout ivImg1;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
