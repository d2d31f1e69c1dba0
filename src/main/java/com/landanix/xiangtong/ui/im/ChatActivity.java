/*
 * Opens a one-to-one or group conversation screen for the user or group id passed in the intent.
 * onCreate reads userId and chatType from the extras and seeds a local greeting when the
 * conversation does not exist yet. It then hosts an EaseChatFragment that receives the same extras
 * and asks for microphone permission. startActivity builds the intent with the numeric chatType
 * this screen expects, and onNewIntent restarts the screen when a different conversation is
 * requested.
 */
package com.landanix.xiangtong.ui.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.im.EaseChatFragment;

import java.util.UUID;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity {

    /**
     * 1 means single chat. Any other value, including the 0 that getInt returns when the extra is
     * absent, is handled as group chat in onCreate.
     */
    private int chatType;

    private String toChatUserId;
    private EaseChatFragment chatFragment;

    private String leaderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toChatUserId = getIntent().getExtras().getString("userId");
        chatType = getIntent().getExtras().getInt("chatType");
        //会话不存在时先存入一条招呼消息
        if (!"helper".equals(toChatUserId)) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUserId);
            // With chatType 1 the greeting is tagged Chat, otherwise GroupChat; the two branches
            // differ only in that tag.
            if (chatType == 1) {
                if (conversation == null) {
                    // Saved locally as a received text message already marked successful, with
                    // both sender and recipient set to the conversation id. It therefore shows as
                    // an incoming greeting without anything being sent.
                    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    message.setChatType(EMMessage.ChatType.Chat);
                    message.setFrom(toChatUserId);
                    message.setTo(toChatUserId);
                    message.setMsgId(UUID.randomUUID().toString());
                    message.addBody(new EMTextMessageBody("Hi！让我们一起聊聊好玩的事情吧！"));
                    message.setStatus(EMMessage.Status.SUCCESS);
                    EMClient.getInstance().chatManager().saveMessage(message);
                }
            } else {
                if (conversation == null) {
                    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    message.setChatType(EMMessage.ChatType.GroupChat);
                    message.setFrom(toChatUserId);
                    message.setTo(toChatUserId);
                    message.setMsgId(UUID.randomUUID().toString());
                    message.addBody(new EMTextMessageBody("Hi！让我们一起聊聊好玩的事情吧！"));
                    message.setStatus(EMMessage.Status.SUCCESS);
                    EMClient.getInstance().chatManager().saveMessage(message);
                }
            }
        }
        chatFragment = new EaseChatFragment();
        // The fragment reads the same userId and chatType extras this activity was started with.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, chatFragment).commit();

        // Both outcomes leave the screen unchanged; the result of the request is not acted on.
        SoulPermission.getInstance().checkAndRequestPermission("android.permission.RECORD_AUDIO",new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {

            }
            @Override
            public void onPermissionDenied(Permission permission) {

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    /**
     * @param chatType -- GroupChat 传 chatType 2，Chat 传 chatType 1
     */
    public static void startActivity(Context context, String userId, EMConversation.EMConversationType chatType) {
        // Two separate checks: GroupChat maps to 2 and Chat maps to 1. Any other conversation type
        // starts nothing.
        if (chatType == EMConversation.EMConversationType.GroupChat) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("chatType", 2);
            context.startActivity(intent);
        }
        if (chatType == EMConversation.EMConversationType.Chat) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("chatType", 1);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String userId = intent.getStringExtra("userId");
        //如果是同一个会话则重用该activity
        if (toChatUserId.equals(userId)) {
            super.onNewIntent(intent);
        } else {
            //如果不是同一个会话，结束当前activity,以新的会话重来
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment decides whether the screen closes.
        chatFragment.onBackPressed();
    }

}
