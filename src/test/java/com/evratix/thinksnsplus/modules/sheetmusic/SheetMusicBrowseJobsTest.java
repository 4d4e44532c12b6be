/*
 * Drives the learning home and sheet music browsing screens under Robolectric against one local
 * API server, seeded for the class from a JSON string written to a temporary file. Before each
 * test the same account logs in. Each test builds a screen with the extras it reads, waits for its
 * requests with ServerApp.waitForServer, then checks list counts, texts or the next started
 * intent. The seed is shaped so that categories, star levels, authors and video flags each split
 * the rows, and the expected counts follow from those splits. The course helper builds course
 * entries, listOf reaches a star page's list, and the row helper from SheetMusicJobsTest returns a
 * list's row view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic;

import static com.evratix.thinksnsplus.modules.sheetmusic.SheetMusicJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.modules.sheetmusic.hot.HotSheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.MusicianActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.ImageMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail.ImageMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.NewMainFragment;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.ComprehensiveActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.ComprehensiveFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail.MusicAuthorsDetailFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle.HotSingleActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle.HotSingleFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.MusicianStarActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist.StarListFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.MusicVideoActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * The learning home; pages opened from the hot tab (categories, stars, score videos); a music author;
 * scores reached from a course (linked scores, score images) and a musician's scores from the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SheetMusicBrowseJobsTest {

    /**
     * Created before start and removed after stop; it holds browse.json for the class's lifetime.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set in start and stopped in stop; every test talks to this one server.
     */
    private static ApiServer server;

    /**
     * The cover object shared by every seeded score, image and course, so each row has an image
     * URL to load.
     */
    private static final String COVER = "{\"url\": \"http://127.0.0.1/c.png\"}";

    /**
     * Each top-level key of the seed is a request path and its value the body the server returns
     * for it.
     */
    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("browse.json");
        // The splits the tests count on: music_categories_list has scores 33 in category 3 and 32
        // and 31 in category 2; hot_single_music has 23 and 22 with star 3 and 21 with star 1;
        // music_score_video has only 62 with has_music_score "1"; music_author_list has one row
        // for musicAuthorId 9; music_score has author_ids 9 and 8 while music_score/authors lists
        // only id 7.
        Files.write(data.toPath(), ("{\"api/v2/knowledge/music_scores\": {\"categories\": [{\"id\": 9, \"name\": \"莫扎特\"}],"
                + " \"music_score\": [{\"id\": 41, \"type\": 1, \"title\": \"土耳其进行曲\", \"cover\": " + COVER + "}]},"
                + " \"api/v2/knowledge/music_score_gallery\": {\"categories\": [{\"id\": 3, \"name\": \"练习\"}],"
                + " \"music_score_gallery\": [{\"id\": 2, \"title\": \"第二页\", \"content\": \"<p>第二页的谱</p>\", \"image\": " + COVER + "},"
                + " {\"id\": 1, \"title\": \"第一页\", \"content\": \"<p>第一页的谱</p>\", \"image\": " + COVER + "}]},"
                + " \"api/v2/music_score/authors\": [{\"id\": 7, \"name\": \"无谱者\"}],"
                + " \"api/v2/music_score\": ["
                + "{\"id\": 52, \"type\": 1, \"author_id\": \"9\", \"title\": \"小夜曲\", \"cover\": " + COVER + "},"
                + "{\"id\": 51, \"type\": 1, \"author_id\": \"8\", \"title\": \"别人的\", \"cover\": " + COVER + "}],"
                + " \"api/v2/home\": {\"content\": {\"banners\": [{\"image\": \"http://127.0.0.1/b.png\", \"url\": \"http://127.0.0.1/b\"}],"
                + " \"knowledge_list\": [" + course(72, "识谱入门") + ", " + course(71, "节奏训练") + "]}},"
                + " \"api/v2/product_leason\": [{\"name\": \"入门\", \"data\": [{\"knowledge\": " + course(73, "第一课") + "}]}],"
                + " \"api/v2/categories_list\": [{\"id\": \"3\", \"name\": \"弹唱类\"}, {\"id\": \"2\", \"name\": \"单旋律\"}],"
                + " \"api/v2/music_categories_list\": ["
                + "{\"id\": 33, \"type\": 1, \"category_id\": \"3\", \"title\": \"成都\", \"views_count\": \"1\", \"cover\": " + COVER + "},"
                + "{\"id\": 32, \"type\": 1, \"category_id\": \"2\", \"title\": \"茉莉花\", \"views_count\": \"1\", \"cover\": " + COVER + "},"
                + "{\"id\": 31, \"type\": 1, \"category_id\": \"2\", \"title\": \"送别\", \"views_count\": \"1\", \"cover\": " + COVER + "}],"
                + " \"api/v2/hot_single_music\": ["
                + "{\"id\": 23, \"type\": 1, \"star\": 3, \"title\": \"月光\", \"views_count\": \"5\", \"cover\": " + COVER + "},"
                + "{\"id\": 22, \"type\": 1, \"star\": 3, \"title\": \"梦中的婚礼\", \"views_count\": \"5\", \"cover\": " + COVER + "},"
                + "{\"id\": 21, \"type\": 1, \"star\": 1, \"title\": \"两只老虎\", \"views_count\": \"7\", \"cover\": " + COVER + "}],"
                + " \"api/v2/search_name\": [{\"word\": \"古典\"}],"
                + " \"api/v2/music_score_video\": ["
                + "{\"id\": 62, \"has_music_score\": \"1\", \"feed_content\": \"练琴\", \"feed_digg_count\": 2, \"video\": {\"cover\": " + COVER + "},"
                + " \"userInfoBean\": {\"name\": \"琴友\"}, \"music_score\": {\"id\": 11, \"type\": 1, \"title\": \"小星星\", \"cover\": " + COVER + "}},"
                + "{\"id\": 61, \"has_music_score\": \"0\", \"feed_content\": \"散步\", \"video\": {\"cover\": " + COVER + "}, \"userInfoBean\": {\"name\": \"路人\"}}],"
                + " \"api/v2/music_author_detail\": {\"id\": 9, \"name\": \"莫扎特\", \"published_count\": 1, \"favorited\": false},"
                + " \"api/v2/music_author_list\": ["
                + "{\"id\": 52, \"musicAuthorId\": \"9\", \"type\": 1, \"title\": \"小夜曲\", \"cover\": " + COVER + "},"
                + "{\"id\": 51, \"musicAuthorId\": \"8\", \"type\": 1, \"title\": \"别人的\", \"cover\": " + COVER + "}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Starts the shared server on the seed with the CommonClient, SheetMusicClient and
        // DrarolioClient interfaces.
        server = ServerApp.startServer(data, CommonClient.class, SheetMusicClient.class, DrarolioClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        // Runs before each test, so every screen is built with a logged-in user.
        ServerApp.logIn("13800000072");
    }

    /** The category page shows the server's categories and all their scores; a chosen category narrows the list. */
    @Test
    public void categoryPageNarrowsToTheChosenCategory() throws Exception {
        // The page reads instrument_id as a string extra; its lists are filled from the seeded
        // categories_list and music_categories_list.
        Activity page = Robolectric.buildActivity(ComprehensiveActivity.class, new Intent().putExtra("instrument_id", "1")).setup().get();
        ServerApp.waitForServer();
        // The count text is a field of the page's fragment, the first one in its support fragment
        // manager.
        ComprehensiveFragment shown = (ComprehensiveFragment) ((AppCompatActivity) page).getSupportFragmentManager().getFragments().get(0);
        RecyclerView categories = page.findViewById(R.id.recyclerView_type);
        // Before any pick the page shows the two seeded categories and all three scores, so the
        // play-all text counts 3.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("全部播放(3首)", shown.tv_nums.getText().toString());

        // Row 1 is the second category, id 2, which owns scores 32 and 31; the narrowed list and
        // its count text therefore show 2.
        row(categories, 1).performClick(); // 单旋律
        ServerApp.waitForServer();
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("全部播放(2首)", shown.tv_nums.getText().toString());
    }

    /** The star page lists all stars' scores first; the three-star tab lists only three-star scores. */
    @Test
    public void starPageListsScoresByStarLevel() throws Exception {
        // The star page reads order and instrumentId; its title comes out as the hot singles
        // heading checked below.
        Intent intent = new Intent().putExtra("order", "hot").putExtra("instrumentId", "1");
        Activity stars = Robolectric.buildActivity(MusicianStarActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("热门单曲", ((TextView) stars.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pages = stars.findViewById(R.id.viewpager);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pages.getAdapter();
        // Pager page 0 is the list for all star levels, holding all three hot singles.
        assertEquals(3, listOf((StarListFragment) adapter.getItem(0)).getAdapter().getItemCount());

        // The three-star tab moves the pager to page 3, and the adapter's item 3 is that tab's
        // list.
        stars.findViewById(R.id.tv_three_star).performClick();
        ServerApp.waitForServer();
        assertEquals(3, pages.getCurrentItem());
        StarListFragment three = (StarListFragment) adapter.getItem(3);
        // Of the three hot singles two have star 3 (23 and 22), so both the list and its count
        // text show 2.
        assertEquals(2, listOf(three).getAdapter().getItemCount());
        assertEquals("全部播放(2首)", three.tv_nums.getText().toString());
    }

    /** Scrolling past a star list's last page asks once for more, then no longer asks. */
    @Test
    public void starListStopsLoadingMoreAfterTheLastPage() throws Exception {
        Intent intent = new Intent().putExtra("order", "hot").putExtra("instrumentId", "1");
        Activity stars = Robolectric.buildActivity(MusicianStarActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        StarListFragment all = (StarListFragment) ((FragmentStatePagerAdapter) ((ViewPager) stars.findViewById(R.id.viewpager)).getAdapter()).getItem(0);
        // The first autoLoadMore triggers a load; after the wait the list still holds just the
        // three seeded rows and a second call returns false, so loading more has stopped.
        assertTrue(all.refresh_layout.autoLoadMore());
        ServerApp.waitForServer();
        assertEquals(3, listOf(all).getAdapter().getItemCount());
        assertFalse(all.refresh_layout.autoLoadMore());
    }

    /** Scrolling past the hot singles' last page asks once for more, then no longer asks. */
    @Test
    public void hotSinglesStopLoadingMoreAfterTheLastPage() throws Exception {
        // The singles screen reads order, instrumentId and title; its list comes from
        // hot_single_music.
        Intent intent = new Intent().putExtra("order", "hot").putExtra("instrumentId", "1").putExtra("title", "热门单曲");
        Activity singles = Robolectric.buildActivity(HotSingleActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        SmartRefreshLayout refresh = ((HotSingleFragment) ((AppCompatActivity) singles).getSupportFragmentManager().getFragments().get(0)).refresh_layout;
        assertTrue(refresh.autoLoadMore());
        ServerApp.waitForServer();
        // The extra load leaves the list at the three seeded singles, and the second autoLoadMore
        // call below must not start another.
        assertEquals(3, ((RecyclerView) singles.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }

    /** The video feed lists the score videos only; a like reaches the server; a video's score opens. */
    @Test
    public void scoreVideoFeedLikesAVideoAndOpensItsScore() throws Exception {
        Activity feed = Robolectric.buildActivity(MusicVideoActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView videos = feed.findViewById(R.id.recyclerView);
        // Only video 62 has has_music_score "1"; video 61 with "0" is left out, so one row shows,
        // posted under the seeded name.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("琴友", ((TextView) row(videos, 0).findViewById(R.id.tv_name)).getText().toString());

        // The like button sends a request; the server's zan_video record then contains video_id 62
        // as a string.
        row(videos, 0).findViewById(R.id.iv_zan).performClick();
        ServerApp.waitForServer();
        assertTrue(ServerApp.get("api/v2/zan_video").toString().contains("\"video_id\":\"62\""));

        // The name area opens the video's own score, id 11, passed as the serializable sheetmusic
        // extra, not the video itself.
        row(videos, 0).findViewById(R.id.ll_name).performClick();
        Intent score = shadowOf(feed).getNextStartedActivity();
        assertEquals(SheetMusicActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(11, ((SheetMusicListBean) score.getSerializableExtra("sheetmusic")).getId());
    }

    /** An author's page shows the author and only the author's scores; "favorite" is kept on the server. */
    @Test
    public void authorPageListsTheAuthorsScoresAndIsFavorited() throws Exception {
        Intent intent = new Intent().putExtra("musicauthorId", "9").putExtra("instrument_id", "1");
        // musicauthorId 9 picks the author; of the two rows in music_author_list only one has
        // musicAuthorId 9, so the list shows one score.
        Activity author = Robolectric.buildActivity(MusicAuthorsDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        MusicAuthorsDetailFragment shown = (MusicAuthorsDetailFragment) ((AppCompatActivity) author).getSupportFragmentManager().getFragments().get(0);
        assertEquals("莫扎特", shown.tv_name.getText().toString());
        // The count text comes from the author detail's published_count of 1.
        assertEquals("(共1首)", shown.tv_nums.getText().toString());
        assertEquals(1, ((RecyclerView) author.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The favorite button shows the success toast and the server records the author's id 9 in
        // favorite_music_author.
        author.findViewById(R.id.tv_sc).performClick();
        ServerApp.waitForServer();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerApp.get("api/v2/favorite_music_author").toString().contains("\"musicAuthorId\":\"9\""));
    }

    /** The learning home lists the server's courses and its lessons; a course opens; a shortcut opens the chords tool. */
    @Test
    public void learningHomeOpensACourseAndATool() throws Exception {
        // NewMainFragment needs a host activity; commitNow attaches it at once, so its view and
        // lists exist before the wait.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewMainFragment tab = NewMainFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ServerApp.waitForServer();
        // Two courses from the home response's knowledge_list and one lesson group from
        // product_leason.
        assertEquals(2, tab.hot_kown_rv.getAdapter().getItemCount());
        assertEquals(1, tab.recycleview_leason.getAdapter().getItemCount());
        // Row 1 is the second course, id 71; tapping it must start the course detail screen.
        row(tab.hot_kown_rv, 1).performClick();
        Intent course = shadowOf(home).getNextStartedActivity();
        assertEquals(CauseDetailActivity.class.getName(), course.getComponent().getClassName());

        // The chord shortcut on the fragment's own view opens the common chords tool.
        tab.getView().findViewById(R.id.ll_chord).performClick();
        assertEquals(CommonChordsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A course's linked scores list its musicians and scores; a score opens its detail. */
    @Test
    public void courseScoresListAndOpenTheDetail() throws Exception {
        // The linked-scores screen reads knowledge_id, title and type from these extras.
        Intent intent = new Intent().putExtra("knowledge_id", "5").putExtra("title", "单曲课").putExtra("type", 1);
        Activity linked = Robolectric.buildActivity(MusicianActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The musician list shows the one category from knowledge/music_scores, and the score
        // list, visible, holds its one score.
        assertEquals(1, ((RecyclerView) linked.findViewById(R.id.musician_rv)).getAdapter().getItemCount());
        RecyclerView scores = linked.findViewById(R.id.recommend_rv);
        assertEquals(View.VISIBLE, scores.getVisibility());
        row(scores, 0).performClick();
        Intent detail = shadowOf(linked).getNextStartedActivity();
        assertEquals(SheetMusicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives score 41, the only seeded entry in knowledge/music_scores.
        assertEquals(41, ((SheetMusicListBean) detail.getSerializableExtra("sheetmusic")).getId());
    }

    /** A course's score images are listed; one opens as a page showing its content under its title. */
    @Test
    public void courseScoreImagesOpenAsAPage() throws Exception {
        Activity gallery = Robolectric.buildActivity(ImageMusicActivity.class, new Intent().putExtra("knowledge_id", "5")).setup().get();
        ServerApp.waitForServer();
        RecyclerView images = gallery.findViewById(R.id.recommend_rv);
        // The gallery seeds id 2 before id 1, and the list keeps that order, so row 1 is id 1 with
        // the title checked below.
        assertEquals(2, images.getAdapter().getItemCount());
        row(images, 1).performClick();
        Intent page = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageMusicDetailActivity.class.getName(), page.getComponent().getClassName());

        Activity shown = Robolectric.buildActivity(ImageMusicDetailActivity.class, page).setup().get();
        assertEquals("第一页", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        // The detail page loads its content through loadDataWithBaseURL, so the shadow's last such
        // call holds the score's HTML.
        String html = shadowOf((WebView) shown.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("第一页的谱"));
    }

    /** A musician found by the search lists only that musician's scores; a score opens the score view. */
    @Test
    public void musiciansScoresListAndOpenTheScore() throws Exception {
        // type musician with category_id 9 filters music_score by author_id: of 52 (author 9) and
        // 51 (author 8) only 52 remains.
        Intent intent = new Intent().putExtra("type", "musician").putExtra("instrument", 1).putExtra("title", "莫扎特").putExtra("category_id", "9");
        Activity musician = Robolectric.buildActivity(HotSheetMusicActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView scores = musician.findViewById(R.id.hot_music_rv);
        assertEquals(1, scores.getAdapter().getItemCount());
        row(scores, 0).performClick();
        Intent score = shadowOf(musician).getNextStartedActivity();
        assertEquals(SheetMusicActivity.class.getName(), score.getComponent().getClassName());
        // The tapped row passes score 52 to the score view as the sheetmusic extra.
        assertEquals(52, ((SheetMusicListBean) score.getSerializableExtra("sheetmusic")).getId());
    }
    /** A score without a creator: a tap on its publisher area opens nothing and the list stays. */
    @Test
    public void publisherOfAScoreWithoutCreatorOpensNothing() throws Exception {
        Intent intent = new Intent().putExtra("type", "musician").putExtra("instrument", 1).putExtra("title", "莫扎特").putExtra("category_id", "9");
        Activity musician = Robolectric.buildActivity(HotSheetMusicActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView scores = musician.findViewById(R.id.hot_music_rv);
        // The seeded scores carry no creator, so a tap on the publisher area starts nothing and
        // the list keeps its one row.
        row(scores, 0).findViewById(R.id.publisher_ll).performClick();
        assertNull(shadowOf(musician).getNextStartedActivity());
        assertEquals(1, scores.getAdapter().getItemCount());
    }

    /** Picking a musician who has no scores shows the empty hint, not the other musicians' scores. */
    @Test
    public void musicianWithoutScoresShowsNoOtherScores() throws Exception {
        // type 0 opens the musician picker; before any pick the score list shows both scores from
        // music_score.
        Activity musicians = Robolectric.buildActivity(MusicianActivity.class, new Intent().putExtra("type", 0).putExtra("instrument", 1)).setup().get();
        ServerApp.waitForServer();
        RecyclerView scores = musicians.findViewById(R.id.recommend_rv);
        assertEquals(2, scores.getAdapter().getItemCount());
        // The only seeded musician, id 7, has none of the music_score rows (authors 9 and 8), so
        // picking it must hide the list rather than keep the other scores.
        row(musicians.findViewById(R.id.musician_rv), 0).findViewById(R.id.tv).performClick();
        ServerApp.waitForServer();
        assertEquals(View.GONE, scores.getVisibility());
    }

    /** The score search's random pick: "next" hides the picked score and keeps the screen open. */
    @Test
    public void searchRandomPickNextKeepsTheScreen() throws Exception {
        // isSheetMusic true opens the search on scores with a random pick shown; tapping next only
        // hides that pick.
        Activity search = Robolectric.buildActivity(SheetMusicSerachActivity.class, new Intent().putExtra("isSheetMusic", true)).setup().get();
        ServerApp.waitForServer();
        search.findViewById(R.id.tv_next).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.ll_sheetmusic_item).getVisibility());
        assertTrue(!search.isFinishing());
    }

    /**
     * Builds one course JSON object with the given id and title, the shared cover, orders_count
     * "3" and a free expense type; for example course(72, ...) yields an object whose id is 72.
     * The title goes in unescaped, so it must hold no double quote or backslash.
     */
    private static String course(int id, String title) {
        return "{\"id\": " + id + ", \"title\": \"" + title + "\", \"cover\": " + COVER + ", \"orders_count\": \"3\", \"expense_types\": [\"free\"]}";
    }

    /**
     * Looks inside the fragment's own view, because every star page uses the same recyclerView id
     * and an activity-wide lookup could return another page's list.
     */
    private static RecyclerView listOf(StarListFragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }
}
