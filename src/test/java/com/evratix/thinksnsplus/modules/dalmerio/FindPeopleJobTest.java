/*
 * Checks people search. Before each test, two users with different names are registered and a
 * third phone logs in. The search activity's box is then given one of those names, and once the
 * server answers, the result list must hold exactly that user, whose row is read through
 * TangoJobs.row.
 */
package com.evratix.thinksnsplus.modules.dalmerio;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.dalmerio.search.name.SearchSomeOneActivity;
import com.evratix.thinksnsplus.modules.tango.TangoJobs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find people: a name typed in the search box lists the server's users of that name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FindPeopleJobTest {

    @BeforeClass
    public static void start() throws Exception {
        ServerApp.startServer(null, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void users() throws Exception {
        // The two names differ, so searching for one must leave out the other.
        ServerApp.register("13800000871", "周杰", "secret1");
        ServerApp.register("13800000872", "林俊", "secret1");
        ServerApp.logIn("13800000873");
    }

    @Test
    public void typingANameListsTheServersUsersOfThatName() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(SearchSomeOneActivity.class).setup().get();
        ServerApp.waitForServer();

        ((EditText) a.findViewById(R.id.fragment_info_search_edittext)).setText("林俊");
        ServerApp.waitForServer();

        RecyclerView list = a.findViewById(R.id.swipe_target);
        // One item: the matching user, neither the other registered user nor the one logged in.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("林俊", ((TextView) TangoJobs.row(list, 0).findViewById(R.id.tv_friend_name)).getText().toString());
    }
}
