/*
 * Tests a user's video list fragment, the video detail and its comments, the comment sheet, and
 * the tabs of MineCollectActivity. start seeds three videos, by users 78, 79 and 77, with 79's
 * already liked, plus one comment; user() logs the same account in before every test. videosOf
 * adds MineVideoListFragment for a user id to a bare FragmentActivity, waits and returns its list.
 * The server and its data are shared by every test, so a test that PUTs another comment set
 * restores COMMENTS in finally, keeping the single-comment count the other tests expect.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.collect.mine.MineCollectActivity;
import com.evratix.thinksnsplus.modules.personal_center.videodetail.VideoDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.videodetail.VideoDetailFragment;
import com.evratix.thinksnsplus.modules.personal_center.videos.MineVideoListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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

/**
 * A user's short videos: the videos tab lists that user's videos from the server and a like reaches
 * it; a video opens its detail, which lists the server's comments and sends a new one. My collections: the
 * tabs switch the pages (courses, scores, Q&A) and move the highlight with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PersonalVideosJobTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Default comment payload with one comment, used both to seed the server and to restore it
     * after tests that replace it.
     */
    private static final String COMMENTS = "{\"comments\": [{\"id\": 5, \"body\": \"好听\", \"user_id\": 78, \"user\": {\"id\": 78, \"name\": \"other\"}}]}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("videos.json");
        // Three users' videos are seeded together, so that filtering by user id is what leaves a
        // single row; video 14 of user 79 has has_digg set.
        Files.write(data.toPath(), ("{\"api/v2/montages_data\": ["
                + "{\"id\": 13, \"user_id\": 78, \"feed_content\": \"别人的\", \"video\": {\"width\": 100, \"height\": 100}, \"userInfoBean\": {\"id\": 78, \"name\": \"other\"}},"
                + "{\"id\": 14, \"user_id\": 79, \"feed_content\": \"已赞的\", \"has_digg\": true, \"video\": {\"width\": 100, \"height\": 100}, \"userInfoBean\": {\"id\": 79, \"name\": \"liked\"}},"
                + "{\"id\": 12, \"user_id\": 77, \"feed_content\": \"探戈练习\", \"video\": {\"width\": 100, \"height\": 100}, \"userInfoBean\": {\"id\": 77, \"name\": \"dancer\"}}],"
                + "\"api/v2/video_comments\": " + COMMENTS + "}")
                .getBytes(StandardCharsets.UTF_8));
        // Kept in the static ServerApp.server field rather than a local one, which stop also uses.
        ServerApp.startServer(data, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        // Runs before each test, so every test starts logged in as the same user.
        ServerApp.logIn("13800000048");
    }

    private static RecyclerView videosOf(FragmentActivity host, String userId) throws InterruptedException {
        // commitNow attaches the fragment at once, so its load has begun before waitForServer is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineVideoListFragment.getInstance(userId)).commitNow();
        ServerApp.waitForServer();
        // Found on the host, which holds only this fragment.
        return host.findViewById(R.id.recyclerView);
    }

    @Test
    public void theTabListsTheUsersVideosAndALikeReachesTheServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView videos = videosOf(host, "77");
        // Of the three videos only user 77's is listed.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("探戈练习", ((TextView) videos.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        videos.getChildAt(0).findViewById(R.id.ll_dynamic_list_like).performClick();
        ServerApp.waitForServer();
        JsonArray likes = ServerApp.get("api/v2/zan_video").getAsJsonArray();
        // The like request carries 12, the id of user 77's video.
        assertEquals("12", likes.get(0).getAsJsonObject().get("video_id").getAsString());
    }

    @Test
    public void aVideosDetailListsItsCommentsAndSendsOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // rl_all is the row area that opens the detail.
        videosOf(host, "77").getChildAt(0).findViewById(R.id.rl_all).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());

        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, next).setup().get();
        ServerApp.waitForServer();
        // The first fragment is the detail, whose views are read through its fields.
        VideoDetailFragment shown = (VideoDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals("dancer", shown.tv_name.getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // The one comment from COMMENTS.
        assertEquals(1, comments.getAdapter().getItemCount());

        shown.ll_dynamic_detail_comment.performClick();
        // Idling the main looper lets the comment dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_sendmessage)).setText("再来一段");
        dialog.findViewById(R.id.btn_send).performClick();
        ServerApp.waitForServer();
        // The reply is stored with the video's id 12 and the typed body.
        JsonArray sent = ServerApp.get("api/v2/huifu_comments_video").getAsJsonArray();
        assertEquals("12", sent.get(0).getAsJsonObject().get("video_id").getAsString());
        assertEquals("再来一段", sent.get(0).getAsJsonObject().get("body").getAsString());
    }

    /** Opening the comment sheet of a video the user already liked only shows the like; it sends no like again. */
    @Test
    public void theCommentSheetOfALikedVideoSendsNoLike() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the comment sheet of user 79's already-liked video, id 14.
        videosOf(host, "79").getChildAt(0).findViewById(R.id.ll_dynamic_list_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServerApp.waitForServer();
        JsonElement likes = ServerApp.get("api/v2/zan_video");
        // The path may hold no array if no like has been sent at all; then there is nothing to
        // check.
        if (likes.isJsonArray()) {
            for (JsonElement like : likes.getAsJsonArray()) {
                // Any stored like for video 14 would mean that opening the sheet sent one.
                assertNotEquals("14", like.getAsJsonObject().get("video_id").getAsString());
            }
        }
    }

    /** The comment sheet's header counts all of a video's comments, not only the page it loaded. */
    @Test
    public void theCommentSheetCountsAllTheVideosComments() throws Exception {
        // A total of 40 with only one comment in the page, so the header can only pass if it uses
        // comment_count.
        ServerApp.call("PUT", "api/v2/video_comments", "{\"comment_count\": \"40\", \"comments\": [{\"id\": 5, \"body\": \"好听\", \"user_id\": 78, \"user\": {\"id\": 78, \"name\": \"other\"}}]}");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            videosOf(host, "77").getChildAt(0).findViewById(R.id.ll_dynamic_list_comment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ServerApp.waitForServer();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The total 40 followed by 条评论.
            assertEquals("40条评论", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        } finally {
            ServerApp.call("PUT", "api/v2/video_comments", COMMENTS);
        }
    }

    /** Loading more comments on a video's detail keeps the comments already shown. */
    @Test
    public void moreCommentsAreAddedBelowTheShownOnes() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        videosOf(host, "77").getChildAt(0).findViewById(R.id.rl_all).performClick();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ServerApp.waitForServer();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        assertEquals(1, comments.getAdapter().getItemCount());

        // The next page holds a different comment, id 6, so a load-more that keeps the shown row
        // should give two rows.
        ServerApp.call("PUT", "api/v2/video_comments", "{\"comments\": [{\"id\": 6, \"body\": \"再听一遍\", \"user_id\": 78, \"user\": {\"id\": 78, \"name\": \"other\"}}]}");
        try {
            ((VideoDetailFragment) detail.getSupportFragmentManager().getFragments().get(0)).refresh_layout.autoLoadMore();
            ServerApp.waitForServer();
            // 1 shown plus 1 loaded = 2; a reload that replaced the list would give 1.
            assertEquals(2, comments.getAdapter().getItemCount());
        } finally {
            ServerApp.call("PUT", "api/v2/video_comments", COMMENTS);
        }
    }

    @Test
    public void myCollectionTabsSwitchThePagesAndTheHighlight() throws Exception {
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ServerApp.waitForServer();
        ViewPager pages = collect.findViewById(R.id.viewpager);
        // The pager starts on page 0.
        assertEquals(0, pages.getCurrentItem());

        collect.findViewById(R.id.ll_center).performClick();
        assertEquals(1, pages.getCurrentItem());
        // After selecting page 1, only the centre underline is visible.
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tv_line_center).getVisibility());
        assertEquals(View.INVISIBLE, collect.findViewById(R.id.tv_line_left).getVisibility());
        collect.findViewById(R.id.ll_right).performClick();
        assertEquals(2, pages.getCurrentItem());
        // Selecting page 2 hides the centre underline again.
        assertEquals(View.INVISIBLE, collect.findViewById(R.id.tv_line_center).getVisibility());
    }
}
