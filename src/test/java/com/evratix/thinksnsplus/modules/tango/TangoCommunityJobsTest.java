package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A (tango community): one work's detail with its comments and a like; the leaderboards; the music library by category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TangoCommunityJobsTest extends TangoJobs {

    @BeforeClass
    public static void start() throws Exception {
        startServer("tango.json");
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000821");
    }

    @Test
    public void aWorksDetailShowsItsCommentsAndALikeReachesTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TangoDeatilActivity.class).putExtra("id", "31");
        FragmentActivity a = Robolectric.buildActivity(TangoDeatilActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        TangoDeatilFragment detail = (TangoDeatilFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("《月亮代表我的心》", detail.tv_music_name.getText().toString());
        assertEquals("2", detail.tv_zan.getText().toString());
        assertEquals(1, detail.recyclerView.getAdapter().getItemCount());

        detail.iv_zan.performClick();
        ServerApp.waitForServer();
        assertTrue(get("api/v2/zan_tango"), get("api/v2/zan_tango").contains("\"user_id\":\"31\""));
    }

    @Test
    public void theMusicLibraryListsSongsByCategoryAndASongCanBeFavouritedAndSung() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TangoMusicActivity.class).setup().get();
        ServerApp.waitForServer();
        TangoMusicFragment library = (TangoMusicFragment) a.getSupportFragmentManager().getFragments().get(0);
        PagerAdapter tabs = library.viewpager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("流行", tabs.getPageTitle(1).toString());
        assertEquals(2, songs(library, 0).getAdapter().getItemCount());
        library.viewpager.setCurrentItem(1);
        ServerApp.waitForServer();
        assertEquals(1, songs(library, 1).getAdapter().getItemCount());

        RecyclerView all = songs(library, 0);
        row(all, 0).findViewById(R.id.ll_shoucang).performClick();
        ServerApp.waitForServer();
        assertTrue(get("api/v2/shou_cang_tango_music"), get("api/v2/shou_cang_tango_music").contains("\"id\":\"21\""));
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
        RankingPersonalFragment tango = (RankingPersonalFragment) find(a.getSupportFragmentManager().getFragments(), RankingPersonalFragment.class);
        assertEquals(1, tango.viewpager.getCurrentItem());   // opens on the month
        assertEquals("阿甲", tango.tv_name1.getText().toString());
        tango.tv_week.performClick();
        assertEquals("阿丙", tango.tv_name3.getText().toString());
        RankingYearFragment week = (RankingYearFragment) ((TSViewPagerAdapter) tango.viewpager.getAdapter()).getItem(0);
        assertEquals(2, week.recyclerView.getAdapter().getItemCount());
    }

    /** The song list of the library's tab at the given index. */
    private static RecyclerView songs(TangoMusicFragment library, int tab) {
        Fragment page = ((TSViewPagerAdapter) library.viewpager.getAdapter()).getItem(tab);
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof TangoMusicListFragment) return ((TangoMusicListFragment) f).recyclerView;
        }
        return null;
    }

}
