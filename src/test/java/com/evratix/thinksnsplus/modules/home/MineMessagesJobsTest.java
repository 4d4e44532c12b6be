/*
 * Tests the mine and messages screens against one local server loaded from mine.json: the invite
 * code leading to the invite history and a reward claim, the system notification list, and the
 * friends list with its search button. Robolectric does not start the next activity when one is
 * launched; it records the intent. So a test reads that intent and builds the next screen from it
 * itself. Tests that touch the server wait for its answers before asserting. Every test shares the
 * server state set up once for the class.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.invite_history.InviteHistoryActivity;
import com.evratix.thinksnsplus.modules.home.invite_history.InviteHistoryPopup;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationFragment;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;



/**
 * Mine and messages: my invite code and invite history with a reward claim, my
 * friends; the system notifications.
 * Content from src/test/resources/home/mine.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MineMessagesJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Both the user info client and the Easemob client are served here, because the screens in
        // this class call through each of them.
        startServer("mine.json", UserInfoClient.class, EasemobClient.class);
    }

    /** From my invite code to the invite history; a month's reward is claimed. */
    @Test
    public void theInviteHistoryListsTheMonthAndItsRewardIsClaimed() throws Exception {
        Activity code = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        code.findViewById(R.id.invite_history_tv).performClick();
        // The click only records the launch, so the started intent is read back to check its
        // target and to build the next screen.
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(InviteHistoryActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent is passed on, so the history screen gets the same extras the code
        // screen put in it.
        Activity history = Robolectric.buildActivity(InviteHistoryActivity.class, next).setup().get();
        ServerApp.waitForServer();
        RecyclerView months = history.findViewById(R.id.content_rv);
        View month = row(months, 0);
        // The first row is the one month held in mine.json, labelled as the server's data gives
        // it.
        assertEquals("11月", ((TextView) month.findViewById(R.id.month_tv)).getText().toString());
        // Tapping the month's status claims its reward. The wait lets the claim's answer arrive
        // before the popup is looked for.
        month.findViewById(R.id.status_tv).performClick();
        ServerApp.waitForServer();
        // The popup is taken from the application's shadow, which keeps the latest popup window
        // shown anywhere in the app.
        PopupWindow claimed = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(claimed instanceof InviteHistoryPopup && claimed.isShowing());
        // After the claim the history still holds just the one month.
        assertEquals(1, months.getAdapter().getItemCount());
    }

    /** The system notifications list what the server holds for the user. */
    @Test
    public void theSystemNotificationsAreListed() throws Exception {
        Activity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ServerApp.waitForServer();
        // As with the other fragment-hosted lists, the list is found inside NotificationFragment's
        // view, not in the activity's layout.
        RecyclerView list = child(((androidx.fragment.app.FragmentActivity) notifications).getSupportFragmentManager(),
                NotificationFragment.class).getView().findViewById(R.id.swipe_target);
        // The two notifications must appear in the server's order: the warranty notice first, then
        // the welcome.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "Your device warranty was registered."));
        assertTrue(shows(row(list, 1), "Welcome to the community."));
    }

    /** My friends (mutual follows) are listed; the search screen opens from the list. */
    @Test
    public void myFriendsAreListedAndSearchOpens() throws Exception {
        Activity friends = Robolectric.buildActivity(MyFriendsListActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = friends.findViewById(R.id.swipe_target);
        // Two mutual follows are expected, and the first row shows the partner named in mine.json.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "duet partner"));
        // The toolbar's right button opens the search screen. Its launch is only recorded, so the
        // recorded intent's class is checked.
        friends.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals(SearchFriendsActivity.class.getName(), shadowOf(friends).getNextStartedActivity().getComponent().getClassName());
    }

}
