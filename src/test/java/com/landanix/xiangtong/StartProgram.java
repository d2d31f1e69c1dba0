package com.landanix.xiangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landanix.xiangtong.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The README's start command: the backend stand-in on port 8080 (or -Dport), then SplashActivity followed to the
 * screen it opens, printing what that screen shows. Not part of the test run (see app/pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram extends AppTest {
    @Test
    public void start() {
        backend.stop();
        backend = BackendServer.start(Integer.getInteger("port", 8080));
        System.setProperty("xiangtong.backend", "http://127.0.0.1:" + backend.port());
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port());
        // The person allows the permissions the start asks for.
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        waitUntil(() -> true);
        System.out.println("SplashActivity opened " + screen.getClass().getSimpleName() + ", which shows:");
        System.out.println(shownText(screen.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
