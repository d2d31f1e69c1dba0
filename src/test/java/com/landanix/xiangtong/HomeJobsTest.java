/*
 * Robolectric tests for the home flows, run against a backend reached through AppTest's signIn and
 * post helpers: the main screen's "+" button, the swipeable card stack and its follow filter,
 * paying for an activity, inviting users, the radar, the list of viewers, first-start push and
 * location uploads, and the unread chat badge. Each test signs in under its own phone number and
 * seeds data with backend requests such as createAct and follow/handle. It then builds screens
 * with Robolectric and checks views, the next started intent, toasts or the backend state
 * afterwards. The card helpers treat the panel's last child as the card on top. Asynchronous work
 * is awaited with waitUntil, waitForAnswers and main-looper idling.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.landanix.xiangtong.ui.find.DynamicFragment;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.AppCityTipDialog;
import com.landanix.xiangtong.ui.TalentDialogActivity;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.home.OfficialActActivity;
import com.landanix.xiangtong.ui.home.UserListActivity;
import com.landanix.xiangtong.ui.home.HomeCardFragment;
import com.landanix.xiangtong.ui.home.LookMeActActivity;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.home.RadarActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.ui.home.SelectActActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.merchants.CreateActV3Activity;
import com.landanix.xiangtong.widget.ActTalentDialog;
import com.landanix.xiangtong.widget.ActTalentSuccessDialog;
import com.landanix.xiangtong.widget.HomePop;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTest {
    /**
     * Granted before every MainActivity is built, so the screen starts with storage and location
     * access already given.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Each call builds and sets up a fresh MainActivity, running it to the resumed state;
     * firstStartTipsTheCityOnceAndSendsThePushIdOnce calls it twice to check its once-only work.
     */
    private static MainActivity main() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
    }

    /** Creates an activity at the backend as the signed-in user, starting in the given minutes; returns its id. */
    private static String createAct(String title, int minutes, String unitPrice) {
        // The multiplication is done in long, and the time is cut to minutes. For example, 2
        // minutes adds 120000 ms. Tests give smaller minutes to the activity that must come
        // soonest.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + minutes * 60_000L));
        JsonObject r = post("/api/activity/create", "title", title, "start_time", start, "category_id", "1", "unit_price", unitPrice);
        // A code of 1 counts as created; the whole response is the failure message otherwise.
        assertEquals(r.toString(), 1, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("activity_id").getAsString();
    }

    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(app(), type);
        // Extras are read as alternating key and value, so the count must be even; an odd trailing
        // key makes extras[i + 1] run past the end.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the "+" until the talent status has come back and the click does something; then idles once more so
     * ButterKnife's debounce, shared by every screen, is enabled again for the next test.
     */
    private static void clickAddUntil(MainActivity main, java.util.function.BooleanSupplier done) {
        View add = main.findViewById(R.id.iv_add);
        waitUntil(() -> {
            // The click happens inside the condition, so every poll clicks again until one of them
            // has an effect.
            add.performClick();
            return done.getAsBoolean();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long count(List<String> sent, String path) {
        // The trailing space stops a path from matching a longer path that begins with it;
        // recorded entries are the path, a space, then the parameters.
        return sent.stream().filter(s -> s.startsWith(path + " ")).count();
    }

    private static void receive(String from, String to, String text) {
        // Builds an incoming one-to-one text message and hands it to the Hyphenate chat manager as
        // though it had arrived.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(from);
        message.setTo(to);
        // Adding nanoTime to the sender gives each message its own id, even when the same sender
        // sends the same text twice.
        message.setMsgId(from + System.nanoTime());
        message.addBody(new EMTextMessageBody(text));
        EMClient.getInstance().chatManager().receiveMessage(message);
    }

    private static String topTitle(ViewGroup panel) {
        // getChildAt returns null for index -1, so an empty panel gives "", as does a top card
        // that is not visible.
        View top = panel.getChildAt(panel.getChildCount() - 1);
        return top != null && top.getVisibility() == View.VISIBLE ? ((TextView) top.findViewById(R.id.tv_title)).getText().toString() : "";
    }

    /** Drags the top card sideways by dx pixels with the finger and lets go, then lets it settle. */
    private static void drag(ViewGroup panel, float dx) {
        // All events share the down time t. Ten moves, 30 ms apart, each add dx/10, so dx = 100
        // moves 10 px per step, and the finger lifts at 330 ms at x + dx.
        long t = SystemClock.uptimeMillis();
        float x = panel.getWidth() / 2f, y = panel.getHeight() / 2f;
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Outstanding backend answers are handled first, then two seconds of main-looper time let
        // the card finish flying off or springing back.
        waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Swipes the top card away and waits until the given title is on top. */
    private static void swipeTo(ViewGroup panel, float dx, String title) {
        drag(panel, dx);
        waitUntil(() -> title.equals(topTitle(panel)));
    }

    /** Opens the filter popup, picks 关注 and confirms. */
    private static void filterOnFollowed(MainActivity main) {
        main.findViewById(R.id.iv_screen).performClick();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The popup is taken as the last view added to the window's decor view.
        HomePop pop = (HomePop) decor.getChildAt(decor.getChildCount() - 1);
        RecyclerView chips = pop.findViewById(R.id.rv_container);
        // The chips load asynchronously; the last chip must be the "关注" one before it is clicked.
        waitUntil(() -> chips.getChildCount() > 0 && shownText(chips.getChildAt(chips.getChildCount() - 1)).equals("关注"));
        chips.getChildAt(chips.getChildCount() - 1).findViewById(R.id.cl_item).performClick();
        pop.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void mainShowsHomeAndPlusOpensCreateForTalent() {
        signIn("13800000201");
        MainActivity main = main();
        // A one-element array lets the lambda keep the intent it found for the assertion after the
        // wait.
        Intent[] next = new Intent[1];
        clickAddUntil(main, () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(CreateActV3Activity.class.getName(), next[0].getComponent().getClassName());
        // Besides the create screen, the home card fragment must be among those the activity
        // holds.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeCardFragment));
    }

    @Test
    public void homeCardShowsTheSoonestActivityAndOpensItsDetail() {
        signIn("13800000202");
        // Two minutes ahead makes this the soonest of the user's activities, so it should be the
        // card on top.
        String id = createAct("卡片上的活动", 2, "0");
        MainActivity main = main();
        ViewGroup panel = main.findViewById(R.id.card);
        waitUntil(() -> panel.getChildCount() > 0 && shownText(panel.getChildAt(panel.getChildCount() - 1)).contains("卡片上的活动"));
        View top = panel.getChildAt(panel.getChildCount() - 1);
        // The top card must also show its start-time label as well as the title.
        assertTrue(shownText(top).contains("活动时间："));
        top.findViewById(R.id.iv_bg).performClick();
        Intent next = nextStarted(main);
        assertEquals(ActDetailV2Activity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the backend's activity id under "id".
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void plusForUncertifiedUserAsksToCertifyThenOpensTheCertificationPage() {
        signIn("13900000900");
        MainActivity main = main();
        clickAddUntil(main, () -> ShadowDialog.getLatestDialog() instanceof ActTalentDialog);
        // For this account the "+" shows the certification dialog instead of starting a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent next = nextStarted(main);
        assertEquals(WebH5Activity.class.getName(), next.getComponent().getClassName());
        // Confirming opens the web screen at the personal certification page and closes the
        // dialog.
        assertEquals("pages/person_auth/person_auth", next.getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payWithWalletOnceTheBalanceCoversThePrice() {
        // Top-up of 100 minus the 25.00 paid leaves 75.
        assertEquals(75, balanceAfterWalletPay("13800000203", "13800000204", "100"), 0.001);
    }

    @Test
    public void payWithWalletWhenTheBalanceEqualsThePrice() {
        // The boundary case: a top-up of 25 exactly covers 25.00, leaving 0.
        assertEquals(0, balanceAfterWalletPay("13800000226", "13800000227", "25"), 0.001);
    }

    /** The payer tops the wallet up by the amount, pays 25.00 for the creator's activity from it, and gets the balance left. */
    private static double balanceAfterWalletPay(String creator, String payer, String topUp) {
        signIn(creator);
        // The price the pay screen shows and charges is the "price" extra of 25.00, not this unit
        // price.
        String actId = createAct("付费活动", 60, "5");
        signIn(payer);
        // The recharge order is created for Alipay; its pay string carries the trade number the
        // backend needs.
        String payStr = post("/api/recharge/create", "amount", topUp, "pay_code", "alipay").getAsJsonObject("data").get("pay_str").getAsString();
        // The regex keeps only the out_trade_no value, e.g. "a=1&out_trade_no=T9&b=2" gives "T9",
        // and marks that order paid.
        backend.paid(payStr.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        PayActivity pay = start(PayActivity.class, "id", actId, "price", "25.00", "pwdStr", "");
        assertEquals("25.00元", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        View wallet = pay.findViewById(R.id.tv_balance_pay);
        // The balance arrives asynchronously, and the wallet option only stays selected once it
        // covers the price, so the click is retried.
        waitUntil(() -> {
            wallet.performClick();
            return wallet.isSelected();
        });
        // The not-enough-money notice must stay hidden when the balance suffices.
        assertEquals(View.GONE, pay.findViewById(R.id.tv_account_no_money).getVisibility());
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(pay::isFinishing);
        // A successful payment finishes the screen with RESULT_OK; the backend balance is read
        // back afterwards.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        return post("/api/user/account").getAsJsonObject("data").get("coin_balance").getAsDouble();
    }

    @Test
    public void payWithoutBalanceKeepsWalletOffAndWeChatLeavesUnpaid() {
        signIn("13800000205");
        String actId = createAct("没钱的活动", 60, "5");
        signIn("13800000206");
        PayActivity pay = start(PayActivity.class, "id", actId, "price", "25.00", "pwdStr", "");
        View noMoney = pay.findViewById(R.id.tv_account_no_money);
        // The notice appearing shows that the (zero) balance has been loaded before the wallet is
        // tried.
        waitUntil(() -> noMoney.getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.tv_balance_pay).performClick();
        // With no balance the wallet option refuses selection, and WeChat stays the chosen method.
        assertFalse(pay.findViewById(R.id.tv_balance_pay).isSelected());
        assertTrue(pay.findViewById(R.id.tv_wx).isSelected());
        pay.findViewById(R.id.tv_pay).performClick();
        // The test environment has no WeChat client, so paying ends in that toast and the screen
        // stays open.
        waitUntil(() -> "您的设备未安装微信客户端".equals(lastToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void inviteAUserToOneOfMyActivities() {
        // The invitee signs in first so that their account exists before the inviter acts.
        JsonObject invitee = signIn("13800000207");
        String inviter = signIn("13800000208").get("user_id").getAsString();
        createAct("邀请你来", 60, "0");
        SelectActActivity select = start(SelectActActivity.class, "id", invitee.get("user_id").getAsString());
        RecyclerView list = select.findViewById(R.id.rv_container);
        waitUntil(() -> list.getChildCount() > 0 && shownText(list).contains("邀请你来"));
        // The first row is the inviter's only activity; tv_right sends the invitation.
        list.getChildAt(0).findViewById(R.id.cl_container).performClick();
        select.findViewById(R.id.tv_right).performClick();
        waitUntil(select::isFinishing);
        assertEquals("邀请成功", lastToast());
        signIn("13800000207");
        JsonObject info = post("/api/home/info").getAsJsonObject("data");
        // The invitee's home info lists the inviter first among users who invited them.
        assertEquals(inviter, info.getAsJsonArray("invite_user_list").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void inviteWithNoActivityOffersToCreateOne() {
        signIn("13800000209");
        SelectActActivity select = start(SelectActActivity.class, "id", "900");
        RecyclerView list = select.findViewById(R.id.rv_container);
        waitUntil(() -> list.getChildCount() > 0);
        // With no activities of their own the list's first row offers creating one, which opens
        // the create screen.
        list.getChildAt(0).findViewById(R.id.tv_create_activity).performClick();
        assertEquals(CreateActV3Activity.class.getName(), nextStarted(select).getComponent().getClassName());
    }

    @Test
    public void friendsListShowsMutualFollowsAndInvitesOne() {
        // Users a and b follow each other, so a appears in b's list of friends.
        String a = signIn("13800000210").get("user_id").getAsString();
        post("/api/user/profile", "nickname", "互关好友甲");
        String b = signIn("13800000211").get("user_id").getAsString();
        post("/api/follow/handle", "user_id", a);
        signIn("13800000210");
        post("/api/follow/handle", "user_id", b);
        signIn("13800000211");
        UserListActivity users = start(UserListActivity.class);
        RecyclerView list = users.findViewById(R.id.rv_container);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(shownText(list).contains("互关好友甲"));
        list.getChildAt(0).findViewById(R.id.tv_invitation).performClick();
        Intent next = nextStarted(users);
        assertEquals(SelectActActivity.class.getName(), next.getComponent().getClassName());
        // Inviting from the list passes the friend's user id on to the activity picker.
        assertEquals(a, next.getStringExtra("id"));
    }

    @Test
    public void talentNoticeShowsOverTheCurrentScreenAndConfirmCloses() {
        signIn("13800000212");
        main();
        // The notice screen shows the talent-success dialog on start; confirming it finishes the
        // screen.
        TalentDialogActivity notice = start(TalentDialogActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ActTalentSuccessDialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(notice.isFinishing());
        // A screen started afterwards must not finish on its own.
        assertFalse(start(OfficialActActivity.class).isFinishing());
    }

    @Test
    public void radarShowsRecommendationsAfterTheSweepAndAnAvatarOpensTheUser() {
        signIn("13800000213");
        // Frames (and the sweep) run only as the test moves the clock on, not while the request is still under way.
        ShadowChoreographer.setPaused(true);
        RadarActivity radar = start(RadarActivity.class);
        RecyclerView list = radar.findViewById(R.id.rv_bottom);
        // The clock moves on in 50 ms steps until the recommendation list is shown and filled; the
        // face area must then hold avatars too.
        runClockUntil(Duration.ofMillis(50), () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertTrue(((ViewGroup) radar.findViewById(R.id.rl_face)).getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.civ_face).performClick();
        assertEquals(OtherUserActivity.class.getName(), nextStarted(radar).getComponent().getClassName());
        radar.findViewById(R.id.iv_change).performClick();
        // Changing the batch hides the list until the next sweep shows it again.
        assertEquals(View.INVISIBLE, list.getVisibility());
        runClockUntil(Duration.ofMillis(50), () -> list.getVisibility() == View.VISIBLE);
    }

    @Test
    public void whoViewedMyActivityPagesOnLoadMore() {
        signIn("13800000214");
        String actId = createAct("被看的活动", 60, "0");
        // Eleven distinct viewers, numbers 13800000310 to 13800000320, each open the activity's
        // detail once.
        for (int i = 0; i < 11; i++) {
            signIn("138000003" + (10 + i));
            post("/api/activity/detail", "id", actId);
        }
        signIn("13800000214");
        LookMeActActivity look = start(LookMeActActivity.class);
        RecyclerView list = look.findViewById(R.id.rv_container);
        // The first page holds ten viewers; loading more brings in the eleventh.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(shownText(list).contains("被看的活动"));
        look.onLoadMore((RefreshLayout) look.findViewById(R.id.sf_container));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void filterOnFollowedReloadsTheCardStack() {
        String followed = signIn("13800000215").get("user_id").getAsString();
        // The followed user's activity starts in 4 minutes and the user's own in 2, so without the
        // filter the own one is on top.
        createAct("关注的人的活动", 4, "0");
        signIn("13800000216");
        post("/api/follow/handle", "user_id", followed);
        createAct("我自己的活动", 2, "0");
        MainActivity main = main();
        ViewGroup panel = main.findViewById(R.id.card);
        waitUntil(() -> panel.getChildCount() > 0 && !shownText(panel).isEmpty());
        filterOnFollowed(main);
        // After filtering, the followed activity is on top and the card below it is not visible,
        // so the stack holds only that card.
        waitUntil(() -> {
            View top = panel.getChildAt(panel.getChildCount() - 1);
            return ((TextView) top.findViewById(R.id.tv_title)).getText().toString().equals("关注的人的活动")
                    && panel.getChildAt(panel.getChildCount() - 2).getVisibility() != View.VISIBLE;
        });
    }
    @Test
    public void cardsSwipeBothWaysRetractAndTheNextPageKeepsTheFilter() {
        String followed = signIn("13800000217").get("user_id").getAsString();
        // Twelve followed activities start 11 to 22 minutes ahead, giving the order 关注卡片1 to
        // 关注卡片12.
        for (int i = 1; i <= 12; i++) createAct("关注卡片" + i, 10 + i, "0");
        signIn("13800000218");
        post("/api/follow/handle", "user_id", followed);
        // The unfollowed card starts first, so it leads the stack until the filter removes it.
        createAct("没关注的卡片", 1, "0");
        MainActivity main = main();
        ViewGroup panel = main.findViewById(R.id.card);
        waitUntil(() -> !topTitle(panel).isEmpty());
        filterOnFollowed(main);
        waitUntil(() -> "关注卡片1".equals(topTitle(panel)));
        float width = panel.getWidth();
        // An eighth of the width is too short a drag; the card springs back and stays on top.
        drag(panel, width / 8);
        assertEquals("关注卡片1", topTitle(panel));
        swipeTo(panel, -width / 2, "关注卡片2");
        ViewGroup home = (ViewGroup) panel.getParent();
        // The reset button is a sibling of the panel; clicking it brings the swiped card back on
        // top.
        for (int i = 0; i < home.getChildCount(); i++) if (home.getChildAt(i).getId() == R.id.iv_reset) home.getChildAt(i).performClick();
        assertEquals("关注卡片1", topTitle(panel));
        // Swipes alternate right and left through cards 2 to 12; each next card must be a followed
        // one, which shows that cards loaded later still honour the filter.
        for (int i = 2; i <= 12; i++) swipeTo(panel, i % 2 == 0 ? width / 2 : -width / 2, "关注卡片" + i);
        drag(panel, -width / 2);
        // Swiping the last card leaves nothing visible on top.
        assertEquals("", topTitle(panel));
    }

    @Test
    public void firstStartTipsTheCityOnceAndSendsThePushIdOnce() {
        signIn("13800000219");
        // Requests sent from here on are recorded for the counts below.
        List<String> sent = recordRequests();
        main();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof AppCityTipDialog);
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.tv_confirm).performClick();
        assertFalse(tip.isShowing());
        String id = JPushInterface.getRegistrationID(app());
        // The push registration id is kept in preferences under "jPushId" once uploaded.
        waitUntil(() -> id.equals(SharedPreferenceUtil.getInstance().get(app(), "jPushId", "")));
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("/api/push/upload_reg_id ") && s.contains(" registration_id=" + id)));
        main();
        // Two talent_status requests show that the second MainActivity has made its requests, so
        // the counts below include its start.
        waitUntil(() -> count(sent, "/api/activity/talent_status") == 2);
        assertEquals(1, count(sent, "/api/push/upload_reg_id"));
        // The city tip and the push id upload each happen only once across both starts.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppCityTipDialog).count());
    }

    @Test
    public void theLocationFixGoesToTheBackendAndTheCityIsKept() {
        signIn("13800000220");
        List<String> sent = recordRequests();
        main();
        waitUntil(() -> count(sent, "/api/address/upload") == 1);
        String upload = sent.stream().filter(s -> s.startsWith("/api/address/upload ")).findFirst().get();
        // The single address upload must carry exactly this city code and these coordinates.
        assertTrue(upload, upload.contains("city_code=0512") && upload.contains("lng=120.5853") && upload.contains("lat=31.299"));
        // The city name from the fix is kept in preferences under "cityName".
        assertEquals("苏州市", SharedPreferenceUtil.getInstance().get(app(), "cityName", ""));
    }

    @Test
    public void unreadBadgeCountsChatMessagesButNotTheHelpers() {
        // Chat is signed out first, so the wait below sees the client log in as this user.
        signOutOfChat();
        String peer = signIn("13800000221").get("user_id").getAsString();
        String me = signIn("13800000222").get("user_id").getAsString();
        MainActivity main = main();
        waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser()));
        TextView badge = main.findViewById(R.id.tv_unread);
        assertEquals(View.GONE, badge.getVisibility());
        receive(peer, me, "在吗");
        receive(peer, me, "出来玩");
        // Messages from "helper" must not count toward the badge.
        receive("helper", me, "小助手的消息");
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // Only the two messages from the peer are counted.
        assertEquals("2", badge.getText().toString());
        // 98 more from the peer make 100 unread, which the badge shows as "99+".
        for (int i = 0; i < 98; i++) receive(peer, me, "第" + i + "条");
        waitUntil(() -> "99+".equals(badge.getText().toString()));
    }

    /** The intent ActDetailActivity sends back to the running MainActivity after "CREATE" (that screen lacks its binding). */
    @Test
    public void aNewIntentWithDefaultPositionSelectsThatTab() {
        signIn("13800000223");
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // The controller is kept so that a second intent can be delivered to the same running
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        // defaultPosition 1 should select the second tab, showing the dynamic fragment and hiding
        // the home cards.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("defaultPosition", 1));
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertTrue(main.findViewById(R.id.tv_btn_2).isSelected());
        assertFalse(main.findViewById(R.id.tv_btn_1).isSelected());
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.stream().anyMatch(f -> f instanceof DynamicFragment && !f.isHidden()));
        assertTrue(tabs.stream().anyMatch(f -> f instanceof HomeCardFragment && f.isHidden()));
    }

    @Test
    public void payWithAlipayLeavesTheJoinUnpaid() {
        signIn("13800000224");
        String actId = createAct("支付宝的活动", 60, "5");
        signIn("13800000225");
        // The pay screen charges its "price" extra of 5.00 here.
        PayActivity pay = start(PayActivity.class, "id", actId, "price", "5.00", "pwdStr", "");
        pay.findViewById(R.id.tv_alipay).performClick();
        assertTrue(pay.findViewById(R.id.tv_alipay).isSelected());
        pay.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> "支付失败".equals(lastToast()));
        assertFalse(pay.isFinishing());
        // The failed Alipay payment must leave the user not joined, so the detail still offers
        // "立即加入".
        assertEquals("立即加入", post("/api/activity/detail", "id", actId).getAsJsonObject("data").get("join_status_text").getAsString());
    }
}
