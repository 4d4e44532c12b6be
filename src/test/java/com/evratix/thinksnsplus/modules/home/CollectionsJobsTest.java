/*
 * Covers the collection screens against a server seeded from collect.json, with the common and
 * Drarolio clients. MineCollectActivity hosts a courses fragment and a Q&A tab. The test finds
 * each fragment by class with HomeJobs' child helper and checks its lists after the server has
 * answered. Un-collecting a course is checked through the server's store, and the "more" link's
 * intent is replayed to build the joined-courses screen. MyMusicActivity is opened with a song
 * list id and its sheets are counted.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.modules.collect.mine.MineCollectActivity;
import com.evratix.thinksnsplus.modules.home.collect.join.JoinDrarolioActivity;
import com.evratix.thinksnsplus.modules.home.collect.kownledges.CollectDrarolioFragment;
import com.evratix.thinksnsplus.modules.home.collect.minequpu.MyMusicActivity;
import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Collections: collected and joined courses, collected questions, a song list's sheets. From home/collect.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CollectionsJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Both clients are registered because the collection screens call through each of them.
        startServer("collect.json", CommonClient.class, DrarolioClient.class);
    }

    /** My collected and joined courses are listed; a course is un-collected on the server; "more" lists the joined ones. */
    @Test
    public void collectedCoursesAreListedAndOneIsUncollected() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ServerApp.waitForServer();
        // The courses fragment is looked up by class in the activity's fragment manager, and its
        // root view scopes the id lookups below.
        View courses = child(mine.getSupportFragmentManager(), CollectDrarolioFragment.class).getView();
        RecyclerView collected = courses.findViewById(R.id.recycleview);
        // Two collected courses and one joined course come from the seed.
        assertEquals(2, collected.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) courses.findViewById(R.id.recycleview_join)).getAdapter().getItemCount());

        // Taps the collect icon on the first collected course; the next check reads course 12's
        // like path.
        row(collected, 0).findViewById(R.id.iv_sc).performClick();
        ServerApp.waitForServer();
        String like = ServerApp.get("api/v2/knowledge/12/like").toString();
        // Whatever the server holds for that path must contain 找不到; the whole stored value is
        // shown if the check fails.
        assertTrue(like, like.contains("找不到"));

        // This id comes from the com.jalsaren.mp resources, not from the app's own R.
        courses.findViewById(com.jalsaren.mp.R.id.hot_kown_more_tv).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(JoinDrarolioActivity.class.getName(), next.getComponent().getClassName());
        // Builds the joined list from the captured intent, as the "more" link would open it.
        Activity joined = Robolectric.buildActivity(JoinDrarolioActivity.class, next).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = joined.findViewById(R.id.recycleview);
        assertTrue(shows(row(list, 0), "Wind synth from zero"));
    }

    /** My collected questions (the Q&A tab) come a page (15) at a time. */
    @Test
    public void collectedQuestionsComeAPageAtATime() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ServerApp.waitForServer();
        // ll_right switches to the Q&A tab. The second wait lets that tab's own request finish
        // before its list is counted.
        mine.findViewById(R.id.ll_right).performClick();
        ServerApp.waitForServer();
        View questions = child(mine.getSupportFragmentManager(), QAColletListFragment.class).getView();
        // Exactly 15 rows, the page size named in the comment above, after the first load.
        assertEquals(15, ((RecyclerView) questions.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A song list opens with its sheets. */
    @Test
    public void aSongListShowsItsSheets() throws Exception {
        // songId is an int extra with value 5, which selects the seeded song list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyMusicActivity.class).putExtra("songId", 5);
        Activity songs = Robolectric.buildActivity(MyMusicActivity.class, open).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = songs.findViewById(R.id.recyclerView);
        // Two sheets are listed, and the check below reads the second row by name.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 1), "Jasmine Flower"));
    }
}
