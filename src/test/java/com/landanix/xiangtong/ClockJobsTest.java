/*
 * Robolectric tests of the clock-in screen. Each test signs in through AppTest's helpers and sets
 * the device location through the xiangtong.location system property. It then creates an activity
 * through the API at 39.908,116.397, opens ClockInActivity, and checks what the screen shows, what
 * the server stores and which screens a click starts. The @After method clears the property so one
 * test's location does not reach the next.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.landanix.xiangtong.ui.im.ClockInActivity;
import com.landanix.xiangtong.ui.im.ClockRecordActivity;
import com.landanix.xiangtong.ui.merchants.ActDetailV2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest extends AppTest {

    @After
    public void forgetLocation() {
        System.clearProperty("xiangtong.location");
    }

    /** Signs in, creates an activity at the given place starting in two minutes, and stands the device at (lat, lng). */
    private static String activityHere(String mobile, String title, String lat, String lng) {
        signIn(mobile);
        // The property holds latitude, longitude and then city fields. The activity created below
        // always sits at 39.908,116.397, so only the device's point changes between tests.
        System.setProperty("xiangtong.location", lat + "," + lng + ",北京市,010,北京市东城区");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Formatting to minutes drops the seconds, so the start lands between one and two minutes
        // after now.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 2 * 60_000L));
        return post("/api/activity/create", "title", title, "start_time", start, "category_id", "1", "lng", "116.397", "lat", "39.908",
                "address_title", "广场", "address", "北京", "price_type", "1", "unit_price", "0")
                .getAsJsonObject("data").get("activity_id").getAsString();
    }

    private static ClockInActivity openClockIn() {
        // setup() runs the activity through create, start and resume, so its first request for
        // clock data is already under way when the test gets it.
        return Robolectric.buildActivity(ClockInActivity.class, new Intent(app(), ClockInActivity.class)).setup().get();
    }

    @Test
    public void clockInWithinRangeSucceedsAndShowsInTheRecords() {
        // 39.9081,116.3971 is about 11 m north and 8.5 m east of the activity (0.0001° of latitude
        // is about 11.1 m; of longitude at this latitude, about 8.5 m). That is roughly 14 m,
        // inside the 100 m rule.
        String id = activityHere("13900000201", "湖边晨跑", "39.9081", "116.3971");
        ClockInActivity clock = openClockIn();
        runClockUntil(java.time.Duration.ofSeconds(1), () -> clock.findViewById(R.id.tv_no_time_clock).getVisibility() == View.GONE);
        String shown = shownText(clock.getWindow().getDecorView());
        assertTrue(shown, shown.contains("湖边晨跑"));
        assertTrue(shownText(clock.findViewById(R.id.tv_rule)).contains("100米内可打卡"));

        clock.findViewById(R.id.iv_clock).performClick();
        waitUntil(() -> "打卡成功".equals(lastToast()));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_clock_success).getVisibility());
        // The clock-in is checked on the server as well as on screen.
        assertEquals("0", post("/api/clock/get_info").getAsJsonObject("data").get("clock_status").getAsString());

        clock.findViewById(R.id.tv_title_right).performClick();
        // The title's right-hand button opens the records list, which is then built from the
        // started intent.
        Intent next = nextStarted(clock);
        assertEquals(ClockRecordActivity.class.getName(), next.getComponent().getClassName());
        ClockRecordActivity records = Robolectric.buildActivity(ClockRecordActivity.class, next).setup().get();
        waitUntil(() -> shownText(records.getWindow().getDecorView()).contains("湖边晨跑"));
        assertTrue(shownText(records.getWindow().getDecorView()).contains("已打卡"));
        records.findViewById(R.id.cl_act).performClick();
        // The record's card hands the activity id on to the screen it starts.
        assertEquals(id, nextStarted(records).getStringExtra("id"));
    }

    @Test
    public void outOfRangeKeepsTheButtonOffAndTheCardOpensTheActivity() {
        // 39.9300 is 0.022° north of the activity, about 2.4 km and far outside 100 m; the
        // longitude is the same.
        String id = activityHere("13900000211", "胡同骑行", "39.9300", "116.3971");
        ClockInActivity clock = openClockIn();
        runClockUntil(java.time.Duration.ofSeconds(1), () -> "未进入打卡范围".contentEquals(((android.widget.TextView) clock.findViewById(R.id.tv_no_time_clock)).getText()));
        assertEquals(View.GONE, clock.findViewById(R.id.tv_clock).getVisibility());
        clock.findViewById(R.id.iv_clock).performClick();
        // No toast after the click shows that the button does nothing out of range.
        assertNull(lastToast());

        clock.findViewById(R.id.cl_act).performClick();
        Intent next = nextStarted(clock);
        assertEquals(ActDetailV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void nothingToClockShowsTheNoActivityImage() {
        signIn("13900000221");
        // No activity is created and no location is set; only coarse permission is granted.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ClockInActivity clock = openClockIn();
        waitUntil(() -> clock.findViewById(R.id.iv_no_act).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, clock.findViewById(R.id.cl_clock).getVisibility());
    }
}
