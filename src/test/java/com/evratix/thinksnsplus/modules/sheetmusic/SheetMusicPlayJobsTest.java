/*
 * Tests playing a score under Robolectric: the wind score view, the full-screen demo video and the
 * audio player. They run against an API server started once for the class from a JSON file of
 * request paths and replies. Each test begins logged in, and only the VIP test marks the
 * membership expired, on the bean of the current login. The demo-video tests feed the fragment its
 * player's events by hand, then read its seek bar, preview image and result intent. scoreIntent
 * and row are borrowed from SheetMusicJobsTest.
 */
package com.evratix.thinksnsplus.modules.sheetmusic;

import static com.evratix.thinksnsplus.modules.sheetmusic.SheetMusicJobsTest.row;
import static com.evratix.thinksnsplus.modules.sheetmusic.SheetMusicJobsTest.scoreIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.MuSicPlayActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziFragment;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import apiserver.ApiServer;

/** Playing scores: the wind-instrument score view, the full-screen demo video, the score's audio player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SheetMusicPlayJobsTest {

    /**
     * As a class rule, the folder lives from before start until after the last test, as long as
     * the data file is needed.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("play.json");
        // Scores 15 and 14 are both type 2, and only 15 is vip. The detail of 13 carries the
        // author name that the audio player shows once it has read the score again. Song list 4 is
        // the list it adds to.
        Files.write(data.toPath(), ("{\"api/v2/music_score\": [{\"id\": 15, \"type\": 2, \"level\": \"vip\", \"title\": \"春江花月夜\", \"views_count\": \"2\"},"
                + " {\"id\": 14, \"type\": 2, \"title\": \"茉莉花\", \"views_count\": \"2\"}],"
                + " \"api/v2/muisic_detail\": {\"id\": 13, \"type\": 1, \"title\": \"致爱丽丝\", \"author\": {\"name\": \"贝多芬\"}},"
                + " \"api/v2/music_songs_lsit\": [{\"id\": 4, \"name\": \"练习歌单\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, CommonClient.class, SheetMusicClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        // Logs in before each test, with membership left as logIn gives it unless a test changes
        // it.
        ServerApp.logIn("13800000073");
    }

    /** A wind score opens with its title; the tempo buttons step the score page's tempo. */
    @Test
    public void windScoreOpensAndStepsItsTempo() throws Exception {
        // Score 14 has no level in the data, so it opens without a hint.
        Activity score = Robolectric.buildActivity(SheetDiziActivity.class, scoreIntent(14, "茉莉花")).setup().get();
        ServerApp.waitForServer();
        assertEquals("茉莉花", ((TextView) score.findViewById(R.id.title_tv)).getText().toString());
        SheetDiziFragment view = (SheetDiziFragment) ((AppCompatActivity) score).getSupportFragmentManager().getFragments().get(0);
        // A single tap on tempo-up.
        view.tv_speed_add.performClick();
        assertEquals("74", view.tv_speed_num.getText().toString());
        // The new tempo reaches the page as a setBpm call with the same value as the label.
        assertTrue(shadowOf((WebView) score.findViewById(R.id.content_webview)).getLastLoadedUrl().contains("setBpm('74')"));
    }

    /** The VIP rule: a VIP wind score is refused to a non-member: the hint offers membership and leaves the score. */
    @Test
    public void vipWindScoreIsRefusedToANonMember() throws Exception {
        // This file's @Before sets no membership, so the test marks the current login expired and
        // saves it itself.
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        MineVipBean notMember = new MineVipBean();
        notMember.setExpired("true");
        auth.getUser().setVip(notMember);
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        // Score 15 has level vip in the data.
        Activity score = Robolectric.buildActivity(SheetDiziActivity.class, scoreIntent(15, "春江花月夜")).setup().get();
        ServerApp.waitForServer();
        // tv_go on the hint opens the member center.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        assertTrue(score.isFinishing());
    }

    /** The demo video starts at the caller's position; after a drag on its bar it hands the new position back. */
    @Test
    public void demoVideoStartsAtThePositionAndReturnsTheNewOne() {
        // process is the start position in seconds, the same unit SheetMusicJobsTest reads back
        // from the score view.
        Intent intent = new Intent().putExtra("process", 42).putExtra("url", "http://127.0.0.1/v.mp4").putExtra("title", "示范");
        Activity video = Robolectric.buildActivity(SheetMusicVideoActivity.class, intent).setup().get();
        SheetMusicVideoFragment player = (SheetMusicVideoFragment) ((AppCompatActivity) video).getSupportFragmentManager().getFragments().get(0);
        assertEquals("示范", player.title_tv.getText().toString());
        // the player's events, as the Tencent player sends them: prepared, then a progress of 42 s of 120 s
        player.onPlayEvent(null, 2013, new Bundle());
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS_MS", 42000);
        progress.putInt("EVT_PLAY_DURATION_MS", 120000);
        player.onPlayEvent(null, 2005, progress);
        // The seek bar works in milliseconds, so a start at 42 s shows as 42000.
        assertEquals(42000, player.seek_bar.getProgress());

        // A new progress followed by onStopTrackingTouch on the fragment replays the end of a
        // drag.
        player.seek_bar.setProgress(65000); // the user drags the bar to 1:05
        player.onStopTrackingTouch(player.seek_bar);
        player.full_iv.performClick();
        // In full screen, full_iv returns: it sets an OK result and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        // The result is in whole seconds: 65000 ms / 1000 = 65.
        assertEquals(65, shadowOf(video).getResultIntent().getIntExtra("process", 0));
        assertTrue(video.isFinishing());
    }

    /** A swipe over a video of a minute previews the frame of the second being played, also in the video's second half. */
    @Test
    public void demoVideoScrubPreviewShowsTheFrameOfItsSecond() throws Exception {
        String url = "http://127.0.0.1/long.mp4";
        for (int second = 0; second < 60; second++) { // the frame of each second, as wide as the second + 1 px
            // Frames are keyed in microseconds, second × 1000000, so the frame at second 42 is
            // registered at 42000000 and is 43 px wide.
            ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), second * 1000000L, Bitmap.createBitmap(second + 1, 1, Bitmap.Config.ARGB_8888));
        }
        Intent intent = new Intent().putExtra("process", 0).putExtra("url", url).putExtra("title", "示范");
        Activity video = Robolectric.buildActivity(SheetMusicVideoActivity.class, intent).setup().get();
        SheetMusicVideoFragment player = (SheetMusicVideoFragment) ((AppCompatActivity) video).getSupportFragmentManager().getFragments().get(0);
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS_MS", 42000);
        progress.putInt("EVT_PLAY_DURATION_MS", 60000);
        // The video is 42 s into its 60 s, past its middle.
        player.onPlayEvent(null, 2005, progress);
        // The loop waits at most 250 rounds of 20 ms, about 5 s, for 30 frames in mBitmapList, and
        // idles the main looper each round so results posted there land.
        for (int i = 0; i < 250 && player.mBitmapList.size() < 30; i++) { // the frames are taken on a worker thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A down at x 100, then a move 30 px to the right 10 ms later at the same height, makes a
        // horizontal swipe.
        player.root_layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        player.root_layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 300, 0));
        // Width 43 is the frame registered at second 42, the position being played.
        assertEquals(43, ((BitmapDrawable) player.scroll_iv.getDrawable()).getBitmap().getWidth());
    }

    /** The audio player shows its score; "collect" adds it to a chosen song list on the server, then reads the score again. */
    @Test
    public void audioPlayerAddsTheScoreToASongList() throws Exception {
        Intent intent = new Intent().putExtra("bean", scoreIntent(13, "致爱丽丝").getSerializableExtra("sheetmusic"));
        Activity player = Robolectric.buildActivity(MuSicPlayActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("致爱丽丝", ((TextView) player.findViewById(R.id.tv_name)).getText().toString());
        // cb_sc asks the server for the song lists and then shows them in a dialog.
        player.findViewById(R.id.cb_sc).performClick();
        ServerApp.waitForServer();
        // Row 0 is list 4, the only one in the data; tv_sure confirms the choice.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0).findViewById(R.id.constraint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // What was sent to music_to_song must hold both ids, as strings.
        String kept = ServerApp.get("api/v2/music_to_song").toString();
        assertTrue(kept, kept.contains("\"songId\":\"4\"") && kept.contains("\"musicId\":\"13\""));
        // The intent carries no author, so 贝多芬 can only come from the detail reply.
        assertEquals("贝多芬", ((TextView) player.findViewById(R.id.tv_author)).getText().toString()); // the score, read again
    }
}
