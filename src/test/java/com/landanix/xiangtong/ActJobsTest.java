package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;
import com.landanix.xiangtong.ui.merchants.ActUserListActivity;
import com.landanix.xiangtong.ui.merchants.RelationActActivity;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;
import com.landanix.xiangtong.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActJobsTest extends AppTest {

    /** An activity created by a fresh owner at the backend; returns its id. */
    private static String createAct(String ownerMobile, String title, String password) {
        signIn(ownerMobile);
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        JsonObject r = post("/api/activity/create", "title", title, "start_time", start, "category_id", "1", "invite_gender", "0",
                "password", password, "price_type", "1", "unit_price", "30", "lng", "116.4", "lat", "39.9", "city_code", "010",
                "address_title", "公园", "address", "北京市");
        return r.getAsJsonObject("data").get("activity_id").getAsString();
    }

    private static ActDetailV2Activity openDetail(String id, String title) {
        ActDetailV2Activity a = Robolectric.buildActivity(ActDetailV2Activity.class,
                new Intent(app(), ActDetailV2Activity.class).putExtra("id", id)).setup().get();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains(title));
        return a;
    }

    @Test
    public void detailShowsTheActivityAndJoinGoesToPayment() {
        String id = createAct("13910000001", "周末桌游局", "");
        signIn("13910000002");
        SharedPreferenceUtil.getInstance().put(app(), "isShowDeposit", true);
        ActDetailV2Activity a = openDetail(id, "周末桌游局");
        assertTrue(shownText(a.getWindow().getDecorView()).contains("立即加入"));
        a.findViewById(R.id.btn_join).performClick();
        Intent pay = nextStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("id"));
        assertEquals("", pay.getStringExtra("pwdStr"));
    }

    @Test
    public void depositDialogComesFirstUntilSeen() {
        String id = createAct("13910000003", "夜跑", "");
        signIn("13910000004");
        SharedPreferenceUtil.getInstance().put(app(), "isShowDeposit", false);
        ActDetailV2Activity a = openDetail(id, "夜跑");
        a.findViewById(R.id.btn_join).performClick();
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
        post("/api/activity/join", "id", id, "password", "", "pay_code", "offline");
        signIn("13910000007");
        ActUserListActivity a = Robolectric.buildActivity(ActUserListActivity.class,
                new Intent(app(), ActUserListActivity.class).putExtra("id", id)).setup().get();
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("移出"));
        RecyclerView rv = a.findViewById(R.id.rv_container);
        rv.getChildAt(0).findViewById(R.id.tv_invitation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "移出成功".equals(lastToast()));
        assertEquals(0, post("/api/activity/get_join_user", "activity_id", id).getAsJsonArray("data").size());
    }
}
