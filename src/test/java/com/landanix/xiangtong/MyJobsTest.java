package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.login.LoginVideoActivity;
import com.landanix.xiangtong.ui.my.EditInvitationCodeActivity;
import com.landanix.xiangtong.ui.my.LookMeUserListActivity;
import com.landanix.xiangtong.ui.my.MyFansListActivity;
import com.landanix.xiangtong.ui.my.SystemActivity;
import com.landanix.xiangtong.util.SharedPreferenceUtil;
import com.landanix.xiangtong.ui.my.EditInfoV3Activity;
import com.landanix.xiangtong.ui.my.MyFollowListActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.ui.my.SettingV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        MainActivity main = start(MainActivity.class);
        view(main, R.id.tv_btn_4).performClick();
        waitUntil(() -> shownText(main.getWindow().getDecorView()).contains("爱运动"));
        String shown = shownText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小明"));
        assertTrue(shown, shown.contains("余额：0"));

        view(main, R.id.iv_setting).performClick();
        assertEquals(SettingV2Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        view(main, R.id.cl_info).performClick();
        Intent edit = nextStarted(main);
        assertEquals(EditInfoV3Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals("小明", edit.getStringExtra("name"));
        view(main, R.id.ll_follow).performClick();
        assertEquals(MyFollowListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void otherUserFollowAndUnfollow() {
        JsonObject other = signIn("13800001002");
        post("/api/user/profile", "nickname", "小红", "gender", "2");
        signIn("13800001003");
        Intent intent = new Intent(app(), OtherUserActivity.class).putExtra("id", id(other)).putExtra("action", "NORMAl");
        OtherUserActivity a = start(OtherUserActivity.class, intent);
        waitUntil(() -> shownText(a.getWindow().getDecorView()).contains("小红"));
        View follow = view(a, R.id.tv_follow_other);
        follow.performClick();
        waitUntil(() -> post("/api/follow/index").getAsJsonArray("data").size() == 1);
        follow.performClick();
        waitUntil(() -> post("/api/follow/index").getAsJsonArray("data").size() == 0);
    }

    private static TextView textView(View root, String text) {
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

    private static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    private static void confirmDialog() {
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
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals("留着", post("/api/user/me").getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void invitationCodeEmptyIsNotSentThenACodeIsBound() {
        JsonObject inviter = signIn("13800001006");
        signIn("13800001007");
        EditInvitationCodeActivity a = start(EditInvitationCodeActivity.class);
        waitUntil(() -> view(a, R.id.tv_commit).getVisibility() == View.VISIBLE);
        view(a, R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        waitUntil(() -> textView(a.getWindow().getDecorView(), "回关") != null);
        assertTrue(shown(a).contains("粉丝甲"));
        textView(a.getWindow().getDecorView(), "回关").performClick();
        waitUntil(() -> textView(a.getWindow().getDecorView(), "互关") != null);
        assertEquals(1, post("/api/follow/index").getAsJsonArray("data").size());
    }

    @Test
    public void visitorShownInLookMeList() {
        JsonObject host = signIn("13800001010");
        signIn("13800001011");
        post("/api/user/profile", "nickname", "来访者", "gender", "1");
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
        post("/api/follow/handle", "user_id", id(b));
        signIn("13800001012");
        SystemActivity a = start(SystemActivity.class);
        waitUntil(() -> shown(a).contains("关注者乙关注了你"));
        RecyclerView rv = (RecyclerView) view(a, R.id.rv_container);
        rv.getChildAt(0).findViewById(R.id.cl_container).performLongClick();
        confirmDialog();
        waitUntil(() -> post("/api/message/index", "page", "1").getAsJsonArray("data").size() == 0);
        waitUntil(() -> !shown(a).contains("关注者乙关注了你"));
    }

    @Test
    public void settingsInviteSwitchAndLogOut() {
        signIn("13800001014");
        SettingV2Activity a = start(SettingV2Activity.class);
        waitUntil(() -> shown(a).contains("未认证"));
        CompoundButton sw = (CompoundButton) view(a, R.id.sw_invitation);
        assertTrue(sw.isChecked());
        sw.setPressed(true);
        sw.performClick();
        waitUntil(() -> "0".equals(post("/api/setting/get_info").getAsJsonObject("data").get("invite_status").getAsString()));

        view(a, R.id.tv_logout).performClick();
        confirmDialog();
        Intent next = nextStarted(a);
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("", SharedPreferenceUtil.getInstance().get(app(), "token", "x"));
        assertEquals(false, SharedPreferenceUtil.getInstance().get(app(), "isLogin", true));
        assertEquals("请先登录", post("/api/user/me").get("msg").getAsString());
    }
}
