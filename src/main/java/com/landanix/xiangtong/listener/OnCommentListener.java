package com.landanix.xiangtong.listener;

/**
 * Like or reply to a comment (isChild: a reply inside a group).
 */
public interface OnCommentListener {
    void onLike(boolean isChild, int groupPosition, int childPosition);

    void onComment(boolean isChild, int groupPosition, int childPosition);
}
