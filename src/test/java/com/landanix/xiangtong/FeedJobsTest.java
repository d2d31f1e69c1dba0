/*
 * Robolectric tests of the feed: the tab's pages, post detail and comments, publishing with a
 * photo or a video, deleting, reporting, search, following and posts listed by type. Each test
 * signs in and seeds data by calling the API through post(). It then drives the real fragments and
 * activities and checks both what is shown and what the server returns afterwards. The helpers
 * host DynamicFragment alone, find the resumed list page, wait for its first refresh, and settle
 * pending answers and the main looper. signIn switches the user that later posts and requests act
 * as, so the order of signIn and seeding calls decides who owns each post.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.landanix.xiangtong.ui.find.DynamicDetailActivity;
import com.landanix.xiangtong.ui.find.DynamicFragment;
import com.landanix.xiangtong.ui.find.DynamicListFragment;
import com.landanix.xiangtong.ui.find.DynamicSendActivity;
import com.landanix.xiangtong.ui.find.DynamicSimpleListActivity;
import com.landanix.xiangtong.ui.find.ReportFragment;
import com.landanix.xiangtong.ui.find.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The feed tab, a post and its comments, publishing, sharing or deleting, search and posts by type. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends AppTest {

    /** MainActivity's second tab, in a bare host. */
    static FragmentActivity feedTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and child pages exist when
        // the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        return host;
    }

    static DynamicListFragment shownPage(FragmentActivity host) {
        // Pages live in DynamicFragment's child fragment manager, not in the host's. Of the pages
        // created there, only the resumed one counts as shown.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DynamicFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments())
                if (page instanceof DynamicListFragment && page.isResumed()) return (DynamicListFragment) page;
        }
        // Fails the test when no page is resumed, rather than returning null.
        throw new AssertionError("no feed page shown");
    }

    /** The page's list once the refresh that the page pulls by itself on resume (autoRefresh) has filled it. */
    static RecyclerView pulled(DynamicListFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rv_container);
        // settle runs inside the condition so every poll gives the requests and the looper a
        // chance to advance. A set adapter marks that the first answer has arrived.
        waitUntil(() -> {
            settle();
            return list.getAdapter() != null;
        });
        // One more settle lets the newly set adapter lay out its rows.
        settle();
        return list;
    }

    /** The row at a position of the list, scrolled into view: on the city page the banner (0) and circle (1) rows come first. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the position is scrolled
        // to and settled first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the requests under way answer, then runs the main looper's clock on (animations, the refresh header). */
    static void settle() {
        waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String newPost(String content, String... more) {
        // The four fixed entries (the content and one image) come first and the extra key/value
        // pairs follow. With more = {"type","2"}, the array holds six entries.
        String[] fields = new String[4 + more.length];
        fields[0] = "content";
        fields[1] = content;
        fields[2] = "images";
        fields[3] = "/creation/a.jpg,";
        System.arraycopy(more, 0, fields, 4, more.length);
        post("/api/creation/create", fields);
        // The new post's id is found by matching its content on page 1 of list tab -4. The content
        // must therefore be unique to this post, and the post must land on that first page.
        for (com.google.gson.JsonElement e : post("/api/creation/lists", "tab", "-4", "page", "1").getAsJsonArray("data")) {
            JsonObject p = e.getAsJsonObject();
            if (content.equals(p.get("content").getAsString())) return p.get("id").getAsString();
        }
        throw new AssertionError("post not stored");
    }

    static boolean stored(String content) {
        // True when a type 1 search for the content returns any result. Tests use it to check
        // whether a post reached the server.
        return post("/api/search/index", "content", content, "type", "1", "page", "1").getAsJsonArray("data").size() > 0;
    }

    @Test
    public void feedTabShowsTheCityPageAndOpensAPost() {
        signIn("13900150001");
        String id = newPost("feed city 15");
        FragmentActivity host = feedTab();
        settle();
        ViewPager pager = host.findViewById(R.id.vp_container);
        // The pager opens on item 2 of its 4 pages, the page whose rows start with the banner and
        // circles.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView list = pulled(shownPage(host));
        assertTrue(shownText(list).contains("feed city 15"));

        // Row 2 is the first post row, after the banner (0) and circles (1). The like is then
        // checked on the server, polled until like_status turns 1.
        row(list, 2).findViewById(R.id.iv_dianzan).performClick();
        waitUntil(() -> post("/api/creation/detail", "creation_id", id).getAsJsonObject("data").get("like_status").getAsString().equals("1"));

        row(list, 2).findViewById(R.id.cl_container).performClick();
        Intent detail = nextStarted(host);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        // The detail intent carries the adapter position as well as the id.
        assertEquals(2, detail.getIntExtra("position", -1));

        host.findViewById(R.id.fb_btn).performClick();
        assertEquals(DynamicSendActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        host.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void theCityPageHeadsItsPostsWithTheBannerAndCirclesAndShowsThePinnedAndAdPosts() {
        signIn("13900150016");
        FragmentActivity host = feedTab();
        settle();
        DynamicListFragment page = shownPage(host);
        RecyclerView list = pulled(page);
        assertEquals(com.landanix.xiangtong.adapter.DynamicListAdapter.VIEW_TYPE_BANNER, list.getAdapter().getItemViewType(0));
        // The circle row nests its own list. The last item of that list carries the tv_more link,
        // which opens HotCircleActivity.
        RecyclerView circles = row(list, 1).findViewById(R.id.rv_container);
        assertTrue(shownText(circles).contains("夜跑团"));
        circles.scrollToPosition(circles.getAdapter().getItemCount() - 1);
        settle();
        circles.findViewHolderForAdapterPosition(circles.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_more).performClick();
        assertEquals(com.landanix.xiangtong.ui.find.HotCircleActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        // The two posts of the stand-in's data are the oldest, so they end the feed's last page.
        int rows;
        // Pages are loaded until a call adds no rows, so rows ends as the final count. For
        // example, counts of 12, 22, 22 stop the loop with rows = 22, which makes the last row 21.
        do {
            rows = list.getAdapter().getItemCount();
            page.onLoadMore(page.getView().findViewById(R.id.sf_container));
            waitForAnswers();
        } while (list.getAdapter().getItemCount() > rows);
        View pinned = row(list, rows - 1);
        assertTrue(shownText(pinned).contains("置顶：周末城市夜跑"));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.iv_guanggao).getVisibility());
        // The row before it is an ad: it shows the ad badge and has no like button, and clicking
        // it starts no activity.
        View adRow = row(list, rows - 2);
        assertTrue(shownText(adRow).contains("新店开业"));
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.iv_guanggao).getVisibility());
        assertEquals(View.GONE, adRow.findViewById(R.id.iv_dianzan).getVisibility());
        adRow.findViewById(R.id.cl_container).performClick();
        settle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void schoolLabelShowsTheSchoolPage() {
        signIn("13900150002");
        FragmentActivity host = feedTab();
        ViewPager pager = host.findViewById(R.id.vp_container);
        // Tapping the school label moves the pager to item 3 and shows that label's underline.
        host.findViewById(R.id.tv_school).performClick();
        settle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_school_line).getVisibility());
    }

    @Test
    public void aPostsCommentIsSentAndShownFromALink() {
        signIn("13900150003");
        String id = newPost("detail post 15");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("xiangtong://dynamic?id=" + id))).setup().get();
        waitUntil(() -> shownText(detail.getWindow().getDecorView()).contains("detail post 15"));
        ((EditText) detail.findViewById(R.id.et_remark)).setText("nice one");
        detail.findViewById(R.id.button).performClick();
        waitUntil(() -> shownText(detail.getWindow().getDecorView()).contains("nice one"));
        // Exactly one comment is stored on the server for the post.
        assertEquals(1, post("/api/creation/comment_list", "creation_id", id, "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void aPostWithoutImageOrTextIsNotSent() {
        signIn("13900150004");
        // A fresh publish screen has no media, so only text is given before publishing.
        DynamicSendActivity send = Robolectric.buildActivity(DynamicSendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_content)).setText("no picture 15");
        send.findViewById(R.id.tv_create).performClick();
        settle();
        // The refusal is checked twice: by its toast, and by a search showing the text never
        // reached the server.
        assertEquals("至少上传一张图片", lastToast());
        assertFalse(stored("no picture 15"));
    }

    @Test
    public void deletingMyPostRemovesItsRow() {
        signIn("13900150005");
        // The post belongs to the signed-in user, so its sheet offers delete.
        newPost("mine to delete 15");
        FragmentActivity host = feedTab();
        settle();
        DynamicListFragment page = shownPage(host);
        RecyclerView list = pulled(page);
        int rows = list.getAdapter().getItemCount();
        // The row's more button opens the ReportFragment sheet, which is found below by its
        // "Dialog" tag in the page's child manager.
        row(list, 2).findViewById(R.id.iv_more).performClick();
        settle();
        ReportFragment sheet = (ReportFragment) page.getChildFragmentManager().findFragmentByTag("Dialog");
        sheet.getDialog().findViewById(R.id.tv_delete).performClick();
        // Deleting removes exactly one row from the adapter, and the post is then gone from
        // search.
        waitUntil(() -> list.getAdapter().getItemCount() == rows - 1);
        assertFalse(stored("mine to delete 15"));
    }

    @Test
    public void searchFindsUsersAndPosts() {
        JsonObject other = signIn("13900150006");
        // The first user sets a searchable nickname and makes a post before the second user signs
        // in and searches.
        post("/api/user/profile", "nickname", "Searchable15", "gender", "1", "birthday", "2000-01-01", "avatar", "/a.png");
        newPost("findme post 15");
        signIn("13900150007");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Searchable15");
        // 3 is EditorInfo.IME_ACTION_SEARCH, the soft keyboard's search action.
        box.onEditorAction(3);
        // All three tabs' answers are in before the next search, whose answers could otherwise be overtaken by them.
        waitUntil(() -> shownText(search.findViewById(R.id.rv_user)).contains("Searchable15")
                && ((RecyclerView) search.findViewById(R.id.rv_act)).getAdapter() != null
                && ((RecyclerView) search.findViewById(R.id.rv_dynamic)).getAdapter() != null);
        box.setText("findme");
        box.onEditorAction(3);
        // tv_dynamic switches to the post results, which must show the matching post.
        search.findViewById(R.id.tv_dynamic).performClick();
        waitUntil(() -> shownText(search.findViewById(R.id.rv_dynamic)).contains("findme post 15"));
        // An empty search sends nothing and keeps the last query, which a pull to refresh sends again.
        java.util.List<String> sent = recordRequests();
        box.setText("");
        box.onEditorAction(3);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) search.findViewById(R.id.sf_dynamic)).autoRefresh();
        runClockUntil(Duration.ofMillis(50), () -> !sent.isEmpty());
        assertTrue(sent.toString(), sent.get(0).startsWith("/api/search/index") && sent.get(0).contains(" content=findme"));
    }

    @Test
    public void postsOfOneTypeAreListed() {
        signIn("13900150008");
        // The extra pair sets the post's type to 2, which matches the list opened with action "2".
        newPost("moment 15", "type", "2");
        DynamicSimpleListActivity list = Robolectric.buildActivity(DynamicSimpleListActivity.class,
                new Intent(app(), DynamicSimpleListActivity.class).putExtra("action", "2")).setup().get();
        waitUntil(() -> shownText(list.getWindow().getDecorView()).contains("moment 15"));
        // The list also labels each post with its type's tag.
        assertTrue(shownText(list.getWindow().getDecorView()).contains("#活动瞬间"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndALikeGoesBack() {
        signIn("13900150009");
        String id = newPost("rules post 15");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent(app(), DynamicDetailActivity.class).putExtra("id", id)).setup().get();
        waitUntil(() -> shownText(detail.getWindow().getDecorView()).contains("rules post 15"));
        // Sending with the remark box empty only shows a toast, and the server keeps zero
        // comments.
        detail.findViewById(R.id.button).performClick();
        waitUntil(() -> "请输入评论内容".equals(lastToast()));
        assertEquals(0, post("/api/creation/comment_list", "creation_id", id, "page", "1").getAsJsonArray("data").size());

        // The like control is a TextView whose text is the like count. The second click takes the
        // like back, which the server shows as like_num 0.
        android.widget.TextView like = detail.findViewById(R.id.iv_dianzan);
        like.performClick();
        waitUntil(() -> "1".equals(like.getText().toString()));
        like.performClick();
        waitUntil(() -> post("/api/creation/detail", "creation_id", id).getAsJsonObject("data").get("like_num").getAsString().equals("0"));
    }

    @Test
    public void aFeedPageAppendsTheNextPageAndAnEmptyTabShowsItsPlaceholder() {
        signIn("13900150010");
        // Eleven posts give the feed enough rows for onLoadMore to bring a further page; the test
        // only checks that the count grows.
        for (int i = 0; i < 11; i++) newPost("paged 15 #" + i);
        FragmentActivity host = feedTab();
        settle();
        DynamicListFragment page = shownPage(host);
        RecyclerView list = pulled(page);
        int first = list.getAdapter().getItemCount();
        page.onLoadMore(page.getView().findViewById(R.id.sf_container));
        waitUntil(() -> list.getAdapter().getItemCount() > first);

        // The follow tab of a user who follows no one holds just two rows: the banner and the
        // empty placeholder.
        host.findViewById(R.id.tv_follow).performClick();
        settle();
        RecyclerView follows = pulled(shownPage(host));
        assertEquals(2, follows.getAdapter().getItemCount());
        assertEquals(com.landanix.xiangtong.adapter.DynamicListAdapter.VIEW_TYPE_BANNER, follows.getAdapter().getItemViewType(0));
        assertEquals(com.landanix.xiangtong.adapter.DynamicListAdapter.VIEW_TYPE_EMPTY, follows.getAdapter().getItemViewType(1));

        // A post by someone followed, once the tab refreshes, takes the place of the empty row.
        JsonObject followed = signIn("13900150015");
        newPost("followed 15");
        // Signing back in as the first user makes the follow call act for that user, and the
        // refresh then reloads the follow page.
        signIn("13900150010");
        post("/api/follow/handle", "user_id", followed.get("user_id").getAsString());
        DynamicListFragment followPage = shownPage(host);
        followPage.onRefresh(followPage.getView().findViewById(R.id.sf_container));
        waitUntil(() -> shownText(follows).contains("followed 15"));
    }

    @Test
    public void aPostWithAPhotoIsUploadedAndSent() throws Exception {
        signIn("13900150011");
        // An 8×8 PNG written to the cache dir is the picked photo, handed back to the screen as a
        // file Uri.
        java.io.File photo = new java.io.File(app().getCacheDir(), "feed15.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        DynamicSendActivity send = Robolectric.buildActivity(DynamicSendActivity.class).setup().get();
        // onAdd opens the media dialog. Its picture entry starts a pick for result, answered here
        // with the file.
        send.onAdd();
        settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        shadowOf(send).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One entry in getMOssList marks the photo as uploaded before publishing.
        waitUntil(() -> send.getMOssList().size() == 1);
        ((EditText) send.findViewById(R.id.et_content)).setText("with photo 15");
        send.findViewById(R.id.tv_create).performClick();
        // A successful publish finishes the screen and shows the done toast.
        waitUntil(send::isFinishing);
        assertEquals("发布完成", lastToast());
        assertTrue(stored("with photo 15"));
    }

    @Test
    public void anotherUsersPostIsReportedFromTheSheet() {
        signIn("13900150012");
        String id = newPost("theirs to report 15");
        // A second user views the post, so it is someone else's.
        signIn("13900150013");
        FragmentActivity host = feedTab();
        settle();
        DynamicListFragment page = shownPage(host);
        RecyclerView list = pulled(page);
        row(list, 2).findViewById(R.id.iv_more).performClick();
        settle();
        ReportFragment sheet = (ReportFragment) page.getChildFragmentManager().findFragmentByTag("Dialog");
        // On another user's post, the sheet hides delete and offers report.
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.tv_delete).getVisibility());
        sheet.getDialog().findViewById(R.id.tv_report).performClick();
        Intent report = nextStarted(host);
        assertEquals(com.landanix.xiangtong.ui.my.ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(id, report.getStringExtra("id"));
        android.app.Activity reasons = Robolectric.buildActivity(com.landanix.xiangtong.ui.my.ReportActivity.class, report).setup().get();
        RecyclerView rows = reasons.findViewById(R.id.rv_container);
        // The reasons arrive by request. The first one is picked, and the confirm dialog's report
        // button sends it.
        waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        waitUntil(() -> "举报成功".equals(lastToast()));
    }

    @Test
    public void aPostsPlaceVideoAndImagesOpenTheirScreens() {
        signIn("13900150014");
        // The images are a comma-separated list with a trailing comma, the same form newPost uses.
        // The post also carries a video, an address and coordinates.
        post("/api/creation/create", "content", "media post 15", "images", "/static/a15.png,/static/b15.png,",
                "video", "/creation/v15.mp4", "address", "West Lake", "lng", "120.15", "lat", "30.25");
        FragmentActivity host = feedTab();
        settle();
        View row = row(pulled(shownPage(host)), 2);

        // The place opens MapActivity showing the address. Its navigation dialog's tv_g entry
        // starts a route whose dlat and dlon are the post's lat 30.25 and lng 120.15.
        row.findViewById(R.id.tv_location).performClick();
        Intent place = nextStarted(host);
        assertEquals(com.landanix.xiangtong.ui.MapActivity.class.getName(), place.getComponent().getClassName());
        android.app.Activity map = Robolectric.buildActivity(com.landanix.xiangtong.ui.MapActivity.class, place).setup().get();
        assertEquals("West Lake", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        map.findViewById(R.id.iv_navigation).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_g).performClick();
        Uri route = nextStarted(map).getData();
        assertEquals("30.25", route.getQueryParameter("dlat"));
        assertEquals("120.15", route.getQueryParameter("dlon"));

        // The video frame opens the player, which must be started on a path ending in the stored
        // video.
        row.findViewById(R.id.cl_video).performClick();
        Intent video = nextStarted(host);
        assertEquals(com.landanix.xiangtong.ui.SimplePlayerActivity.class.getName(), video.getComponent().getClassName());
        android.app.Activity player = Robolectric.buildActivity(com.landanix.xiangtong.ui.SimplePlayerActivity.class, video).setup().get();
        org.robolectric.shadows.ShadowVideoView playing = shadowOf((android.widget.VideoView) player.findViewById(R.id.video_player));
        assertTrue(playing.getVideoPath().endsWith("/creation/v15.mp4"));
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, playing.getCurrentVideoState());

        // Clicking the second image opens the viewer on page 1 of 2. The wait ends once both pages
        // have loaded a drawable.
        RecyclerView grid = row.findViewById(R.id.rv_container);
        grid.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Intent images = nextStarted(host);
        android.app.Activity viewer = Robolectric.buildActivity(com.landanix.xiangtong.ui.PhotoViewListActivity.class, images).setup().get();
        ViewPager pages = viewer.findViewById(R.id.vp_container);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        waitUntil(() -> pages.getChildCount() == 2
                && ((com.github.chrisbanes.photoview.PhotoView) pages.getChildAt(0)).getDrawable() != null
                && ((com.github.chrisbanes.photoview.PhotoView) pages.getChildAt(1)).getDrawable() != null);
    }

    /** The shown comment row whose text is the given one. */
    static View commentRow(View root, String text) {
        // Depth-first search. A match is a tv_content TextView with exactly the given text, and
        // the result is its nearest cl_container ancestor.
        if (root.getId() == R.id.tv_content && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v.getId() != R.id.cl_container) v = (View) v.getParent();
            return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = commentRow(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when no shown row holds the text, for instance before the comments load.
        return null;
    }

    static String likes(View root, String comment) {
        View row = commentRow(root, comment);
        // The like count shown on a comment row, or null when that row is not shown.
        return row == null ? null : ((TextView) row.findViewById(R.id.iv_like)).getText().toString();
    }

    @Test
    public void aCommentIsRepliedToAndLikedAndMorePagesAppend() {
        signIn("13900150015");
        post("/api/user/profile", "nickname", "Commenter15", "gender", "1", "birthday", "2000-01-01", "avatar", "/a.png");
        String id = newPost("commented post 15");
        // Eleven comments are made: the first page shows ten groups, and onLoadMore brings the
        // eleventh.
        for (int i = 0; i < 11; i++) post("/api/creation/comment", "creation_id", id, "content", "comment 15 #" + i);
        signIn("13900150016");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent(app(), DynamicDetailActivity.class).putExtra("id", id)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> commentRow(screen, "comment 15 #10") != null);

        // Clicking a comment row makes it the reply target and shows its author's nickname in
        // tv_reply_name. Sending the reply hides the label again.
        commentRow(screen, "comment 15 #10").performClick();
        assertEquals("回复Commenter15", ((TextView) detail.findViewById(R.id.tv_reply_name)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_remark)).setText("a reply 15");
        detail.findViewById(R.id.button).performClick();
        waitUntil(() -> commentRow(screen, "a reply 15") != null);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_reply_name).getVisibility());
        // On the server, the reply sits in the nested list of the first comment on page 1, the one
        // replied to.
        JsonObject first = post("/api/creation/comment_list", "creation_id", id, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("a reply 15", first.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());

        // The reply is liked once and the comment twice. Each shown count must reach 1, and the
        // comment's second click brings it back to 0.
        commentRow(screen, "a reply 15").findViewById(R.id.iv_like).performClick();
        waitUntil(() -> "1".equals(likes(screen, "a reply 15")));
        commentRow(screen, "comment 15 #10").findViewById(R.id.iv_like).performClick();
        waitUntil(() -> "1".equals(likes(screen, "comment 15 #10")));
        commentRow(screen, "comment 15 #10").findViewById(R.id.iv_like).performClick();
        waitUntil(() -> "0".equals(likes(screen, "comment 15 #10")));

        android.widget.ExpandableListView comments = detail.findViewById(R.id.ep_list);
        // Page 1 holds ten top-level comments. Replies are not groups, so the reply made above
        // does not change the count.
        assertEquals(10, comments.getExpandableListAdapter().getGroupCount());
        detail.onLoadMore(detail.findViewById(R.id.sf_container));
        waitUntil(() -> comments.getExpandableListAdapter().getGroupCount() == 11);
    }

    @Test
    public void aUserFoundBySearchIsFollowedAndUnfollowed() {
        // The nickname is set for the first user, who is then searched for and followed by the
        // second.
        String other = signIn("13900150017").get("user_id").getAsString();
        post("/api/user/profile", "nickname", "Followable15", "gender", "1", "birthday", "2000-01-01", "avatar", "/a.png");
        signIn("13900150018");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Followable15");
        box.onEditorAction(3);
        RecyclerView users = search.findViewById(R.id.rv_user);
        waitUntil(() -> shownText(users).contains("Followable15"));
        // The button label moves between its follow and followed texts. The server's follow list
        // gains and loses the first user's id in step with it.
        assertEquals("关注", followLabel(users));
        users.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> "已关注".equals(followLabel(users)));
        assertTrue(post("/api/follow/index", "page", "1").toString().contains("\"id\":\"" + other + "\""));
        users.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> "关注".equals(followLabel(users)));
        assertFalse(post("/api/follow/index", "page", "1").toString().contains("\"id\":\"" + other + "\""));
    }

    static String followLabel(RecyclerView users) {
        return ((TextView) users.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString();
    }

    /** The publish screen with a video picked, passed through VideoEditActivity and uploaded. */
    static DynamicSendActivity withVideo(String name) throws Exception {
        java.io.File clip = new java.io.File(app().getCacheDir(), name);
        // A small file with an .mp4 name in the cache dir serves as the picked clip.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        DynamicSendActivity send = Robolectric.buildActivity(DynamicSendActivity.class).setup().get();
        RecyclerView media = send.findViewById(R.id.rv_img);
        settle();
        media.getChildAt(0).findViewById(R.id.iv_img).performClick();
        settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_video).performClick();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(send).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The picked clip is sent on to VideoEditActivity for result. The editor's confirm button
        // sets a result code and intent, which are handed back to the publish screen.
        Intent edit = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(com.landanix.xiangtong.ui.videoedit.VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        android.app.Activity editor = Robolectric.buildActivity(com.landanix.xiangtong.ui.videoedit.VideoEditActivity.class, edit).setup().get();
        editor.findViewById(R.id.tv_right).performClick();
        shadowOf(send).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // A non-empty upload path means the clip has been uploaded.
        waitUntil(() -> !send.getMOssVideoPath().isEmpty());
        settle();
        return send;
    }

    /** A phone-sized screen: on Robolectric's default one the publish layout leaves its media grid no height. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void aPostWithAVideoIsEditedUploadedAndSent() throws Exception {
        signIn("13900150019");
        DynamicSendActivity send = withVideo("feed15.mp4");
        ((EditText) send.findViewById(R.id.et_content)).setText("with video 15");
        send.findViewById(R.id.tv_create).performClick();
        waitUntil(send::isFinishing);
        assertEquals("发布完成", lastToast());
        JsonObject sent = post("/api/search/index", "content", "with video 15", "type", "1", "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The stored post's video ends with the uploaded path, and the post has no images.
        assertTrue(sent.get("video").getAsString().endsWith(send.getMOssVideoPath()));
        assertEquals(0, sent.getAsJsonArray("images").size());
    }

    /** A phone-sized screen: on Robolectric's default one the publish layout leaves its media grid no height. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    public void aRemovedVideoLeavesThePostUnsent() throws Exception {
        signIn("13900150020");
        DynamicSendActivity send = withVideo("removed15.mp4");
        RecyclerView media = send.findViewById(R.id.rv_img);
        // Deleting the only media cell removes the video, so publishing is refused with the same
        // toast as a post without images.
        media.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((EditText) send.findViewById(R.id.et_content)).setText("video removed 15");
        send.findViewById(R.id.tv_create).performClick();
        settle();
        assertEquals("至少上传一张图片", lastToast());
        assertFalse(stored("video removed 15"));
    }
}
