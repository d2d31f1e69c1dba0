/*
 * Robolectric tests for the "my" section: the profile tab and its editors, follow and fan lists,
 * visitors, system messages, settings and logout, interests and tags, collections, the task, share
 * and wallet web pages, orders, the calendar, posts, shops and the album. Each test signs in as
 * its own user, seeds state with backend posts, drives the screen, and checks views, toasts,
 * started intents or the backend's state afterwards. pickPhoto and crop stand in for the picker
 * and crop screens by feeding results back into the activity. follow starts whatever screen an
 * intent names. failedPullEndsAndFailedPageIsAskedAgain checks that paging recovers after failed
 * requests.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landanix.xiangtong.model.Interest;
import com.landanix.xiangtong.model.TargetModel;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.login.LoginVideoActivity;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
import com.landanix.xiangtong.ui.my.CalenderActivity;
import com.landanix.xiangtong.ui.my.EditInfoActivity;
import com.landanix.xiangtong.ui.my.EditInfoV2Activity;
import com.landanix.xiangtong.ui.my.EditInfoV3Activity;
import com.landanix.xiangtong.ui.my.EditInvitationCodeActivity;
import com.landanix.xiangtong.ui.my.EditSignatureActivity;
import com.landanix.xiangtong.ui.my.LookMeUserListActivity;
import com.landanix.xiangtong.ui.my.MyActOrderActivity;
import com.landanix.xiangtong.ui.my.MyCollectActivity;
import com.landanix.xiangtong.ui.my.MyFansListActivity;
import com.landanix.xiangtong.ui.my.MyFollowListActivity;
import com.landanix.xiangtong.ui.my.MyGrassActivity;
import com.landanix.xiangtong.ui.my.OtherGrassActivity;
import com.landanix.xiangtong.ui.my.OrderRemarkActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.ui.my.SelectTargetActivity;
import com.landanix.xiangtong.ui.my.SettingMoreActivity;
import com.landanix.xiangtong.ui.my.SettingV2Activity;
import com.landanix.xiangtong.ui.my.ShareCourtActivity;
import com.landanix.xiangtong.ui.my.SystemActivity;
import com.landanix.xiangtong.ui.my.TaskCenterActivity;
import com.landanix.xiangtong.ui.my.WalletActivity;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyJobsTest extends AppTest {

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    /** Starts the activity an intent names, as the system would for the screen that sent it. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) {
        try {
            // The class is loaded by name from the intent's component; an unknown name is rethrown
            // unchecked.
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static View view(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void myTabShowsProfileAndOpensItsScreens() {
        signIn("13800001001");
        post("/api/user/profile", "nickname", "小明", "gender", "1", "birthday", "2000-01-01");
        post("/api/user/edit_profile", "personal", "爱运动");
        // The controller is kept so the activity can be paused and resumed later in the test.
        org.robolectric.android.controller.ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        // The fourth bottom button opens the "my" tab.
        view(main, R.id.tv_btn_4).performClick();
        waitUntil(() -> shownText(main.getWindow().getDecorView()).contains("爱运动"));
        String shown = shownText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小明"));
        // A new account shows a balance of 0.
        assertTrue(shown, shown.contains("余额：0"));

        view(main, R.id.iv_setting).performClick();
        assertEquals(SettingV2Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        view(main, R.id.cl_info).performClick();
        Intent edit = nextStarted(main);
        assertEquals(EditInfoV3Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals("小明", edit.getStringExtra("name"));
        view(main, R.id.ll_follow).performClick();
        assertEquals(MyFollowListActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The tab's list began with no posts; a post made meanwhile takes the empty row's place on the next return to it.
        post("/api/creation/create", "content", "我的第一条", "images", "/creation/a.jpg,");
        started.pause().resume();
        androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.landanix.xiangtong.ui.my.MyFragmentV3).findFirst().get();
        RecyclerView rows = tab.getView().findViewById(R.id.rv_container);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void olderMyPageShowsProfileWithNoGifts() {
        signIn("13800001043");
        post("/api/user/profile", "nickname", "老页面", "gender", "1", "birthday", "2000-01-01");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow attaches the older fragment at once, in a plain host activity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.landanix.xiangtong.ui.my.MyFragment()).commitNow();
        waitUntil(() -> shown(host).contains("老页面"));
        assertEquals(View.VISIBLE, view(host, R.id.tv_no_gif).getVisibility());
        // With no gifts, the empty-gift label shows and the gift list is hidden.
        assertEquals(View.GONE, view(host, R.id.rv_gift).getVisibility());
    }

    @Test
    public void otherUserFollowAndUnfollow() {
        JsonObject other = signIn("13800001002");
        post("/api/user/profile", "nickname", "小红", "gender", "2");
        signIn("13800001003");
        // The action extra is passed exactly as written.
        Intent intent = new Intent(app(), OtherUserActivity.class).putExtra("id", id(other)).putExtra("action", "NORMAl");
        OtherUserActivity a = start(OtherUserActivity.class, intent);
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("小红"));
        View follow = view(a, R.id.tv_follow_other);
        follow.performClick();
        // The same button follows and, clicked again, unfollows; the follow list goes from one
        // entry to none.
        waitUntil(() -> post("/api/follow/index").getAsJsonArray("data").size() == 1);
        follow.performClick();
        waitUntil(() -> post("/api/follow/index").getAsJsonArray("data").size() == 0);
    }

    private static TextView textView(View root, String text) {
        // Depth-first search for the first visible TextView whose text equals the given one
        // exactly; only the view's own visibility is checked, and null means none was found.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getVisibility() == View.VISIBLE) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A pull that fails offline still ends, and a page that failed to load is asked for again. */
    private static void failedPullEndsAndFailedPageIsAskedAgain(OnRefreshLoadMoreListener list, SmartRefreshLayout pull, String path) {
        List<String> sent = recordRequests();
        // The refresh is started and the clock run until a request has gone out, all while path is
        // answered with null.
        whileAnswering(path, null, () -> {
            pull.autoRefresh();
            runClockUntil(Duration.ofMillis(50), () -> !sent.isEmpty());
        });
        // The pull must return to RefreshState.None despite the failed request.
        runClockUntil(Duration.ofMillis(50), () -> pull.getState() == RefreshState.None);
        whileAnswering(path, null, () -> list.onLoadMore(pull));
        // The first load-more fails in the same way; this second one must ask for the same page
        // again.
        list.onLoadMore(pull);
        waitForAnswers();
        // The last request sent must be for page 2, e.g. not page 3 after a failed page 2.
        assertTrue(sent.toString(), sent.get(sent.size() - 1).contains(" page=2"));
    }

    private static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    private static void confirmDialog() {
        // The latest dialog must be showing and be either an AndroidX or a framework AlertDialog;
        // its positive button is clicked.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editProfileSavesNicknameSignatureAndPendant() {
        signIn("13800001004");
        post("/api/user/profile", "nickname", "旧名", "gender", "1");
        Intent intent = new Intent(app(), EditInfoV3Activity.class).putExtra("avatar", "").putExtra("label", "")
                .putExtra("name", "旧名").putExtra("headid", "0").putExtra("backid", "2");
        EditInfoV3Activity a = start(EditInfoV3Activity.class, intent);
        ((EditText) view(a, R.id.et_nickname)).setText("新名");
        ((EditText) view(a, R.id.et_label)).setText("周末爬山");
        view(a, R.id.tv_confirm).performClick();
        waitUntil(a::isFinishing);
        JsonObject me = post("/api/user/me").getAsJsonObject("data");
        assertEquals("新名", me.get("nickname").getAsString());
        assertEquals("周末爬山", me.get("personal").getAsString());
        // The background id saved is the one the screen received, not one chosen in the test.
        assertEquals("2", me.get("background_id").getAsString());
    }

    @Test
    public void editProfileWithEmptyNicknameSendsNothing() {
        signIn("13800001005");
        post("/api/user/profile", "nickname", "留着", "gender", "1");
        Intent intent = new Intent(app(), EditInfoV3Activity.class).putExtra("name", "留着").putExtra("headid", "0").putExtra("backid", "0");
        EditInfoV3Activity a = start(EditInfoV3Activity.class, intent);
        ((EditText) view(a, R.id.et_nickname)).setText("");
        view(a, R.id.tv_confirm).performClick();
        // An empty nickname must not close the screen or change the stored name.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals("留着", post("/api/user/me").getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void invitationCodeEmptyIsNotSentThenACodeIsBound() {
        JsonObject inviter = signIn("13800001006");
        signIn("13800001007");
        EditInvitationCodeActivity a = start(EditInvitationCodeActivity.class);
        // The commit button shows once the invite-code status has loaded.
        waitUntil(() -> view(a, R.id.tv_commit).getVisibility() == View.VISIBLE);
        view(a, R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Committing an empty code leaves the account unbound (status "0").
        assertEquals("0", post("/api/user/checkUserIsInviteCode").getAsJsonObject("data").get("status").getAsString());

        ((EditText) view(a, R.id.et_code)).setText("999999");
        view(a, R.id.tv_commit).performClick();
        waitUntil(() -> "邀请码无效".equals(lastToast()));

        ((EditText) view(a, R.id.et_code)).setText(id(inviter));
        view(a, R.id.tv_commit).performClick();
        waitUntil(() -> view(a, R.id.tv_tip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(a, R.id.et_code).getVisibility());
    }

    @Test
    public void fanFollowedBackFromFansList() {
        JsonObject b = signIn("13800001008");
        post("/api/user/profile", "nickname", "被关注者", "gender", "2");
        signIn("13800001009");
        post("/api/user/profile", "nickname", "粉丝甲", "gender", "1");
        post("/api/follow/handle", "user_id", id(b));
        signIn("13800001008");
        MyFansListActivity a = start(MyFansListActivity.class);
        // The fan's row offers "回关"; after clicking, the button reads "互关" and the user follows
        // one person.
        waitUntil(() -> textView(a.getWindow().getDecorView(), "回关") != null);
        assertTrue(shown(a).contains("粉丝甲"));
        textView(a.getWindow().getDecorView(), "回关").performClick();
        waitUntil(() -> textView(a.getWindow().getDecorView(), "互关") != null);
        assertEquals(1, post("/api/follow/index").getAsJsonArray("data").size());
    }

    @Test
    public void anotherUsersFollowAndFanListsShowTheirs() {
        JsonObject them = signIn("13800001040");
        post("/api/user/profile", "nickname", "Ta本人", "gender", "1");
        JsonObject followed = signIn("13800001041");
        post("/api/user/profile", "nickname", "被Ta关注", "gender", "2");
        signIn("13800001040");
        post("/api/follow/handle", "user_id", id(followed));
        signIn("13800001042");
        // Action "Other" with an id shows that user's follows rather than the signed-in user's.
        Intent intent = new Intent(app(), MyFollowListActivity.class).putExtra("action", "Other").putExtra("id", id(them));
        MyFollowListActivity follows = start(MyFollowListActivity.class, intent);
        waitUntil(() -> shown(follows).contains("被Ta关注"));
        assertTrue(shown(follows).contains("Ta的关注的人"));
        intent = new Intent(app(), MyFansListActivity.class).putExtra("action", "Other").putExtra("id", id(followed));
        MyFansListActivity fans = start(MyFansListActivity.class, intent);
        waitUntil(() -> shown(fans).contains("Ta本人"));
    }

    @Test
    public void visitorShownInLookMeList() {
        JsonObject host = signIn("13800001010");
        signIn("13800001011");
        post("/api/user/profile", "nickname", "来访者", "gender", "1");
        // Opening the host's personal page records this user as a visitor.
        post("/api/personal/index", "user_id", id(host));
        signIn("13800001010");
        LookMeUserListActivity a = start(LookMeUserListActivity.class);
        waitUntil(() -> shown(a).contains("来访者"));
    }

    @Test
    public void systemMessageShownAndDeleted() {
        JsonObject b = signIn("13800001012");
        signIn("13800001013");
        post("/api/user/profile", "nickname", "关注者乙", "gender", "1");
        // Following produces the system message "关注者乙关注了你" for user b.
        post("/api/follow/handle", "user_id", id(b));
        signIn("13800001012");
        SystemActivity a = start(SystemActivity.class);
        waitUntil(() -> shown(a).contains("关注者乙关注了你"));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        // A long press on the message asks for confirmation before deleting it.
        rv.getChildAt(0).findViewById(R.id.cl_container).performLongClick();
        confirmDialog();
        // Deleting empties the backend message list and removes the text from the screen.
        waitUntil(() -> post("/api/message/index", "page", "1").getAsJsonArray("data").size() == 0);
        waitUntil(() -> !shown(a).contains("关注者乙关注了你"));
    }

    @Test
    public void settingsInviteSwitchAndLogOut() {
        signIn("13800001014");
        SettingV2Activity a = start(SettingV2Activity.class);
        waitUntil(() -> shown(a).contains("未认证"));
        CompoundButton sw = (CompoundButton) view(a, R.id.sw_invitation);
        // The invitation switch starts on.
        assertTrue(sw.isChecked());
        // The switch is clicked while it reports being pressed, and the backend invite_status must
        // become "0".
        sw.setPressed(true);
        sw.performClick();
        waitUntil(() -> "0".equals(post("/api/setting/get_info").getAsJsonObject("data").get("invite_status").getAsString()));

        view(a, R.id.tv_logout).performClick();
        confirmDialog();
        Intent next = nextStarted(a);
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The default "x" makes this pass only if the token is stored as an empty string, not if
        // it is missing.
        assertEquals("", SharedPreferenceUtil.getInstance().get(app(), "token", "x"));
        // The default true likewise requires isLogin to be stored as false.
        assertEquals(false, SharedPreferenceUtil.getInstance().get(app(), "isLogin", true));
        // The backend now rejects the request as not logged in.
        assertEquals("请先登录", post("/api/user/me").get("msg").getAsString());
    }

    private static String createAct(String title) {
        // 86400000 ms is 24 hours, so the activity starts at this time tomorrow.
        return createAct(title, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + 86400000L)));
    }

    private static String createAct(String title, String start) {
        // Fixed place, city and free price; only title and start time vary.
        return post("/api/activity/create", "title", title, "category_id", "1", "start_time", start, "invite_gender", "0",
                "lng", "116.4", "lat", "39.9", "city_code", "010", "address_title", "公园", "address", "北京", "price_type", "1",
                "unit_price", "0").getAsJsonObject("data").get("activity_id").getAsString();
    }

    @Test
    public void interestsPickedAndSaved() {
        signIn("13800001015");
        // The selectable interests are saved locally before the picker opens.
        new TargetModel("1", "酒吧").save();
        new TargetModel("7", "运动").save();
        ArrayList<Interest> old = new ArrayList<>();
        // The intent carries the user's existing interest, which the saved list must keep.
        old.add(new Interest("酒吧"));
        SelectTargetActivity a = start(SelectTargetActivity.class, new Intent(app(), SelectTargetActivity.class).putParcelableArrayListExtra("list", old));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        rv.measure(0, 0);
        // An explicit measure and layout make the list create its tiles so they can be searched.
        rv.layout(0, 0, 1000, 1000);
        View tile = textView(rv, "运动");
        while (tile.getId() != R.id.cl_item) tile = (View) tile.getParent();
        tile.performClick();
        view(a, R.id.tv_confirm).performClick();
        waitUntil(a::isFinishing);
        String shown = post("/api/user/me").getAsJsonObject("data").getAsJsonArray("interest_list").toString();
        // The saved interests must contain both the old and the newly picked one.
        assertTrue(shown, shown.contains("酒吧") && shown.contains("运动"));
    }

    @Test
    public void personalTagsPickedAndSaved() {
        signIn("13800001016");
        EditSignatureActivity a = start(EditSignatureActivity.class);
        JsonArray tags = post("/api/user/get_personal_tags").getAsJsonArray("data");
        // The first tag title from the backend is the one picked on screen and expected back as
        // personal_tags.
        String first = tags.get(0).getAsJsonObject().get("title").getAsString();
        waitUntil(() -> textView(a.getWindow().getDecorView(), first) != null);
        textView(a.getWindow().getDecorView(), first).performClick();
        view(a, R.id.tv_btn_confirm).performClick();
        waitUntil(a::isFinishing);
        assertEquals(first, post("/api/user/me").getAsJsonObject("data").get("personal_tags").getAsString());
    }

    @Test
    public void collectedActivityListed() {
        signIn("13800001017");
        String act = createAct("收藏的夜跑");
        post("/api/activity/collect_handle", "id", act);
        MyCollectActivity a = start(MyCollectActivity.class);
        waitUntil(() -> shown(a).contains("收藏的夜跑"));
    }

    @Test
    public void taskCenterPageTitleAndRechargeUnpaid() {
        signIn("13800001018");
        String h5 = post("/api/index/global_config").getAsJsonObject("data").get("h5_url").getAsString();
        // The web screens build their URLs from "h5Url" in preferences.
        SharedPreferenceUtil.getInstance().put(app(), "h5Url", h5);
        TaskCenterActivity a = start(TaskCenterActivity.class);
        WebView web = (WebView) view(a, R.id.wv_content);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(h5 + "pages/mission_center/mission_center?device_type=android"));
        // The loaded URL carries the stored token.
        assertTrue(url, url.contains("token=" + SharedPreferenceUtil.getInstance().get(app(), "token", "")));
        // The page's JavaScript bridge is exposed under the name "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge(bridge, "changeTitle", "每日任务");
        bridge(bridge, "recharge", "wechat", "10");
        waitUntil(() -> "您的设备未安装微信客户端".equals(lastToast()));
        assertTrue(shown(a).contains("每日任务"));
        // The recharge fails without WeChat, so the balance stays "0".
        assertEquals("0", post("/api/user/account").getAsJsonObject("data").get("coin_balance").getAsString());
    }

    @Test
    public void invitedToMyActivityFromTheirPage() {
        JsonObject guest = signIn("13800001019");
        post("/api/user/profile", "nickname", "受邀者", "gender", "2");
        signIn("13800001020");
        createAct("周六羽毛球");
        // The INVITATION action shows the invite button on the guest's page.
        Intent intent = new Intent(app(), OtherUserActivity.class).putExtra("id", id(guest)).putExtra("action", "INVITATION");
        OtherUserActivity a = start(OtherUserActivity.class, intent);
        view(a, R.id.tv_invitation).performClick();
        Intent pick = nextStarted(a);
        // The picker is opened for the guest's id; follow then starts it with that intent.
        assertEquals(id(guest), pick.getStringExtra("id"));
        Activity select = follow(pick);
        waitUntil(() -> textView(select.getWindow().getDecorView(), "周六羽毛球") != null);
        RecyclerView rv = (RecyclerView) view(select, R.id.rv_container);
        rv.getChildAt(0).findViewById(R.id.cl_container).performClick();
        view(select, R.id.tv_right).performClick();
        waitUntil(() -> "邀请成功".equals(lastToast()));
        // Sending the invitation closes the picker.
        assertTrue(select.isFinishing());
    }

    @Test
    public void myOrdersListedAndRemarkOpened() {
        signIn("13800001021");
        String act = createAct("读书会");
        signIn("13800001022");
        // The second user joins the activity with the offline pay code, so it shows among their
        // orders.
        post("/api/activity/join", "id", act, "password", "", "pay_code", "offline");
        MyActOrderActivity a = start(MyActOrderActivity.class);
        waitUntil(() -> shown(a).contains("读书会"));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        // The status button opens the remark screen for that activity's id.
        rv.getChildAt(0).findViewById(R.id.tv_status).performClick();
        Intent remark = nextStarted(a);
        assertEquals(OrderRemarkActivity.class.getName(), remark.getComponent().getClassName());
        assertEquals(act, remark.getStringExtra("id"));
        Activity page = follow(remark);
        waitUntil(() -> shown(page).contains("读书会"));
        // The remark screen lists one entry.
        assertEquals(1, ((RecyclerView) view(page, R.id.rv_container)).getAdapter().getItemCount());

        // After quitting, a fresh order list shows the order as "已取消".
        post("/api/activity/quit", "id", act);
        MyActOrderActivity cancelled = start(MyActOrderActivity.class);
        waitUntil(() -> shown(cancelled).contains("已取消"));
    }

    @Test
    public void contactUsCallsTheServiceNumber() {
        signIn("13800001023");
        // The service number is read from the "Contact_mobile" preference.
        SharedPreferenceUtil.getInstance().put(app(), "Contact_mobile", "4001234567");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        SettingMoreActivity a = start(SettingMoreActivity.class);
        view(a, R.id.tv_content_us).performClick();
        confirmDialog();
        Intent call = nextStarted(a);
        // Confirming the dialog dials that number directly with ACTION_CALL.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
    }

    @Test
    public void avatarPickedCroppedAndUploaded() throws Exception {
        signIn("13800001024");
        post("/api/user/profile", "nickname", "换头像", "gender", "1");
        Intent intent = new Intent(app(), EditInfoV3Activity.class).putExtra("name", "换头像").putExtra("headid", "0").putExtra("backid", "0");
        EditInfoV3Activity a = start(EditInfoV3Activity.class, intent);
        pickPhoto(a, view(a, R.id.civ_face));
        crop(a);
        // The avatar is read before saving so the change can be detected.
        String before = post("/api/user/me").getAsJsonObject("data").get("avatar").getAsString();
        // An empty OSS path means the cropped image has not been uploaded yet.
        waitUntil(() -> !a.getOssFilePath().isEmpty());
        view(a, R.id.tv_confirm).performClick();
        waitUntil(a::isFinishing);
        assertNotEquals(before, post("/api/user/me").getAsJsonObject("data").get("avatar").getAsString());
    }

    /** Taps the view that opens the picker and picks one photo there. */
    private static void pickPhoto(Activity a, View trigger) {
        // A 40 by 30 JPEG is written to the cache directory to serve as the picked photo.
        java.io.File photo = new java.io.File(app().getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        trigger.performClick();
        // The trigger must have started an activity for a result; otherwise pick is null and the
        // next line fails.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The picker's result is handed back as RESULT_OK with the file's Uri.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Runs the crop screen the activity starts and hands its result back. */
    private static void crop(Activity a) {
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        // The crop request may come after the picked photo is handled, so the wait retries until
        // it appears.
        waitUntil(() -> (crop[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        Activity cropper = follow(crop[0].intent);
        // The crop screen's own result code and intent are passed back to the activity.
        shadowOf(a).receiveResult(crop[0].intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static void touch(View v, int action, float x, float y, long time) {
        // Down time is 0 for every event; the event is recycled once dispatched.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(0, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void calendarTurnsToNextMonthAndListsMyActivityOnTheTappedDay() {
        signIn("13800001025");
        java.util.Calendar first = java.util.Calendar.getInstance();
        // Setting day 1 before adding a month avoids spill-over: 31 January plus a month would
        // become late February, while 1 January gives 1 February.
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        first.add(java.util.Calendar.MONTH, 1);
        createAct("月初徒步", new java.text.SimpleDateFormat("yyyy-MM-dd").format(first.getTime()) + " 10:00");
        CalenderActivity a = start(CalenderActivity.class);
        waitForAnswers();
        View cal = view(a, R.id.calender_view);
        float w = cal.getWidth(), h = cal.getHeight();
        // A quick drag from 90% to 10% of the width within 50 ms turns the calendar to the next
        // month.
        touch(cal, android.view.MotionEvent.ACTION_DOWN, w * 0.9f, h / 2, 0);
        touch(cal, android.view.MotionEvent.ACTION_MOVE, w * 0.6f, h / 2, 20);
        touch(cal, android.view.MotionEvent.ACTION_MOVE, w * 0.3f, h / 2, 40);
        touch(cal, android.view.MotionEvent.ACTION_UP, w * 0.1f, h / 2, 50);
        // MONTH is zero-based, so 1 is added; the header shows year, a dash and the month without
        // padding, e.g. MONTH 2 gives year-3.
        assertEquals(first.get(java.util.Calendar.YEAR) + "-" + (first.get(java.util.Calendar.MONTH) + 1), ((TextView) view(a, R.id.tv_date)).getText().toString());
        waitForAnswers();
        // DAY_OF_WEEK 1 (Sunday) maps to the first column. With DAY_OF_WEEK 4, x is w/7*3.5, the
        // middle of the fourth column, and y is the middle of the second of seven equal rows.
        float x = w / 7 * (first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + 0.5f), y = h / 7 * 1.5f;
        touch(cal, android.view.MotionEvent.ACTION_DOWN, x, y, 100);
        touch(cal, android.view.MotionEvent.ACTION_UP, x, y, 110);
        waitUntil(() -> shown(a).contains("月初徒步"));
    }

    @Test
    public void myPostsListedAndOneOpened() {
        signIn("13800001026");
        post("/api/creation/create", "content", "今天去爬山了");
        // The first post of page 1 is the one just created; its id is what the detail screen must
        // receive.
        String created = post("/api/user/creation", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        MyGrassActivity a = start(MyGrassActivity.class);
        waitUntil(() -> shown(a).contains("今天去爬山了"));
        assertTrue(shown(a).contains("我的动态"));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();
        Intent detail = nextStarted(a);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(created, detail.getStringExtra("id"));
        // The same list is then checked for recovery from a failed pull and a failed page.
        failedPullEndsAndFailedPageIsAskedAgain(a, (SmartRefreshLayout) view(a, R.id.sf_container), "/api/user/creation");
    }

    @Test
    public void otherUsersShopsListedAndOneOpened() {
        JsonObject owner = signIn("13800001027");
        post("/api/shopcreate/send", "title", "转角咖啡", "content", "手冲");
        signIn("13800001028");
        OtherGrassActivity a = start(OtherGrassActivity.class, new Intent(app(), OtherGrassActivity.class).putExtra("id", id(owner)));
        waitUntil(() -> shown(a).contains("转角咖啡"));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();
        Intent detail = nextStarted(a);
        assertEquals(MerchantsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail's id is checked by asking the backend for that shop's title.
        assertEquals("转角咖啡", post("/api/shop/detail", "id", detail.getStringExtra("id")).getAsJsonObject("data").get("title").getAsString());
        // This list pages through /api/personal/shop.
        failedPullEndsAndFailedPageIsAskedAgain(a, (SmartRefreshLayout) view(a, R.id.sf_container), "/api/personal/shop");
    }

    @Test
    public void olderEditorUploadsAvatarAndSavesProfile() {
        signIn("13800001029");
        post("/api/user/profile", "nickname", "老编辑", "gender", "1");
        Intent intent = new Intent(app(), EditInfoV2Activity.class).putExtra("avatar", "").putExtra("label", "").putExtra("name", "老编辑");
        EditInfoV2Activity a = start(EditInfoV2Activity.class, intent);
        pickPhoto(a, view(a, R.id.civ_face));
        crop(a);
        // The avatar must finish uploading before the profile is saved.
        waitUntil(() -> !a.getOssFilePath().isEmpty());
        ((EditText) view(a, R.id.et_nickname)).setText("新编辑");
        ((EditText) view(a, R.id.et_label)).setText("喜欢拍照");
        view(a, R.id.tv_confirm).performClick();
        waitUntil(a::isFinishing);
        JsonObject me = post("/api/user/me").getAsJsonObject("data");
        assertEquals("新编辑", me.get("nickname").getAsString());
        assertEquals("喜欢拍照", me.get("personal").getAsString());
        // The saved avatar must contain the uploaded file's path.
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().contains(a.getOssFilePath()));
    }

    @Test
    public void albumPhotoUploadedThenDeletedAndJobSaved() {
        signIn("13800001030");
        post("/api/user/profile", "nickname", "相册主", "gender", "2");
        Intent intent = new Intent(app(), EditInfoActivity.class).putExtra("avatar", "").putExtra("nickname", "相册主")
                .putExtra("personal", "").putExtra("job", "").putParcelableArrayListExtra("album", new ArrayList<com.landanix.xiangtong.model.AlbumBean>());
        EditInfoActivity a = start(EditInfoActivity.class, intent);
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        // With an empty album the only row is the add slot; picking a photo uploads it at once.
        pickPhoto(a, rv.getChildAt(0).findViewById(R.id.iv_img));
        // The list grows to two rows and the backend album holds one photo.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(1, post("/api/user/me").getAsJsonObject("data").getAsJsonArray("album").size());

        // Idling lets the list lay out again, so its first row is now the photo.
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).findViewById(R.id.iv_img).performClick();
        // Tapping the photo opens a dialog whose delete button removes it from the list and the
        // backend.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(0, post("/api/user/me").getAsJsonObject("data").getAsJsonArray("album").size());

        ((EditText) view(a, R.id.et_job)).setText("摄影师");
        view(a, R.id.btn_confirm).performClick();
        waitUntil(a::isFinishing);
        assertEquals("摄影师", post("/api/user/me").getAsJsonObject("data").get("job").getAsString());
    }

    /** What the page does when its share button is tapped. */
    private static void share(WebView web, String type, String url) {
        // Calls the page's "share" method on the "android" bridge with the share type and poster
        // URL.
        bridge(shadowOf(web).getJavascriptInterface("android"), "share", type, url);
    }

    @Test
    public void shareCourtSharesItsPosterToQqAndReportsAMissingOne() {
        signIn("13800001031");
        String h5 = post("/api/index/global_config").getAsJsonObject("data").get("h5_url").getAsString();
        SharedPreferenceUtil.getInstance().put(app(), "h5Url", h5);
        // Saving the poster needs storage access.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareCourtActivity a = start(ShareCourtActivity.class);
        WebView web = (WebView) view(a, R.id.wv_content);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(h5 + "pages/share1/share1?device_type=android"));
        assertTrue(shown(a).contains("分享有礼"));
        share(web, "qq", "https://img.example/static/share_poster.png");
        waitUntil(() -> "未安装QQ".equals(lastToast()));
        // The poster was saved and announced with a media-scan broadcast; the scanned file must
        // not be empty.
        Intent scan = shadowOf(app()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertTrue(new java.io.File(scan.getData().getPath()).length() > 0);

        // A poster URL that cannot be fetched ends in the save-failure toast.
        share(web, "wx", "https://img.example/gone/share_poster.png");
        waitUntil(() -> "保存图片失败".equals(lastToast()));

        bridge(shadowOf(web).getJavascriptInterface("android"), "recharge", "wechat", "10");
        waitUntil(() -> "您的设备未安装微信客户端".equals(lastToast()));
        // As on the task page, the recharge fails without WeChat and the balance stays "0".
        assertEquals("0", post("/api/user/account").getAsJsonObject("data").get("coin_balance").getAsString());
    }

    @Test
    public void walletOpensItsH5Page() {
        signIn("13800001032");
        SharedPreferenceUtil.getInstance().put(app(), "h5Url", "https://h5.example/");
        WalletActivity a = start(WalletActivity.class);
        // The wallet screen starts the web page and finishes itself at once.
        Activity page = follow(nextStarted(a));
        assertTrue(a.isFinishing());
        assertTrue(shown(page).contains("钱包"));
        String url = shadowOf((WebView) view(page, R.id.wv_content)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.example/pages/my_wallet/my_wallet?device_type=android"));
        // The URL ends with the stored token.
        assertTrue(url, url.endsWith("token=" + SharedPreferenceUtil.getInstance().get(app(), "token", "")));
    }
}
