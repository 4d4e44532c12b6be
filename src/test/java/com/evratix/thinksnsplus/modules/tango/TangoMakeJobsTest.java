/*
 * Tests the tango-making flow under Robolectric against a server that is loaded once per class
 * from drafts.json, with a log-in before each test. The flow covers play-and-sing, publishing a
 * take, the style and background pickers, score images, the drafts portfolio, and the chord
 * editors with the lyric placement screen. Screens are chained by building one activity from the
 * intent the last one started, and results returned through EventBus are caught by anonymous
 * subscribers registered with the tag the screen posts. The chordEditor helper builds the shared
 * chord-editor intent, which other tests retarget with setClass.
 */
package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tango.make.changeStyle.TangoChnageStyleActivity;
import com.evratix.thinksnsplus.modules.tango.make.changebg.TangoChangeBgActivity;
import com.evratix.thinksnsplus.modules.tango.make.changebg.TangoChangeBgFragment;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouActivity;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouFragment;
import com.evratix.thinksnsplus.modules.tango.make.chord.ChordAdaptationActivity;
import com.evratix.thinksnsplus.modules.tango.make.chord.ChordAdaptationFragment;
import com.evratix.thinksnsplus.modules.tango.make.chord.change.ChordChangeActivity;
import com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal.TangoChordEditHorizontalActivity;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditActivity;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditFragment;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingFragment;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendFragment;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

