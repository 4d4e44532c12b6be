/*
 * Runs the app's tool screens under Robolectric against a local API server that ServerApp starts
 * from a JSON file written once for the class. Each test then checks what a screen shows, which
 * activity it starts and with which extras, and what ends up on the server or on the device. A
 * typical test builds an activity and calls ServerApp.waitForServer, so that pending requests are
 * answered before any view is read. It then clicks list rows through clickRow, which measures and
 * lays out the list so that the row views exist. Some tests destroy or recreate an activity to
 * check state that must survive it, such as the metronome tempo, the chord list and the practice
 * pages. All tests share the one server and the temporary folder.
 */
package com.evratix.thinksnsplus.modules.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.data.source.remote.ToolsClient;
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsFragment;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal.KnowmusicPracticeHorizontalActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival.KnowmusicPracticeActivity;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal.KnowmusicDetailHorizontalFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival.KnowmusicPracticeFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival.KnowmusicDetailFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab.KnowmusicPractiveTabActivity;
import com.evratix.thinksnsplus.modules.tool.ctrl.ControlFragment;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail.ProblemDetailActivity;
import com.evratix.thinksnsplus.modules.tool.metronome.MetronomeActivity;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.base.MusicKnowledgeActivity;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment.CommonListFragment;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.detail.PracticeSongActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import apiserver.ApiServer;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

