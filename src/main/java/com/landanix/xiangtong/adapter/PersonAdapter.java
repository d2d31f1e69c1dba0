/*
 * Shows one round avatar per list element in item_home_person_layout. The element may be a
 * JoinUser or an ActDetailCallback.JoinUserListBean, and the type is decided for each element
 * separately. onBindViewHolder gets the avatar URL from whichever type it finds, loads it into the
 * CircleImageView through GlideLoadUtils, and reports avatar taps by position to an optional
 * OnBaseListener.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnBaseListener;
import com.landanix.xiangtong.model.ActDetailCallback;
import com.landanix.xiangtong.model.JoinUser;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The joined-user avatar row, as HomePersonAdapter, with a public holder so Kotlin callers can set it on a RecyclerView.
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

    /**
     * Used only for the inflater and for Glide loading.
     */
    private Context mContext;
    /** JoinUser items, or the older detail screen's ActDetailCallback.JoinUserListBean items. */
    private List<?> mList;
    /**
     * May be null; taps then do nothing.
     */
    private OnBaseListener mListener;

    /**
     * Takes a raw List so that callers can pass a list of either element type without casting.
     */
    public PersonAdapter(Context context, List list, OnBaseListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_person_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = mList.get(position);
        // Any element that is not a JoinUserListBean is cast to JoinUser, so a list can mix both
        // types, but any third type throws ClassCastException.
        String avatar = item instanceof ActDetailCallback.JoinUserListBean
                ? ((ActDetailCallback.JoinUserListBean) item).getAvatar() : ((JoinUser) item).getAvatar();
        GlideLoadUtils.getInstance().glideCircleImageView(mContext, avatar, holder.civFace);
        // The null check runs at tap time, not at bind time.
        holder.civFace.setOnClickListener(v -> {
            if (mListener != null) {
                // Reports the position captured at bind time.
                mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder caches the avatar view so the bind step does not look it up again on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civFace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up civ_face once, when the holder is created, and reuses it on every bind.
            civFace = itemView.findViewById(R.id.civ_face);
        }
    }
}
