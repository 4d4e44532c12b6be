/*
 * Robolectric tests that drive the tango making screens against a test server started once for the
 * class from the drafts fixture, with the same account logged in before every test. Each test
 * builds a screen from an intent that carries a piece made by piece(), takes the first fragment of
 * that activity, and checks its views, the intents it starts, its toasts or what the server now
 * holds. openDraft puts a draft on the server and loads it through the portfolio screen.
 * playChordOfC presses four keys on the on-screen piano. A test that changes the shared server
 * data saves it first and restores it in finally, so later tests still see the fixture.
 */
package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeFragment;
import com.evratix.thinksnsplus.modules.tango.make.game.TangoGameActivity;
import com.evratix.thinksnsplus.modules.tango.make.game.TangoGameFragment;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackActivity;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackFragment;
import com.evratix.thinksnsplus.modules.tango.make.newhand.TangoNewHandActivity;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouActivity;
import com.evratix.thinksnsplus.modules.tango.make.newhand.TangoNewHandFragment;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerActivity;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerFragment;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioFragment;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.ShortMessage;

import jp.kshoji.javax.sound.midi.Receiver;

/**
 * Making screens that play on the instrument, the microphone and the synth: they open on their piece and reach
 * the server, the score pages and the drafts; recording, BLE and sound need a device and are not run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoStudioJobsTest extends TangoJobs {

    /**
     * Runs once before any test, so every test in the class shares one server and its state.
     */
    @BeforeClass
    public static void start() throws Exception {
        startServer("drafts.json");
    }

    /**
     * Runs before each test, so the token checked in the beginner-mode URL is always this
     * account's.
     */
    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000812");
    }

    @Test
    public void aChorusOpensOnTheWorksDetailFromTheServer() throws Exception {
        // This screen reads the piece under the "bean" key, while the beginner, game and
        // multi-track screens read it under "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoHPMakeActivity.class).putExtra("bean", piece("31")).putExtra("type", 2);
        FragmentActivity a = Robolectric.buildActivity(TangoHPMakeActivity.class, intent).setup().get();
        // The works detail arrives from the server, so the views are only checked after the
        // replies are handled.
        ServerApp.waitForServer();
        TangoHPMakeFragment chorus = (TangoHPMakeFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, chorus.ll_load.getVisibility());
        assertEquals("茉莉花", chorus.tv_title.getText().toString());
    }

    @Test
    public void theBeginnerModeLoadsTheScorePageAsTheUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoNewHandActivity.class).putExtra("data", piece("21"));
        FragmentActivity a = Robolectric.buildActivity(TangoNewHandActivity.class, intent).setup().get();
        WebView page = ((TangoNewHandFragment) a.getSupportFragmentManager().getFragments().get(0)).vbContent;
        // The expected URL is the test server's base URL, the score page path and the current
        // login token, so it depends on the login done in user().
        assertEquals(ServerApp.server.url() + "score-tango?token=" + AppApplication.getmCurrentLoginAuth().getToken(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void choosingTheFirstTrackKeepsTheAuthorLine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoNewHandActivity.class).putExtra("data", piece("21"));
        TangoNewHandFragment beginner = (TangoNewHandFragment) Robolectric.buildActivity(TangoNewHandActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0);
        beginner.rl_music1.performClick();
        assertEquals("", beginner.tv_author.getText().toString());
    }

    @Test
    public void theGamePageCanChangeTheScoreAndGoHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoGameActivity.class).putExtra("data", piece("21"));
        FragmentActivity a = Robolectric.buildActivity(TangoGameActivity.class, intent).setup().get();
        // Gets the object the fragment registered on its WebView under the name "android", so the
        // test can call it as the page's script would.
        Object bridge = shadowOf(((TangoGameFragment) a.getSupportFragmentManager().getFragments().get(0)).vbContent).getJavascriptInterface("android");
        Method scoreChange = bridge.getClass().getMethod("scoreChange");
        // The bridge's class may not be public, and a reflective call on a public method of such a
        // class fails unless access is forced.
        scoreChange.setAccessible(true);
        scoreChange.invoke(bridge);
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // intent started by goBack.
        assertEquals(TangoMusicActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Method goBack = bridge.getClass().getMethod("goBack", boolean.class);
        goBack.setAccessible(true);
        goBack.invoke(bridge, true);
        // goBack(true) must both start the home screen and finish this one.
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theMultiTrackAndArrangerScreensOpenTheirDraftsPortfolio() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", piece("21"));
        FragmentActivity tracks = Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().get();
        ((TangoMoreTrackFragment) tracks.getSupportFragmentManager().getFragments().get(0)).iv_file.performClick();
        Intent drafts = shadowOf(tracks).getNextStartedActivity();
        assertEquals(PortfolioActivity.class.getName(), drafts.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real 0. The multi-track screen
        // sends 0 and the arranger sends 1.
        assertEquals(0, drafts.getIntExtra("type", -1));

        intent = new Intent(RuntimeEnvironment.getApplication(), OriginalityArrangerActivity.class).putExtra("data", piece("21"));
        FragmentActivity arranger = Robolectric.buildActivity(OriginalityArrangerActivity.class, intent).setup().get();
        ((OriginalityArrangerFragment) arranger.getSupportFragmentManager().getFragments().get(0)).iv_file.performClick();
        assertEquals(1, shadowOf(arranger).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void aDraftSungOnTrackTwoPlaysWithoutTrackOne() throws Exception {
        // Keeps the server's draft detail so the finally block can put it back after openDraft
        // overwrites it.
        String draft = get("api/v2/tango_detail");
        // Registers that path with a 1000 ms duration and no preparation delay, so the media
        // player can prepare it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/voice2.wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            // The only entry holds one track at index 1, which is track two. Index 0 is left
            // empty.
            TangoMoreTrackFragment tracks = openDraft("[{\"type\": 2, \"tracks\": [{\"index\": 1, \"type\": 4}], \"res\": {\"url\": \"/sdcard/voice2.wav\"}}]");
            tracks.iv_play.performClick();
            // Runs the playback work posted to the main thread before save is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            tracks.iv_save.performClick();
            // Saving during playback is refused with the playing toast, which shows that the draft
            // started playing even though track one is empty.
            assertEquals("正在播放中", ShadowToast.getTextOfLatestToast());
        } finally {
            ServerApp.call("PUT", "api/v2/tango_detail", draft);
        }
    }

    @Test
    public void aSungDraftSavedTwiceIsSentTwice() throws Exception {
        // Writes a small real file so that the voice path stored in the draft exists on disk.
        File voice = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice1.wav");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        String draft = get("api/v2/tango_detail");
        try {
            TangoMoreTrackFragment tracks = openDraft("[{\"type\": 2, \"tracks\": [{\"index\": 0, \"type\": 4}], \"res\": {\"url\": \"" + voice + "\"}}]");
            // Each round saves the same draft once more under a new name through the naming
            // dialog.
            for (String name : new String[]{"一", "二"}) {
                ServerApp.tapAgain(tracks.iv_save);
                Dialog naming = ShadowDialog.getLatestDialog();
                ((EditText) naming.findViewById(R.id.et_name)).setText(name);
                naming.findViewById(R.id.tv_sure).performClick();
                ServerApp.waitForServer();
            }
            // Both saves must reach the server as separate drafts, so exactly two are expected.
            assertEquals(2, ServerApp.get("api/v2/tango_draft").getAsJsonArray().size());
        } finally {
            ServerApp.call("PUT", "api/v2/tango_detail", draft);
        }
    }

    @Test
    public void followingTheLyricsPassesTwoRowsWithoutChords() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TangoDetailBean song = piece("21");
        // There are four timed rows. Row 0 holds C and row 3 holds G, and rows 1 and 2 have no
        // chords, so after C is played the next chord to follow is in row 3.
        song.setLyric("[00:01.00]好一朵[chord_C]茉莉花\n[00:02.00]啦\n[00:03.00]啦\n[00:04.00]芬芳[chord_G]美丽");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", song);
        // visible() attaches the activity's window so that its views are laid out and can take
        // touches.
        TangoMoreTrackFragment tracks = (TangoMoreTrackFragment) Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().visible().get().getSupportFragmentManager().getFragments().get(0);
        ServerApp.tapAgain(tracks.iv_record);
        ServerApp.waitForServer();   // the count-in
        playChordOfC(tracks.piano_pb);
        // Row 3 of the lyric list holds the G. The chord cell sits at position 4 of that row's own
        // list.
        TextView next = bound((RecyclerView) bound(tracks.lyricrecycle, 3).findViewById(R.id.recyclerView), 4).findViewById(R.id.tv_chord);
        assertEquals("G", next.getText().toString());
        assertTrue(next.getBackground() != null);   // the chord to follow is marked
    }

    @Test
    public void aTakeAfterTheLyricsEndedFollowsThemFromTheTop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TangoDetailBean song = piece("21");
        // With a single row, C is both the first and the last chord of the lyrics.
        song.setLyric("[00:01.00]好一朵[chord_C]茉莉花");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", song);
        TangoMoreTrackFragment tracks = (TangoMoreTrackFragment) Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().visible().get().getSupportFragmentManager().getFragments().get(0);
        ServerApp.tapAgain(tracks.iv_record);
        ServerApp.waitForServer();   // the count-in
        playChordOfC(tracks.piano_pb);   // the last chord of the lyrics
        // Stops the take that has just followed the lyrics to their end.
        ServerApp.tapAgain(tracks.iv_record);
        ServerApp.tapAgain(tracks.iv_record);   // a new take
        ServerApp.waitForServer();
        // After the new take, the marked chord must be back in row 0, the C at position 5 of that
        // row's list.
        TextView first = bound((RecyclerView) bound(tracks.lyricrecycle, 0).findViewById(R.id.recyclerView), 5).findViewById(R.id.tv_chord);
        assertEquals("C", first.getText().toString());
        assertTrue(first.getBackground() != null);
    }

    @Test
    public void keyboardNotesOnTrackTwoAreKeptWhenTheTakeStops() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", piece("21"));
        TangoMoreTrackFragment tracks = (TangoMoreTrackFragment) Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().visible().get().getSupportFragmentManager().getFragments().get(0);
        tracks.iv_yueqi2.performClick();   // track two
        tracks.ll_keyboard.performClick();   // played on the keyboard
        ServerApp.tapAgain(tracks.iv_record);
        ServerApp.waitForServer();   // the count-in
        playChordOfC(tracks.piano_pb);
        ServerApp.tapAgain(tracks.iv_record);   // stop: the take is written as MIDI
        ServerApp.tapAgain(tracks.iv_save);
        Dialog naming = ShadowDialog.getLatestDialog();
        // The naming dialog opens only when save has something to store, so this shows that the
        // keyboard take on track two was kept.
        assertTrue(naming.isShowing());
        assertTrue(naming.findViewById(R.id.et_name) != null);
    }

    @Test
    public void theSustainButtonOfTheMultiTrackSendsThePedalToTheSynth() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", piece("21"));
        TangoMoreTrackFragment tracks = (TangoMoreTrackFragment) Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0);
        List<MidiMessage> sent = new ArrayList<>();
        // Swaps the fragment's MIDI receiver for one that only records messages, so the pedal
        // message can be read back.
        Field receiver = TangoMoreTrackFragment.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        receiver.set(tracks, new Receiver() {
            @Override
            public void send(MidiMessage message, long timeStamp) {
                sent.add(message);
            }

            @Override
            public void close() {
            }
        });
        tracks.iv_yanyin.performClick();   // the pedal starts pressed, so the first tap lets it go
        // The first message sent after the tap is expected to be the pedal change.
        ShortMessage pedal = (ShortMessage) sent.get(0);
        assertEquals(ShortMessage.CONTROL_CHANGE, pedal.getCommand());
        // Controller 64 is the standard MIDI sustain pedal. A value of 0 releases it, which
        // matches the pedal starting out pressed.
        assertEquals(64, pedal.getData1());
        assertEquals(0, pedal.getData2());
    }

    @Test
    public void aScoreTheServerCannotFindIsReportedAndItsScreenCloses() throws Exception {
        // Keeps the score detail, then deletes it so the server answers "not found" for this
        // screen's request.
        String detail = ServerApp.get("api/v2/tango_music_detail").toString();
        ServerApp.call("DELETE", "api/v2/tango_music_detail", null);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoYanzouActivity.class).putExtra("bean", piece("21"));
            FragmentActivity a = Robolectric.buildActivity(TangoYanzouActivity.class, intent).setup().get();
            ServerApp.waitForServer();
            // The toast carries the path that was not found, and the screen closes itself.
            assertTrue(ShadowToast.showedToast("找不到 api/v2/tango_music_detail"));
            assertTrue(a.isFinishing());
        } finally {
            ServerApp.call("PUT", "api/v2/tango_music_detail", detail);
        }
    }

    @Test
    public void theArrangerLoadsAScoreWithAShortSlashChord() throws Exception {
        String detail = ServerApp.get("api/v2/tango_music_detail").toString();
        // Replaces the detail with only a lyric whose single chord is the slash chord C/G.
        ServerApp.call("PUT", "api/v2/tango_music_detail", "{\"lyric\": \"[00:01.00]好一朵[chord_C/G]茉莉花\"}");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalityArrangerActivity.class).putExtra("data", piece("21"));
            FragmentActivity a = Robolectric.buildActivity(OriginalityArrangerActivity.class, intent).setup().get();
            ServerApp.waitForServer();
            // Lets delayed main-thread tasks posted within the next two seconds run before the
            // chord list is counted.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            // The one slash chord must give exactly one item in the chord list.
            assertEquals(1, ((OriginalityArrangerFragment) a.getSupportFragmentManager().getFragments().get(0)).recycler_chord.getAdapter().getItemCount());
        } finally {
            ServerApp.call("PUT", "api/v2/tango_music_detail", detail);
        }
    }

    /** Plays the chord C on the keyboard: C, E, G above middle C and the next C, each key paged into view. */
    private static void playChordOfC(PianoKeyBoard piano) {
        // A 700 by 200 layout gives the keyboard a known width, so key positions can be worked
        // out.
        piano.layout(0, 0, 700, 200);
        // The width divides among the white keys left in view: 52 minus the furthest scroll
        // position. For example, a maximum of 45 leaves 7 keys of 100 px each.
        float key = 700f / (52 - piano.getMaxMovePosition());
        // Counting from A0 = 0 and B0 = 1, C1 is 2 and C4 is 2 + 21 = 23. That makes E4 25, G4 27
        // and C5 30.
        for (int white : new int[]{23, 25, 27, 30}) {   // white keys counted from A0
            // Scrolling to white − 3 puts the wanted key in slot 3 from zero, and 3.5 × key is the
            // middle of that slot.
            piano.moveToPosition(white - 3);   // the key shown fourth from the left
            // A down and an up at the same point make one press of the key.
            piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3.5f * key, 150, 0));
            piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3.5f * key, 150, 0));
        }
    }

    /** The multi-track screen after its portfolio opened the server's draft d2, made to hold the entries. */
    private static TangoMoreTrackFragment openDraft(String entries) throws Exception {
        // Overwrites the server's draft detail with id d2, whose tango_datas are the given
        // entries.
        ServerApp.call("PUT", "api/v2/tango_detail", "{\"id\": \"d2\", \"name\": \"草稿二\", \"tango_datas\": " + entries + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoMoreTrackActivity.class).putExtra("data", piece("21"));
        FragmentActivity a = Robolectric.buildActivity(TangoMoreTrackActivity.class, intent).setup().get();
        TangoMoreTrackFragment tracks = (TangoMoreTrackFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The file button starts the portfolio screen, which Robolectric only records, so the next
        // line builds it from the recorded intent.
        tracks.iv_file.performClick();
        FragmentActivity drafts = Robolectric.buildActivity(PortfolioActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ServerApp.waitForServer();
        // Opens the first draft in the portfolio list, and the following line confirms the dialog
        // that appears.
        row(((PortfolioFragment) drafts.getSupportFragmentManager().getFragments().get(0)).recyclerView, 0).findViewById(R.id.iv_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Waits for the draft request before handing back the multi-track fragment that was opened
        // first.
        ServerApp.waitForServer();
        return tracks;
    }

    /** A piece as the feed and the music library hand it on: its id, title, lyric and song. */
    private static TangoDetailBean piece(String id) {
        // Every piece has the same title, lyric and score id 21. Only the piece id follows the
        // argument.
        TangoDetailBean bean = new TangoDetailBean();
        bean.setId(id);
        bean.setTitle("茉莉花");
        // This lyric marks its chord as [C], while the tests that follow chords set lyrics with
        // [chord_C].
        bean.setLyric("[00:01.00]好一朵[C]茉莉花");
        SheetMusicListBean song = new SheetMusicListBean();
        song.setId(21);
        bean.setMusic_score(song);
        return bean;
    }
}
