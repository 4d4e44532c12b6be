package com.evratix.thinksnsplus.modules.drarolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.knowledge.home.Content;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.drarolio.container.CurriculumFragment;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.homepage.container.DrarolioHomepageFragment;
import com.evratix.thinksnsplus.modules.drarolio.homepage.other.HomepageOtherFragment;
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.HomepageRecommamdFragment;
import com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter.HotKownAdapter;
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment;
import com.evratix.thinksnsplus.modules.drarolio.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.modules.drarolio.search_drarolio.SearchDrarolioActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.container.LearnFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import apiserver.ApiServer;

/** Course homes: the knowledge home, a home column page and the curriculum, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CourseHomesJobsTest {

    private static ApiServer server;
    private static int sPhone = 81;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(new File("src/test/resources/drarolio/homes.json"), DrarolioClient.class, SheetMusicClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("138000000" + sPhone++);   // a new phone each test: logIn registers it
    }

    /** The fragment in a plain activity, as a host would add it; then the server's answers. */
    private static FragmentActivity host(Fragment fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ServerApp.waitForServer();
        return activity;
    }

    /** The list laid out on a phone-sized screen (the pagers here give their pages no size of their own). */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The curriculum, on the learn page that hosts it (nothing hosts the learn page: it stands in a plain activity),
     * lists the server's published courses under "热门课程" next to "我的收藏"; a row opens the course, the search
     * button the knowledge search.
     */
    @Test
    public void curriculumListsTheCoursesAndOpensCourseAndSearch() throws Exception {
        LearnFragment learn = LearnFragment.newInstance();
        FragmentActivity activity = host(learn);
        CurriculumFragment curriculum = (CurriculumFragment) learn.getChildFragmentManager().getFragments().get(0);
        assertEquals("热门课程", curriculum.getMTitles().get(0));
        assertEquals("我的收藏", curriculum.getMTitles().get(1));
        DrarolioListFragment hot = null;
        for (Fragment f : curriculum.getChildFragmentManager().getFragments()) {
            if (f instanceof DrarolioListFragment && f.getArguments().getInt(DrarolioListFragment.BUNDLE_PAGE_TYPE) == DrarolioListFragment.DRAROLIO_TYPE_NORMAL) {
                hot = (DrarolioListFragment) f;
            }
        }
        RecyclerView list = laidOut(hot.getView().findViewById(R.id.swipe_target));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pipa first steps", ((TextView) list.getChildAt(0).findViewById(R.id.filter_name_tv)).getText().toString());

        list.getChildAt(0).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrarolioDetailActivity.class.getName(), course.getComponent().getClassName());
        curriculum.getView().findViewById(R.id.tv_goods_conainer_toolbar_right).performClick();
        assertEquals(SearchKownContainerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The knowledge home (nothing hosts it) makes a tab and a title of each "index" column of api/v2/home (of no other);
     * the tab shows the home's categories and the hot courses of its column; the search button opens the course search.
     */
    @Test
    public void knowledgeHomeShowsTheHomeDataAndOpensSearch() throws Exception {
        DrarolioHomepageFragment home = DrarolioHomepageFragment.Companion.initfragment();
        FragmentActivity activity = host(home);
        TabSelectView tabs = home.getView().findViewById(R.id.sliding_layout);   // one title: the "column" nav makes none
        assertEquals("推荐", ((TabSelectView.TabTitleView) tabs.getIpagerTitleView(0)).getmText().getText().toString());
        assertNull(tabs.getIpagerTitleView(1));
        HomepageRecommamdFragment recommend = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomepageRecommamdFragment) {
                recommend = (HomepageRecommamdFragment) f;
            }
        }
        assertNotNull(recommend);
        assertEquals(1, ((RecyclerView) recommend.getView().findViewById(R.id.munu_type_rv)).getAdapter().getItemCount());
        HotKownAdapter hot = (HotKownAdapter) ((RecyclerView) recommend.getView().findViewById(R.id.hot_kown_rv)).getAdapter();
        assertEquals(2, hot.getItemCount());
        assertEquals("Pipa first steps", hot.getHotKowns().get(0).getTitle());

        home.getView().findViewById(R.id.iv_search).performClick();
        assertEquals(SearchDrarolioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a rotation the system builds the recommend page again from its class alone; it shows the same home. */
    @Test
    public void knowledgeHomeComesBackAfterARotation() throws Exception {
        Content home = new Gson().fromJson(ServerApp.get("api/v2/home").getAsJsonObject().get("content"), Content.class);
        ActivityController<FragmentActivity> rotated = Robolectric.buildActivity(FragmentActivity.class).setup();
        rotated.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomepageRecommamdFragment.Companion.initfragment(home)).commitNow();
        ServerApp.waitForServer();
        rotated.recreate();
        ServerApp.waitForServer();
        View page = rotated.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.munu_type_rv)).getAdapter().getItemCount());
        assertEquals("Pipa first steps", ((HotKownAdapter) ((RecyclerView) page.findViewById(R.id.hot_kown_rv)).getAdapter()).getHotKowns().get(0).getTitle());
    }

    /**
     * A home column page (nothing references it) shows its introduction from api/v2/home/columns/{key} and, under
     * each of its navs, the courses the nav's path answers.
     */
    @Test
    public void homeColumnShowsItsIntroductionAndCourses() throws Exception {
        HomepageOtherFragment column = HomepageOtherFragment.Companion.initfragment("erhu", "二胡");
        host(column);
        View page = column.getView();
        assertEquals("二胡入门", ((TextView) page.findViewById(R.id.introduction_tv1)).getText().toString());
        assertEquals("Courses for the erhu, from the first bow stroke on.", ((TextView) page.findViewById(R.id.introduction_tv)).getText().toString());
        ViewPager2 navs = page.findViewById(R.id.other_content_vp);
        assertEquals(1, navs.getAdapter().getItemCount());
        assertEquals("最新", ((TabLayout) page.findViewById(R.id.other_tab_layout)).getTabAt(0).getText().toString());
        assertEquals(2, column.getAdapters().get(0).getItemCount());
        assertEquals("Erhu basics", column.getAdapters().get(0).getKnowledge_list().get(1).getTitle());
    }

    /** After a rotation the system builds the column page again from its class alone; it shows the same column. */
    @Test
    public void homeColumnComesBackAfterARotation() throws Exception {
        ActivityController<FragmentActivity> rotated = Robolectric.buildActivity(FragmentActivity.class).setup();
        rotated.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomepageOtherFragment.Companion.initfragment("erhu", "二胡")).commitNow();
        ServerApp.waitForServer();
        rotated.recreate();
        ServerApp.waitForServer();
        View page = rotated.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("二胡入门", ((TextView) page.findViewById(R.id.introduction_tv1)).getText().toString());
    }

    /** A pull-to-refresh of the column that the server refuses ends the refresh; the column stays as it was. */
    @Test
    public void homeColumnRefreshThatFailsEnds() throws Exception {
        HomepageOtherFragment column = HomepageOtherFragment.Companion.initfragment("erhu", "二胡");
        host(column);
        ServerApp.call("PUT", "api/v2/home/columns/erhu", "{\"__status\": 500}");
        try {
            SmartRefreshLayout refresh = column.getView().findViewById(R.id.other_refresh_layout);
            refresh.autoRefresh();
            ServerApp.waitForServer();
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals("二胡入门", ((TextView) column.getView().findViewById(R.id.introduction_tv1)).getText().toString());
        } finally {
            ServerApp.call("PUT", "api/v2/home/columns/erhu", "{\"__status\": 200}");
        }
    }
}
