/*
 * Drives the circle screens against the backend. Each test signs in a fresh user and sets up state
 * with direct posts: creating a post, joining a circle, setting a nickname. It then opens the
 * screen with Robolectric and polls until the lists show the expected text. listText reads a
 * RecyclerView by scrolling to each position in turn, since rows off screen have no views to read.
 * The pickers are checked through the result intent they leave when they finish.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.model.TargetModel;
import com.landanix.xiangtong.ui.find.CircleDetailActivity;
import com.landanix.xiangtong.ui.find.CircleUserListActivity;
import com.landanix.xiangtong.ui.find.HotCircleActivity;
import com.landanix.xiangtong.ui.find.MyFollowCircleActivity;
import com.landanix.xiangtong.ui.find.SearchCircleActivity;
import com.landanix.xiangtong.ui.find.SelectTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Circles: the circle page, its members, the circle square, search and the pickers. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest extends AppTest {

    /**
     * The circle id goes in as the "id" extra.
     */
    static <T extends Activity> T open(Class<T> screen, String id) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("id", id)).setup().get();
    }

    /** The texts of every row of a list, scrolled through and back to the top. */
    static String listText(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // With no adapter yet, this returns an empty string, so a polling caller simply tries
        // again.
        if (list.getAdapter() == null) return "";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Idling after each scroll lays that row out. shownText reads the whole visible list,
            // so rows appear more than once in the output, which does not matter for contains
            // checks.
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            out.append(shownText(list)).append('\n');
        }
        // Scrolling back to the top lets later findViewById and getChildAt calls find the first
        // rows.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return out.toString();
    }

    static String listText(Activity a) {
        return listText(a, R.id.rv_container);
    }

    /** A fresh user with a nickname, as after the profile step. */
    static void named(String mobile, String nickname) {
        signIn(mobile);
        // This runs as the new user, since signIn stored its token.
        post("/api/user/edit_profile", "nickname", nickname);
    }

    @Test
    public void circlePageShowsHeaderAndPostsAndJoins() {
        signIn("13900160001");
        post("/api/creation/create", "content", "circle run 16", "images", "/a.jpg,", "circle_id", "3");
        CircleDetailActivity a = open(CircleDetailActivity.class, "3");
        waitUntil(() -> listText(a).contains("circle run 16"));
        // The header is read as part of the list and shows the join label; one tap joins, which
        // the backend confirms as join_status "1", and a second tap brings the label back.
        assertTrue(listText(a).contains("加入圈子"));
        a.findViewById(R.id.tv_join_circle).performClick();
        waitUntil(() -> listText(a).contains("已加入"));
        JsonObject detail = post("/api/circle/detail", "circle_id", "3").getAsJsonObject("data");
        assertEquals("1", detail.get("join_status").getAsString());
        a.findViewById(R.id.tv_join_circle).performClick();
        waitUntil(() -> listText(a).contains("加入圈子"));
    }

    @Test
    public void circleMembersAreListed() {
        named("13900160002", "圈友一六");
        post("/api/circle/join_handle", "circle_id", "4");
        // Joining through the backend should put the named user on the member list.
        CircleUserListActivity a = open(CircleUserListActivity.class, "4");
        waitUntil(() -> listText(a).contains("圈友一六"));
    }

    @Test
    public void circleSquareShowsACategorysCirclesAndMyCirclesAndOpensSearch() {
        signIn("13900160003");
        post("/api/circle/join_handle", "circle_id", "2");
        new TargetModel("7", "运动").save();
        HotCircleActivity a = Robolectric.buildActivity(HotCircleActivity.class).setup().get();
        // The list fills only as the main looper's clock moves, so runClockUntil advances it 100
        // ms at a time until the circle shows.
        runClockUntil(java.time.Duration.ofMillis(100), () -> listText(a).contains("夜跑团"));
        a.findViewById(R.id.tv_my).performClick();
        // tv_my shows the circles the user has joined, here circle 2.
        waitUntil(() -> listText(a, R.id.rv_my_circle).contains("剧本杀爱好者"));
        a.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchCircleActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void circleSearchFindsAndJoins() {
        signIn("13900160004");
        SearchCircleActivity a = Robolectric.buildActivity(SearchCircleActivity.class).setup().get();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("夜跑");
        // The search runs on the keyboard's search action; typing alone does not send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> listText(a, R.id.rv_circle).contains("夜跑团"));
        ((RecyclerView) a.findViewById(R.id.rv_circle)).findViewById(R.id.tv_join_circle).performClick();
        // The join is checked at the backend, by polling circle 1's join_status.
        waitUntil(() -> post("/api/circle/detail", "circle_id", "1").getAsJsonObject("data").get("join_status").getAsString().equals("1"));
    }

    @Test
    public void followedCirclePickerReturnsTheTappedCircle() {
        signIn("13900160005");
        MyFollowCircleActivity empty = Robolectric.buildActivity(MyFollowCircleActivity.class).setup().get();
        // Before any join, the picker shows its placeholder; a second instance built after the
        // join lists the circle.
        waitUntil(() -> empty.findViewById(R.id.rl_holder).getVisibility() == View.VISIBLE);
        post("/api/circle/join_handle", "circle_id", "2");
        MyFollowCircleActivity a = Robolectric.buildActivity(MyFollowCircleActivity.class).setup().get();
        waitUntil(() -> listText(a).contains("剧本杀爱好者"));
        RecyclerView list = a.findViewById(R.id.rv_container);
        // Tapping a row finishes the picker at once, with the circle's id and name in the result.
        list.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("id"));
        assertEquals("剧本杀爱好者", shadowOf(a).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void topicPickerReturnsTheChosenTopics() {
        signIn("13900160006");
        SelectTopicActivity a = Robolectric.buildActivity(SelectTopicActivity.class).setup().get();
        waitUntil(() -> shownText(a.findViewById(R.id.fl_container)).contains("今天吃什么"));
        android.view.ViewGroup tags = a.findViewById(R.id.fl_container);
        // Tapping the second tag and going back must return exactly one topic in the "list" extra,
        // and its name must be the one checked below.
        tags.getChildAt(1).performClick();
        a.findViewById(R.id.iv_back).performClick();
        java.util.ArrayList<TargetModel> picked = shadowOf(a).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals(1, picked.size());
        assertEquals("今天吃什么", picked.get(0).getName());
    }
}
