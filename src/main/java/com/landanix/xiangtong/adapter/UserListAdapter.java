/*
 * Shows a list of users in a RecyclerView, each row with an avatar, a nickname and a follow
 * button, or one placeholder row when the list is empty. getItemCount and getItemViewType both
 * branch on whether the list is empty. onCreateViewHolder picks the placeholder layout from the
 * action string. The two onBindViewHolder overloads either fill a whole row or redraw only the
 * follow button. Taps on the button and the avatar go to the listener with the row index, and the
 * list is held by reference, so the caller changes it and then notifies the adapter.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int ViEW_TYPE_ITEM = 1;

    private Context mContext;
    private OnUserListener mListener;
    private String mAction;
    /**
     * The constructor replaces this with the caller's list; the adapter only reads it.
     */
    private List<SearchUserModel> mList = new ArrayList<>();

    public UserListAdapter(Context mContext, List<SearchUserModel> mList, String action, OnUserListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = listener;
        this.mAction = action;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view;
            // Only the exact string "Follow" picks the no-follow layout; any other action, null
            // included, gets the no-fans layout.
            if ("Follow".equals(mAction)) {
                view = LayoutInflater.from(mContext).inflate(R.layout.empty_no_follow_layout, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.empty_no_fans_layout, parent, false);
            }
            // This holder has no fields, so both bind methods skip it through their instanceof
            // checks.
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_list_layout, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // With no payload, the base adapter calls the two-argument onBindViewHolder, which
            // rebinds the whole row.
            if (payloads == null || payloads.isEmpty()) {
                super.onBindViewHolder(viewHolder, position, payloads);
            } else if ("follow".equals(payloads.get(0))) {
                // "1" and "3" show the button selected and "0" and "2" unselected, each with its
                // own label. Any other code leaves the button as last bound, and a null status
                // throws at the switch.
                switch (mList.get(position).getFollow_status()) {
                    case "0":
                        viewHolder.tvFollow.setSelected(false);
                        viewHolder.tvFollow.setText("关注");
                        break;
                    case "1":
                        viewHolder.tvFollow.setSelected(true);
                        viewHolder.tvFollow.setText("已关注");
                        break;
                    case "2":
                        viewHolder.tvFollow.setSelected(false);
                        viewHolder.tvFollow.setText("回关");
                        break;
                    case "3":
                        viewHolder.tvFollow.setSelected(true);
                        viewHolder.tvFollow.setText("互关");
                        break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The avatar URL goes to GlideLoadUtils to load into the circular image view.
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mList.get(position).getAvatar(), viewHolder.civFace);

            viewHolder.tvName.setText(mList.get(position).getNickname());

            switch (mList.get(position).getFollow_status()) {
                case "0":
                    viewHolder.tvFollow.setSelected(false);
                    viewHolder.tvFollow.setText("关注");
                    break;
                case "1":
                    viewHolder.tvFollow.setSelected(true);
                    viewHolder.tvFollow.setText("已关注");
                    break;
                case "2":
                    viewHolder.tvFollow.setSelected(false);
                    viewHolder.tvFollow.setText("回关");
                    break;
                case "3":
                    viewHolder.tvFollow.setSelected(true);
                    viewHolder.tvFollow.setText("互关");
                    break;
            }

            // Both listeners capture the position given to this bind, so a tap reports that index
            // until the row is bound again.
            viewHolder.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(position);
                    }
                }
            });
            viewHolder.civFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onFace(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row so the placeholder has a slot: zero users gives a
        // count of 1, three users gives 3.
        if (mList.size() == 0) {
            return 1;
        } else {
            return mList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, which fits the
        // single placeholder row counted above.
        if (mList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return ViEW_TYPE_ITEM;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_face)
        CircleImageView civFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.cl_container)
        ConstraintLayout clContainer;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
