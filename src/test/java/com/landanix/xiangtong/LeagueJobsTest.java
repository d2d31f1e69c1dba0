/*
 * Robolectric tests for the league screens. They use shared helpers from CircleJobsTest (listText,
 * named, open) and TopicJobsTest (pickPhoto, publishOnceUploaded) together with AppTest's signIn,
 * post and waitUntil. One test opens a league from the list. Another checks a league page's header
 * and posts, joining, and the member list. The last posts into a league and reads the post back
 * from the backend.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.ui.find.CreateLeagueDynamicActivity;
import com.landanix.xiangtong.ui.find.LeagueClubActivity;
import com.landanix.xiangtong.ui.find.LeagueDetailActivity;
import com.landanix.xiangtong.ui.find.LeagueUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Leagues: the list, a league's page and members, posting into a league. */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobsTest extends AppTest {

    @Test
    public void leagueListOpensALeague() {
        signIn("13900180001");
        LeagueClubActivity a = Robolectric.buildActivity(LeagueClubActivity.class).setup().get();
        // The list fills asynchronously; its first row must be the one opened below.
        waitUntil(() -> CircleJobsTest.listText(a).contains("城市运动联盟"));
        ((RecyclerView) a.findViewById(R.id.rv_container)).getChildAt(0).findViewById(R.id.cl_container).performClick();
        Intent next = nextStarted(a);
        assertEquals(LeagueDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first league in the list opens with id "1".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void leaguePageShowsHeaderAndPostsAndJoinsAndListsMembers() {
        CircleJobsTest.named("13900180002", "会员一八");
        // store_id 2 places the post in league 2, the one opened next.
        post("/api/creation/create", "content", "league post 18", "images", "/a.jpg,", "store_id", "2");
        LeagueDetailActivity a = CircleJobsTest.open(LeagueDetailActivity.class, "2");
        waitUntil(() -> CircleJobsTest.listText(a).contains("league post 18"));
        assertTrue(CircleJobsTest.listText(a).contains("迷雾剧本杀"));
        a.findViewById(R.id.tv_join_circle).performClick();
        // Joining is confirmed by the backend's join_status turning "1" for this user.
        waitUntil(() -> post("/api/store/getUnionStoreDetail", "store_id", "2").getAsJsonObject("data").get("join_status").getAsString().equals("1"));
        // Once joined, the user's name appears on the league page.
        waitUntil(() -> CircleJobsTest.listText(a).contains("会员一八"));
        a.findViewById(R.id.tv_league_member).performClick();
        Intent members = nextStarted(a);
        assertEquals(LeagueUserListActivity.class.getName(), members.getComponent().getClassName());
        // The member list is built from the very intent the page sent.
        LeagueUserListActivity list = Robolectric.buildActivity(LeagueUserListActivity.class, members).setup().get();
        waitUntil(() -> CircleJobsTest.listText(list).contains("会员一八"));
    }

    @Test
    public void postIntoALeague() {
        signIn("13900180003");
        CreateLeagueDynamicActivity a = Robolectric.buildActivity(CreateLeagueDynamicActivity.class,
                new Intent(app(), CreateLeagueDynamicActivity.class).putExtra("id", "3")).setup().get();
        TopicJobsTest.pickPhoto(a, "league18");
        ((EditText) a.findViewById(R.id.et_content)).setText("league post 18b");
        TopicJobsTest.publishOnceUploaded(a);
        waitUntil(a::isFinishing);
        assertEquals("发布完成", lastToast());
        // The backend's first page of league 3 posts must include the new text.
        String posted = post("/api/store/creation", "store_id", "3", "page", "1").toString();
        assertTrue(posted, posted.contains("league post 18b"));
    }
}
