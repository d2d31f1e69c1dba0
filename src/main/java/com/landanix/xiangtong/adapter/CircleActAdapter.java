/*
 * Shows circle activities as tappable titles prefixed with "#", one per row, and reports the
 * tapped activity's id to an OnCircleDynamicListener. The list is raw, so onBindViewHolder fills a
 * row only when its element is a CircleActivityCallback. Other elements still count toward
 * getItemCount but leave the row as its holder last showed it.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnCircleDynamicListener;
import com.landanix.xiangtong.model.CircleActivityCallback;

import java.util.ArrayList;
import java.util.List;

public class CircleActAdapter extends RecyclerView.Adapter<CircleActAdapter.ViewHolder> {
    private Context mContext;
    private List mList = new ArrayList<>();


    private OnCircleDynamicListener mListener;

    public CircleActAdapter(Context context, List list, int type, OnCircleDynamicListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.circle_act_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CircleActAdapter.ViewHolder holder, final int position) {

        if (mList.get(position) instanceof CircleActivityCallback) {
            final CircleActivityCallback model = (CircleActivityCallback) mList.get(position);

            // Only the first row shows the spacer, giving a leading gap before the first title;
            // every other row hides it with GONE so it takes no room.
            if (position == 0) {
                holder.idSpace.setVisibility(View.VISIBLE);
            } else {
                holder.idSpace.setVisibility(View.GONE);
            }

            holder.tvAct.setText("#" + model.getTitle());

            // The click sends the model's id rather than the position, so the caller needs no
            // lookup into the list; with no listener the tap does nothing.
            holder.tvAct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onAct(model.getId());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_space)
        Space idSpace;
        @BindView(R.id.tv_act)
        TextView tvAct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
