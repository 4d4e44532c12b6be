/*
 * Runs the wind-instrument home and the all-sheets screen under Robolectric against one server,
 * loaded from the wind data file for the whole class. Each test builds its activity, waits for the
 * server so that asynchronous loads have landed, and then reads adapters and views. The views come
 * from fragments found through the fragment manager. The helpers startServer, child, shows and row
 * are inherited from HomeJobs, so their lookup rules are shared with the other home tests.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.home.newwind.NewWindFragment;
import com.evratix.thinksnsplus.modules.home.newwind.allwind.AllMusicActivity;
import com.evratix.thinksnsplus.modules.home.newwind.allwind.AllMusicFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The wind-instrument home: tab 0 of the home with courses and hot sheets; all sheets by category. From home/wind.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WindHomeJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test, so every test in the class reads the same server data; a test
        // that changed that data would change what later tests see.
        startServer("wind.json", CommonClient.class);
    }

    /** The home opens on the wind page with the published courses and hot sheets; "more" opens all sheets. */
    @Test
    public void theWindHomeShowsCoursesAndHotSheetsAndOpensAllSheets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without this wait the fragment's course and sheet requests may not have returned yet,
        // and the adapter counts below would be read from empty lists.
        ServerApp.waitForServer();
        // The test relies on the home opening on the wind tab, so NewWindFragment must already be
        // attached and have a view when it is looked up.
        View wind = child(home.getSupportFragmentManager(), NewWindFragment.class).getView();
        RecyclerView courses = wind.findViewById(R.id.recycleview_kownlge);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertTrue(shows(courses, "Breathing for the wind synth"));
        RecyclerView sheets = wind.findViewById(R.id.recycleview_music);
        assertEquals(2, sheets.getAdapter().getItemCount());
        assertTrue(shows(sheets, "Moon River"));

        wind.findViewById(R.id.ll_more_music).performClick();
        // Robolectric records the started intent instead of launching the activity, so only the
        // target class name can be checked here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AllMusicActivity.class.getName(), next.getComponent().getClassName());
    }

    /** All sheets lists the server's sheets and offers its categories after "all"; a picked category names the filter. */
    @Test
    public void allSheetsListsTheSheetsAndTheirCategories() throws Exception {
        Activity all = Robolectric.buildActivity(AllMusicActivity.class).setup().get();
        // Waits for the sheet list and the category list to load before their adapters are
        // counted.
        ServerApp.waitForServer();
        assertEquals(2, ((RecyclerView) all.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        // tv_type and ll_type are read as fields from another package, so they must stay public
        // for this test to compile.
        AllMusicFragment sheets = child(((FragmentActivity) all).getSupportFragmentManager(), AllMusicFragment.class);
        TextView type = sheets.tv_type;
        assertEquals(View.VISIBLE, type.getVisibility());
        RecyclerView categories = all.findViewById(R.id.recycleview_type);
        // Three rows means "all" in row 0 followed by the server's two categories, so row 2 picked
        // below is the last category.
        assertEquals(3, categories.getAdapter().getItemCount());

        assertEquals(View.GONE, sheets.ll_type.getVisibility());
        type.performClick();
        // Tapping the type label opens the category panel, which starts hidden.
        assertEquals(View.VISIBLE, sheets.ll_type.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap, not a double tap (the clicks are throttled)
        // Picking a category loads that category's sheets, so the server is awaited before
        // checking that the label now names the category and that the panel has closed again.
        row(categories, 2).performClick();
        ServerApp.waitForServer();
        assertEquals("Film", type.getText().toString());
        assertEquals(View.GONE, sheets.ll_type.getVisibility());
    }
}
