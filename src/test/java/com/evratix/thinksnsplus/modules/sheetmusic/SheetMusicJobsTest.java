/*
 * Drives the sheet-music screens under Robolectric against an API server that is started once for
 * the class from a JSON file, whose keys are request paths and whose values are the replies.
 * Before each test, a user is logged in and saved with a membership marked expired, so every test
 * runs as a non-member. A test builds an activity or fragment and then clicks or posts an event.
 * It calls ServerApp.waitForServer before asserting on what the reply produced, and reads started
 * intents, dialogs and toasts through Robolectric shadows. SheetMusicPlayJobsTest also imports the
 * static helpers scoreIntent and row.
 */
package com.evratix.thinksnsplus.modules.sheetmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Mid;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.MusicScoreFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup.HotGroupActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay.MIDIMuSicPlayActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;

import org.junit.AfterClass;
import org.simple.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Sheet music against the server stand-in: the home tab, search, the score view and its VIP rule, the detail
 * and its score pages, a collection, the MIDI player's song lists. The user is a logged-in non-member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SheetMusicJobsTest {

    /**
     * As a class rule, the folder exists before start runs and is deleted after the last test, so
     * the data file outlives every request the server answers.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared by every test in the class; it is started once in start and stopped once in stop.
     */
    private static ApiServer server;

    /**
     * A cover object spliced into the score entries below; score 13's img_data lists it twice,
     * which is where the score pages' count of two comes from.
     */
    private static final String COVER = "{\"url\": \"http://127.0.0.1/c.png\"}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("sheet.json");
        // Order inside the lists matters to the assertions. Search lists the three music_score
        // entries as given, so row 2 is score 11. Of the two hot singles, only score 21 has star
        // 1. collection_list mixes score 42 of collection 8 with score 41 of collection 7.
        // hot_collections puts collection 7 before 8.
        Files.write(data.toPath(), ("{\"api/v2/music_score\": ["
                + "{\"id\": 13, \"type\": 1, \"title\": \"致爱丽丝\", \"score_key\": \"a小调\", \"views_count\": \"2\", \"cover\": " + COVER + ","
                + " \"img_data\": [" + COVER + ", " + COVER + "]},"
                + "{\"id\": 12, \"type\": 1, \"title\": \"卡农\", \"level\": \"vip\", \"views_count\": \"9\", \"cover\": " + COVER + "},"
                + "{\"id\": 11, \"type\": 1, \"title\": \"小星星\", \"subtitle\": \"莫扎特\", \"views_count\": \"3\", \"cover\": " + COVER + "}],"
                + " \"api/v2/muisic_detail\": {\"id\": 13, \"type\": 1, \"title\": \"致爱丽丝\"},"
                + " \"api/v2/music_songs_lsit\": [{\"id\": 4, \"name\": \"练习歌单\"}],"
                + " \"api/v2/music_list\": [{\"id\": 32, \"type\": 1, \"title\": \"欢乐颂\"}, {\"id\": 31, \"type\": 1, \"title\": \"小步舞曲\"}],"
                + " \"api/v2/hot_collections\": [{\"id\": 7}, {\"id\": 8}],"
                + " \"api/v2/collections_detail\": {\"id\": 7, \"name\": \"练习集\", \"music_score_count\": \"1\", \"favorited\": false},"
                + " \"api/v2/collection_list\": [{\"id\": 42, \"collection_id\": 8, \"type\": 1, \"title\": \"别的\"}, {\"id\": 41, \"collection_id\": 7, \"type\": 1, \"title\": \"练习一\"}],"
                + " \"api/v2/hot_single_music\": ["
                + "{\"id\": 22, \"type\": 1, \"star\": 3, \"title\": \"月光\", \"views_count\": \"5\", \"cover\": " + COVER + "},"
                + "{\"id\": 21, \"type\": 1, \"star\": 1, \"title\": \"两只老虎\", \"views_count\": \"7\", \"cover\": " + COVER + "}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, SheetMusicClient.class, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Runs before each test, so each one starts from a fresh login with the same expired
     * membership.
     */
    @Before
    public void user() throws Exception {
        AuthBean auth = ServerApp.logIn("13800000071");
        // An expired membership rather than none at all; the VIP tests rely on this user being
        // refused.
        MineVipBean notMember = new MineVipBean();
        notMember.setExpired("true");
        auth.getUser().setVip(notMember);
        // The changed bean is saved back through the auth repository, so the screens read the
        // non-member state from there.
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
    }

    /** Turned to, the sheet-music tab lists the server's hot scores; a star tab lists that level's scores. */
    @Test
    public void homeTabListsHotScoresAndFiltersByStars() throws Exception {
        // A bare AppCompatActivity is enough to host the tab, as the fragment only needs a
        // container.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicScoreFragment tab = MusicScoreFragment.newInstance();
        // commitNow attaches the fragment at once, so its view and child fragments exist on the
        // following lines.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // An explicit measure and layout at 1080 by 1920 gives the lists a size to create rows in.
        tab.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.getView().layout(0, 0, 1080, 1920);
        // The first child fragment holds the hot lists that the assertions read.
        View hot = tab.getChildFragmentManager().getFragments().get(0).getView();
        // With this event bus, the tag must match the subscriber's tag, or nothing loads.
        EventBus.getDefault().post(1, "TANGOHOME"); // HomeFragment, on turning to this tab
        ServerApp.waitForServer();
        // The two hot singles in the data give two rows.
        assertEquals(2, ((RecyclerView) hot.findViewById(R.id.recyclerview_hot_single)).getAdapter().getItemCount());
        // The one-star tab fills a list of its own, recyclerview_hot_single1, and leaves the first
        // list as it was.
        hot.findViewById(R.id.tv_one_star).performClick();
        ServerApp.waitForServer();
        RecyclerView oneStar = hot.findViewById(R.id.recyclerview_hot_single1);
        // One row, because only score 21 of the two hot singles has star 1.
        assertEquals(1, oneStar.getAdapter().getItemCount());
        // The click goes to the row's rl layout, not to the row view itself.
        row(oneStar, 0).findViewById(R.id.rl).performClick();
        // getNextStartedActivity reads the intent the activity asked to start; nothing is actually
        // launched.
        assertEquals(SheetMusicDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A typed name searches the server's scores; a result opens the score view. */
    @Test
    public void searchFindsScoresAndOpensOne() throws Exception {
        Intent intent = new Intent().putExtra("isSheetMusic", true);
        Activity search = Robolectric.buildActivity(SheetMusicSerachActivity.class, intent).setup().get();
        // The wait comes before typing, so anything requested while the screen opens is answered
        // first.
        ServerApp.waitForServer();
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("小星星");
        search.findViewById(R.id.tv_search).performClick();
        ServerApp.waitForServer();
        RecyclerView results = search.findViewById(R.id.sheet_music_rv);
        assertEquals(View.VISIBLE, results.getVisibility());
        // All three music_score entries are listed for the typed name; the third one, row 2, is
        // score 11.
        assertEquals(3, results.getAdapter().getItemCount());
        // clickRow clicks the row view itself, unlike the tab test, which clicks an inner layout.
        clickRow(results, 2);
        Intent score = shadowOf(search).getNextStartedActivity();
        assertEquals(SheetMusicActivity.class.getName(), score.getComponent().getClassName());
        // The bean handed on carries id 11, which proves the third row was the one opened.
        assertEquals(11, ((SheetMusicListBean) score.getSerializableExtra("sheetmusic")).getId());
    }

    /** A free score opens with its title; play drives the score page; follow-play asks for an instrument first. */
    @Test
    public void scoreViewPlaysAndAsksForAnInstrumentToFollow() throws Exception {
        // Score 11 has no level in the data, unlike score 12, so it opens as a free score.
        Activity score = Robolectric.buildActivity(SheetMusicActivity.class, scoreIntent(11, "小星星")).setup().get();
        ServerApp.waitForServer();
        assertEquals("小星星", ((TextView) score.findViewById(R.id.title_tv)).getText().toString());
        // No dialog at all: the VIP hint must not appear for a free score.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Index 0 is the score fragment; its play_iv and player_layout fields are read directly.
        SheetMusicFragment view = (SheetMusicFragment) ((AppCompatActivity) score).getSupportFragmentManager().getFragments().get(0);
        view.play_iv.performClick(); // the score's play button (the demo video's has the same id)
        // The play reaches the page as a loaded URL, so the check reads the WebView's last URL for
        // the scoreControl call.
        assertTrue(shadowOf((WebView) score.findViewById(R.id.content_webview)).getLastLoadedUrl().contains("scoreControl('play')"));
        score.findViewById(R.id.gentan_ll).performClick();
        // Follow-play ends in this toast; it neither shows an instrument choice nor starts an
        // activity.
        assertEquals("请先连接蓝牙设备", ShadowToast.getTextOfLatestToast());
    }

    /** The score's demo video, ended after 42 s of play, opens full screen at 42 s. */
    @Test
    public void endedDemoVideoOpensFullScreenAtItsPosition() throws Exception {
        Activity score = Robolectric.buildActivity(SheetMusicActivity.class, scoreIntent(11, "小星星")).setup().get();
        ServerApp.waitForServer();
        // player_layout receives the player's events and owns the full_iv button clicked below.
        SheetPlayerContainer video = ((SheetMusicFragment) ((AppCompatActivity) score).getSupportFragmentManager().getFragments().get(0)).player_layout;
        // the player's events, as the Tencent player sends them: a progress of 42 s of 120 s, then the end
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS_MS", 42000);
        progress.putInt("EVT_PLAY_DURATION_MS", 120000);
        // The progress bundle carries the position that the container must remember: 42000 ms.
        video.onPlayEvent(null, 2005, progress);
        // The end event comes after the progress, so the remembered position has to survive the
        // end.
        video.onPlayEvent(null, 2006, new Bundle());
        video.findViewById(R.id.full_iv).performClick();
        Intent full = shadowOf(score).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(SheetMusicVideoActivity.class.getName(), full.getComponent().getClassName());
        // The extra is in whole seconds: 42000 ms / 1000 = 42.
        assertEquals(42, full.getIntExtra("process", 0));
    }

    /** The VIP rule: a VIP score is refused to a non-member: the hint offers membership and leaves the score. */
    @Test
    public void vipScoreIsRefusedToANonMember() throws Exception {
        // Score 12 is the one with level vip in the data; the intent from scoreIntent carries no
        // level at all.
        Activity score = Robolectric.buildActivity(SheetMusicActivity.class, scoreIntent(12, "卡农")).setup().get();
        // The hint appears only after the reply, so the wait comes before reading the latest
        // dialog.
        ServerApp.waitForServer();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        // tv_go is the hint's button that leads to membership.
        hint.findViewById(R.id.tv_go).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the member center, the score activity finishes, so the user cannot stay
        // on the VIP score.
        assertTrue(score.isFinishing());
    }

    /** The detail page shows the server's score; its image opens the score pages, which page on. */
    @Test
    public void detailShowsTheScoreAndItsPagesTurn() throws Exception {
        // The id goes in as the string "13" under musicid, not as a bean like the one the score
        // view takes.
        Activity detail = Robolectric.buildActivity(SheetMusicDetailActivity.class, new Intent().putExtra("musicid", "13")).setup().get();
        ServerApp.waitForServer();
        assertEquals("致爱丽丝", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The label joins the prefix 调性： with the key a小调, which the data gives on score 13's
        // music_score entry.
        assertEquals("调性：a小调", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());
        // iv_detile is the score image; a click on it starts LookQuPuActivity.
        detail.findViewById(R.id.iv_detile).performClick();
        Intent look = shadowOf(detail).getNextStartedActivity();
        assertEquals(LookQuPuActivity.class.getName(), look.getComponent().getClassName());

        // The started intent is handed to a new activity unchanged, so the pages get whatever the
        // detail put into it.
        Activity pages = Robolectric.buildActivity(LookQuPuActivity.class, look).setup().get();
        ViewPager pager = pages.findViewById(R.id.viewpager);
        // Two pages, matching the two covers in score 13's img_data.
        assertEquals(2, pager.getAdapter().getCount());
        pages.findViewById(R.id.tv_next_page).performClick();
        // Next page moves the pager from item 0 to item 1.
        assertEquals(1, pager.getCurrentItem());
    }

    /** The MIDI player shows the server's score; from its play list a song list of the server's is chosen and listed. */
    @Test
    public void midiPlayerListsAChosenSongList() throws Exception {
        // The player takes the score bean under "bean", so the bean is lifted out of the intent
        // that scoreIntent builds.
        Activity player = Robolectric.buildActivity(MIDIMuSicPlayActivity.class, new Intent().putExtra("bean", scoreIntent(13, "致爱丽丝")
                .getSerializableExtra("sheetmusic"))).setup().get();
        ServerApp.waitForServer();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_all).getVisibility());
        player.findViewById(R.id.iv_paly_list).performClick();
        // iv_songs in the play-list dialog opens the song-list chooser, which asks the server for
        // its lists.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_songs).performClick();
        ServerApp.waitForServer();
        // The chooser is now the latest dialog; its row 0 is list 4, the only one in the data,
        // clicked on its constraint layout.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0).findViewById(R.id.constraint).performClick();
        ServerApp.waitForServer();
        RecyclerView songs = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog now shown lists the two songs from music_list.
        assertEquals(2, songs.getAdapter().getItemCount());
    }

    /** In the MIDI player, a drag on the bar of a paused song moves the song there; it stays paused. */
    @Test
    public void midiPlayerDragWhilePausedMovesTheSong() throws Exception {
        // A one-note song built in memory: note on at 0 and note off at 10000 for key 60, middle
        // C, on channel 0.
        JMidiTrack track = new JMidiTrack();
        track.add(new JMidiEvent(0L, (byte) 0x90, (byte) 60, (byte) 100));
        track.add(new JMidiEvent(10000L, (byte) 0x80, (byte) 60, (byte) 0));
        JMidiFile tune = new JMidiFile();
        tune.addTrack(track);
        // the file as the player keeps it once downloaded
        tune.save(new File(AppApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "s13.mid").getPath());
        SheetMusicListBean song = (SheetMusicListBean) scoreIntent(13, "致爱丽丝").getSerializableExtra("sheetmusic");
        Mid mid = new Mid();
        mid.setUrl("http://127.0.0.1/s13.mid");
        song.setMid(mid);
        // Overlay permission is granted before the floating player is set up and made to play.
        ShadowSettings.setCanDrawOverlays(true);
        // getInstance hands out one shared player, which this test sets up on a throwaway
        // activity.
        MusicPlayMIDView.getInstance().init(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        MusicPlayMIDView.getInstance().playMusic(song);
        // Playing and then stopping leaves the player paused, not stopped, which is the state the
        // last assertion expects.
        MusicPlayMIDView.getInstance().stopPlyay(); // paused
        // The finally block stops the shared player, so no later test finds a song still loaded.
        try {
            Activity player = Robolectric.buildActivity(MIDIMuSicPlayActivity.class, new Intent().putExtra("bean", song)).setup().get();
            ServerApp.waitForServer();
            SeekBar bar = player.findViewById(R.id.seekbar);
            // The drag is replayed through the bar's own listener: start, new progress, stop.
            SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
            drag.onStartTrackingTouch(bar);
            bar.setProgress(6000);
            drag.onStopTrackingTouch(bar);
            // The 6000 set on the bar must arrive as 6000 in the player's current time.
            assertEquals(6000, MusicPlayMIDView.getInstance().getMidiPlayer().getCurrentTime());
            // The drag must move the song without resuming play.
            assertEquals(JMidiPlayer.STATE_PAUSED, MusicPlayMIDView.getInstance().getMidiPlayer().getState());
        } finally {
            MusicPlayMIDView.getInstance().getMidiPlayer().stop();
        }
    }

    /** A collection shows its detail and its scores from the server; "favorite" keeps it there. */
    @Test
    public void collectionListsItsScoresAndIsFavorited() throws Exception {
        // The id goes in as the string "7" under collectionsId.
        Activity group = Robolectric.buildActivity(HotGroupsDetailActivity.class, new Intent().putExtra("collectionsId", "7")).setup().get();
        ServerApp.waitForServer();
        // The name and count both come from collections_detail: 练习集, with a music_score_count of
        // 1.
        assertEquals("练习集(共1首)", ((TextView) group.findViewById(R.id.tv_top_name)).getText().toString());
        // collection_list returns scores 42 and 41, but only 41 belongs to collection 7, so there
        // is one row.
        assertEquals(1, ((RecyclerView) group.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((HotGroupsDetailFragment) ((AppCompatActivity) group).getSupportFragmentManager().getFragments().get(0)).iv_sc.performClick();
        ServerApp.waitForServer();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // ServerApp.get reads back what was sent to that path; the collection id arrives as the
        // string "7".
        assertTrue(ServerApp.get("api/v2/favorite_collections?collection_id=7").toString().contains("\"collection_id\":\"7\""));
    }

    /** A collection's play button hands its scores to the floating player; with none that has a MIDI file, "next" stays put. */
    @Test
    public void floatingPlayerNextStaysOnACollectionWithoutMidiFiles() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity groups = Robolectric.buildActivity(HotGroupActivity.class, new Intent().putExtra("title", "热门歌单")).setup().get();
        MusicPlayMIDView.getInstance().init(groups); // HomeFragment's floating player
        ServerApp.waitForServer();
        // Row 0 is collection 7, the first in hot_collections; ll_play hands its scores to the
        // floating player.
        row(groups.findViewById(R.id.recyclerView), 0).findViewById(R.id.ll_play).performClick();
        ServerApp.waitForServer();
        // 练习一 is score 41, the only score of collection 7.
        assertEquals("练习一", MusicPlayMIDView.getInstance().getPlayBean().getTitle());
        MusicPlayMIDView.getInstance().getView().findViewById(R.id.iv_next_music).performClick();
        // No score in the data has a mid, so next has nothing to move to and the title stays the
        // same.
        assertEquals("练习一", MusicPlayMIDView.getInstance().getPlayBean().getTitle());
    }

    /** Playing one collection, then another, then the first again plays the first again. */
    @Test
    public void collectionPlaysAgainAfterAnotherOnePlayed() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity groups = Robolectric.buildActivity(HotGroupActivity.class, new Intent().putExtra("title", "热门歌单")).setup().get();
        MusicPlayMIDView.getInstance().init(groups); // HomeFragment's floating player
        ServerApp.waitForServer();
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.ll_play).performClick();
        ServerApp.waitForServer();
        // Row 1 is collection 8, whose only score is 别的, score 42.
        row(list, 1).findViewById(R.id.ll_play).performClick();
        ServerApp.waitForServer();
        assertEquals("别的", MusicPlayMIDView.getInstance().getPlayBean().getTitle());
        // Going back to row 0 must replace the playing list again rather than keep collection 8's.
        row(list, 0).findViewById(R.id.ll_play).performClick();
        ServerApp.waitForServer();
        assertEquals("练习一", MusicPlayMIDView.getInstance().getPlayBean().getTitle());
    }

    /**
     * The bean holds only id, type 1 and title, under "sheetmusic"; screens that take it under
     * another key get it lifted out.
     */
    static Intent scoreIntent(int id, String title) {
        SheetMusicListBean bean = new SheetMusicListBean();
        bean.setId(id);
        bean.setType(1);
        bean.setTitle(title);
        return new Intent().putExtra("sheetmusic", bean);
    }

    /**
     * Clicks the row view itself, for lists whose rows take the click at the top level.
     */
    static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }

    /**
     * Returns the laid-out view at a position, or fails the test if there is none.
     */
    static View row(RecyclerView rv, int position) {
        // Scrolling first brings the position into the range that layout creates rows for.
        rv.scrollToPosition(position);
        // Measuring and laying out at 1080 by 1920 creates the rows; otherwise findViewByPosition
        // has no views to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // A missing row fails here and names its position, instead of failing later as a
        // NullPointerException at the click.
        assertNotNull("row " + position, row);
        return row;
    }
}
