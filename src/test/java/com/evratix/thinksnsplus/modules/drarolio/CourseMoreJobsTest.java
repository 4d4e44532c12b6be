package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail.DrarolioCommentContainerActivity;
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.drarolio.chapter.publish.PublishChapterFragment;
import com.evratix.thinksnsplus.modules.drarolio.search.SearchKownContainerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** Course search (D6), chapter publishing (D15) and the course comments page (D16) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseMoreJobsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;
    private static int sPhone = 71;

    private static final String COURSE = "{\"id\": 5, \"title\": \"Erhu basics\", \"author_id\": 999, \"user\": {\"id\": 999, \"name\": \"Li\", \"extra\": {\"followers_count\": 3}},"
            + " \"payment_method\": \"free\", \"expense_types\": [\"free\"], \"cover\": {\"url\": \"\"}}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("courses.json");
        Files.write(data.toPath(), ("{\"api/v2/knowledge\": [" + COURSE + "], \"api/v2/knowledge/categories\": [{\"id\": 1, \"name\": \"Strings\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, DrarolioClient.class, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("138000000" + sPhone++);
    }

    /** D6: a keyword searched from the keyboard loads the course categories as tabs, and the tab lists the courses found. */
    @Test
    public void searchShowsTheCoursesFound() throws Exception {
        SearchKownContainerActivity search = Robolectric.buildActivity(SearchKownContainerActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.fragment_goods_search_edittext);
        keyword.setText("Erhu");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerApp.waitForServer();
        RecyclerView list = search.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Erhu basics", ((TextView) list.getChildAt(0).findViewById(R.id.filter_name_tv)).getText().toString());
    }

    /** D15: a chapter titled and published from the chapter editor reaches the server under its course. */
    @Test
    public void publishedChapterReachesTheServer() throws Exception {
        Intent intent = new Intent().putExtra(PublishChapterFragment.BUNDLE_DRAROLIO_ID, 5L);   // as startPublishChapterActivity(ctx, 5, null)
        PublishChapterActivity publish = Robolectric.buildActivity(PublishChapterActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("Holding the bow");
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();
        JsonObject chapter = ServerApp.get("api/v2/knowledge/chapters").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Holding the bow", chapter.get("title").getAsString());
        assertEquals(5, chapter.get("knowledge_id").getAsInt());
    }

    /** D16: the course comments page opens on the course with its two comment pages. */
    @Test
    public void courseCommentsPageOpensOnTheCourse() throws Exception {
        Intent intent = new Intent().putExtra("resourceId", 5L).putExtra("bundle_data_drarolio", (Parcelable) new Gson().fromJson(COURSE, DrarolioBean.class));
        DrarolioCommentContainerActivity comments = Robolectric.buildActivity(DrarolioCommentContainerActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("Erhu basics", ((TextView) comments.findViewById(R.id.drarolio_name_tv)).getText().toString());
        // both comment pages (all, recommended) are in place; their list is the dynamic part's DynamicFragment, whose
        // request never goes out here (see the report), so the comments themselves are not asserted
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) comments.findViewById(R.id.comment_vp)).getAdapter().getItemCount());
    }
}
