/*
 * Drives the showcase screens under Robolectric against a local server that is loaded from
 * showcase.json once for the class, with a log-in before each test. Each test builds an activity
 * and calls ServerApp.waitForServer before reading the lists the screen fills. It then checks
 * adapter counts and taps rows. A tap's outgoing Intent is read back with
 * shadowOf(...).getNextStartedActivity(). In the first test that Intent builds the next screen, so
 * its steps depend on each other's order. Lists and fragments are reached through the shared find
 * and row helpers of TangoJobs.
 */
package com.evratix.thinksnsplus.modules.tango;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.showcase.ShowCaseFragment;
import com.evratix.thinksnsplus.modules.showcase.alltype.ShowCaseAllActivity;
import com.evratix.thinksnsplus.modules.showcase.alltype.ShowCaseAllFragment;
import com.evratix.thinksnsplus.modules.showcase.detail.ShowCaseDetailActivity;
import com.evratix.thinksnsplus.modules.showcase.detail.ShowCaseDetailFragment;
import com.evratix.thinksnsplus.modules.showcase.more.ShowCaseMoreActivity;
import com.evratix.thinksnsplus.modules.showcase.more.ShowCaseMoreFragment;
import com.evratix.thinksnsplus.modules.showcase.recommend.ShowCaseRecommendFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The showcase: the showcase tab's categories and columns from the server, a column's full list, an item's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ShowCaseJobsTest extends TangoJobs {

    @BeforeClass
    public static void start() throws Exception {
        // The server starts once for the whole class and TangoJobs stops it in @AfterClass, so
        // every test here reads the same stored data.
        startServer("showcase.json");
    }

    @Before
    public void user() throws Exception {
        // Runs before each test, so each screen opens with a logged-in user.
        ServerApp.logIn("13800000831");
    }

    @Test
    public void theShowcaseTabListsCategoriesAndAColumnOpensItsFullList() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking ll_4 is what brings ShowCaseFragment into the home activity, and the wait lets
        // its requests answer before the fragment is looked up.
        home.findViewById(R.id.ll_4).performClick();
        ServerApp.waitForServer();
        // find also searches child fragment managers, so it finds ShowCaseFragment whether it is
        // top-level or nested in the home screen.
        ShowCaseFragment showcase = (ShowCaseFragment) find(home.getSupportFragmentManager().getFragments(), ShowCaseFragment.class);
        // The fixture gives two category pages, and the first ShowCaseRecommendFragment found
        // shows two columns.
        assertEquals(2, showcase.viewpager.getAdapter().getCount());
        ShowCaseRecommendFragment guitars = (ShowCaseRecommendFragment) find(showcase.getChildFragmentManager().getFragments(), ShowCaseRecommendFragment.class);
        RecyclerView columns = guitars.recycleview;
        assertEquals(2, columns.getAdapter().getItemCount());

        // row measures the list and lays it out at 1000x2000 first, so a view holder for position
        // 0 exists; its tv_more asks for the column's full list.
        row(columns, 0).findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowCaseMoreActivity.class.getName(), more.getComponent().getClassName());
        // The column travels as the Serializable extra "bean", and id 11 is the fixture's first
        // column.
        assertEquals("11", ((ColumnListBean) more.getSerializableExtra("bean")).getId());

        // The captured intent is replayed into a real ShowCaseMoreActivity, so the list screen
        // gets exactly the extras the column row sent.
        FragmentActivity list = Robolectric.buildActivity(ShowCaseMoreActivity.class, more).setup().get();
        ServerApp.waitForServer();
        RecyclerView items = ((ShowCaseMoreFragment) list.getSupportFragmentManager().getFragments().get(0)).recycleview;
        assertEquals(2, items.getAdapter().getItemCount());
        row(items, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping an item row hands its StockListBean to the detail screen, checked here by the
        // fixture item's title.
        assertEquals("古典吉他", ((StockListBean) detail.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void allCategoriesOpenOnThePassedCategoryWithItsColumns() throws Exception {
        // position 2 picks the category the all-categories screen opens on, and the right-hand
        // lists then show that category's columns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowCaseAllActivity.class).putExtra("position", 2);
        FragmentActivity a = Robolectric.buildActivity(ShowCaseAllActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        ShowCaseAllFragment all = (ShowCaseAllFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, all.recycleview_left.getAdapter().getItemCount());
        assertEquals(1, all.recycleview_right_top.getAdapter().getItemCount());   // 钢琴's one column
        assertEquals(1, all.recycleview_right_bottom.getAdapter().getItemCount());
    }

    @Test
    public void anItemsDetailShowsItAndItsShopLinkOpens() throws Exception {
        StockListBean item = new StockListBean();
        // Only the id is set, and the title checked after the wait comes from the server's record
        // for item 101.
        item.setId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowCaseDetailActivity.class).putExtra("bean", item);
        FragmentActivity a = Robolectric.buildActivity(ShowCaseDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        ShowCaseDetailFragment detail = (ShowCaseDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("民谣吉他", detail.tv_title.getText().toString());
        // The shop link is visible for this item, and tapping it starts an activity whose data
        // string is the item's link.
        assertEquals(View.VISIBLE, detail.tv_shop.getVisibility());
        detail.tv_shop.performClick();
        assertEquals("https://item.taobao.com/item.htm?id=1", shadowOf(a).getNextStartedActivity().getDataString());
    }

}
