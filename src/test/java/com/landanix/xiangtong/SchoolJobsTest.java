/*
 * Robolectric tests drive the school screens: the feed's 校园 tab in a bare host, the school list,
 * the school-info editor and the schoolmates list. The first test follows the add flow from the
 * tab's add link to the list, then to the editor, then back to the tab, which then shows the
 * school and the user. The second joins a school through the API, searches the list, and opens
 * that school's schoolmates. Steps that depend on loaded data go through waitUntil rather than
 * asserting at once.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.ui.find.EditSchoolInfoActivity;
import com.landanix.xiangtong.ui.find.SchoolFragment;
import com.landanix.xiangtong.ui.find.SchoolListActivity;
import com.landanix.xiangtong.ui.find.SchoolUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** School: the feed's 校园 page, adding my school, schoolmates. */
@RunWith(RobolectricTestRunner.class)
public class SchoolJobsTest extends AppTest {

    /** The feed's 校园 page, as its pager adapter makes it, in a bare host. */
    static FragmentActivity schoolTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so callers can look up its views as soon
        // as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SchoolFragment.newInstance("")).commitNow();
        return host;
    }

    @Test
    public void schoolTabAddsMySchoolThenShowsIt() {
        CircleJobsTest.named("13900190001", "校友一九");
        FragmentActivity host = schoolTab();
        // The add link is only clicked once the empty-state block is visible.
        waitUntil(() -> host.findViewById(R.id.cl_new).getVisibility() == View.VISIBLE);
        host.findViewById(R.id.tv_go_add).performClick();
        // Robolectric records started activities without launching them, so each next screen is
        // built by hand from the captured intent.
        Intent pick = nextStarted(host);
        assertEquals(SchoolListActivity.class.getName(), pick.getComponent().getClassName());

        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class, pick).setup().get();
        waitUntil(() -> CircleJobsTest.listText(list, R.id.rv_diy_shop).contains("苏州大学"));
        ((RecyclerView) list.findViewById(R.id.rv_diy_shop)).getChildAt(0).findViewById(R.id.cl_container).performClick();
        Intent edit = nextStarted(list);
        assertEquals(EditSchoolInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The first row, which the later API check shows is 苏州大学, passes its id "1" as a string
        // extra.
        assertEquals("1", edit.getStringExtra("id"));

        EditSchoolInfoActivity info = Robolectric.buildActivity(EditSchoolInfoActivity.class, edit).setup().get();
        ((EditText) info.findViewById(R.id.et_major)).setText("计算机");
        info.findViewById(R.id.tv_select_time).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work queued by the click before the date text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((TextView) info.findViewById(R.id.tv_select_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        info.findViewById(R.id.tv_confirm).performClick();
        waitUntil(info::isFinishing);
        // The save is checked on the server side, not only by the activity finishing.
        assertEquals("苏州大学", post("/api/school/info").getAsJsonObject("data").get("school_name").getAsString());

        // The tab, still alive in its host, refreshes to show the school and the user's name.
        waitUntil(() -> CircleJobsTest.listText(host).contains("苏州大学校友") && CircleJobsTest.listText(host).contains("校友一九"));
    }

    @Test
    public void schoolSearchAndSchoolmates() {
        CircleJobsTest.named("13900190002", "同学一九");
        // Joining school 2 directly gives the schoolmates list a known member.
        post("/api/school/add", "school_id", "2", "major", "历史", "inschool_time", "2020-09-01");
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        EditText search = list.findViewById(R.id.et_search);
        search.setText("南京");
        // This fires the same handler as the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Requiring 苏州大学 to be absent shows the search replaced the list rather than adding to it.
        waitUntil(() -> CircleJobsTest.listText(list, R.id.rv_diy_shop).contains("南京大学")
                && !CircleJobsTest.listText(list, R.id.rv_diy_shop).contains("苏州大学"));
        SchoolUserListActivity mates = CircleJobsTest.open(SchoolUserListActivity.class, "2");
        waitUntil(() -> CircleJobsTest.listText(mates).contains("同学一九"));
    }
}
