/*
 * Robolectric tests that drive the activity screens end to end against the backend. Each test
 * signs in with phone numbers no other test uses and creates its own data by posting to the API.
 * It builds the screen, clicks views and waits for text, dialogs or toasts to appear. Then it
 * checks the intent started next and reads the backend again to confirm what was stored.
 * Preference flags such as "isShowDeposit" and "isShowDepositDialog" are set before a screen
 * opens, because the flows branch on them.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.WebH5Activity;
import com.landanix.xiangtong.ui.im.ChatActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.merchants.ActUserListActivity;
import com.landanix.xiangtong.ui.merchants.CreateActV3Activity;
import com.landanix.xiangtong.ui.merchants.EditActActivity;
import com.landanix.xiangtong.ui.merchants.RelationActActivity;
import com.landanix.xiangtong.ui.merchants.RewardModelActivity;
import com.landanix.xiangtong.ui.my.BusinessCertificationActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.JoinActDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActJobsTest extends AppTest {

    /** An activity created by a fresh owner at the backend; returns its id. */
    private static String createAct(String ownerMobile, String title, String password) {
        // createAct leaves the owner signed in, so tests that act as someone else sign in again
        // afterwards.
        signIn(ownerMobile);
        // The start time is 86400000 ms, or 24 hours, ahead, so the activity is always in the
        // future.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        // The longitude and latitude given here, 116.4 and 39.9, are the values the map intent is
        // later checked against.
        JsonObject r = post("/api/activity/create", "title", title, "start_time", start, "category_id", "1", "invite_gender", "0",
                "password", password, "price_type", "1", "unit_price", "30", "lng", "116.4", "lat", "39.9", "city_code", "010",
                "address_title", "公园", "address", "北京市");
        return r.getAsJsonObject("data").get("activity_id").getAsString();
    }

    private static ActDetailV2Activity openDetail(String id, String title) {
        ActDetailV2Activity a = Robolectric.buildActivity(ActDetailV2Activity.class,
                new Intent(app(), ActDetailV2Activity.class).putExtra("id", id)).setup().get();
        // This wait for the title means the detail has loaded, so the buttons clicked next reflect
        // the server state.
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains(title));
        return a;
    }

    @Test
    public void detailShowsTheActivityAndJoinGoesToPayment() {
        String id = createAct("13910000001", "周末桌游局", "");
        signIn("13910000002");
        // With this flag true, joining goes straight to payment; the next test sets it false and
        // gets a dialog first.
        SharedPreferenceUtil.getInstance().put(app(), "isShowDeposit", true);
        ActDetailV2Activity a = openDetail(id, "周末桌游局");
        assertTrue(shownText(a.getWindow().getDecorView()).contains("立即加入"));
        a.findViewById(R.id.btn_join).performClick();
        Intent pay = nextStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("id"));
        // An activity without a password passes an empty pwdStr to payment.
        assertEquals("", pay.getStringExtra("pwdStr"));
    }

    @Test
    public void depositDialogComesFirstUntilSeen() {
        String id = createAct("13910000003", "夜跑", "");
        signIn("13910000004");
        SharedPreferenceUtil.getInstance().put(app(), "isShowDeposit", false);
        ActDetailV2Activity a = openDetail(id, "夜跑");
        a.findViewById(R.id.btn_join).performClick();
        // The dialog is looked up only once it is showing, since the click alone may not have
        // shown it yet.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PayActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void ownActivityOffersRecruitToggle() {
        String id = createAct("13910000005", "读书会", "");
        ActDetailV2Activity a = openDetail(id, "读书会");
        assertTrue(shownText(a.getWindow().getDecorView()).contains("停止招募"));
        a.findViewById(R.id.btn_join).performClick();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("继续招募"));
    }

    @Test
    public void relatedActivityIsReturnedWithIdAndName() {
        String id = createAct("13910000006", "露营", "");
        RelationActActivity a = Robolectric.buildActivity(RelationActActivity.class,
                new Intent(app(), RelationActActivity.class)).setup().get();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("露营"));
        RecyclerView rv = a.findViewById(R.id.rv_container);
        // Child 0 must be the new activity for the id and name checks to hold; the owner's only
        // activity is the one just created.
        rv.getChildAt(0).findViewById(R.id.cl_container).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(id, shadowOf(a).getResultIntent().getStringExtra("id"));
        assertEquals("露营", shadowOf(a).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void ownerRemovesAParticipant() {
        String id = createAct("13910000007", "羽毛球", "");
        signIn("13910000008");
        // The second user joins through the API with the offline pay code, so no payment screen is
        // involved.
        post("/api/activity/join", "id", id, "password", "", "pay_code", "offline");
        signIn("13910000007");
        ActUserListActivity a = Robolectric.buildActivity(ActUserListActivity.class,
                new Intent(app(), ActUserListActivity.class).putExtra("id", id)).setup().get();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("移出"));
        RecyclerView rv = a.findViewById(R.id.rv_container);
        // The single participant row's action view, labelled "移出", asks for confirmation before
        // removing.
        rv.getChildAt(0).findViewById(R.id.tv_invitation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "移出成功".equals(lastToast()));
        // The join list is read back as the owner after the removal and must be empty.
        assertEquals(0, post("/api/activity/get_join_user", "activity_id", id).getAsJsonArray("data").size());
    }

    /** Moves the time picker on screen to this time tomorrow and confirms it. */
    private static void pickTomorrow() {
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The first three pickers are taken as year, month and day columns.
        List<NumberPicker> columns = pickers(d.getWindow().getDecorView());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar months count from 0, hence the +1: a December date has MONTH 11 and gives the
        // label "12月". Days are not zero-padded, e.g. "5日".
        String[] want = {c.get(Calendar.YEAR) + "年", (c.get(Calendar.MONTH) + 1) + "月", c.get(Calendar.DAY_OF_MONTH) + "日"};
        for (int i = 0; i < 3; i++) {
            NumberPicker p = columns.get(i);
            // The picker's change listener is called directly with the index of the wanted label,
            // so the dialog updates as if the user had scrolled there.
            shadowOf(p).getOnValueChangeListener().onValueChange(p, p.getValue(), Arrays.asList(p.getDisplayedValues()).indexOf(want[i]));
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static boolean timePicked(Activity a) {
        // Passes only once the field holds a time shaped like "yyyy-MM-dd HH:mm"; any placeholder
        // text fails.
        return ((TextView) a.findViewById(R.id.tv_date_select)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d");
    }

    private static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Rows are bound after their data loads, so this waits for the holder at that position
        // before returning its view.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void talentCreatesAnActivityAtAPlaceFoundOnTheMap() {
        signIn("13910000011");
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        CreateActV3Activity a = Robolectric.buildActivity(CreateActV3Activity.class,
                new Intent(app(), CreateActV3Activity.class)).setup().get();
        // Step 1 picks the category in row 6, and tv_next then moves on to the next step.
        item(a, R.id.rv_container, 6).findViewById(R.id.cl_item).performClick();
        a.findViewById(R.id.tv_next).performClick();
        // The images are fetched for category 7 directly, so the expected cover can be worked out
        // without reading the screen.
        JsonObject images = post("/api/activity/get_images", "category_id", "7");
        waitUntil(() -> a.getMTarImage().size() > 0);
        a.findViewById(R.id.tv_change_img).performClick();
        // One change-image tap should select the image at index 1 mod count: with 3 images that is
        // index 1, with 1 image it wraps to index 0.
        String cover = images.getAsJsonArray("data").get(1 % images.getAsJsonArray("data").size()).getAsJsonObject().get("image").getAsString();
        a.findViewById(R.id.tv_title_diy).performClick();
        View place = item(a, R.id.rv_diy_shop, 0);
        String placeName = ((TextView) place.findViewById(R.id.tv_name)).getText().toString();
        place.findViewById(R.id.cl_container).performClick();
        a.findViewById(R.id.tv_next).performClick();
        // The location label is the city name, a middle dot and the picked place's name.
        assertEquals("苏州市·" + placeName, ((TextView) a.findViewById(R.id.ll_step_3).findViewById(R.id.tv_location)).getText().toString());

        a.findViewById(R.id.tv_date_select).performClick();
        pickTomorrow();
        waitUntil(() -> timePicked(a));
        ((EditText) a.findViewById(R.id.et_content)).setText("周日骑行");
        a.findViewById(R.id.ll_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        // Choosing the woman option is stored as invite_gender "2", checked below.
        sex.findViewById(R.id.iv_woman).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        a.findViewById(R.id.ll_pwd).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("1234");
        pwd.findViewById(R.id.tv_confirm).performClick();
        // Switching to the deposit price gives price_type "2", with the 30 typed below stored as
        // join_price.
        a.findViewById(R.id.tv_act_price).performClick();
        ((EditText) a.findViewById(R.id.et_deposit)).setText("30");
        a.findViewById(R.id.tv_next).performClick();
        // The confirm dialog appears because "isShowDepositDialog" was not yet set; after
        // publishing the flag is true, as checked at 624.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        Intent detail = nextStarted(a);
        assertEquals(ActDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CREATE", detail.getStringExtra("action"));
        assertEquals("发布成功", lastToast());
        assertTrue(a.isFinishing());
        assertEquals(true, SharedPreferenceUtil.getInstance().get(app(), "isShowDepositDialog", false));
        JsonObject act = post("/api/activity/detail", "id", detail.getStringExtra("id")).getAsJsonObject("data");
        assertEquals("周日骑行", act.get("title").getAsString());
        assertEquals(placeName, act.get("address_title").getAsString());
        assertEquals(cover, act.get("image").getAsString());
        assertEquals("2", act.get("invite_gender").getAsString());
        assertEquals("1", act.get("password_status").getAsString());
        assertEquals("2", act.get("price_type").getAsString());
        assertEquals("30", act.get("join_price").getAsString());
    }

    @Test
    public void keywordPlaceReplacesTheStorePickedBefore() {
        signIn("13910000022");
        // With the flag already true, the create flow at 659 starts the detail directly, with no
        // confirm dialog.
        SharedPreferenceUtil.getInstance().put(app(), "isShowDepositDialog", true);
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        CreateActV3Activity a = Robolectric.buildActivity(CreateActV3Activity.class,
                new Intent(app(), CreateActV3Activity.class)).setup().get();
        item(a, R.id.rv_container, 5).findViewById(R.id.cl_item).performClick();
        a.findViewById(R.id.tv_next).performClick();
        // A store is picked from the first tab before the keyword place, so the test can show the
        // later choice wins.
        item(a, R.id.rv_os_shop, 0).performClick();
        a.findViewById(R.id.tv_title_diy).performClick();
        // The default place list is loaded before the search is sent.
        item(a, R.id.rv_diy_shop, 0);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("茶馆");
        // Invoking the editor action with IME_ACTION_SEARCH acts like the keyboard's search key.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "茶馆 1".equals(((TextView) item(a, R.id.rv_diy_shop, 0).findViewById(R.id.tv_name)).getText().toString()));
        item(a, R.id.rv_diy_shop, 0).findViewById(R.id.cl_container).performClick();
        // Going back to the store tab before tv_next must not bring the earlier store back.
        a.findViewById(R.id.tv_title_os).performClick();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("苏州市·茶馆 1", ((TextView) a.findViewById(R.id.ll_step_3).findViewById(R.id.tv_location)).getText().toString());
        a.findViewById(R.id.tv_date_select).performClick();
        pickTomorrow();
        waitUntil(() -> timePicked(a));
        ((EditText) a.findViewById(R.id.et_content)).setText("茶馆小聚");
        a.findViewById(R.id.tv_next).performClick();
        Intent detail = nextStarted(a);
        JsonObject act = post("/api/activity/detail", "id", detail.getStringExtra("id")).getAsJsonObject("data");
        assertEquals("茶馆 1", act.get("address_title").getAsString());
        // The new activity's id must not appear in the store's activity list, matched as the JSON
        // text "id":"<id>".
        assertFalse(post("/api/store/activity", "store_id", "3", "page", "1").toString().contains("\"id\":\"" + detail.getStringExtra("id") + "\""));
    }

    @Test
    public void createIsRefusedUntilTimeAndTitleAreGiven() {
        signIn("13910000012");
        SharedPreferenceUtil.getInstance().put(app(), "isShowDepositDialog", true);
        CreateActV3Activity a = Robolectric.buildActivity(CreateActV3Activity.class,
                new Intent(app(), CreateActV3Activity.class)).setup().get();
        // Pressing next with no category chosen leaves step 1 showing.
        a.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_step_1).getVisibility());
        item(a, R.id.rv_container, 3).findViewById(R.id.cl_item).performClick();
        a.findViewById(R.id.tv_next).performClick();
        View store = item(a, R.id.rv_os_shop, 0);
        assertEquals("迷雾剧本杀", ((TextView) store.findViewById(R.id.tv_title)).getText().toString());
        store.performClick();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("苏州市·迷雾剧本杀", ((TextView) a.findViewById(R.id.ll_step_3).findViewById(R.id.tv_location)).getText().toString());
        a.findViewById(R.id.tv_next).performClick();
        // Without a time, creation stops with this toast.
        assertEquals("请选择活动时间", lastToast());
        a.findViewById(R.id.tv_date_select).performClick();
        pickTomorrow();
        waitUntil(() -> timePicked(a));
        a.findViewById(R.id.tv_next).performClick();
        // With a time but no title, creation stops again.
        assertEquals("用简短的话语描述活动主题", lastToast());
        // An empty relation_list shows nothing reached the backend.
        assertEquals(0, post("/api/activity/relation_list", "page", "1").getAsJsonArray("data").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void ownerEditsTheActivityFromItsDetail() {
        String id = createAct("13910000013", "茶话会", "1234");
        ActDetailV2Activity detail = openDetail(id, "茶话会");
        detail.findViewById(R.id.tv_edit_act).performClick();
        Intent intent = nextStarted(detail);
        assertEquals(EditActActivity.class.getName(), intent.getComponent().getClassName());
        EditActActivity a = Robolectric.buildActivity(EditActActivity.class, intent).setup().get();
        EditText title = a.findViewById(R.id.et_content);
        waitUntil(() -> "茶话会".equals(title.getText().toString()));
        // The edit screen is loaded with the stored password "1234" and shows invite_gender 0 as
        // "不限".
        assertEquals("1234", ((TextView) a.findViewById(R.id.tv_pwd)).getText().toString());
        assertEquals("不限", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        assertTrue(timePicked(a));
        title.setText("茶话会改期");
        a.findViewById(R.id.ll_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        // Choosing the man option is read back as invite_gender 1, while the password stays
        // unchanged.
        sex.findViewById(R.id.iv_man).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        a.findViewById(R.id.tv_next).performClick();
        waitUntil(a::isFinishing);
        assertEquals("修改成功", lastToast());
        JsonObject info = post("/api/activity/edit_info", "activity_id", id).getAsJsonObject("data");
        assertEquals("茶话会改期", info.get("title").getAsString());
        assertEquals(1, info.get("invite_gender").getAsInt());
        assertEquals("1234", info.get("password").getAsString());
        // The still-open detail screen refreshes to the new title after the edit finishes.
        waitUntil(() -> shownText(detail.getWindow().getDecorView()).contains("茶话会改期"));
    }

    @Test
    public void wrongPasswordIsRefusedBeforePayment() {
        String id = createAct("13910000014", "密室逃脱", "6688");
        signIn("13910000015");
        SharedPreferenceUtil.getInstance().put(app(), "isShowDeposit", true);
        ActDetailV2Activity a = openDetail(id, "密室逃脱");
        a.findViewById(R.id.btn_join).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_pwd)).setText("1111");
        // A wrong password gives a toast and starts nothing.
        sheet.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "活动密码错误".equals(lastToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.btn_join).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_pwd)).setText("6688");
        sheet.findViewById(R.id.btn_confirm).performClick();
        Intent pay = nextStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The correct password is passed on to payment as pwdStr.
        assertEquals("6688", pay.getStringExtra("pwdStr"));
    }

    @Test
    public void joinerOpensTheEntriesSharesTheImageAndQuits() throws Exception {
        String id = createAct("13910000016", "城市徒步", "");
        // The owner's userId is read while createAct's sign-in is still current, before switching
        // to the joiner.
        String owner = (String) SharedPreferenceUtil.getInstance().get(app(), "userId", "");
        signIn("13910000017");
        post("/api/activity/join", "id", id, "password", "", "pay_code", "offline");
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installQq();
        ActDetailV2Activity a = openDetail(id, "城市徒步");
        assertTrue(shownText(a.getWindow().getDecorView()).contains("退出活动"));
        a.findViewById(R.id.iv_location).performClick();
        Intent map = nextStarted(a);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("116.4", map.getStringExtra("longitude"));
        assertEquals("39.9", map.getStringExtra("latitude"));
        a.findViewById(R.id.tv_join_chat).performClick();
        Intent chat = nextStarted(a);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with chatType 2 and the activity's im_group_id as its target.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(post("/api/activity/detail", "id", id).getAsJsonObject("data").get("im_group_id").getAsString(), chat.getStringExtra("userId"));
        a.findViewById(R.id.civ_face).performClick();
        Intent publisher = nextStarted(a);
        assertEquals(OtherUserActivity.class.getName(), publisher.getComponent().getClassName());
        assertEquals(owner, publisher.getStringExtra("id"));

        // Sharing waits until the share image is ready.
        waitUntil(() -> !a.getMShareImg().isEmpty());
        a.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        Intent share = nextStarted(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The image is shared through a content URI from the app's FileProvider authority.
        assertEquals("com.landanix.xiangtong.fileprovider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // For a member, btn_join quits the activity after confirmation, and the button goes back
        // to "立即加入".
        a.findViewById(R.id.btn_join).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("立即加入"));
        assertEquals(0, post("/api/activity/get_join_user", "activity_id", id).getAsJsonArray("data").size());
    }

    /** A shop of four places at 50 each with its pay channel and an AA activity there, made by a fresh owner as the older create screen does; returns its id. */
    private static String createShopAct(String ownerMobile, String shopTitle, String title, String password, String payChannel) {
        // The shop has unit_price 50 and join_num 4, which appear later as "参与0/4" and "实际支付：50".
        // The pay_channel given here decides whether the join sheet shows the pay choices.
        signIn(ownerMobile);
        post("/api/shopcreate/send", "title", shopTitle, "shop_type", "1", "address", "湖东路1号", "long", "120.7", "lat", "31.3",
                "city_code", "0512", "business_time", "1-7|09:00-22:00", "unit_price", "50", "join_num", "4", "interval_time", "60", "images", "",
                "pay_channel", payChannel);
        // The shop id is the first result of a search by its title.
        String shop = post("/api/shop/lists", "search", shopTitle, "page", "1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        return post("/api/activity/create", "id", shop, "pay_type", "2", "pay_code", "offline", "title", title, "sub_title", "手冲入门",
                "image", "", "target_id", "6", "start_time", start, "invite_gender", "0", "password", password)
                .getAsJsonObject("data").get("activity_id").getAsString();
    }

    private static ActDetailActivity openOlderDetail(String id, String title) {
        ActDetailActivity a = Robolectric.buildActivity(ActDetailActivity.class,
                new Intent(app(), ActDetailActivity.class).putExtra("id", id)).setup().get();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains(title));
        return a;
    }

    @Test
    public void olderDetailShowsJoinsCollectsAndShares() throws Exception {
        String id = createShopAct("13910000018", "湖畔咖啡馆", "咖啡品鉴", "", "1");
        signIn("13910000019");
        installQq();
        ActDetailActivity a = openOlderDetail(id, "咖啡品鉴");
        String shown = shownText(a.getWindow().getDecorView());
        // The shown text is passed as the assertion message, so a failure prints what was actually
        // on screen.
        assertTrue(shown, shown.contains("手冲入门") && shown.contains("参与0/4") && shown.contains("湖东路1号") && shown.contains("AA制"));
        a.findViewById(R.id.tv_location).performClick();
        Intent map = nextStarted(a);
        assertEquals("120.7", map.getStringExtra("longitude"));
        assertEquals("31.3", map.getStringExtra("latitude"));

        a.findViewById(R.id.btn_join).performClick();
        // The join dialog appears and the participant count rises from 0/4 to 1/4.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof JoinActDialog);
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("参与1/4"));

        a.findViewById(R.id.iv_collection).performClick();
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertTrue(a.findViewById(R.id.iv_collection).isSelected());
        // The collected activity must be the first entry in the user's collection list.
        assertEquals(id, post("/api/collect/activity", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());

        a.findViewById(R.id.iv_share).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The share sheet is a DialogFragment tagged "dialog". The one-element array lets the
        // lambda hand it out, and the wait lasts until its view exists.
        waitUntil(() -> (sheet[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")) != null && sheet[0].getView() != null);
        sheet[0].getView().findViewById(R.id.tv_qq).performClick();
        Intent share = nextStarted(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the share page path with this activity's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("pages/activity_share/activity_share?id=" + id));
    }

    @Test
    public void olderDetailAsksThePasswordInItsSheet() {
        String id = createShopAct("13910000023", "街角书店", "读诗会", "2468", "1");
        signIn("13910000024");
        ActDetailActivity a = openOlderDetail(id, "读诗会");
        a.findViewById(R.id.btn_join).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_pwd).getVisibility());
        // Under pay channel "1" with a password set, the sheet asks only for the password and
        // hides the pay choices.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_pay).getVisibility());
        assertEquals("实际支付：50", ((TextView) sheet.findViewById(R.id.tv_price_text)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_pwd)).setText("1357");
        sheet.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "活动密码错误".equals(lastToast()));
        ((EditText) sheet.findViewById(R.id.et_pwd)).setText("2468");
        sheet.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("参与1/4"));
        // A correct password joins the activity and closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void olderDetailAtAShopWithPayChannelPaysByTheChosenChannel() {
        String id = createShopAct("13910000025", "河畔茶室", "品茶", "", "2");
        signIn("13910000026");
        ActDetailActivity a = openOlderDetail(id, "品茶");
        a.findViewById(R.id.btn_join).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_pwd).getVisibility());
        // Under pay channel "2" with no password, the sheet shows the pay choices and hides the
        // password row.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_pay).getVisibility());
        sheet.findViewById(R.id.tv_alipay).performClick();
        assertTrue(sheet.findViewById(R.id.tv_alipay).isSelected());
        assertFalse(sheet.findViewById(R.id.tv_wechat).isSelected());
        sheet.findViewById(R.id.btn_confirm).performClick();
        // The payment cannot complete in the test, so the sheet closes with "支付失败" and the user
        // stays unjoined.
        waitUntil(() -> "支付失败".equals(lastToast()));
        assertFalse(sheet.isShowing());
        assertEquals("立即加入", post("/api/activity/detail", "id", id).getAsJsonObject("data").get("join_status_text").getAsString());
        assertEquals(0, post("/api/activity/get_join_user", "activity_id", id).getAsJsonArray("data").size());
    }

    @Test
    public void rewardPageTitleAndRechargeUnpaid() throws InterruptedException {
        String id = createAct("13910000020", "赏金活动", "");
        String h5 = post("/api/index/global_config").getAsJsonObject("data").get("h5_url").getAsString();
        // The H5 base URL is stored before the screen opens; the page URL is built from it, the
        // id, the device type and the token.
        SharedPreferenceUtil.getInstance().put(app(), "h5Url", h5);
        RewardModelActivity a = Robolectric.buildActivity(RewardModelActivity.class,
                new Intent(app(), RewardModelActivity.class).putExtra("id", id)).setup().get();
        WebView web = a.findViewById(R.id.wv_content);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(h5 + "pages/reward_model/reward_model?id=" + id + "&device_type=android"));
        assertTrue(url, url.endsWith("&token=" + SharedPreferenceUtil.getInstance().get(app(), "token", "")));
        TextView title = a.findViewById(R.id.tv_title);
        assertEquals("赏金模式", title.getText().toString());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge is called from a separate thread, as WebView does for JavaScript calls. The
        // title change is posted to the main looper, and idling it applies the change.
        Thread page = new Thread(() -> bridge(bridge, "changeTitle"));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("充值", title.getText().toString());
        // Recharging by WeChat with no WeChat client installed shows a toast and leaves the coin
        // balance at "0".
        bridge(bridge, "recharge", "wechat", "10");
        waitUntil(() -> "您的设备未安装微信客户端".equals(lastToast()));
        assertEquals("0", post("/api/user/account").getAsJsonObject("data").get("coin_balance").getAsString());
        // createSuccess shows a toast, opens the detail with action "CREATE" and finishes the
        // screen.
        bridge(bridge, "createSuccess");
        assertEquals("打赏成功", lastToast());
        Intent detail = nextStarted(a);
        assertEquals(ActDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        assertEquals("CREATE", detail.getStringExtra("action"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void businessCertificationOpensItsPage() {
        signIn("13910000021");
        BusinessCertificationActivity a = Robolectric.buildActivity(BusinessCertificationActivity.class,
                new Intent(app(), BusinessCertificationActivity.class)).setup().get();
        // Certification opens the H5 page at once with this path and title, then finishes.
        Intent page = nextStarted(a);
        assertEquals(WebH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("pages/business_cert/business_cert", page.getStringExtra("url"));
        assertEquals("联盟认证", page.getStringExtra("title"));
        assertTrue(a.isFinishing());
    }
}
