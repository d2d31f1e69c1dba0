/*
 * Drives the shop screens under Robolectric against the backend that the base test class reaches
 * through post and signIn. Helpers sign an owner in, post a shop and its activities over the API,
 * and look shops up again by type and title. Each test starts a screen from an intent, clicks its
 * views and polls with waitUntil until the shown text or a view's state changes. Results of
 * screens the app starts (album picker, map, cropper) are handed back by hand with receiveResult.
 * Whoever signed in last is the user that both the screens and the direct API calls act as, so
 * each test signs in again after creating a shop.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.MapActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.CreateActActivity;
import com.landanix.xiangtong.ui.merchants.CreateGrassActivity;
import com.landanix.xiangtong.ui.merchants.GrassMapActivity;
import com.landanix.xiangtong.ui.merchants.GrassSuccessActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsListActivity;
import com.landanix.xiangtong.ui.merchants.ShopListActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.widget.PaySelectDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.Date;
import java.util.List;


/** Shops: a shop's page (like, collect, follow, activities, comments, share, create there), the shop list, a shop post. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before the
     * test touches them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads every text visible in the activity's window, starting from the decor view, so a check
     * can find a label without knowing which view holds it.
     */
    private static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    /** A shop posted at the backend by a fresh owner with a nickname; returns its id. */
    private static String createShop(String ownerMobile, String nickname, String title) {
        // Type "2" is the default kind; the test that opens the post form with id "2" relies on
        // this owner's shop being of that kind.
        return createShop(ownerMobile, nickname, title, "2");
    }

    private static String createShop(String ownerMobile, String nickname, String title, String type) {
        // The caller is left signed in as the owner, which is why tests read the owner's userId
        // right after this, or sign in again as a visitor.
        signIn(ownerMobile);
        post("/api/user/edit_profile", "nickname", nickname);
        // business_time "1-7|09:00-18:00" is what the post form later shows as 周一至周日09:00——18:00,
        // and join_num and interval_time come back as 建议人数：4 and 活动时长：2小时.
        post("/api/shopcreate/send", "images", "uploads/shop.jpg,", "shop_type", type, "title", title, "content", "好吃的火锅",
                "address", "江苏省苏州市观前街", "long", "120.58", "lat", "31.29", "city_code", "0512",
                "business_time", "1-7|09:00-18:00", "unit_price", "30", "join_num", "4", "interval_time", "2");
        // Takes the first shop whose title matches within the type, so reusing a title within one
        // type could return an older shop.
        return shopsOfType(type, title).get(0).getAsJsonObject().get("id").getAsString();
    }

    /** An activity the signed-in user creates at a shop, as the shop's create screen sends it. */
    private static void createAtShop(String shopId, String title) {
        // 86400000 ms is 24 hours, so the start time is one day from now, formatted to the minute
        // as yyyy-MM-dd HH:mm.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86400000L));
        // Sent as whoever is signed in; the tests call this straight after createShop, so the
        // activity belongs to the shop owner.
        post("/api/activity/create", "id", shopId, "title", title, "sub_title", "一起玩", "target_id", "5", "image", "uploads/act.jpg",
                "start_time", start, "invite_gender", "0", "password", "", "pay_type", "2", "pay_code", "offline");
    }

    private static JsonArray shopsOfType(String type, String search) {
        // Reads only the first page of the list for the type, narrowed by the search text.
        return post("/api/shop/lists", "id", type, "page", "1", "search", search).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static MerchantsDetailActivity openShop(Intent intent, String title) {
        MerchantsDetailActivity a = start(MerchantsDetailActivity.class, intent);
        // The shop is filled in after the screen is up, so header views and the title may not
        // exist until this wait succeeds.
        waitUntil(() -> shown(a).contains(title));
        return a;
    }

    private static MerchantsDetailActivity openShop(String id, String title) {
        // Opens the shop the in-app way, with its id as the "id" extra rather than a link.
        return openShop(new Intent(app(), MerchantsDetailActivity.class).putExtra("id", id), title);
    }

    private static View header(MerchantsDetailActivity a, int id) {
        // The shop header is the list's first child, so like, comment and share buttons are found
        // there, not on the activity; it exists only once that row is laid out.
        return ((RecyclerView) a.findViewById(R.id.rv_container)).getChildAt(0).findViewById(id);
    }

    /** A picture in the cache dir, as the system picker would hand back. */
    private static Intent picked(String name) throws Exception {
        // A real 40×40 JPEG at quality 90 is written, so the screen's decoding and upload get an
        // actual image file.
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file Uri travels as the result's data, as an ACTION_GET_CONTENT result does.
        return new Intent().setData(Uri.fromFile(f));
    }

    private static void confirmPicker() {
        // Polls until the latest dialog is a showing AlertDialog, because the picker may appear
        // only after posted work runs.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's follow-up, so the next picker or the updated label is in place
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns a picker column as a finger would: its value moves and its listener hears it. */
    private static void turn(NumberPicker p, int value) {
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called by hand with the old and new values.
        int old = p.getValue();
        p.setValue(value);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
    }

    private static Dialog sheet(FragmentActivity a) {
        // Idling first lets a committed dialog fragment attach; the sheet is found by its "dialog"
        // tag, and getDialog fails with a NullPointerException if no fragment has that tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** Clicks while the screen refuses with the given toast (an upload may still be on its way), then lets the click debounce end. */
    private static void clickWhileRefused(View v, String refusal) {
        // Each round clears toasts and clicks again; the loop ends on the first click that does
        // not show the refusal, whether it shows another toast, a dialog or moves on.
        waitUntil(() -> {
            ShadowToast.reset();
            v.performClick();
            return !refusal.equals(lastToast());
        });
        // Runs the accepted click's posted work, such as starting the next screen or showing a
        // dialog, before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- a shop post

    @Test
    public void shopPostWithPhotoPlaceAndHoursIsSentThenSuccessShows() throws Exception {
        signIn("13920000001");
        // The "id" extra is the shop type; the new shop is looked up among type "3" at the end.
        CreateGrassActivity a = start(CreateGrassActivity.class, new Intent(app(), CreateGrassActivity.class).putExtra("id", "3"));
        RecyclerView photos = a.findViewById(R.id.rv_img);
        // Idling lets the photo grid bind its first cell, the add slot, which the wait below then
        // finds.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent album = shadowOf(a).getNextStartedActivity();
        // Tapping the add slot launches the system content picker, whose result is answered with a
        // picked file below, starting its upload.
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, picked("shop1.jpg"));

        a.findViewById(R.id.tv_location).performClick();
        // The map screen is started by hand from the intent the form launched, and its result is
        // then handed back to the form.
        Intent mapIntent = nextStarted(a);
        GrassMapActivity map = start(GrassMapActivity.class, mapIntent);
        RecyclerView pois = map.findViewById(R.id.rv_container);
        waitUntil(() -> pois.getChildCount() > 0);
        pois.getChildAt(0).findViewById(R.id.cl_container).performClick();
        // Tapping a place finishes the map screen with the place set as its result.
        waitUntil(map::isFinishing);
        shadowOf(a).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(shown(a).contains("江苏省苏州市"));

        a.findViewById(R.id.tv_select_time).performClick();
        // Two pickers are accepted at their first values; together they give days 1-1 and hours
        // 00:00-01:00, shown as 周一至周一00:00——01:00 and stored as "1-1|00:00-01:00".
        confirmPicker();
        confirmPicker();
        assertTrue(shown(a).contains("周一至周一00:00——01:00"));
        ((EditText) a.findViewById(R.id.et_title)).setText("老街面馆");
        ((EditText) a.findViewById(R.id.et_content)).setText("汤头浓");
        ((EditText) a.findViewById(R.id.et_price)).setText("25");
        // Clicks again while the screen still answers 请上传图片, since the picked photo's upload may
        // not have finished.
        clickWhileRefused(a.findViewById(R.id.tv_create_activity), "请上传图片");
        assertEquals(GrassSuccessActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Exactly one shop has this title, so the refused clicks sent nothing and the accepted
        // click sent once.
        assertEquals(1, shopsOfType("3", "老街面馆").size());
        JsonObject shop = shopsOfType("3", "老街面馆").get(0).getAsJsonObject();
        assertEquals("汤头浓", shop.get("content").getAsString());
        assertEquals("0512", shop.get("city_code").getAsString());
        assertEquals("1-1|00:00-01:00", shop.get("business_time").getAsString());
        assertEquals(1, shop.getAsJsonArray("images_list").size());
        // The stored image is a path under /uploads/, not the local cache file, so the upload
        // ended before the shop was sent.
        assertTrue(shop.getAsJsonArray("images_list").get(0).getAsString().contains("/uploads/"));
    }

    // ---- a shop

    @Test
    public void shopPageFromALinkShowsTheShopItsOwnerAndItsActivities() {
        String id = createShop("13920000101", "老板娘", "巷口火锅");
        // createShop left the owner signed in, so the stored userId is the owner's and must be
        // read before signing in as a visitor.
        String ownerId = (String) SharedPreferenceUtil.getInstance().get(app(), "userId", "");
        createAtShop(id, "火锅局");
        signIn("13920000102");
        // A VIEW link carries the shop id in the query rather than an extra, so the screen reads
        // the id from the Uri.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.example/pages/shop_share/shop_share?id=" + id))
                .setClass(app(), MerchantsDetailActivity.class);
        MerchantsDetailActivity a = openShop(link, "巷口火锅");
        // The activity list loads after the shop itself, so it is waited for separately.
        waitUntil(() -> shown(a).contains("火锅局"));
        assertTrue(shown(a).contains("老板娘"));
        // A visitor who has not followed the owner sees 关注.
        assertEquals("关注", ((TextView) a.findViewById(R.id.tv_follow)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_container);
        // Child 0 is the header, so child 1 is the first activity row.
        rv.getChildAt(1).findViewById(R.id.cl_container).performClick();
        Intent act = nextStarted(a);
        assertEquals(ActDetailActivity.class.getName(), act.getComponent().getClassName());
        a.findViewById(R.id.civ_face).performClick();
        Intent owner = nextStarted(a);
        assertEquals(OtherUserActivity.class.getName(), owner.getComponent().getClassName());
        // The avatar opens the owner's profile with the owner's userId as its "id" extra.
        assertEquals(ownerId, owner.getStringExtra("id"));
    }

    @Test
    public void shopPostIsRefusedUntilAPlaceIsPickedAndStartsFromTheOwnersLastPost() throws Exception {
        // The owner stays signed in, so the post form below starts from this owner's last shop:
        // its hours, headcount 4, two-hour length and price 30.
        createShop("13920000002", "店主", "第一家店");
        CreateGrassActivity a = start(CreateGrassActivity.class, new Intent(app(), CreateGrassActivity.class).putExtra("id", "2"));
        // The prefill arrives after start-up, so all checks of it wait for the hours text first.
        waitUntil(() -> shown(a).contains("周一至周日09:00——18:00"));
        assertTrue(shown(a).contains("建议人数：4"));
        assertTrue(shown(a).contains("活动时长：2小时"));
        assertEquals("30", ((EditText) a.findViewById(R.id.et_price)).getText().toString());
        // Without a photo, send is refused at once with 请上传图片.
        a.findViewById(R.id.tv_create_activity).performClick();
        assertEquals("请上传图片", lastToast());
        RecyclerView photos = a.findViewById(R.id.rv_img);
        waitUntil(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked("shop2.jpg"));
        ((EditText) a.findViewById(R.id.et_title)).setText("第二家店");
        ((EditText) a.findViewById(R.id.et_content)).setText("新开张");
        // Once the upload is through the photo refusal stops, and the next refusal is 请选择地址
        // because no place was picked.
        clickWhileRefused(a.findViewById(R.id.tv_create_activity), "请上传图片");
        assertEquals("请选择地址", lastToast());
        assertFalse(a.isFinishing());
        // No shop titled 第二家店 exists in type 2, so the refused send posted nothing.
        assertEquals(0, shopsOfType("2", "第二家店").size());
    }

    @Test
    public void likeCollectAndFollowToggleOnTheShopPage() {
        String id = createShop("13920000301", "店长", "街角咖啡");
        signIn("13920000302");
        MerchantsDetailActivity a = openShop(id, "街角咖啡");
        // The new shop starts with no likes.
        assertEquals("0", ((TextView) header(a, R.id.tv_dianzan)).getText().toString());
        header(a, R.id.ll_like).performClick();
        // The count and the selected state change only after the backend answers, so both are
        // waited for, on every toggle.
        waitUntil(() -> "1".contentEquals(((TextView) header(a, R.id.tv_dianzan)).getText()) && header(a, R.id.ll_like).isSelected());
        header(a, R.id.ll_like).performClick();
        waitUntil(() -> "0".contentEquals(((TextView) header(a, R.id.tv_dianzan)).getText()) && !header(a, R.id.ll_like).isSelected());

        View collect = a.findViewById(R.id.iv_collection);
        collect.performClick();
        waitUntil(collect::isSelected);
        assertEquals("收藏成功", lastToast());
        // The visitor's collection list, read over the API as the visitor, has this shop first.
        assertEquals(id, post("/api/collect/shop", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        collect.performClick();
        waitUntil(() -> !collect.isSelected());

        TextView follow = a.findViewById(R.id.tv_follow);
        follow.performClick();
        waitUntil(() -> "已关注".contentEquals(follow.getText()));
        // After the tap the visitor's follow list holds one entry.
        assertEquals(1, post("/api/follow/index", "page", "1").getAsJsonArray("data").size());
        follow.performClick();
        waitUntil(() -> "关注".contentEquals(follow.getText()));
    }

    @Test
    public void shopActivitiesLoadAPageMoreAndAnEmptyPageEndsPaging() {
        String id = createShop("13920000401", "店家", "桌游吧");
        // Eleven activities, created by the owner, so the shop page shows them to a visitor.
        for (int i = 1; i <= 11; i++) createAtShop(id, "桌游局" + i);
        signIn("13920000402");
        MerchantsDetailActivity a = openShop(id, "桌游吧");
        RecyclerView rv = a.findViewById(R.id.rv_container);
        SmartRefreshLayout more = a.findViewById(R.id.sf_container);
        // With the header as item 0, 11 items are the header and ten activities from the first
        // page.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Called directly, as the pull-up gesture would, and the second page adds the eleventh
        // activity for 12 items.
        a.onLoadMore(more);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        // Scrolling binds the last row; the added newline keeps 桌游局1 from matching 桌游局10 or 桌游局11.
        waitUntil(() -> (shownText(rv) + "\n").contains("桌游局1\n"));
        a.onLoadMore(more);
        // The empty third page turns load-more off; SmartRefreshLayout keeps this in the private
        // field mEnableLoadMore, read by reflection.
        waitUntil(() -> !(boolean) ReflectionHelpers.getField(more, "mEnableLoadMore"));
        // The empty page added no rows.
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void commentsSheetSendsACommentAndListsIt() {
        String id = createShop("13920000501", "面包师", "面包房");
        signIn("13920000502");
        MerchantsDetailActivity a = openShop(id, "面包房");
        // The comment button sits in the header and opens the comments sheet as a dialog fragment.
        header(a, R.id.tv_comment).performClick();
        Dialog d = sheet(a);
        waitUntil(() -> shownText(d.getWindow().getDecorView()).contains("0条评论"));
        ((EditText) d.findViewById(R.id.et_remark)).setText("面包很软");
        // The sheet's count and list refresh after sending, so both the new count and the text are
        // waited for.
        d.findViewById(R.id.button).performClick();
        waitUntil(() -> shownText(d.getWindow().getDecorView()).contains("1条评论")
                && shownText(d.getWindow().getDecorView()).contains("面包很软"));
        // The backend holds exactly the one comment sent from the sheet.
        assertEquals(1, post("/api/shop/comment_list", "shop_id", id, "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void shareSheetSendsTheShopLinkToQQ() throws Exception {
        String id = createShop("13920000601", "花匠", "花店");
        signIn("13920000602");
        // The shared link is built on this base, followed by pages/shop_share/shop_share?id= and
        // the shop id.
        SharedPreferenceUtil.getInstance().put(app(), "h5Url", "https://h5.example/");
        // QQ is made present before the screen opens, so its option sends an intent.
        installQq();
        MerchantsDetailActivity a = openShop(id, "花店");
        header(a, R.id.tv_share).performClick();
        sheet(a).findViewById(R.id.tv_qq).performClick();
        Intent sent = nextStarted(a);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text carries the same link format that the link-opening test feeds in.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://h5.example/pages/shop_share/shop_share?id=" + id));
    }

    @Test
    public void activityCreatedAtTheShopFromItsPage() throws Exception {
        String id = createShop("13920000701", "茶老板", "湖边茶馆");
        signIn("13920000702");
        MerchantsDetailActivity shop = openShop(id, "湖边茶馆");
        shop.findViewById(R.id.tv_create_activity).performClick();
        Intent create = nextStarted(shop);
        // The create screen gets the shop id as its "id" extra.
        assertEquals(id, create.getStringExtra("id"));
        CreateActActivity a = start(CreateActActivity.class, create);
        // The maximum of 4 people matches the shop's join_num.
        waitUntil(() -> shown(a).contains("*此活动最大人数4人"));
        fillCreateForm(a, "品茶会");
        // fillCreateForm sets the date picker's first column to 1, which is expected to land in
        // next year.
        String nextYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        String picked = ((TextView) a.findViewById(R.id.tv_select_time)).getText().toString();
        // 09:00 to 11:00 spans two hours, the shop's interval_time of "2".
        assertTrue(picked, picked.startsWith(nextYear) && picked.contains(" 09:00至") && picked.endsWith(" 11:00"));

        // Clicks again while the screen answers 请选择照片, since the cropped photo may still be
        // uploading.
        clickWhileRefused(a.findViewById(R.id.tv_create_activity), "请选择照片");
        Intent detail = nextStarted(a);
        assertEquals(ActDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told it shows a just-created activity.
        assertEquals("CREATE", detail.getStringExtra("action"));
        assertEquals("发布成功", lastToast());
        // Page 1 lists the new activity first; its id matches the one handed to the detail screen.
        JsonObject act = post("/api/shop/activity", "id", id, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(detail.getStringExtra("id"), act.get("id").getAsString());
        assertEquals("品茶会", act.get("title").getAsString());
        assertTrue(act.toString(), act.toString().contains(nextYear));
    }

    /** Fills the create screen as a user does: a cropped photo, the title, a slogan, the first topic, next year from 09:00 to 11:00. */
    private static void fillCreateForm(CreateActActivity a, String title) throws Exception {
        a.findViewById(R.id.iv_pic).performClick();
        // Answering the album result starts the cropper, whose intent is taken next.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked("act.jpg"));
        Intent crop = nextStarted(a);
        UCropActivity cropper = start(UCropActivity.class, crop);
        // The cropper's own result code and intent are handed back to the form unaltered.
        shadowOf(a).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ((EditText) a.findViewById(R.id.et_title)).setText(title);
        ((EditText) a.findViewById(R.id.et_content)).setText("安静喝茶");
        RecyclerView targets = a.findViewById(R.id.rv_container);
        waitUntil(() -> targets.getChildCount() > 0);
        // Tapping the first topic in the grid selects it.
        targets.getChildAt(0).findViewById(R.id.cl_item).performClick();

        a.findViewById(R.id.tv_select_time).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The first column of the date picker is turned to 1 before the date is accepted.
        turn(pickers(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0), 1);
        confirmPicker();
        // After the date is accepted, the latest dialog is the hours dialog, closed with its own
        // confirm view rather than an AlertDialog button.
        Dialog hours = ShadowDialog.getLatestDialog();
        assertTrue(shownText(hours.getWindow().getDecorView()).contains("11:00"));
        hours.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aShopWithPayChannelAsksTheChannelOnCreateAndWeChatLeavesItUnpaid() throws Exception {
        signIn("13920000704");
        // Posted directly with pay_channel "2", which makes creating an activity at this shop ask
        // for a payment channel.
        post("/api/shopcreate/send", "images", "uploads/shop.jpg,", "shop_type", "2", "title", "付费茶馆", "content", "好茶",
                "address", "江苏省苏州市观前街", "long", "120.58", "lat", "31.29", "city_code", "0512",
                "business_time", "1-7|09:00-18:00", "unit_price", "30", "join_num", "4", "interval_time", "2", "pay_channel", "2");
        String id = shopsOfType("2", "付费茶馆").get(0).getAsJsonObject().get("id").getAsString();
        signIn("13920000705");
        CreateActActivity a = start(CreateActActivity.class, new Intent(app(), CreateActActivity.class).putExtra("id", id));
        waitUntil(() -> shown(a).contains("*此活动最大人数4人"));
        fillCreateForm(a, "付费品茶");
        // Records each request from here on as text that starts with the path and a space,
        // followed by the parameters.
        List<String> sent = recordRequests();

        clickWhileRefused(a.findViewById(R.id.tv_create_activity), "请选择照片");
        Dialog channel = ShadowDialog.getLatestDialog();
        assertTrue(channel instanceof PaySelectDialog && channel.isShowing());
        // The amount shown is the shop's unit_price of 30.
        assertEquals("¥30", ((TextView) channel.findViewById(R.id.textView9)).getText().toString());
        // Alipay is the channel selected when the dialog opens.
        assertTrue(channel.findViewById(R.id.tv_alipay).isSelected());
        channel.findViewById(R.id.tv_wechat).performClick();
        assertTrue(channel.findViewById(R.id.tv_wechat).isSelected());
        // Lets the selection change settle before paying.
        shadowOf(Looper.getMainLooper()).idle();
        channel.findViewById(R.id.btn_pay).performClick();
        // With no WeChat app, the screen stops at this toast.
        waitUntil(() -> "您的设备未安装微信客户端".equals(lastToast()));
        // Exactly one create request was sent, with pay_code "wechat"; the pattern keeps what
        // follows " pay_code=" up to the next whitespace.
        assertEquals(Arrays.asList("wechat"), sent.stream().filter(s -> s.startsWith("/api/activity/create "))
                .map(s -> s.replaceAll(".* pay_code=(\\S*).*", "$1")).collect(Collectors.toList()));
        assertFalse(channel.isShowing());
        // No screen started and the form stays open, yet the activity exists at the backend.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        JsonObject act = post("/api/shop/activity", "id", id, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("付费品茶", act.get("title").getAsString());
    }

    @Test
    public void shopListFindsShopsOfItsKindAndOpensCreateAndMap() {
        // Type "9" keeps these two shops apart from the kinds the other tests use.
        String river = createShop("13920000801", "甲", "河边咖啡", "9");
        createShop("13920000802", "乙", "山顶咖啡", "9");
        signIn("13920000803");
        // With coarse location granted, the list shows the city.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ShopListActivity a = start(ShopListActivity.class, new Intent(app(), ShopListActivity.class).putExtra("id", "9"));
        RecyclerView rv = a.findViewById(R.id.rv_container);
        // Both shops of type 9 are listed before searching.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(shown(a).contains("江苏省苏州市"));
        ((SearchView) a.findViewById(R.id.search_view)).setQuery("河边", true);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && shownText(rv).contains("河边咖啡"));
        // The row's confirm button opens the create screen for that shop.
        rv.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        Intent create = nextStarted(a);
        assertEquals(CreateActActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(river, create.getStringExtra("id"));
        rv.getChildAt(0).findViewById(R.id.tv_location).performClick();
        Intent map = nextStarted(a);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map gets the shop's long value "120.58" as its longitude extra.
        assertEquals("120.58", map.getStringExtra("longitude"));
    }

    @Test
    public void merchantsListOpens() {
        // Started with no extras, the screen still does not finish.
        MerchantsListActivity a = start(MerchantsListActivity.class, new Intent(app(), MerchantsListActivity.class));
        assertFalse(a.isFinishing());
    }
}
