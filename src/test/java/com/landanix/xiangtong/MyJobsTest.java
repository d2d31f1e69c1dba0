package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.my.EditInfoV3Activity;
import com.landanix.xiangtong.ui.my.MyFollowListActivity;
import com.landanix.xiangtong.ui.my.OtherUserActivity;
import com.landanix.xiangtong.ui.my.SettingV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
