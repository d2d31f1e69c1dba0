/*
 * Drives the topic page and the topic posting screen under Robolectric, with data seeded and read
 * back through post. Each test signs in with its own phone number, builds the activity, taps its
 * views and then checks toasts, started intents or what the backend returns. pickPhoto feeds a
 * generated PNG to the screen as an album result through a registered content URI.
 * publishOnceUploaded keeps tapping publish until the photo-missing toast stops, so posting tests
 * call pickPhoto before it, with the text and circle set by then.
 */
package com.landanix.xiangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanix.xiangtong.ui.find.CreateTopicActivity;
import com.landanix.xiangtong.ui.find.RelationCircleActivity;
import com.landanix.xiangtong.ui.find.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Topics: the topic page and posting under it. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest extends AppTest {

    /** Picks one photo in the album the screen opens from its add cell, as the system picker returns it. */
    static void pickPhoto(Activity a, String name) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 20x20 PNG, so any code that decodes the picked stream gets a valid image rather
        // than arbitrary bytes.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos/" + name);
        // The supplier builds a new stream from the same bytes on each open, so the URI can be
        // read more than once.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        RecyclerView grid = a.findViewById(R.id.rv_img);
        // Relies on the add cell being the grid's last child; with no children getChildAt(-1)
        // gives null and this line throws.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        // Takes the intent the tap started; if none was started it is null and the next line
        // throws before any result is sent.
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // Delivers RESULT_OK with the URI as data to the screen, matched to the request code of
        // the intent it started.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Taps publish until the photos are uploaded, which is when it stops asking for one. */
    static void publishOnceUploaded(Activity a) {
        waitUntil(() -> {
            // Clearing toasts before each tap keeps an earlier toast from being read as this tap's
            // answer.
            ShadowToast.reset();
            a.findViewById(R.id.tv_create).performClick();
            // Any outcome but the photo-missing toast ends the wait, including the empty-text
            // toast, so callers check what followed.
            return !"至少上传一张图片".equals(lastToast());
        });
    }

    /**
     * The same two string extras the topic page is checked to send when its create button is
     * tapped.
     */
    static Intent topicIntent(String id, String title) {
        return new Intent(app(), CreateTopicActivity.class).putExtra("id", id).putExtra("title", title);
    }

    @Test
    public void topicPageShowsHeaderAndPostsAndOpensPosting() {
        signIn("13900170001");
        // Seeds a post under topic 1 through the API so the topic page has a row to show.
        post("/api/creation/create", "content", "topic weekend 17", "images", "/a.jpg,", "topic_ids", "1");
        TopicActivity a = CircleJobsTest.open(TopicActivity.class, "1");
        // The title is checked only after the seeded post shows, so the page has loaded by then.
        waitUntil(() -> CircleJobsTest.listText(a).contains("topic weekend 17"));
        assertTrue(CircleJobsTest.listText(a).contains("周末去哪儿"));
        a.findViewById(R.id.rl_create).performClick();
        Intent next = nextStarted(a);
        assertEquals(CreateTopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("周末去哪儿", next.getStringExtra("title"));
        // A topic answered without data leaves the page up, with no name and no list.
        TopicActivity[] blank = new TopicActivity[1];
        // The array carries the activity opened inside the lambda out of it, since a lambda cannot
        // assign a local variable.
        whileAnswering("/api/topic/getTopicInfo", "{\"code\":1,\"msg\":\"\",\"data\":null}",
                () -> blank[0] = CircleJobsTest.open(TopicActivity.class, "1"));
        // Joining both strings checks in one assertion that the list text and the title are each
        // empty.
        assertEquals("", CircleJobsTest.listText(blank[0]) + ((TextView) blank[0].findViewById(R.id.tv_title)).getText());
    }

    @Test
    public void postUnderTopicWithPhotoAndCircle() {
        signIn("13900170002");
        // Joins circle 2 beforehand; the picker's my-circle list is then awaited for that name and
        // its first row chosen.
        post("/api/circle/join_handle", "circle_id", "2");
        CreateTopicActivity a = Robolectric.buildActivity(CreateTopicActivity.class, topicIntent("3", "话题")).setup().get();
        pickPhoto(a, "topic17");
        a.findViewById(R.id.tv_circle_add).performClick();
        Intent pick = nextStarted(a);
        assertEquals(RelationCircleActivity.class.getName(), pick.getComponent().getClassName());
        RelationCircleActivity circles = Robolectric.buildActivity(RelationCircleActivity.class, pick).setup().get();
        waitUntil(() -> CircleJobsTest.listText(circles, R.id.rv_my_circle).contains("剧本杀爱好者"));
        ((RecyclerView) circles.findViewById(R.id.rv_my_circle)).getChildAt(0).findViewById(R.id.tv_join_circle).performClick();
        circles.findViewById(R.id.tv_confirm).performClick();
        // Activities built separately pass no results to each other, so the picker's code and
        // intent are handed over here.
        shadowOf(a).receiveResult(pick, shadowOf(circles).getResultCode(), shadowOf(circles).getResultIntent());
        ((EditText) a.findViewById(R.id.et_content)).setText("topic post 17");
        publishOnceUploaded(a);
        // The screen finishes after a successful publish, so the toast is checked only once it
        // has.
        waitUntil(a::isFinishing);
        assertEquals("发布完成", lastToast());
        // The whole response doubles as the assertion message, so a failure shows what the topic
        // holds.
        String posted = post("/api/topic/creation_list", "topic_id", "3", "page", "1").toString();
        assertTrue(posted, posted.contains("topic post 17") && posted.contains("剧本杀爱好者"));
    }

    @Test
    public void postingNeedsAPhotoAndText() {
        signIn("13900170003");
        CreateTopicActivity a = Robolectric.buildActivity(CreateTopicActivity.class, topicIntent("2", "话题")).setup().get();
        ((EditText) a.findViewById(R.id.et_content)).setText("no photo");
        // With text but no photo, publish stops at the photo toast.
        a.findViewById(R.id.tv_create).performClick();
        assertEquals("至少上传一张图片", lastToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("");
        pickPhoto(a, "topic17b");
        publishOnceUploaded(a);
        assertEquals("你得放点东西啊~", lastToast());
        // The empty-text toast leaves the screen open.
        assertTrue(!a.isFinishing());
    }
}
