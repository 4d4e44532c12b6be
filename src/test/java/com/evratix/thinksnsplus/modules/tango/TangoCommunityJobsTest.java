/*
 * Exercises the tango community screens under Robolectric against a local server that is loaded
 * once per class from tango.json, with a log-in before each test. The screens covered are a work's
 * detail, likes, gifts, the leaderboards, the feed, work and music search, the music library and
 * its authors. Each test builds an activity or hosts a fragment, waits on ServerApp.waitForServer,
 * and checks adapter counts, view text and visibility. Requests that change data are checked by
 * reading the server's store with get. Because the server and its store live for the whole class,
 * two tests PATCH the store: one restores its change in a finally block, the other logs in again
 * so the app sees the new user data. The private songs helper digs the song list out of a library
 * tab's page.
 */
package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilActivity;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilFragment;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.TangoRankinglistActivity;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly.RankingPersonalFragment;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear.RankingYearFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist.TangoMusicListFragment;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.modules.tango.main.TangoMainFragment;
import com.evratix.thinksnsplus.modules.tango.main.giftlist.TangoGifitlistActivity;
import com.evratix.thinksnsplus.modules.tango.main.giftlist.TangoGifitlistFragment;
import com.evratix.thinksnsplus.modules.tango.main.search.TangoSerachActivity;
import com.evratix.thinksnsplus.modules.tango.main.search.TangoSerachFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.search.TangoMusicSerachActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.search.TangoMusicSerachFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank.TangoMusicRankFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor.TangoAuthorFragment;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail.TangoAuthorsDetailActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail.TangoAuthorsDetailFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tango community: one work's detail with its comments and a like; the leaderboards; the music library by category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoCommunityJobsTest extends TangoJobs {

    @BeforeClass
    public static void start() throws Exception {
        // One server per class, stopped by TangoJobs' @AfterClass, so changes a test makes to the
        // store are seen by the tests that run after it.
        startServer("tango.json");
    }

    @Before
    public void user() throws Exception {
        // Logs in before every test, so screens needing a user have one, and a test that changes
        // the user can log in again itself.
        ServerApp.logIn("13800000821");
    }

    @Test
    public void aWorksDetailShowsItsCommentsAndALikeReachesTheServer() throws Exception {
        // Work 31 is the fixture work that has one comment and two likes, as the assertions below
        // check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoDeatilActivity.class).putExtra("id", "31");
        FragmentActivity a = Robolectric.buildActivity(TangoDeatilActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        TangoDeatilFragment detail = (TangoDeatilFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("《月亮代表我的心》", detail.tv_music_name.getText().toString());
        assertEquals("2", detail.tv_zan.getText().toString());
        assertEquals(1, detail.recyclerView.getAdapter().getItemCount());

        // The like request runs asynchronously, so the wait comes before reading what the server
        // stored.
        detail.iv_zan.performClick();
        ServerApp.waitForServer();
        // The stored body doubles as the failure message, so a failing run shows what the server
        // actually received for the like.
        assertTrue(get("api/v2/zan_tango"), get("api/v2/zan_tango").contains("\"user_id\":\"31\""));
    }

    @Test
    public void aWorksDetailWhoseLyricHasABlankLineShowsEveryLineAndTheRestOfThePage() throws Exception {
        // The detail of work 31 is patched to carry a lyric of two timed lines with an empty line
        // between them, and the screen is expected to show three lyric rows.
        ServerApp.call("PATCH", "api/v2/tango_detail", "{\"music_score\": {\"id\": 9, \"title\": \"月亮代表我的心\", "
                + "\"lyric\": \"[00:01.00]你问我爱你有多深\\n\\n[00:09.00]我爱你有几分\"}}");
        // try/finally restores the fixture even when an assertion fails, because the server's
        // store is shared with the tests that follow.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoDeatilActivity.class).putExtra("id", "31");
            FragmentActivity a = Robolectric.buildActivity(TangoDeatilActivity.class, intent).setup().get();
            ServerApp.waitForServer();
            TangoDeatilFragment detail = (TangoDeatilFragment) a.getSupportFragmentManager().getFragments().get(0);
            // Two timed lines plus the empty one give three rows, so the blank line is kept as a
            // row instead of dropping it or stopping the list.
            assertEquals(3, detail.lyricrecycle.getAdapter().getItemCount());
            // The like count is checked after the lyric too, so the part of the page filled after
            // the lyric is shown to have loaded.
            assertEquals("2", detail.tv_zan.getText().toString());
        } finally {
            // The PATCH drops the lyric and keeps the id and title, putting back the score detail
            // the other tests expect.
            ServerApp.call("PATCH", "api/v2/tango_detail", "{\"music_score\": {\"id\": 9, \"title\": \"月亮代表我的心\"}}");
        }
    }

    @Test
    public void theMusicLibraryListsSongsByCategoryAndASongCanBeFavouritedAndSung() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoMusicActivity.class).setup().get();
        ServerApp.waitForServer();
        TangoMusicFragment library = (TangoMusicFragment) a.getSupportFragmentManager().getFragments().get(0);
        PagerAdapter tabs = library.viewpager.getAdapter();
        // Three tabs, with tab 1 titled by the fixture's second category; the third tab is the
        // authors page used further down.
        assertEquals(3, tabs.getCount());
        assertEquals("流行", tabs.getPageTitle(1).toString());
        // The first tab lists two songs; tab 1 only loads after it is selected, hence the wait
        // before counting its single song.
        assertEquals(2, songs(library, 0).getAdapter().getItemCount());
        library.viewpager.setCurrentItem(1);
        ServerApp.waitForServer();
        assertEquals(1, songs(library, 1).getAdapter().getItemCount());

        RecyclerView all = songs(library, 0);
        // ll_shoucang favourites the song; the server's store must then hold song id 21 in its
        // favourite request.
        row(all, 0).findViewById(R.id.ll_shoucang).performClick();
        ServerApp.waitForServer();
        assertTrue(get("api/v2/shou_cang_tango_music"), get("api/v2/shou_cang_tango_music").contains("\"id\":\"21\""));
        // Tapping the row body rl opens play-and-sing with the song as the "bean" extra, checked
        // by its title.
        row(all, 0).findViewById(R.id.rl).performClick();
        ServerApp.waitForServer();
        Intent sing = shadowOf(a).getNextStartedActivity();
        assertEquals(TangoEasySingActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("茉莉花", ((TangoDetailBean) sing.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void theLeaderboardOpensOnTheMonthAndTheWeekPutsItsTopThreeOnThePodiumAndTheRestInItsList() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoRankinglistActivity.class).setup().get();
        ServerApp.waitForServer();
        // find reaches through child fragments, because the ranking fragment is nested in the
        // leaderboard activity.
        RankingPersonalFragment tango = (RankingPersonalFragment) find(a.getSupportFragmentManager().getFragments(), RankingPersonalFragment.class);
        assertEquals(1, tango.viewpager.getCurrentItem());   // opens on the month
        assertEquals("阿甲", tango.tv_name1.getText().toString());
        // Switching to the week refills the podium, so tv_name3 then shows the week's third place.
        tango.tv_week.performClick();
        assertEquals("阿丙", tango.tv_name3.getText().toString());
        // Page 0 of the pager is the week page; its list holds the two entries beyond the top
        // three.
        RankingYearFragment week = (RankingYearFragment) ((TSViewPagerAdapter) tango.viewpager.getAdapter()).getItem(0);
        assertEquals(2, week.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theFeedListsWorksAndCreatingFromOneOpensTheChorusMaker() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TangoMainFragment feed = TangoMainFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist before setCurrentItem
        // and the clicks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        feed.setCurrentItem(1);   // as a tab host selects it
        ServerApp.waitForServer();
        assertEquals(2, feed.recyclerView.getAdapter().getItemCount());

        // iv_add opens a dialog, and its tv_hec button starts the chorus maker for a work from the
        // loaded feed.
        feed.iv_add.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hec).performClick();
        Intent chorus = shadowOf(host).getNextStartedActivity();
        assertEquals(TangoHPMakeActivity.class.getName(), chorus.getComponent().getClassName());
        // The chorus maker gets work 32 from the fixture as its "bean".
        assertEquals("32", ((TangoDetailBean) chorus.getSerializableExtra("bean")).getId());
    }

    @Test
    public void tappingCreateBeforeTheFeedHasLoadedOpensNothing() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TangoMainFragment feed = TangoMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Without setCurrentItem the feed never loads, so there is no work to create from.
        feed.iv_add.performClick();   // no works yet: the tab has not been selected
        // The button stays visible and no activity starts, so a tap before loading does nothing.
        assertEquals(View.VISIBLE, feed.iv_add.getVisibility());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aWorksGiftRankingListsItsGiversAndFollowsOne() throws Exception {
        // The gift ranking is keyed by the "tangoId" extra; work 31 has one giver in the fixture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoGifitlistActivity.class).putExtra("tangoId", "31");
        FragmentActivity a = Robolectric.buildActivity(TangoGifitlistActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView givers = ((TangoGifitlistFragment) a.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        assertEquals(1, givers.getAdapter().getItemCount());
        // The row shows the giver's heat total as formatted text.
        assertEquals("250点热力值", ((TextView) row(givers, 0).findViewById(R.id.tv_hot)).getText().toString());
        // tv_gz follows the giver, and the server's followings must then include user 7.
        row(givers, 0).findViewById(R.id.tv_gz).performClick();
        ServerApp.waitForServer();
        assertTrue(ServerApp.get("api/v2/user/followings").toString().contains("\"id\":7"));

        // The same intent object is reused with another id, so only the work differs between the
        // two screens.
        intent.putExtra("tangoId", "99");   // a work nobody has sent a gift
        TangoGifitlistFragment none = (TangoGifitlistFragment) Robolectric.buildActivity(TangoGifitlistActivity.class, intent).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        ServerApp.waitForServer();
        // With no givers the list is hidden and tv_hint is shown in its place.
        assertEquals(View.GONE, none.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, none.tv_hint.getVisibility());
    }

    @Test
    public void searchingWorksByKeywordListsOnlyTheMatches() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoSerachActivity.class).setup().get();
        TangoSerachFragment search = (TangoSerachFragment) a.getSupportFragmentManager().getFragments().get(0);
        // The keyword is typed into the field and tv_search starts the search, so the results need
        // the wait.
        search.et_serach.setText("月亮");
        search.tv_search.performClick();
        ServerApp.waitForServer();
        // Only one fixture work matches the keyword, and its row shows the work's name.
        assertEquals(1, search.recyclerView.getAdapter().getItemCount());
        assertEquals("《月亮代表我的心》", ((TextView) row(search.recyclerView, 0).findViewById(R.id.tv_music_name)).getText().toString());
    }

    @Test
    public void theWorksSearchHistoryCanBeCleared() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoSerachActivity.class).setup().get();
        TangoSerachFragment search = (TangoSerachFragment) a.getSupportFragmentManager().getFragments().get(0);
        // A search is run first so there is a history to clear.
        search.et_serach.setText("月亮");
        search.tv_search.performClick();
        ServerApp.waitForServer();
        search.iv_delete_history.performClick();
        // The history lives in the "TangoSearch" preferences under "TangoSearchHistory"; the
        // default of "" means a removed key passes as well as an emptied value.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE)
                .getString("TangoSearchHistory", ""));
    }

    @Test
    public void aSongsPerformersAreRankedAndOneCanBeJoinedInChorus() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoMusicActivity.class).setup().get();
        ServerApp.waitForServer();
        TangoMusicFragment library = (TangoMusicFragment) a.getSupportFragmentManager().getFragments().get(0);
        // ll_rank on the first song opens the performers ranked for that song inside the same
        // activity, which is why find searches this activity's fragments.
        row(songs(library, 0), 0).findViewById(R.id.ll_rank).performClick();
        ServerApp.waitForServer();
        RecyclerView performers = ((TangoMusicRankFragment) find(a.getSupportFragmentManager().getFragments(), TangoMusicRankFragment.class)).recyclerView;
        assertEquals(1, performers.getAdapter().getItemCount());
        // ll_hechang starts the chorus maker with performance 61 as its "bean".
        row(performers, 0).findViewById(R.id.ll_hechang).performClick();
        Intent chorus = shadowOf(a).getNextStartedActivity();
        assertEquals(TangoHPMakeActivity.class.getName(), chorus.getComponent().getClassName());
        assertEquals("61", ((TangoDetailBean) chorus.getSerializableExtra("bean")).getId());
    }

    @Test
    public void aMusicSearchListsTheMatchesAndIsKeptInTheHistory() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoMusicSerachActivity.class).setup().get();
        TangoMusicSerachFragment search = (TangoMusicSerachFragment) a.getSupportFragmentManager().getFragments().get(0);
        search.et_serach.setText("茉莉");
        search.tv_search.performClick();
        ServerApp.waitForServer();
        assertEquals(1, search.recyclerView.getAdapter().getItemCount());

        // A fresh activity must show the search saved by the previous one, so the history outlives
        // the screen.
        FragmentActivity again = Robolectric.buildActivity(TangoMusicSerachActivity.class).setup().get();
        RecyclerView history = ((TangoMusicSerachFragment) again.getSupportFragmentManager().getFragments().get(0)).historyrecycle;
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void musicAuthorsAreListedByLetterAndOneOpensOnItsSongs() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoMusicActivity.class).setup().get();
        ServerApp.waitForServer();
        ((TangoMusicFragment) a.getSupportFragmentManager().getFragments().get(0)).viewpager.setCurrentItem(2);   // 音乐人
        ServerApp.waitForServer();
        RecyclerView letters = ((TangoAuthorFragment) find(a.getSupportFragmentManager().getFragments(), TangoAuthorFragment.class)).recyclerView;
        assertEquals(2, letters.getAdapter().getItemCount());   // 阿杜 under A, 周杰伦 under Z
        // bound is used because the letter rows' item layout is screen-high and row's layout would
        // not create the second row.
        View z = bound(letters, 1);
        assertEquals("Z", ((TextView) z.findViewById(R.id.tv)).getText().toString());
        // Each letter row holds its own list of authors, and the first author under Z opens the
        // author detail.
        bound(z.findViewById(R.id.recyclerView), 0).findViewById(R.id.cl).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TangoAuthorsDetailActivity.class.getName(), open.getComponent().getClassName());

        // The captured intent is replayed into a real detail screen, which then loads the author's
        // name and two songs.
        FragmentActivity detail = Robolectric.buildActivity(TangoAuthorsDetailActivity.class, open).setup().get();
        ServerApp.waitForServer();
        TangoAuthorsDetailFragment author = (TangoAuthorsDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals("周杰伦", author.tv_name.getText().toString());
        assertEquals(2, author.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aGiftDearerThanTheUsersLeBiIsRefused() throws Exception {
        // Sets the user's balances on the server, with 5 in the currency that gifts are paid in,
        // and the gift tried below costs 10.
        ServerApp.call("PATCH", "api/v2/user", "{\"currency\": {\"sum\": 0}, \"mp_currency\": {\"sum\": 5}}");
        ServerApp.logIn("13800000821");   // the app keeps the user as the log-in answers it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoDeatilActivity.class).putExtra("id", "31");
        FragmentActivity a = Robolectric.buildActivity(TangoDeatilActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        ((TangoDeatilFragment) a.getSupportFragmentManager().getFragments().get(0)).iv_gifit.performClick();
        ServerApp.waitForServer();
        // The gift dialog's list is read from the latest dialog, so the dialog must be open before
        // this line.
        RecyclerView gifts = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(gifts, 0).findViewById(R.id.tv_send).performClick();   // 鲜花, 10 乐币
        ServerApp.waitForServer();
        // With 10 against a balance of 5 the app shows its low-balance toast.
        assertEquals("当前乐币不足", ShadowToast.getTextOfLatestToast());
        // No reward order carrying a user_id reaches the server, so the refusal happens in the app
        // before any request is sent.
        assertFalse(ServerApp.get("api/v2/mp_reward_orders").toString().contains("user_id"));
    }

    /** The song list of the library's tab at the given index. */
    private static RecyclerView songs(TangoMusicFragment library, int tab) {
        // getItem(tab) returns that tab's page fragment; the song list is a child fragment of that
        // page, so the page must already be attached.
        Fragment page = ((TSViewPagerAdapter) library.viewpager.getAdapter()).getItem(tab);
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof TangoMusicListFragment) return ((TangoMusicListFragment) f).recyclerView;
        }
        // Returns null when the page holds no TangoMusicListFragment, and callers then fail on the
        // null.
        return null;
    }

}
