package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.merchants.ActDetailActivity;
import com.landanix.xiangtong.ui.merchants.CreateActActivity;
import com.landanix.xiangtong.ui.merchants.CreateGrassActivity;
import com.landanix.xiangtong.ui.merchants.GrassMapActivity;
import com.landanix.xiangtong.ui.merchants.GrassSuccessActivity;
import com.landanix.xiangtong.ui.merchants.MerchantsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Shops: a shop's page (like, collect, follow, activities, comments, share, create there), the shop list, a shop post. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends AppTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    /** A shop posted at the backend by a fresh owner with a nickname; returns its id. */
    private static String createShop(String ownerMobile, String nickname, String title) {
        signIn(ownerMobile);
        post("/api/user/edit_profile", "nickname", nickname);
        post("/api/shopcreate/send", "images", "uploads/shop.jpg,", "shop_type", "2", "title", title, "content", "好吃的火锅",
                "address", "江苏省苏州市观前街", "long", "120.58", "lat", "31.29", "city_code", "0512",
                "business_time", "1-5|09:00-18:00", "unit_price", "30", "join_num", "4", "interval_time", "2");
        return shopsOfType("2", title).get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonArray shopsOfType(String type, String search) {
        return post("/api/shop/lists", "id", type, "page", "1", "search", search).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static MerchantsDetailActivity openShop(Intent intent, String title) {
        MerchantsDetailActivity a = start(MerchantsDetailActivity.class, intent);
        waitUntil(() -> shown(a).contains(title));
        return a;
    }

    private static MerchantsDetailActivity openShop(String id, String title) {
        return openShop(new Intent(app(), MerchantsDetailActivity.class).putExtra("id", id), title);
    }

    private static View header(MerchantsDetailActivity a, int id) {
        return ((RecyclerView) a.findViewById(R.id.rv_container)).getChildAt(0).findViewById(id);
    }

    /** A picture in the cache dir, as the system picker would hand back. */
    private static Intent picked(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().setData(Uri.fromFile(f));
    }

    private static void confirmPicker() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog sheet(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** Clicks until the click does what is awaited (its answer may still be on its way), then lets the click debounce end. */
    private static void clickUntil(View v, BooleanSupplier done) {
        waitUntil(() -> {
            v.performClick();
            return done.getAsBoolean();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- job 6: a shop post

    @Test
    public void shopPostWithPhotoPlaceAndHoursIsSentThenSuccessShows() throws Exception {
        signIn("13920000001");
        CreateGrassActivity a = start(CreateGrassActivity.class, new Intent(app(), CreateGrassActivity.class).putExtra("id", "3"));
        RecyclerView photos = a.findViewById(R.id.rv_img);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, picked("shop1.jpg"));

        a.findViewById(R.id.tv_location).performClick();
        Intent mapIntent = nextStarted(a);
        GrassMapActivity map = start(GrassMapActivity.class, mapIntent);
        RecyclerView pois = map.findViewById(R.id.rv_container);
        waitUntil(() -> pois.getChildCount() > 0);
        pois.getChildAt(0).findViewById(R.id.cl_container).performClick();
        waitUntil(map::isFinishing);
        shadowOf(a).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertTrue(shown(a).contains("江苏省苏州市"));

        a.findViewById(R.id.tv_select_time).performClick();
        confirmPicker();
        confirmPicker();
        assertTrue(shown(a).contains("周一至周一00:00——01:00"));
        ((EditText) a.findViewById(R.id.et_title)).setText("老街面馆");
        ((EditText) a.findViewById(R.id.et_content)).setText("汤头浓");
        ((EditText) a.findViewById(R.id.et_price)).setText("25");
        clickUntil(a.findViewById(R.id.tv_create_activity), () -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals(GrassSuccessActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        JsonObject shop = shopsOfType("3", "老街面馆").get(0).getAsJsonObject();
        assertEquals("汤头浓", shop.get("content").getAsString());
        assertEquals("0512", shop.get("city_code").getAsString());
        assertEquals("1-1|00:00-01:00", shop.get("business_time").getAsString());
        assertEquals(1, shop.getAsJsonArray("images_list").size());
        assertTrue(shop.getAsJsonArray("images_list").get(0).getAsString().contains("/uploads/"));
    }

    // ---- job 5: a shop

    @Test
    public void shopPageFromALinkShowsTheShopItsOwnerAndItsActivities() {
        String id = createShop("13920000101", "老板娘", "巷口火锅");
        post("/api/activity/create", "id", id, "title", "火锅局", "sub_title", "一起吃", "target_id", "5",
                "start_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + 86400000L)),
                "invite_gender", "0", "password", "", "pay_type", "2", "pay_code", "offline");
        signIn("13920000102");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.example/pages/shop_share/shop_share?id=" + id))
                .setClass(app(), MerchantsDetailActivity.class);
        MerchantsDetailActivity a = openShop(link, "巷口火锅");
        waitUntil(() -> shown(a).contains("火锅局"));
        assertTrue(shown(a).contains("老板娘"));
        assertEquals("关注", ((android.widget.TextView) a.findViewById(R.id.tv_follow)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_container);
        rv.getChildAt(1).findViewById(R.id.cl_container).performClick();
        Intent act = nextStarted(a);
        assertEquals(ActDetailActivity.class.getName(), act.getComponent().getClassName());
    }
}
