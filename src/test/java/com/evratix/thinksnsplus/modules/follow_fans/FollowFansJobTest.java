/*
 * Checks that the follow and fans lists show the users the server lists for the account whose page
 * is opened, not the logged-in viewer's. A JSON seed written to a temporary folder maps API paths
 * to responses for user 9. The server is started with it and the user-info client. The test opens
 * the list activity on user 9's fans page and waits for the server. It then searches the whole
 * window's view tree for each name with the recursive shows helper.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Follow and fans lists: the two pages show the users the server lists as followed and as fans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FollowFansJobTest {

    /**
     * As a ClassRule the folder exists before start runs and lasts until every test in the class
     * is done.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("follow.json");
        // Keys are API paths and values are the lists served for them: user 9 follows "pianist"
        // (id 7) and is followed by "drummer" (id 8).
        Files.write(data.toPath(), ("{\"api/v2/users/9/followings\": [{\"id\": 7, \"user_id\": 7, \"name\": \"pianist\"}],"
                + " \"api/v2/users/9/followers\": [{\"id\": 8, \"user_id\": 8, \"name\": \"drummer\"}]}").getBytes(StandardCharsets.UTF_8));
        server = ServerApp.startServer(data, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void bothPagesShowTheServersUsers() throws Exception {
        ServerApp.logIn("13800000029");
        // PAGE_DATA 9L selects the seeded user, and FANS_FRAGMENT_PAGE asks the activity to open
        // on the fans page.
        android.content.Intent intent = new android.content.Intent()
                .putExtra(FollowFansListFragment.PAGE_DATA, 9L).putExtra(FollowFansListFragment.PAGE_TYPE, FollowFansListFragment.FANS_FRAGMENT_PAGE);
        FollowFansListActivity lists = Robolectric.buildActivity(FollowFansListActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        View root = lists.getWindow().getDecorView();
        assertTrue(shows(root, "pianist"));
        assertTrue(shows(root, "drummer"));
        // The logged-in account is user0029's, and its name must not appear because the lists
        // belong to user 9.
        assertFalse(shows(root, "user0029"));
        // Index 1 is the page FANS_FRAGMENT_PAGE opens, yet the name on the followings page is
        // found too, because the search covers the whole window.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) lists.findViewById(com.evratix.thinksnsplus.R.id.vp_fragment)).getCurrentItem());
    }

    /**
     * Depth-first search that stops at the first TextView whose whole text equals text. For
     * example, a "drummer" label deep in a list row returns true up through each parent; a partial
     * match such as "drum" does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups, so only groups are descended into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