/** Making a tango: play and sing; publish a take with a style picked on the style screen; the drafts portfolio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoMakeJobsTest extends TangoJobs {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // The drafts fixture supplies the portfolio's two drafts and the server store that the
        // publish request writes to.
        startServer("drafts.json");
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000811");
    }

    @Test
    public void playAndSingOpensOnTheSongRefusesToSendWithoutATakeAndOpensTheChordEditor() throws Exception {
        TangoDetailBean song = new TangoDetailBean();
        song.setId("21");
        song.setTitle("茉莉花");
        // A single timed line with one bracketed chord is enough for the screen to show the title.
        song.setLyric("[00:01.00]好一朵[C]茉莉花");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoEasySingActivity.class).putExtra("bean", song);
        FragmentActivity a = Robolectric.buildActivity(TangoEasySingActivity.class, intent).setup().get();
        TangoEasySingFragment sing = (TangoEasySingFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("茉莉花", sing.tv_title.getText().toString());

        // No recording has been made, so sending shows the "record first" toast and starts no
        // activity.
        sing.ll_send.performClick();
        assertEquals("请先进行录制", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // tv_chords opens the chord editor from the same screen.
        sing.tv_chords.performClick();
        assertEquals(TangoChordEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChordPlayedInPlayAndSingPointsToTheSharpChordOfTheNextLine() throws Exception {
        TangoDetailBean song = new TangoDetailBean();
        song.setId("21");
        song.setTitle("茉莉花");
        // Two timed lines, each carrying a chord tag, and the second line's chord is a sharp
        // minor.
        song.setLyric("[00:01.00]好一朵[chord_C]茉莉花\n[00:05.00]满园[chord_♯Fm]花开");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoEasySingActivity.class).putExtra("bean", song);
        FragmentActivity a = Robolectric.buildActivity(TangoEasySingActivity.class, intent).setup().get();
        TangoEasySingFragment sing = (TangoEasySingFragment) a.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the lyric's chords are read a second after the screen opens

        // A hand-built ACTION_DOWN on the first line's row stands for playing its chord; bound
        // makes the rows without laying the list out.
        bound(sing.recyclerView, 0).findViewById(R.id.constraint).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // After the touch, the next line's row shows its right-hand marker.
        assertEquals(View.VISIBLE, bound(sing.recyclerView, 1).findViewById(R.id.iv_right_hand).getVisibility());
    }

    @Test
    public void aTakeIsPublishedWithTheStylePickedOnTheStyleScreen() throws Exception {
        File take = folder.newFile("take.aac");
        // Three bytes give a non-empty file at the path the bean carries as its current recording.
        Files.write(take.toPath(), new byte[]{1, 2, 3});
        TangoDetailBean bean = new TangoDetailBean();
        bean.setId("9");
        bean.setCurrentTagId("4");
        bean.setTitle("月亮代表我的心");
        bean.setLyric("[00:01.00]你问我爱你有多深");
        // Audio type and record path are set, so the form has a take to publish.
        bean.setAudioType(1);
        bean.setCurrentRecordPath(take.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoSendActivity.class).putExtra("bean", bean);
        FragmentActivity send = Robolectric.buildActivity(TangoSendActivity.class, intent).setup().get();

        TangoSendFragment form = (TangoSendFragment) send.getSupportFragmentManager().getFragments().get(0);
        form.ll_stytle.performClick();
        // ll_stytle starts the style screen, and its intent is replayed so the style screen sees
        // the form's choice.
        Intent pick = shadowOf(send).getNextStartedActivity();
        assertEquals(TangoChnageStyleActivity.class.getName(), pick.getComponent().getClassName());
        FragmentActivity styles = Robolectric.buildActivity(TangoChnageStyleActivity.class, pick).setup().get();
        ViewPager pages = styles.findViewById(R.id.viewpager);
        assertEquals(1, pages.getCurrentItem());   // the send screen's style 2
        // Page index 2 is one past the opening index 1 for style 2, so the request should carry
        // style "3".
        pages.setCurrentItem(2);
        styles.findViewById(R.id.ll_sure_choose).performClick();
        ServerApp.waitForServer();
        // Confirming closes the style screen, and the form must now hold the new style.
        assertTrue(styles.isFinishing());

        form.tv_send.performClick();
        ServerApp.waitForServer();
        String sent = get("api/v2/tango");
        // The stored request must carry style 3 and score id 9, so the pick reached the published
        // take.
        assertTrue(sent, sent.contains("\"style\":\"3\"") && sent.contains("\"music_score_id\":\"9\""));
        // After sending, the app goes to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLyricWithABlankLineBetweenVersesOpensThePublishFormAndItsStyleScreen() throws Exception {
        TangoDetailBean bean = new TangoDetailBean();
        bean.setId("9");
        bean.setTitle("月亮代表我的心");
        bean.setLyric("[00:01.00]你问我爱你有多深\n\n[00:05.00]我爱你有几分");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoSendActivity.class).putExtra("bean", bean);
        FragmentActivity send = Robolectric.buildActivity(TangoSendActivity.class, intent).setup().get();
        TangoSendFragment form = (TangoSendFragment) send.getSupportFragmentManager().getFragments().get(0);
        // Two timed verses and the empty line give three lyric rows, so the form opens with the
        // blank line kept.
        assertEquals(3, form.recyclerView.getAdapter().getItemCount());

        form.ll_stytle.performClick();
        Intent pick = shadowOf(send).getNextStartedActivity();
        FragmentActivity styles = Robolectric.buildActivity(TangoChnageStyleActivity.class, pick).setup().get();
        // The style screen still opens on index 1 for this lyric.
        assertEquals(1, ((ViewPager) styles.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aDraftPickedInThePortfolioGoesBackToTheMakingScreen() throws Exception {
        // A one-slot array lets the anonymous subscriber store the draft it receives from inside
        // its method.
        Object[] picked = new Object[1];
        Object maker = new Object() {
            // The tag must match, spelling included, the tag the portfolio posts; a private method
            // is enough for the subscriber to receive it, as this test relies on.
            @Subscriber(tag = "PROTFOLIODRAFT")
            private void portfolioDarft(TangoDetailBean draft) {
                picked[0] = draft;
            }
        };
        EventBus.getDefault().register(maker);
        // type 0 opens the portfolio on drafts, two of which come from the fixture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class).putExtra("type", 0);
        FragmentActivity a = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        PortfolioFragment portfolio = (PortfolioFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = portfolio.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());

        // iv_file on the first draft asks for confirmation, and tv_sure in that dialog sends the
        // draft.
        row(grid, 0).findViewById(R.id.iv_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        // Unregistering before the asserts keeps the subscriber from outliving the test even when
        // an assertion fails.
        EventBus.getDefault().unregister(maker);
        // The first grid entry is the fixture draft with this name, and the portfolio closes after
        // sending it.
        assertEquals("草稿二", ((TangoDetailBean) picked[0]).getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aBackgroundPickedOnTheBackgroundScreenComesBackToThePublishForm() throws Exception {
        TangoDetailBean bean = new TangoDetailBean();
        bean.setId("9");
        bean.setTitle("月亮代表我的心");
        bean.setLyric("[00:01.00]你问我爱你有多深");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoSendActivity.class).putExtra("bean", bean);
        FragmentActivity send = Robolectric.buildActivity(TangoSendActivity.class, intent).setup().get();
        TangoSendFragment form = (TangoSendFragment) send.getSupportFragmentManager().getFragments().get(0);
        form.ll_bg.performClick();
        Intent pick = shadowOf(send).getNextStartedActivity();
        assertEquals(TangoChangeBgActivity.class.getName(), pick.getComponent().getClassName());

        FragmentActivity backgrounds = Robolectric.buildActivity(TangoChangeBgActivity.class, pick).setup().get();
        TangoChangeBgFragment choose = (TangoChangeBgFragment) backgrounds.getSupportFragmentManager().getFragments().get(0);
        // bound makes row 2 of the background list directly, and tapping its image selects that
        // background.
        bound(choose.recycleview, 2).findViewById(R.id.iv).performClick();
        choose.ll_sure_choose.performClick();
        ServerApp.waitForServer();   // also past the form's 400 ms tap throttle
        assertTrue(backgrounds.isFinishing());
        // Opening the picker again sends the form's bean, which must now carry background position
        // 2.
        form.ll_bg.performClick();
        assertEquals(2, ((TangoDetailBean) shadowOf(send).getNextStartedActivity().getSerializableExtra("bean")).getChooseBgPosition());
    }

    @Test
    public void performingFromAScorePicksOneOfItsImagesForPlayAndSing() throws Exception {
        TangoDetailBean song = new TangoDetailBean();
        song.setId("21");
        song.setTitle("茉莉花");
        // type 1 opens the performance screen in its score-image mode for song 21.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoYanzouActivity.class).putExtra("bean", song).putExtra("type", 1);
        FragmentActivity a = Robolectric.buildActivity(TangoYanzouActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        TangoYanzouFragment score = (TangoYanzouFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, score.recyclerView_all.getAdapter().getItemCount());
        assertEquals(1, score.recyclerView_hot.getAdapter().getItemCount());
        // The fixture gives one image in each list, and tv_one stays hidden.
        assertEquals(View.GONE, score.tv_one.getVisibility());

        // Picking the hot list's image and tapping tv_yanzou starts play-and-sing with that
        // image's id, 72, as the current tag.
        bound(score.recyclerView_hot, 0).findViewById(R.id.iv).performClick();
        score.tv_yanzou.performClick();
        Intent sing = shadowOf(a).getNextStartedActivity();
        assertEquals(TangoEasySingActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("72", ((TangoDetailBean) sing.getSerializableExtra("bean")).getCurrentTagId());
    }

    @Test
    public void editedChordsArePlacedOnTheLyricsAndTheLinesGoBackToTheMaker() throws Exception {
        // Collects the lyric lines the placement screen posts under "CHANGELYRIC".
        List<Object> back = new ArrayList<>();
        Object maker = new Object() {
            @Subscriber(tag = "CHANGELYRIC")
            private void changeLyric(List<LyricBean> lines) {
                back.addAll(lines);
            }
        };
        EventBus.getDefault().register(maker);
        // pageType 1 with chords C and Am; confirming in the editor starts the placement screen.
        FragmentActivity editor = Robolectric.buildActivity(TangoChordEditActivity.class, chordEditor(1, "C", "Am")).setup().get();
        editor.findViewById(R.id.tv_sure).performClick();
        Intent place = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChordChangeActivity.class.getName(), place.getComponent().getClassName());

        FragmentActivity placing = Robolectric.buildActivity(ChordChangeActivity.class, place).setup().get();
        placing.findViewById(R.id.tv_sure).performClick();
        // Idling the main looper runs the work tv_sure posted, so the event and the finish calls
        // happen before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(maker);
        // The first line back keeps the lyric text from chordEditor, and both the placement screen
        // and the editor close.
        assertEquals("好一朵茉莉花", ((LyricBean) back.get(0)).getLyric());
        assertTrue(placing.isFinishing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void chordsForAnArrangementNeedMoreThanOneChord() throws Exception {
        // pageType 2 with a single chord: confirming shows the "no usable chords" toast and keeps
        // the editor open.
        FragmentActivity editor = Robolectric.buildActivity(TangoChordEditActivity.class, chordEditor(2, "C")).setup().get();
        editor.findViewById(R.id.tv_sure).performClick();
        assertEquals("当前没有可用和弦哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void theLandscapeChordEditorOfTheMultiTrackHandsItsChordsToTheLyricPlacement() throws Exception {
        // Reuses the portrait editor's extras on the landscape editor by retargeting the intent
        // with setClass.
        Intent intent = chordEditor(1, "C", "Am").setClass(RuntimeEnvironment.getApplication(), TangoChordEditHorizontalActivity.class);
        intent.removeExtra("pageType");   // the multi-track screen starts it without one
        FragmentActivity editor = Robolectric.buildActivity(TangoChordEditHorizontalActivity.class, intent).setup().get();
        editor.findViewById(R.id.tv_sure).performClick();
        Intent place = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChordChangeActivity.class.getName(), place.getComponent().getClassName());
        List<ChordsBean> handed = (List<ChordsBean>) place.getSerializableExtra("chordsBeans");   // with the editor's empty "add" slot last
        // chordEditor splits "Am" into main "A" and second "m", so joining them gives back the
        // second chord's name.
        assertEquals("Am", handed.get(1).getMainChords() + handed.get(1).getSecondChords());
    }

    @Test
    public void aChordPickedAfterTheKeyChangedPlaysWhatItShows() throws Exception {
        FragmentActivity editor = Robolectric.buildActivity(TangoChordEditActivity.class, chordEditor(1, "C", "Am")).setup().get();
        TangoChordEditFragment chords = (TangoChordEditFragment) editor.getSupportFragmentManager().getFragments().get(0);
        // A second on the main looper lets the key list lay out, so its view holder at position 1
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the key list is laid out
        chords.recycle_chord.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();   // D♭
        // Row 0 of the tango chord list is selected first, then the library chord at index 4.
        bound(chords.recycler_tangochord, 0).findViewById(R.id.rl).performClick();
        bound(chords.recyclerView, 4).findViewById(R.id.rl).performClick();   // the library's G, now A♭
        editor.findViewById(R.id.tv_sure).performClick();
        ChordsBean picked = ((List<ChordsBean>) shadowOf(editor).getNextStartedActivity().getSerializableExtra("chordsBeans")).get(0);
        // The key moved up from C to D♭, one semitone, so the library's G becomes A♭, and the
        // chord handed on carries that name.
        assertEquals("A♭", picked.getMainChords());
        // Its MIDI notes must equal those of a fresh A♭ chord, so the sound follows the transposed
        // name and not the original G.
        assertArrayEquals(new ChordsBean("A♭", "").getMidis(), picked.getMidis());
    }

    @Test
    public void aChordAddedInTheAdaptationGoesOnToTheLyricPlacement() throws Exception {
        Intent intent = chordEditor(1).setClass(RuntimeEnvironment.getApplication(), ChordAdaptationActivity.class);
        // The adaptation screen reads the song from "bean", so the song chordEditor put under
        // "data" is copied there.
        intent.putExtra("bean", intent.getSerializableExtra("data"));
        FragmentActivity a = Robolectric.buildActivity(ChordAdaptationActivity.class, intent).setup().get();
        ChordAdaptationFragment adaptation = (ChordAdaptationFragment) a.getSupportFragmentManager().getFragments().get(0);
        ((ViewGroup) adaptation.chords_tfl.getChildAt(0)).getChildAt(0).performClick();   // the "add" tile
        adaptation.tv_next.performClick();
        Intent place = shadowOf(a).getNextStartedActivity();
        assertEquals(ChordChangeActivity.class.getName(), place.getComponent().getClassName());
        // With chordEditor(1) passing no chords, the first chord handed on is the C added through
        // the tile.
        assertEquals("C", ((List<ChordsBean>) place.getSerializableExtra("chordsBeans")).get(0).getMainChords());
    }

    /** The chord editor's intent, as its callers build it: the song, its chords, one lyric line, the page type. */
    private static Intent chordEditor(int pageType, String... chords) {
        TangoDetailBean song = new TangoDetailBean();
        song.setId("21");
        ArrayList<ChordsBean> chordList = new ArrayList<>();
        for (String chord : chords) {
            chordList.add(new ChordsBean(chord.substring(0, 1), chord.substring(1)));
        }
        LyricBean line = new LyricBean();
        line.setTime("00:01.00");
        line.setLyric("好一朵茉莉花");
        line.setLyricList(new ArrayList<>());
        ArrayList<LyricBean> lines = new ArrayList<>();
        lines.add(line);
        return new Intent(RuntimeEnvironment.getApplication(), TangoChordEditActivity.class).putExtra("data", song)
                .putExtra("chordsBeans", chordList).putExtra("lyricList", lines).putExtra("pageType", pageType);
    }

}
