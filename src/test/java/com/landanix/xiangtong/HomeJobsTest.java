package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.landanix.xiangtong.ui.home.HomeCardFragment;
import com.landanix.xiangtong.ui.home.MainActivity;
import com.landanix.xiangtong.ui.merchants.CreateActV3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTest {
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static MainActivity main() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
    }

    @Test
    public void mainShowsHomeAndPlusOpensCreateForTalent() {
        signIn("13800000201");
        MainActivity main = main();
        View add = main.findViewById(R.id.iv_add);
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            add.performClick();
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(CreateActV3Activity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeCardFragment));
    }
}
