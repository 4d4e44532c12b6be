/*
 * Tests course search, chapter publishing and the course comments page against a local server
 * started once for the class. The class data holds a free course with its author, one category and
 * one page of course comments with paging meta. Screens are built with Robolectric and driven by
 * typing into their edit boxes and sending editor actions. After the app's requests, the tests
 * read the server's stored data back with ServerApp.get to check what was sent.
 */
package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.DrarolioCommentDynamicDetailFragment;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail.DrarolioCommentContainerActivity;
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterFragment;
import com.evratix.thinksnsplus.modules.drarolio.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Course search, chapter publishing and the course comments page against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseMoreJobsTest extends Courses {

    /**
     * A free course (payment_method and expense_types both free) that carries its author's user
     * object. The comment data embeds the same text as its knowledge.
     */
    private static final String COURSE = "{\"id\": 5, \"title\": \"Erhu basics\", \"author_id\": 999, \"user\": {\"id\": 999, \"name\": \"Li\", \"extra\": {\"followers_count\": 3}},"
            + " \"payment_method\": \"free\", \"expense_types\": [\"free\"], \"cover\": {\"url\": \"\"}}";

    /**
     * The comments path answers with a paged object: data plus meta with last_page 1 and total 1.
     */
    @BeforeClass
    public static void start() throws Exception {
        // the course's comments: a page of comment feeds with the paging meta
        startServer("{\"api/v2/knowledge\": [" + COURSE + "], \"api/v2/knowledge/categories\": [{\"id\": 1, \"name\": \"Strings\"}],"
                + " \"api/v2/kown_comment_list_by_goods_id\": {\"links\": {}, \"meta\": {\"last_page\": 1, \"total\": 1}, \"data\": [{\"id\": 3,"
                + " \"type\": \"kown_comment\", \"feed_content\": \"Clear first lesson\", \"user_id\": 998, \"knowledge\": " + COURSE + "}]}}");
    }

    /** A keyword searched from the keyboard loads the course categories as tabs, and the tab lists the courses found. */
    @Test
    public void searchShowsTheCoursesFound() throws Exception {
        SearchKownContainerActivity search = Robolectric.buildActivity(SearchKownContainerActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.fragment_goods_search_edittext);
        keyword.setText("Erhu");
        // Sending IME_ACTION_SEARCH to the edit box starts the search; typing alone does not.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerApp.waitForServer();
        RecyclerView list = search.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        // The single course found shows its title in the row's filter_name_tv.
        assertEquals("Erhu basics", ((TextView) list.getChildAt(0).findViewById(R.id.filter_name_tv)).getText().toString());
    }

    /** A chapter titled and published from the chapter editor reaches the server under its course. */
    @Test
    public void publishedChapterReachesTheServer() throws Exception {
        // The course id is passed as a long (5L) under the fragment's bundle key, and that id
        // comes back as knowledge_id on the server.
        Intent intent = new Intent().putExtra(PublishChapterFragment.BUNDLE_DRAROLIO_ID, 5L);   // as startPublishChapterActivity(ctx, 5, null)
        PublishChapterActivity publish = Robolectric.buildActivity(PublishChapterActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("Holding the bow");
        // The toolbar's right button publishes; the test sets only the title before tapping it.
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();
        // Reads the first chapter stored under the chapters path, which is the one this test
        // published.
        JsonObject chapter = ServerApp.get("api/v2/knowledge/chapters").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Holding the bow", chapter.get("title").getAsString());
        assertEquals(5, chapter.get("knowledge_id").getAsInt());
    }

    /**
     * Opens the comments screen for course 5. The course JSON is a parameter so the sending test
     * can pass a copy marked as purchased.
     */
    private static DrarolioCommentContainerActivity openComments(String course) throws Exception {
        Intent intent = new Intent().putExtra("resourceId", 5L).putExtra("bundle_data_drarolio", (Parcelable) new Gson().fromJson(course, DrarolioBean.class));
        DrarolioCommentContainerActivity comments = Robolectric.buildActivity(DrarolioCommentContainerActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        return comments;
    }

    /**
     * The course comments page opens on the course; both its pages (all, recommended) list the course's comments
     * from the server; a comment typed before joining the course is held back.
     */
    @Test
    public void courseCommentsPageListsTheComments() throws Exception {
        DrarolioCommentContainerActivity comments = openComments(COURSE);
        assertEquals("Erhu basics", ((TextView) comments.findViewById(R.id.drarolio_name_tv)).getText().toString());
        // Counts the comment pages found among the activity's fragments; two pages (all and
        // recommended) are expected.
        int pages = 0;
        for (Fragment page : comments.getSupportFragmentManager().getFragments()) {
            if (page instanceof DrarolioCommentDynamicDetailFragment) {
                pages++;
                RecyclerView list = page.getView().findViewById(R.id.swipe_target);
                assertEquals(1, list.getAdapter().getItemCount());
                // getBoolean returns false when "isRecommand" is absent, so a page without that
                // argument is treated as the all-comments page; only that page's text is checked.
                if (!page.getArguments().getBoolean("isRecommand")) {
                    assertEquals("Clear first lesson", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
                }
            }
        }
        assertEquals(2, pages);

        EditText box = comments.findViewById(R.id.fragment_goods_search_edittext);
        box.setText("Good pace");
        // IME_ACTION_DONE submits the comment. Because this course is not purchased, no send
        // screen should start.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(shadowOf(comments).getNextStartedActivity());
    }

    /** A comment sent from the page of a course the user joined goes out through the send screen and reaches the server. */
    @Test
    public void commentSentFromTheCoursePageReachesTheServer() throws Exception {
        // The replace inserts "purchased": true right after the course's own id. The author's
        // "\"id\": 999," does not match "\"id\": 5,", so only the course object changes.
        DrarolioCommentContainerActivity comments = openComments(COURSE.replace("\"id\": 5,", "\"id\": 5, \"purchased\": true,"));
        EditText box = comments.findViewById(R.id.fragment_goods_search_edittext);
        box.setText("Good pace");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The send screen's intent is captured here and reused to build that screen.
        Intent send = shadowOf(comments).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), send.getComponent().getClassName());

        // The captured intent is passed in, so the send screen gets the comment text and course
        // the comments page put in it.
        Robolectric.buildActivity(SendDynamicActivity.class, send).setup();   // sends at once (send_now)
        ServerApp.waitForServer();
        // The query filters feeds by content; the space in "Good pace" is URL-encoded as %20.
        JsonObject sent = ServerApp.get("api/v2/feeds?feed_content=Good%20pace").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(5, sent.getAsJsonObject("knowledge").get("id").getAsInt());   // the comment goes out with its course
    }
}
