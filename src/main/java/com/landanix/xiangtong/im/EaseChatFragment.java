/*
 * Keeps one IM conversation on screen and sends its text messages. onCreateView reads the
 * arguments and wires the title bar and input menu. onResume registers the fragment as the SDK
 * message listener and onPause removes it, so incoming messages are handled only while the screen
 * is in front. Each change, whether a sent message or a received one, goes through refresh, which
 * reloads the whole conversation from the SDK and hands it to the message list.
 */
package com.landanix.xiangtong.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.landanix.xiangtong.databinding.EaseFragmentChatBinding;
import com.landanix.xiangtong.model.UserInfoCallback;
import com.landanix.xiangtong.ui.im.ChatMemberActivity;

import org.litepal.LitePal;

import java.util.List;

/**
 * One conversation: arguments "userId" (the peer, or the IM group id) and "chatType" (1 chat,
 * 2 group chat). Shows its messages, sends text and marks them read.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    private EaseFragmentChatBinding binding;
    /**
     * The peer's user name in a one-to-one chat, or the IM group id when chatType is 2; every SDK
     * call here uses it as the conversation key.
     */
    private String toChatUsername;
    /**
     * 2 means group chat; any other value, including the default 1, is handled as one-to-one.
     */
    private int chatType;
    /**
     * Bound to the main looper so that redraws caused by incoming messages run on the UI thread,
     * whatever thread the SDK calls from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EaseFragmentChatBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        toChatUsername = args.getString("userId");
        chatType = args.getInt("chatType", 1);

        // A cached profile whose username equals the id gives the title. Without one, or with an
        // empty nickname, a group shows a fixed group label and a single chat shows the raw id.
        UserInfoCallback info = LitePal.where("username = ?", toChatUsername).findFirst(UserInfoCallback.class);
        if (info != null && !TextUtils.isEmpty(info.getNickname())) {
            binding.tvTitle.setText(info.getNickname());
        } else {
            binding.tvTitle.setText(chatType == 2 ? "群聊" : toChatUsername);
        }
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        // The member button is visible only in group chats, and it passes the group id on as
        // "groupId".
        binding.ivMore.setVisibility(chatType == 2 ? View.VISIBLE : View.GONE);
        binding.ivMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChatMemberActivity.class);
            intent.putExtra("groupId", toChatUsername);
            startActivity(intent);
        });
        binding.inputMenu.setChatInputMenuListener(this::sendTextMessage);
        return binding.getRoot();
    }

    private EMConversation conversation() {
        EMConversation.EMConversationType type = chatType == 2
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        // The last argument asks the SDK to create the conversation when none exists yet, so a
        // first chat still gets an object back.
        return EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
    }

    private void refresh() {
        EMConversation conversation = conversation();
        conversation.markAllMessagesAsRead();
        binding.messageList.setMessages(conversation.getAllMessages(), chatType == 2);
    }

    private void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == 2) {
            // Without this line the message would go out as a one-to-one message to an id that is
            // a group.
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Redraws at once so the new message shows, in its in-progress state, before the send
        // completes.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        // Redrawing here also picks up messages that arrived while the fragment was paused and had
        // no listener attached.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued redraws; a runnable that still runs finds binding null and does nothing.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }

    public void onBackPressed() {
        // Finishes only when the input menu had no emoji panel to close, or when the view is
        // already gone.
        if (binding == null || binding.inputMenu.onBackPressed()) {
            requireActivity().finish();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Reloads the whole conversation rather than appending the messages passed in.
        handler.post(() -> {
            if (binding != null) {
                refresh();
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
