/*
 * Opens the comment-notice screen as a logged-in user against a local server loaded from
 * messages.json, then checks that the notice list shows the one expected comment.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Messages: the comment notices (their page of api/v2/user/notifications) from src/test/resources/home/messages.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MessagesJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test in the class, so every test here reads the same server data.
        startServer("messages.json", UserInfoClient.class);
    }

    @Test
    public void theCommentNoticesAreListed() throws Exception {
        // The login comes before the screen is built, so the requests the screen sends during
        // setup go out as this user.
        ServerApp.logIn("13800000091");
        Activity comments = Robolectric.buildActivity(MessageCommentActivity.class).setup().get();
        // The list is read only after the server has answered; before that its adapter could still
        // be empty.
        ServerApp.waitForServer();
        // The list sits inside the MessageCommentFragment's own view, so it is found through the
        // fragment that the activity holds in its support fragment manager, not through the
        // activity's layout.
        RecyclerView list = child(((FragmentActivity) comments).getSupportFragmentManager(), MessageCommentFragment.class)
                .getView().findViewById(R.id.swipe_target);
        // messages.json holds a single comment notice, so exactly one row is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "Nice answer!"));
    }
}
