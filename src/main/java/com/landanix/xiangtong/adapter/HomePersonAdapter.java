/*
 * Lists participant avatars, loading each JoinUser's avatar into a circular image through
 * GlideLoadUtils. A tap reports the item's position to an OnBaseListener. This adapter passes back
 * an index rather than an id, so the caller must look the user up in the same list it supplied.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.JoinUser;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePersonAdapter extends RecyclerView.Adapter<HomePersonAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference from the constructor; getItemCount and binding both read this list.
     */
    private List<JoinUser> mList = new ArrayList<>();
    private OnBaseListener mListener;

    public HomePersonAdapter(Context mContext, List<JoinUser> mList, OnBaseListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_person_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoadUtils.getInstance().glideCircleImageView(mContext,mList.get(position).getAvatar(),holder.civFace);

        holder.civFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    // The position passed is the one captured at bind time; tapping the third
                    // avatar passes 2.
                    mListener.onClick(position);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills civFace during construction.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.civ_face)
        CircleImageView civFace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
