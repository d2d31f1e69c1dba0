/*
 * Drives start-up and login under Robolectric: the splash screen asks for permissions, saves
 * settings and categories, and routes to login or main. Login asks the backend to send a code and
 * signs in with it; a new user then fills a profile and picks interests. Tests take the code from
 * the test backend's smsCode and read outcomes from started intents, saved preferences, the
 * LitePal store and the backend's own record of the user.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.model.TargetModel;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.home.ThirdBackActivity;
import com.landanix.xiangtong.ui.login.GuideActivity;
import com.landanix.xiangtong.ui.login.LoginUserInfoActivity;
import com.landanix.xiangtong.ui.login.LoginVideoActivity;
import com.landanix.xiangtong.ui.login.SelectDefaultActActivity;
import com.landanix.xiangtong.ui.login.SplashActivity;
import com.landanix.xiangtong.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartLoginJobsTest extends AppTest {
    /**
     * The three permissions the splash screen asks for are granted or denied as a set; the denial
     * test builds a result array of the same length.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Object pref(String key) {
        // Passes "" as the default, so the string casts in the tests work when a key was never
        // saved.
        return SharedPreferenceUtil.getInstance().get(app(), key, "");
    }

    private static SplashActivity splash() {
        // Granting all three first lets the splash screen go on instead of asking.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return start(SplashActivity.class, new Intent(app(), SplashActivity.class));
    }

    private static void type(TextView view, String text) {
        view.setText(text);
    }

    private static LoginVideoActivity loginScreen(String mobile) {
        // Enters the number and asks for a code, then waits for the send_code_success toast so the
        // backend holds a code before the caller reads it.
        LoginVideoActivity login = start(LoginVideoActivity.class, new Intent(app(), LoginVideoActivity.class));
        type((EditText) login.findViewById(R.id.et_phone), mobile);
        login.findViewById(R.id.tv_get_code).performClick();
        waitUntil(() -> app().getString(R.string.send_code_success).equals(lastToast()));
        return login;
    }

    @Test
    public void startReadsConfigAndCategoriesThenOpensLogin() {
        Intent next = nextStarted(splash());
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        // Splash saved the h5 base link and contact number before moving on.
        assertFalse(((String) pref("h5Url")).isEmpty());
        assertFalse(((String) pref("Contact_mobile")).isEmpty());
        // The categories reach the local LitePal table later than the next screen starts, hence
        // the wait.
        waitUntil(() -> !LitePal.findAll(TargetModel.class).isEmpty());
    }

    @Test
    public void startOpensMainWhenLoggedIn() {
        // A signed-in user makes splash skip login.
        signIn("13800000101");
        Intent next = nextStarted(splash());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newUserLogsInThenFillsProfileAndInterests() {
        String mobile = "13800000102";
        LoginVideoActivity login = loginScreen(mobile);
        // The test backend hands out the code that was sent for this number.
        type((EditText) login.findViewById(R.id.et_code), backend.smsCode(mobile));
        login.findViewById(R.id.tv_login).performClick();
        Intent next = nextStarted(login);
        assertEquals(LoginUserInfoActivity.class.getName(), next.getComponent().getClassName());
        // action "phone" marks that the profile screen was reached by phone login.
        assertEquals("phone", next.getStringExtra("action"));
        // token, userId and im_password are all saved by a successful login.
        assertFalse(((String) pref("token")).isEmpty());
        assertFalse(((String) pref("userId")).isEmpty());
        assertFalse(((String) pref("im_password")).isEmpty());

        LoginUserInfoActivity profile = start(LoginUserInfoActivity.class, next);
        type((EditText) profile.findViewById(R.id.et_nickname), "小林");
        profile.findViewById(R.id.tv_confirm).performClick();
        Intent interests = nextStarted(profile);
        assertEquals(SelectDefaultActActivity.class.getName(), interests.getComponent().getClassName());
        assertEquals("小林", post("/api/user/me").getAsJsonObject("data").get("nickname").getAsString());
        // isLogin is saved as true once the profile is sent.
        assertEquals(true, SharedPreferenceUtil.getInstance().get(app(), "isLogin", false));

        // Splash runs again only to fill the TargetModel table that the interest grid lists; the
        // screen it starts is ignored.
        nextStarted(splash());
        waitUntil(() -> !LitePal.findAll(TargetModel.class).isEmpty());
        SelectDefaultActActivity select = start(SelectDefaultActActivity.class, interests);
        RecyclerView grid = select.findViewById(R.id.rv_container);
        // Measuring and laying out by hand makes the grid bind child views; otherwise
        // getChildAt(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.getChildAt(0).performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        Intent main = nextStarted(select);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject me = post("/api/user/me").getAsJsonObject("data");
        // One tap on the first tile saves exactly one interest.
        assertEquals(1, me.getAsJsonArray("interest_list").size());
    }

    @Test
    public void existingUserGoesToMain() {
        String mobile = "13800000103";
        signIn(mobile);
        // The user gets a nickname before logging in on the screen, and then login goes to main
        // rather than the profile screen.
        post("/api/user/profile", "nickname", "老用户");
        LoginVideoActivity login = loginScreen(mobile);
        type((EditText) login.findViewById(R.id.et_code), backend.smsCode(mobile));
        login.findViewById(R.id.tv_login).performClick();
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, SharedPreferenceUtil.getInstance().get(app(), "isLogin", false));
    }

    @Test
    public void emptyFieldsAndWrongCodeStayOnLogin() {
        LoginVideoActivity login = start(LoginVideoActivity.class, new Intent(app(), LoginVideoActivity.class));
        // An empty phone field is refused first, then an empty code field.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", lastToast());
        type((EditText) login.findViewById(R.id.et_phone), "13800000104");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", lastToast());

        login = loginScreen("13800000104");
        // A wrong code yields 验证码错误, no started screen, and the login screen stays open.
        type((EditText) login.findViewById(R.id.et_code), "wrong");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedPermissionAsksAgainThenGoesOn() {
        // Permissions are not granted, so the splash screen asks for them.
        SplashActivity splash = start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        int code = shadowOf(splash).getLastRequestedPermission().requestCode;
        // Robolectric records the permission request as an ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Denying all three shows a dialog whose 授予 button asks again, and nothing is started.
        splash.onRequestPermissionsResult(code, PERMISSIONS, denied);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.Button again = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("授予", again.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Granting before pressing 授予 lets the second round go on to login.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        again.performClick();
        Intent next = nextStarted(splash);
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSecondLaunchFromTheLauncherOnlyClosesItself() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
        org.robolectric.android.controller.ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class, launch);
        // Set before setup so that onCreate sees a non-root task started from the launcher; splash
        // then finishes without asking or starting anything.
        shadowOf(again.get()).setIsTaskRoot(false);
        SplashActivity splash = again.setup().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static Intent guideNext() {
        GuideActivity guide = start(GuideActivity.class, new Intent(app(), GuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps to the third page without animation, then lays the pager out so that page's next
        // button exists.
        pager.setCurrentItem(2, false);
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        pager.findViewById(R.id.iv_next).performClick();
        assertTrue(guide.isFinishing());
        return nextStarted(guide);
    }

    @Test
    public void guideLastPageOpensLoginOrMain() {
        assertEquals(LoginVideoActivity.class.getName(), guideNext().getComponent().getClassName());
        // After signing in, the same button leads to main instead of login.
        signIn("13800000105");
        assertEquals(MainActivity.class.getName(), guideNext().getComponent().getClassName());
    }

    @Test
    public void pushLandingRestartsOnlyWhenAppNotRunning() {
        // With no running tasks recorded, the landing screen restarts the app at splash and
        // finishes.
        ThirdBackActivity landing = start(ThirdBackActivity.class, new Intent(app(), ThirdBackActivity.class));
        assertEquals(SplashActivity.class.getName(), nextStarted(landing).getComponent().getClassName());
        assertTrue(landing.isFinishing());

        // A task whose base is MainActivity counts as the app running, so the landing screen only
        // finishes.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        landing = start(ThirdBackActivity.class, new Intent(app(), ThirdBackActivity.class));
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertTrue(landing.isFinishing());
    }

    @Test
    public void pickedAvatarIsCroppedUploadedAndSaved() throws Exception {
        signIn("13800000106");
        LoginUserInfoActivity profile = start(LoginUserInfoActivity.class,
                new Intent(app(), LoginUserInfoActivity.class).putExtra("action", "phone"));
        java.io.File picked = new java.io.File(app().getCacheDir(), "picked.jpg");
        // A real 40×40 JPEG is written so the cropper and upload get an actual image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        profile.findViewById(R.id.iv_face).performClick();
        Intent album = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        // Answering the album result starts the cropper, whose result is handed back unaltered.
        Intent crop = nextStarted(profile);
        com.yalantis.ucrop.UCropActivity cropper = start(com.yalantis.ucrop.UCropActivity.class, crop);
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // A dialog that has appeared and been dismissed is taken as the end of the avatar upload.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        type((EditText) profile.findViewById(R.id.et_nickname), "小周");
        profile.findViewById(R.id.tv_confirm).performClick();
        nextStarted(profile);
        String avatar = post("/api/user/me").getAsJsonObject("data").get("avatar").getAsString();
        // The saved avatar is a path under /uploads/, so the uploaded file reached the profile.
        assertTrue(avatar, avatar.contains("/uploads/"));
    }
}
