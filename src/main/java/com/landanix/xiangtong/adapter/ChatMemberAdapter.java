/*
 * Lists chat members as rows of round avatar and nickname taken from SearchUserModel entries.
 * onCreateViewHolder inflates the row, the ViewHolder binds its views, and onBindViewHolder fills
 * them by position. A tap on the row sends that position to the OnUserListener so the caller can
 * look the member up in its own list.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnUserListener;
import com.landanix.xiangtong.model.SearchUserModel;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatMemberAdapter extends RecyclerView.Adapter<ChatMemberAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This empty list is replaced by the constructor's argument, so a null argument makes
     * getItemCount throw.
     */
    private List<SearchUserModel> mList = new ArrayList<>();

    private OnUserListener mListener;

    public ChatMemberAdapter(Context context, List<SearchUserModel> list, OnUserListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_member_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar value is passed unchanged to the shared GlideLoadUtils instance for loading
        // into the round view.
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, mList.get(position).getAvatar(), holder.civFace);
        holder.tvName.setText(mList.get(position).getNickname());

        // Only the position captured at bind time is passed out, and nothing happens when no
        // listener was given.
        holder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener){
                    mListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cl_container)
        LinearLayout clContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
