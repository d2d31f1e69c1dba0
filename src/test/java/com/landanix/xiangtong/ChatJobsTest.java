/*
 * Drives the chat screens against the backend from AppTest. Each test signs up a peer and a user
 * by mobile, logs the user in to the chat SDK, and then either feeds it incoming messages through
 * receive or creates an activity whose chat group id is "g" plus the activity id. Screens are
 * built directly, or hosted in a bare FragmentActivity for fragments. Assertions read both what
 * the screen shows and what the SDK keeps in its conversations. Display names come from
 * UserInfoCallback rows saved through LitePal, by keepNames or by MainActivity itself. Every test
 * uses its own pair of mobile numbers, so each one starts from fresh users.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landanix.xiangtong.model.UserInfoCallback;
import com.landanix.xiangtong.ui.im.ChatActivity;
import com.landanix.xiangtong.ui.im.ChatGroupListFragment;
import com.landanix.xiangtong.ui.im.ChatMemberActivity;
import com.landanix.xiangtong.ui.im.ConversationListFragment;
import com.landanix.xiangtong.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends AppTest {
    /**
     * The chat screen is expected to store exactly this text as the first message of a
     * conversation it opens empty.
     */
    private static final String GREETING = "Hi！让我们一起聊聊好玩的事情吧！";

    /** Signs the peer up, then the user, and logs the user in to chat as MainActivity does. */
    private String[] users(String peerMobile, String mobile) {
        // signIn keeps the token of whoever signed in last, so the peer goes first and every later
        // post runs as the second user.
        String peer = signIn(peerMobile).get("user_id").getAsString();
        String me = signIn(mobile).get("user_id").getAsString();
        // The callbacks are left empty; success is detected by polling getCurrentUser below, and
        // that polling also runs the main looper while the login completes.
        EMClient.getInstance().login(me, "pw", new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        // waitUntil fails the test after 15 seconds if the chat user never becomes this one.
        waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser()));
        return new String[]{peer, me};
    }

    /** Keeps the names and avatars the backend gives, as MainActivity's getImUserAvatar/getImGroupAvatar do. */
    private void keepNames(JsonObject answer) {
        // Each element must carry username, nickname and avatar strings; if one is missing, get
        // returns null and the test throws.
        for (JsonElement e : answer.getAsJsonArray("data")) {
            JsonObject u = e.getAsJsonObject();
            UserInfoCallback m = new UserInfoCallback();
            m.setUsername(u.get("username").getAsString());
            m.setNickname(u.get("nickname").getAsString());
            m.setAvatar(u.get("avatar").getAsString());
            m.save();
        }
    }

    /**
     * Hands the SDK an incoming text message as if it had arrived; a later test shows it lands in
     * the sender's conversation, counted as unread.
     */
    private static void receive(String from, String to, EMMessage.ChatType type, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(type);
        message.setFrom(from);
        message.setTo(to);
        // The sender plus nanoTime gives each call its own message id, even for repeated messages
        // from the same sender.
        message.setMsgId(from + System.nanoTime());
        message.addBody(new EMTextMessageBody(text));
        EMClient.getInstance().chatManager().receiveMessage(message);
    }

    private static FragmentActivity host(Fragment fragment) {
        // commitNow adds the fragment at once, so its view exists when host returns; AppTheme is
        // set on the activity before the fragment is added.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * chatType 1 opens a one-to-one chat and 2 a group chat, as the conversation types checked in
     * the tests show.
     */
    private static ChatActivity openChat(String id, int chatType) {
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("userId", id).putExtra("chatType", chatType);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Throws if the conversation is empty or its last message is not text.
     */
    private static String lastText(String id) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(id);
        return ((EMTextMessageBody) c.getLastMessage().getBody()).getMessage();
    }

    /** An activity starting within the hour, created by the signed-in user: its chat group is "g" + id. */
    private static String activityStartingSoon(String title) {
        // The start time is now plus 30 minutes, at minute precision; at 14:10, for example, it
        // sends today's date with 14:40. The id is taken from data.activity_id in the answer.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 30 * 60_000L));
        return post("/api/activity/create", "title", title, "start_time", start, "category_id", "1", "lng", "116.397", "lat", "39.908",
                "address_title", "广场", "address", "北京", "price_type", "1", "unit_price", "0")
                .getAsJsonObject("data").get("activity_id").getAsString();
    }

    /** A user back on the device: the chat session ended, the conversations stay; MainActivity signs in and keeps the names. */
    @Test
    public void conversationsShowNamesUnreadCountsAndOpen() {
        // The peer sends two messages and "helper" one while the user is still in chat; the
        // session then ends, and the conversations stay in the store.
        String[] ids = users("13900000101", "13900000102");
        receive(ids[0], ids[1], EMMessage.ChatType.Chat, "周末一起爬山吗");
        receive(ids[0], ids[1], EMMessage.ChatType.Chat, "带上水");
        receive("helper", ids[1], EMMessage.ChatType.Chat, "小助手");
        signOutOfChat();
        // The nickname the backend holds for the peer is what the list must show.
        String peerName = post("/api/im/get_users", "user_ids", ids[0]).getAsJsonArray("data").get(0).getAsJsonObject().get("nickname").getAsString();

        shadowOf(app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        // The peer's saved name row shows that MainActivity's name fetch has run; the next line
        // then checks that it has also logged the user back in to chat.
        waitUntil(() -> LitePal.where("username = ?", ids[0]).findFirst(UserInfoCallback.class) != null);
        assertEquals(ids[1], EMClient.getInstance().getCurrentUser());
        // The conversation fragment may be attached only after the tab click, so the check polls
        // the fragment manager and captures its view once it is found.
        main.findViewById(R.id.tv_btn_3).performClick();
        View[] shownTab = new View[1];
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConversationListFragment)
                .findFirst().map(f -> shownTab[0] = f.getView()).isPresent());
        View tab = shownTab[0];
        // Rows fill in later, so wait for the newest message before reading the whole tab.
        waitUntil(() -> shownText(tab).contains("带上水"));
        String shown = shownText(tab);
        assertTrue(shown, shown.contains(peerName));
        // The peer's two unread messages should show as "2"; the check only asks that this digit
        // appears somewhere in the text.
        assertTrue(shown, shown.contains("2"));
        assertFalse(shown, shown.contains("小助手"));

        // Only the peer's conversation is listed, so the first cl_container is its row.
        tab.findViewById(R.id.cl_container).performClick();
        Intent next = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ids[0], next.getStringExtra("userId"));
        assertEquals(1, next.getIntExtra("chatType", 0));
    }

    @Test
    public void chatSavesTheGreetingAndSendsTextAndEmoji() {
        String[] ids = users("13900000111", "13900000112");
        // Opening an empty conversation should save the greeting as its only message and display
        // it.
        ChatActivity chat = openChat(ids[0], 1);
        waitUntil(() -> shownText(chat.findViewById(R.id.message_list)).contains(GREETING));
        assertEquals(GREETING, lastText(ids[0]));

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.iv_face_normal).performClick();
        // The emoji grid appears only after the face button is tapped, so the test polls for it.
        waitUntil(() -> chat.findViewById(R.id.gridview) != null);
        GridView emojis = chat.findViewById(R.id.gridview);
        emojis.performItemClick(null, 0, 0);
        // The input holds just the emoji, which shows that sending "你好" cleared the field.
        assertEquals("😀", input.getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> shownText(chat.findViewById(R.id.message_list)).contains("😀"));

        List<EMMessage> kept = EMClient.getInstance().chatManager().getConversation(ids[0]).getAllMessages();
        // Greeting at index 0, "你好" at 1 and the emoji at 2, the last marked as sent from this
        // side.
        assertEquals(3, kept.size());
        assertEquals("你好", ((EMTextMessageBody) kept.get(1).getBody()).getMessage());
        assertEquals(EMMessage.Direct.SEND, kept.get(2).direct());
        assertTrue(shownText(chat.findViewById(R.id.message_list)).contains("你好"));
    }

    @Test
    public void groupChatSavesItsGreetingSendsAndOpensTheMembers() {
        users("13900000121", "13900000122");
        // The activity belongs to the second user, whose token signIn kept last.
        String group = "g" + activityStartingSoon("周五桌游");
        // Names are saved as MainActivity would save them, before the chat screen opens.
        keepNames(post("/api/im/get_group_users"));
        ChatActivity chat = openChat(group, 2);
        // The title shows the activity's title, and the conversation exists as a group chat right
        // after opening.
        assertEquals("周五桌游", shownText(chat.findViewById(R.id.tv_title)));
        assertEquals(EMConversation.EMConversationType.GroupChat,
                EMClient.getInstance().chatManager().getConversation(group).getType());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("几点集合");
        chat.findViewById(R.id.btn_send).performClick();
        // No wait is needed: sending adds the message to the conversation at once, marked
        // GroupChat.
        assertEquals("几点集合", lastText(group));
        assertEquals(EMMessage.ChatType.GroupChat, EMClient.getInstance().chatManager().getConversation(group).getLastMessage().getChatType());

        chat.findViewById(R.id.iv_more).performClick();
        Intent next = nextStarted(chat);
        assertEquals(ChatMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(group, next.getStringExtra("groupId"));
        ChatMemberActivity members = Robolectric.buildActivity(ChatMemberActivity.class, next).setup().get();
        // The user id is read back from what signIn stored, and the member screen must show that
        // user's backend nickname.
        String me = (String) com.landanix.xiangtong.util.SharedPreferenceUtil.getInstance().get(app(), "userId", "");
        String myName = post("/api/im/get_users", "user_ids", me).getAsJsonArray("data").get(0).getAsJsonObject().get("nickname").getAsString();
        waitUntil(() -> shownText(members.getWindow().getDecorView()).contains(myName));
    }

    @Test
    public void groupListShowsMyGroupsAndOpensOne() {
        users("13900000131", "13900000132");
        String id = activityStartingSoon("夜跑小队");
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        FragmentActivity activity = host(fragment);
        // The group list is fetched from the backend, so the test waits for the activity title.
        waitUntil(() -> shownText(fragment.getView()).contains("夜跑小队"));

        fragment.getView().findViewById(R.id.cl_container).performClick();
        Intent next = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g" + id, next.getStringExtra("userId"));
        assertEquals(2, next.getIntExtra("chatType", 0));
    }

    @Test
    public void noGroupsShowsThePlaceholder() {
        // No activity is created, so the user has no groups.
        users("13900000141", "13900000142");
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        host(fragment);
        // The answer arrives after setup, so the test polls until the list is hidden; the
        // placeholder must then be visible.
        waitUntil(() -> fragment.getView().findViewById(R.id.rv_container).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.iv_holder).getVisibility());
    }

    @Test
    public void reopeningAChatAddsNoSecondGreetingAndClearsItsUnreadCount() {
        String[] ids = users("13900000151", "13900000152");
        receive(ids[0], ids[1], EMMessage.ChatType.Chat, "在吗");
        EMConversation c = EMClient.getInstance().chatManager().getConversation(ids[0]);
        // The received message counts as one unread message in the peer's conversation.
        assertEquals(1, c.getUnreadMsgCount());

        // The conversation already has a message, so opening it adds no greeting (still one
        // message) and marks it read.
        ChatActivity chat = openChat(ids[0], 1);
        waitUntil(() -> shownText(chat.findViewById(R.id.message_list)).contains("在吗"));
        assertEquals(1, c.getAllMessages().size());
        assertEquals(0, c.getUnreadMsgCount());

        // With the emoji panel open, the first back leaves the activity running; the second back
        // finishes it.
        chat.findViewById(R.id.iv_face_normal).performClick();
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
