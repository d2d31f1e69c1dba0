/*
 * Shows a conversation's messages in a ListView, drawing each one as a sent row or a received row
 * according to its direction. setMessages replaces the whole list with a copy of what it is given,
 * and the adapter reads only from that copy. For received rows, each sender is looked up in the
 * local LitePal profile cache for a name and avatar. Sent rows take the avatar saved in shared
 * preferences under "avatar".
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landanix.xiangtong.databinding.EaseChatMessageListBinding;
import com.landanix.xiangtong.databinding.EaseRowReceivedMessageBinding;
import com.landanix.xiangtong.databinding.EaseRowSentMessageBinding;
import com.landanix.xiangtong.model.UserInfoCallback;
import com.landanix.xiangtong.util.GlideLoadUtils;
import com.landanix.xiangtong.util.SharedPreferenceUtil;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation's messages, oldest first: text rows, sent on one side and received on the
 * other. Names and avatars of senders come from the UserInfoCallback cache.
 */
public class EaseChatMessageList extends RelativeLayout {

    /**
     * View type ids. They must stay within 0 to getViewTypeCount() - 1 so that the ListView
     * recycles each row only into a row of its own type.
     */
    private static final int SENT = 0;
    private static final int RECEIVED = 1;

    private final EaseChatMessageListBinding binding;
    /**
     * Refilled on each setMessages call, so the adapter never reads the list the SDK returned.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private boolean showNames;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseChatMessageListBinding.inflate(LayoutInflater.from(context), this, true);
        // The swipe layout is switched off, and no pull gesture is handled here.
        binding.chatSwipeLayout.setEnabled(false);
        // The adapter field is already set at this point, because field initializers run before
        // the rest of the constructor body.
        binding.list.setAdapter(adapter);
    }

    /**
     * @param showNames true in a group chat, where each received row shows its sender's name
     */
    public void setMessages(List<EMMessage> list, boolean showNames) {
        this.showNames = showNames;
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message, which is the last one in the list.
        binding.list.setSelection(messages.size() - 1);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return messages.get(position).direct() == EMMessage.Direct.SEND ? SENT : RECEIVED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (getItemViewType(position) == SENT) {
                EaseRowSentMessageBinding row = convertView == null
                        ? EaseRowSentMessageBinding.inflate(inflater, parent, false)
                        : EaseRowSentMessageBinding.bind(convertView);
                row.tvChatcontent.setText(text(message));
                // A message still sending shows the spinner and a failed one shows the status
                // marker; any other status shows neither.
                row.progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
                row.msgStatus.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
                String avatar = (String) SharedPreferenceUtil.getInstance().get(getContext(), "avatar", "");
                if (!TextUtils.isEmpty(avatar)) {
                    GlideLoadUtils.getInstance().glideCircleImageView(getContext(), avatar, row.ivUserhead);
                }
                return row.getRoot();
            }
            EaseRowReceivedMessageBinding row = convertView == null
                    ? EaseRowReceivedMessageBinding.inflate(inflater, parent, false)
                    : EaseRowReceivedMessageBinding.bind(convertView);
            row.tvChatcontent.setText(text(message));
            // For example, a message sent at 14:07 on 5 March shows "03-05 14:07".
            row.timestamp.setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
            UserInfoCallback user = LitePal.where("username = ?", message.getFrom()).findFirst(UserInfoCallback.class);
            row.tvUserid.setVisibility(showNames ? VISIBLE : GONE);
            // The nickname falls back to the sender id when no profile or nickname is cached; the
            // name is shown only in groups.
            row.tvUserid.setText(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : message.getFrom());
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                GlideLoadUtils.getInstance().glideCircleImageView(getContext(), user.getAvatar(), row.ivUserhead);
            } else {
                // Clears the image so a recycled row does not keep the previous sender's avatar.
                row.ivUserhead.setImageDrawable(null);
            }
            return row.getRoot();
        }
    };

    private static String text(EMMessage message) {
        // Any body that is not text, such as an image or voice, gives an empty string.
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