/** Tools against the server stand-in: hub, control panel, metronome, chords, note reading, music knowledge, practice pieces, help centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ToolJobsTest {

    /**
     * Class-level rule, so the JSON file exists for the whole life of the server started in start
     * and is removed only after every test has run.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created once in start and stopped once in stop; every test in the class talks to this same
     * instance.
     */
    private static ApiServer server;

    /**
     * A JSON fragment reused as both the category icon and the instrument's icon_on in the
     * practice data below.
     */
    private static final String ICON = "{\"url\": \"http://127.0.0.1/i.png\"}";

    @BeforeClass
    public static void start() throws Exception {
        // The file maps API paths to the body held for each path; ServerApp.get later reads back
        // what is kept under such a path.
        File data = folder.newFile("tools.json");
        // Facts the tests rely on: practice category 5 holds only piece 11, and piece 12 belongs
        // to category 6. The knowledge categories are listed with id 2 before id 1, and article 8
        // sits in category 1. FAQ 3 starts with 4 likes. The etude categories list 22 (model 2)
        // before 21 (model 1).
        Files.write(data.toPath(), ("{\"api/v2/music_score/categories/practice\": {\"id\": 1, \"name\": \"练习曲\", \"child\": ["
                + "{\"id\": 5, \"name\": \"入门\", \"icon\": " + ICON + ", \"instrument\": {\"icon_on\": " + ICON + "},"
                + " \"music_scores\": [{\"id\": 11, \"title\": \"小星星\"}]}]},"
                + " \"api/v2/music_score\": [{\"id\": 11, \"type\": 1, \"category_id\": 5, \"title\": \"小星星\", \"subtitle\": \"莫扎特\", \"views_count\": \"3\"},"
                + " {\"id\": 12, \"type\": 1, \"category_id\": 6, \"title\": \"欢乐颂\", \"views_count\": \"1\"}],"
                + " \"api/v2/musical_knowledge/categories\": [{\"id\": 2, \"name\": \"音程\"}, {\"id\": 1, \"name\": \"节奏\"}],"
                + " \"api/v2/musical_knowledge\": [{\"id\": 8, \"category_id\": 1, \"title\": \"四分音符\", \"content\": \"<p>一拍</p>\"}],"
                + " \"api/v2/faq/list\": [{\"id\": 1, \"name\": \"连接\", \"faq_list\": [{\"id\": 3, \"questions\": \"蓝牙连不上？\"}]}],"
                + " \"api/v2/faq\": [{\"id\": 3, \"questions\": \"蓝牙连不上？\", \"answer\": \"打开定位权限\", \"likes_count\": 4}],"
                + " \"api/v2/contact/config\": {\"id\": 1},"
                + " \"api/v2/etude/categories\": [{\"id\": 22, \"name\": \"乐段练习\", \"model\": 2, \"child\": []}, {\"id\": 21, \"name\": \"单音练习\", \"model\": 1, \"child\": []}]}")
                .getBytes(StandardCharsets.UTF_8));
        // The server is started from the file above and ToolsClient; the returned handle is kept
        // so that stop can shut it down.
        server = ServerApp.startServer(data, ToolsClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The practice categories come from the server; a category lists its pieces; a piece opens its score. */
    @Test
    public void practicePiecesOpenByCategoryThenScore() throws Exception {
        Activity list = Robolectric.buildActivity(PracticeSongListActivity.class).setup().get();
        // The categories arrive from the server asynchronously, so the list is empty until this
        // wait returns.
        ServerApp.waitForServer();
        RecyclerView categories = list.findViewById(R.id.content_rv);
        // Row 0 is the single child category, id 5.
        clickRow(categories, 0);
        Intent category = shadowOf(list).getNextStartedActivity();
        assertEquals(PracticeSongActivity.class.getName(), category.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing silently.
        assertEquals(5, category.getIntExtra("category_id", 0));

        // Building the next screen from the captured intent is what hands it category_id 5.
        Activity pieces = Robolectric.buildActivity(PracticeSongActivity.class, category).setup().get();
        ServerApp.waitForServer();
        RecyclerView songs = pieces.findViewById(R.id.content_rv);
        // In the data only piece 11 belongs to category 5, so exactly one row is expected.
        assertEquals(1, songs.getAdapter().getItemCount());
        clickRow(songs, 0);
        Intent score = shadowOf(pieces).getNextStartedActivity();
        assertEquals(SheetMusicActivity.class.getName(), score.getComponent().getClassName());
        // The score screen receives the whole piece bean under "sheetmusic", not just its id.
        assertEquals(11, ((SheetMusicListBean) score.getSerializableExtra("sheetmusic")).getId());
    }

    /** The hub opens a tool from the full list and keeps the used tools, most recent first, as its "recent" row. */
    @Test
    public void toolsHubOpensToolsAndKeepsTheRecentOnesFirst() throws Exception {
        Activity hub = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        RecyclerView all = hub.findViewById(R.id.all_tools_rv);
        // Row 0 of the full tool list is expected to be the metronome, and row 5 below the
        // practice list.
        clickRow(all, 0);
        assertEquals(MetronomeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        clickRow(all, 5);
        assertEquals(PracticeSongListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        clickRow(all, 0);
        // Clicking metronome, then practice, then metronome gives the order 节拍器, then 练习曲,节拍器,
        // then 节拍器,练习曲. A reused tool therefore moves to the front and is not listed twice.
        assertEquals("节拍器,练习曲", ACache.get(hub).getAsString("TOOLS"));

        // A fresh hub reads the cached "TOOLS" value, so its recent row has one entry per distinct
        // tool used, 2 here.
        Activity again = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        RecyclerView recent = again.findViewById(R.id.hot_tools_rv);
        assertEquals(2, recent.getAdapter().getItemCount());
    }

    /** The metronome's tempo buttons step the tempo by one; the tempo is kept for the next visit. */
    @Test
    public void metronomeStepsTheTempoAndKeepsIt() {
        // The controller is kept so that the activity can be run through pause, stop and destroy
        // before the second visit.
        ActivityController<MetronomeActivity> controller = Robolectric.buildActivity(MetronomeActivity.class).setup();
        Activity metronome = controller.get();
        TextView bpm = metronome.findViewById(R.id.tv_bpm);
        assertEquals("60", bpm.getText().toString());
        metronome.findViewById(R.id.bpm_add_iv).performClick();
        // Idles the main looper between clicks, so that work posted by one click runs before the
        // next click.
        shadowOf(Looper.getMainLooper()).idle();
        metronome.findViewById(R.id.bpm_add_iv).performClick();
        assertEquals("62", bpm.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        metronome.findViewById(R.id.bpm_reduce_iv).performClick();
        assertEquals("61", bpm.getText().toString());
        // Taking the activity through its full teardown lets it store the tempo before a new
        // instance is built.
        controller.pause().stop().destroy();

        Activity next = Robolectric.buildActivity(MetronomeActivity.class).setup().get();
        // 60 + 1 + 1 − 1 = 61, read back by a brand-new activity.
        assertEquals("61", ((TextView) next.findViewById(R.id.tv_bpm)).getText().toString());
    }

    /** Knowledge categories become tabs; a category's articles come from the server; an article opens as a page. */
    @Test
    public void musicKnowledgeListsArticlesByCategoryAndOpensOne() throws Exception {
        MusicKnowledgeActivity knowledge = Robolectric.buildActivity(MusicKnowledgeActivity.class).setup().get();
        ServerApp.waitForServer();
        ViewPager pages = knowledge.findViewById(R.id.content_vp);
        // Two categories in the data give two tabs.
        assertEquals(2, pages.getAdapter().getCount());
        // With the server's order kept, page 1 is category 1, the only category that holds an
        // article.
        pages.setCurrentItem(1);
        // Selecting the page starts that category's article request, so the test waits again.
        ServerApp.waitForServer();
        // getView() must be non-null here, so the fragment returned has to be the one the pager
        // has already attached.
        CommonListFragment rhythm = (CommonListFragment) ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1);
        RecyclerView articles = rhythm.getView().findViewById(R.id.content_rv);
        assertEquals(1, articles.getAdapter().getItemCount());
        clickRow(articles, 0);
        Intent page = shadowOf(knowledge).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), page.getComponent().getClassName());
        // The page title is taken from the article's title.
        assertEquals("四分音符", page.getStringExtra("title"));
    }

    /** The help centre lists the server's questions by category; a question opens its answer; "useful" counts and reaches the server. */
    @Test
    public void helpCentreOpensAQuestionAndMarksItUseful() throws Exception {
        ServerApp.logIn("13800000061");
        Activity help = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView categories = help.findViewById(R.id.content_rv);
        // The questions form a nested list inside row 0 of the categories list. The outer list is
        // measured first so that row 0 exists.
        RecyclerView questions = measured(categories).getLayoutManager().findViewByPosition(0).findViewById(R.id.problem_rv);
        clickRow(questions, 0);
        Intent question = shadowOf(help).getNextStartedActivity();
        assertEquals(ProblemDetailActivity.class.getName(), question.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(ProblemDetailActivity.class, question).setup().get();
        ServerApp.waitForServer();
        assertEquals("打开定位权限", ((TextView) detail.findViewById(R.id.problem_answer_tv)).getText().toString());
        detail.findViewById(R.id.zan_ll).performClick();
        ServerApp.waitForServer();
        // The data starts at 4 likes, so one click should show a count starting with 5. startsWith
        // tolerates any text after the number.
        assertTrue(((TextView) detail.findViewById(R.id.count_zan_tv)).getText().toString().startsWith("5"));
        // The absence of a "message" field means the server now holds something under the like
        // path for question 3.
        assertFalse(ServerApp.get("api/v2/faq/3/like").getAsJsonObject().has("message")); // kept, not 404
    }

    /** An instrument answering the panel's serial-number request is registered on the server under that number. */
    @Test
    public void controlPanelRegistersTheAnsweringInstrument() throws Exception {
        ServerApp.logIn("13800000062");
        ControlActivity panel = Robolectric.buildActivity(ControlActivity.class).setup().get();
        // The panel's first fragment is the control fragment that receives the instrument replies.
        ControlFragment control = (ControlFragment) panel.getSupportFragmentManager().getFragments().get(0);
        // Bytes passed as the instrument's reply; the test only requires that the server's device
        // record afterwards contains the text checked below.
        byte[] serial = {0, 0, (byte) 0xf0, 0x42, 0x01, 0, '4', '9', 'A', 0, '0', '0', '1', 0, '2', '3', (byte) 0xf7};
        control.dateChange(serial); // the instrument's reply, as BluetoothUtils hands it on
        ServerApp.waitForServer();
        // The device path is used as spelled, "devive"; the whole stored answer is searched as a
        // string.
        assertTrue(ServerApp.get("api/v2/devive").toString().contains("49A00123"));
    }

    /** A chord added on the chords tool and set to G sounds, and is kept with the tempo, clamped to 10, for the next visit. */
    @Test
    public void chordsToolKeepsAnAddedChordAndTheTempo() throws Exception {
        ActivityController<CommonChordsActivity> controller = Robolectric.buildActivity(CommonChordsActivity.class).setup();
        CommonChordsFragment chords = (CommonChordsFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Before any click the only tag is "add". Clicking it inserts a chord, and the new chord
        // is then item 0 of the adapter.
        assertEquals(1, chords.chords_tfl.getAdapter().getCount()); // only the "add" tag
        tag(chords, 0).performClick();
        assertEquals(2, chords.chords_tfl.getAdapter().getCount());
        chords.input_view.findViewById(R.id.main_name7).performClick(); // G
        // the chord sounds: its notes are the voices the piano's synth (loaded with the SoundFont) plays
        Set<Integer> chord = Arrays.stream(((ChordsBean) chords.chords_tfl.getAdapter().getItem(0)).getMidis()).boxed()
                .collect(Collectors.toCollection(TreeSet::new));
        // Requiring at least three notes keeps the comparison below from passing on an empty or
        // single-note set.
        assertTrue(chord.size() >= 3);
        // The synth is read from a private field of the piano view by reflection, so renaming that
        // field breaks this test.
        SoftSynthesizer synth = ReflectionHelpers.getField(chords.piano_pb, "synth");
        Set<Integer> sounding;
        // Polls every 10 ms for up to 5 s until the active voices on channel 0 match the chord's
        // notes. Both sides are TreeSets, so only membership matters, and after a timeout
        // assertEquals reports the last set seen.
        long end = System.currentTimeMillis() + 5_000;
        do {
            Thread.sleep(10);
            sounding = Arrays.stream(synth.getVoiceStatus()).filter(voice -> voice.active && voice.channel == 0)
                    .map(voice -> voice.note).collect(Collectors.toCollection(TreeSet::new));
        } while (!sounding.equals(chord) && System.currentTimeMillis() < end);
        assertEquals(chord, sounding);
        // 5 is below the allowed tempo, so the value is raised to 10 once the listener runs.
        chords.speed_et.setText("5");
        // Calling the focus listener directly stands in for the user moving focus away, which is
        // when the value is checked.
        chords.speed_et.getOnFocusChangeListener().onFocusChange(chords.speed_et, false); // the field is left
        assertEquals("10", chords.speed_et.getText().toString());
        // A full teardown, so that the chord list and tempo are stored before the second visit.
        controller.pause().stop().destroy();

        CommonChordsActivity next = Robolectric.buildActivity(CommonChordsActivity.class).setup().get();
        CommonChordsFragment again = (CommonChordsFragment) next.getSupportFragmentManager().getFragments().get(0);
        // The kept chord plus the "add" tag gives 2.
        assertEquals(2, again.chords_tfl.getAdapter().getCount());
        assertEquals("G", ((ChordsBean) again.chords_tfl.getAdapter().getItem(0)).getMainChords());
        assertEquals("10", again.speed_et.getText().toString());
    }

    /** The note-reading tabs open the phrase practice; its page is built from the server's practice categories. */
    @Test
    public void noteReadingOpensThePhrasePractice() throws Exception {
        Activity tabs = Robolectric.buildActivity(KnowmusicPractiveTabActivity.class).setup().get();
        // The second tab is expected to send tabFlag 1 inside the "userdata" bundle.
        tabs.findViewById(R.id.tab2_tv).performClick();
        Intent practice = shadowOf(tabs).getNextStartedActivity();
        assertEquals(KnowmusicPracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(1, practice.getBundleExtra("userdata").getInt("tabFlag"));

        KnowmusicPracticeActivity phrase = Robolectric.buildActivity(KnowmusicPracticeActivity.class, practice).setup().get();
        ServerApp.waitForServer();
        // The activity's first fragment holds the title and the pager of practice pages.
        KnowmusicPracticeFragment page = (KnowmusicPracticeFragment) phrase.getSupportFragmentManager().getFragments().get(0);
        // The title matches category 22, model 2, which the data lists first.
        assertEquals("乐段练习", page.title_tv.getText().toString());
        assertEquals(1, page.fragment_container.getAdapter().getItemCount());
        // "f0" is the tag the pager's fragment adapter gives the page with item id 0, here a
        // portrait detail fragment.
        assertTrue(phrase.getSupportFragmentManager().findFragmentByTag("f0") instanceof KnowmusicDetailFragment);
    }

    /** Another practice picked from the phrase practice's tab popup opens in its place. */
    @Test
    public void notePracticeSwitchesToAnotherTab() throws Exception {
        // A hand-built intent with the same "userdata" bundle and tabFlag 1 that the tabs screen
        // sends.
        Intent practice = new Intent().putExtra("userdata", new Bundle());
        practice.getBundleExtra("userdata").putInt("tabFlag", 1);
        KnowmusicPracticeActivity phrase = Robolectric.buildActivity(KnowmusicPracticeActivity.class, practice).setup().get();
        ServerApp.waitForServer();
        KnowmusicPracticeFragment page = (KnowmusicPracticeFragment) phrase.getSupportFragmentManager().getFragments().get(0);
        // This button opens the tab popup, which is found as the application's latest popup
        // window.
        page.convert_iv.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tab1_tv).performClick();
        // The switch runs as posted main-looper work, so the looper is idled before the title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // 单音练习 is category 21, model 1, in the data.
        assertEquals("单音练习", page.title_tv.getText().toString());
        assertEquals(1, page.fragment_container.getAdapter().getItemCount());
    }

    /** The phrase practice, recreated by the system (a rotation), still checks a played key against its score. */
    @Test
    public void recreatedPhrasePracticeSendsAPlayedKeyToItsScore() throws Exception {
        Intent practice = new Intent().putExtra("userdata", new Bundle());
        practice.getBundleExtra("userdata").putInt("tabFlag", 1);
        ActivityController<KnowmusicPracticeActivity> controller = Robolectric.buildActivity(KnowmusicPracticeActivity.class, practice).setup();
        ServerApp.waitForServer();
        // Recreate destroys the activity and builds a new instance from its saved state, so the
        // fragments are looked up again from controller.get() afterwards.
        controller.recreate();
        ServerApp.waitForServer();
        KnowmusicPracticeFragment page = (KnowmusicPracticeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        KnowmusicDetailFragment phrase = (KnowmusicDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        // Sends a single ACTION_DOWN at x 40, y 1800 inside the 1080×1920 area measured gives. No
        // up event is sent.
        measured(phrase.piano_pb).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 1800, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The key press must reach the score page as a JavaScript call on the page's WebView; only
        // the start of the call is checked.
        assertTrue(shadowOf((WebView) page.vbContent.getView()).getLastEvaluatedJavascript().startsWith("javascript:window.checkFollowNote("));
    }

    /** The landscape practice, recreated by the system (process restore), opens again on its phrase. */
    @Test
    public void recreatedLandscapePracticeShowsItsPhraseAgain() throws Exception {
        // Builds the serializable data the landscape screen reads from "userdata" under "data":
        // one tab (id 22, model 3) and a section whose subtitle is checked after recreation.
        MusicknowledgerTabbean phrases = new MusicknowledgerTabbean();
        phrases.setId(22);
        phrases.setName("乐段练习");
        phrases.setModel(3);
        KnowMusicPracticeListBean phrase1 = new KnowMusicPracticeListBean();
        phrase1.setSubtitle("第一段");
        KnowmusicPractiveBean data = new KnowmusicPractiveBean();
        data.setTabList(new ArrayList<>(Arrays.asList(phrases)));
        data.setSectionBean(phrase1);
        Intent practice = new Intent().putExtra("userdata", new Bundle());
        practice.getBundleExtra("userdata").putSerializable("data", data);
        ActivityController<KnowmusicPracticeHorizontalActivity> controller = Robolectric.buildActivity(KnowmusicPracticeHorizontalActivity.class, practice).setup();
        ServerApp.waitForServer();
        // After recreation the page can only come from the saved intent data and the saved state.
        controller.recreate();
        ServerApp.waitForServer();
        KnowmusicDetailHorizontalFragment phrase = (KnowmusicDetailHorizontalFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        // The section's subtitle is shown as the score name.
        assertEquals("第一段", phrase.score_name_tv.getText().toString());
    }

    /** A speed picked from the speed list sets the metronome's tempo to that speed's. */
    @Test
    public void metronomeTakesTheTempoOfAPickedSpeed() {
        Activity metronome = Robolectric.buildActivity(MetronomeActivity.class).setup().get();
        // Opens the speed list, found as the latest popup window of the application.
        metronome.findViewById(R.id.speed_name_ts).performClick();
        // Row 7 of that list is expected to set the tempo to 88.
        clickRow(shadowOf(metronome.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.main_rv), 7);
        assertEquals("88", ((TextView) metronome.findViewById(R.id.tv_bpm)).getText().toString());
    }

    /**
     * Measures the tag layout so its children exist. Each child is a wrapper whose first child is
     * the view that takes the click.
     */
    static View tag(CommonChordsFragment chords, int position) {
        measured(chords.chords_tfl);
        return ((android.view.ViewGroup) chords.chords_tfl.getChildAt(position)).getChildAt(0); // the tag's own view
    }

    /**
     * Measures exactly 1080×1920, lays out at the origin and returns the same view, so calls can
     * be chained. The type parameter keeps the caller's view type.
     */
    static <V extends View> V measured(V rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Scrolls first so that the position falls inside the laid-out window, then measures so that
     * the row view exists. The assertion names the position, so a missing row fails with a message
     * instead of a NullPointerException.
     */
    static void clickRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        View row = measured(rv).getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position, row);
        row.performClick();
    }
}
