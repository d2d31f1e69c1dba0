/*
 * Drives an ExpandableListView of comments. Each CommentCallback is a group row for a top-level
 * comment, and the entries of its getList() are child rows for the replies. getGroupView and
 * getChildView inflate a new row or reuse an old one, keep its views in a holder stored as the
 * view's tag, and then fill the author, time, text and like state from the list by position. Taps
 * on the like button or the row body go to the OnCommentListener with a flag (false for a group,
 * true for a child) plus the positions. Tapping an avatar opens OtherUserActivity for that author
 * directly.
 */
package com.landanix.xiangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landanix.xiangtong.R;
import com.landanix.xiangtong.listener.OnCommentListener;
import com.landanix.xiangtong.model.CommentCallback;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.GlideLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * The list is kept by reference. Each group's getList() must be non-null, because the child
     * count and the child rows read it without a check.
     */
    private List<CommentCallback> mList = new ArrayList<>();
    private OnCommentListener mListener;

    public CommentAdapter(Context mContext, List<CommentCallback> list, OnCommentListener mListener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = mListener;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return mList.get(i).getList().size();
    }

    @Override
    public Object getGroup(int i) {
        return mList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).getList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are just positions, which matches hasStableIds returning false: an id names a slot,
        // not a comment, so it changes when items move.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // This is the usual convertView reuse: findViewById runs only when a row is first
        // inflated, and the holder is stored in the view's tag for later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_group_layout, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.civFace = convertView.findViewById(R.id.civ_face);
            groupViewHolder.tvName = convertView.findViewById(R.id.tv_name);
            groupViewHolder.tvContent = convertView.findViewById(R.id.tv_content);
            groupViewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            groupViewHolder.ivLike = convertView.findViewById(R.id.iv_like);
            groupViewHolder.clContainer = convertView.findViewById(R.id.cl_container);
            groupViewHolder.line = convertView.findViewById(R.id.line);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The divider is hidden only above the first group. Both branches set the visibility,
        // because a reused row may come from either position.
        if (groupPosition == 0) {
            groupViewHolder.line.setVisibility(View.GONE);
        }else {
            groupViewHolder.line.setVisibility(View.VISIBLE);
        }
        // Without a user, the avatar, name and time are all cleared, so a reused row shows no
        // leftover author. The time is blanked too, even though it comes from the comment rather
        // than the user.
        if (mList.get(groupPosition).getUser() != null) {
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mList.get(groupPosition).getUser().getAvatar(), groupViewHolder.civFace);
            groupViewHolder.tvName.setText(mList.get(groupPosition).getUser().getNickname());
            groupViewHolder.tvTime.setText(mList.get(groupPosition).getCreate_time_text());
        } else {
            groupViewHolder.civFace.setImageDrawable(null);
            groupViewHolder.tvName.setText("");
            groupViewHolder.tvTime.setText("");
        }
        groupViewHolder.tvContent.setText(mList.get(groupPosition).getContent());
        // Only the string "0" means not liked. Any other value, including null, shows the like
        // button as selected.
        if ("0".equals(mList.get(groupPosition).getLike_status())) {
            groupViewHolder.ivLike.setSelected(false);
        } else {
            groupViewHolder.ivLike.setSelected(true);
        }

        // The like count is shown as the text of the like button itself.
        groupViewHolder.ivLike.setText(mList.get(groupPosition).getLike_num());
        // Listeners are replaced on every bind, so they report this row's current positions. For a
        // group, the child index is sent as 0 and the false flag marks it as a group.
        groupViewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLike(false, groupPosition, 0);
                }
            }
        });

        groupViewHolder.civFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the author's profile by user id without going through
                // mListener, so it works even when no listener was given.
                OtherUserActivity.startActivity(mContext,mList.get(groupPosition).getUser_id());
            }
        });

        groupViewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // A tap anywhere on the row body is reported as onComment, with the same group
                    // flag and positions as the like button.
                    mListener.onComment(false, groupPosition, 0);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        // Child rows use the same reuse pattern as group rows, with their own layout and a holder
        // that also keeps the reply marker views.
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_child_layout, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.civFace = convertView.findViewById(R.id.civ_face);
            childViewHolder.tvName = convertView.findViewById(R.id.tv_name);
            childViewHolder.tvContent = convertView.findViewById(R.id.tv_content);
            childViewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            childViewHolder.ivLike = convertView.findViewById(R.id.iv_like);
            childViewHolder.tvReply = convertView.findViewById(R.id.tv_reply);
            childViewHolder.tvReplyName = convertView.findViewById(R.id.tv_reply_user);
            childViewHolder.clContainer = convertView.findViewById(R.id.cl_container);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The clearing rule is the same as for groups: with no user, the avatar, name and time are
        // blank.
        if (mList.get(groupPosition).getList().get(childPosition).getUser() != null) {
            GlideLoadUtils.getInstance().glideCircleImageView(mContext, mList.get(groupPosition).getList().get(childPosition).getUser().getAvatar(), childViewHolder.civFace);
            childViewHolder.tvName.setText(mList.get(groupPosition).getList().get(childPosition).getUser().getNickname());
            childViewHolder.tvTime.setText(mList.get(groupPosition).getList().get(childPosition).getCreate_time_text());
        } else {
            childViewHolder.civFace.setImageDrawable(null);
            childViewHolder.tvName.setText("");
            childViewHolder.tvTime.setText("");
        }
        // When there is a reply target, the reply marker and the target's nickname are shown.
        // Without one, both views are set to GONE, which takes them out of the layout instead of
        // only hiding them.
        if (mList.get(groupPosition).getList().get(childPosition).getReply_user() != null) {
            childViewHolder.tvReply.setVisibility(View.VISIBLE);
            childViewHolder.tvReplyName.setVisibility(View.VISIBLE);
            childViewHolder.tvReplyName.setText(mList.get(groupPosition).getList().get(childPosition).getReply_user().getNickname());
        } else {
            childViewHolder.tvReply.setVisibility(View.GONE);
            childViewHolder.tvReplyName.setVisibility(View.GONE);
        }
        childViewHolder.tvContent.setText(mList.get(groupPosition).getList().get(childPosition).getContent());
        // The like rule is the same as for groups: only "0" leaves the button unselected.
        if ("0".equals(mList.get(groupPosition).getList().get(childPosition).getLike_status())) {
            childViewHolder.ivLike.setSelected(false);
        } else {
            childViewHolder.ivLike.setSelected(true);
        }
        childViewHolder.ivLike.setText(mList.get(groupPosition).getList().get(childPosition).getLike_num());
        childViewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Child taps pass true plus both positions, which match the indexes that
                    // getChild uses to find the reply.
                    mListener.onLike(true, groupPosition, childPosition);
                }
            }
        });

        childViewHolder.civFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserActivity.startActivity(mContext,mList.get(groupPosition).getList().get(childPosition).getUser_id());
            }
        });

        childViewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onComment(true, groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row is selectable.
        return true;
    }

    /**
     * These view caches live in the convertView tags. ivLike is a TextView that shows both the
     * like state and the like count.
     */
    class GroupViewHolder {
        CircleImageView civFace;
        TextView  tvName;
        TextView  tvContent;
        TextView  tvTime;
        TextView  ivLike;
        ConstraintLayout clContainer;
        View line;
    }

    /**
     * The child cache adds the reply marker and the reply target's name views.
     */
    class ChildViewHolder {
        CircleImageView civFace;
        TextView  tvName;
        TextView  tvContent;
        TextView  tvTime;
        TextView  ivLike;
        TextView tvReply;
        TextView tvReplyName;
        ConstraintLayout clContainer;
    }
}
