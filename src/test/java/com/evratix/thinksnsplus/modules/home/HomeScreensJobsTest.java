/*
 * Robolectric tests for home screens that no other code starts, and for the screen behind the
 * reward push, all backed by the local API server loaded with home/screens.json. Each test builds
 * its activity, either directly or from the intent a starter method or a notification produced. It
 * then waits for the server's answers and checks views, or the next activity started. The server
 * runs once per class, and HomeJobs logs in a fresh user before each test. Lists are read only
 * after ServerApp.waitForServer(), and only through row() or shows(), which lay the views out
 * first.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.action_51.Action51Activity;
import com.evratix.thinksnsplus.modules.home.action_51.detail.ActionDetailFragment;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.home.message.messageat.MessageAtActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelike.MessageLikeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MineCircleContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.showcastmain.ShowCastMainActivity;
import com.evratix.thinksnsplus.modules.login.CancelaccountAcitivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.utils.NotificationUtil;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home screens that nothing starts and the reward push's screen, from home/screens.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HomeScreensJobsTest extends HomeJobs {

    /**
     * Runs once for the whole class, so every test shares one server and its store; the AfterClass
     * in HomeJobs stops it.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The file name resolves under src/test/resources/home, and UserInfoClient is passed so
        // its List paths answer an empty array instead of failing.
        startServer("screens.json", UserInfoClient.class);
    }

    /** The campaign (nothing starts it): its tabs come with the ranking; the invite tab's button opens my invite code. */
    @Test
    public void theCampaignTabsShowTheRankingAndTheInviteOpensMyCode() throws Exception {
        // Two events, and only the first has nav_status 1; the assertions below expect a single
        // tab, showing the invite event's title and its rule text.
        Action51Bean campaign = new Gson().fromJson("{\"event_list\": ["
                + "{\"status\": 1, \"nav_status\": 1, \"statistics_status\": 1, \"type\": \"invite\", \"info\": {\"title\": \"Invite friends\", \"content\": [{\"title\": \"Rules\", \"info\": \"Invite three friends\"}]}},"
                + "{\"status\": 1, \"nav_status\": 0, \"statistics_status\": 0, \"type\": \"feed\", \"info\": {\"title\": \"Post\", \"content\": []}}]}", Action51Bean.class);
        // A plain activity serves only as the context startAction51 starts from; its shadow then
        // hands over the exact intent, extras included, that Action51Activity is built with.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Action51Activity.startAction51(host, campaign);
        Intent open = shadowOf(host).getNextStartedActivity();
        FragmentActivity action = Robolectric.buildActivity(Action51Activity.class, open).setup().get();
        ServerApp.waitForServer();
        RecyclerView tabs = action.findViewById(R.id.content_rv);
        assertEquals(1, tabs.getAdapter().getItemCount());
        assertTrue(shows(row(tabs, 0), "Invite friends"));
        // The decor view is measured and laid out, and the main looper idled, so the tab's page is
        // in place before child() walks the fragment tree. If child() returned null here, the next
        // lines would throw rather than fail an assertion.
        layOut(action.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        ActionDetailFragment invite = child(action.getSupportFragmentManager(), ActionDetailFragment.class);
        assertEquals("Invite three friends", invite.action_rule_tv.getText().toString());
        RecyclerView ranking = invite.ranking_rv;
        assertEquals(View.VISIBLE, ranking.getVisibility());
        // The ranking is read at position 1; row() scrolls there and lays the list out before
        // asking for its view holder.
        assertTrue(shows(row(ranking, 1), "Lin"));
        invite.status_btn.performClick();
        assertEquals(MyCodeActivity.class.getName(), shadowOf(action).getNextStartedActivity().getComponent().getClassName());
    }

    /** A campaign with no event on the tab bar opens without tabs and shows the load error. */
    @Test
    public void aCampaignWithoutTabEventsShowsNoTabs() throws Exception {
        Action51Bean campaign = new Gson().fromJson("{\"event_list\": [{\"status\": 1, \"nav_status\": 0, \"statistics_status\": 0,"
                + " \"type\": \"feed\", \"info\": {\"title\": \"Post\", \"content\": []}}]}", Action51Bean.class);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Action51Activity.startAction51(host, campaign);
        FragmentActivity action = Robolectric.buildActivity(Action51Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ServerApp.waitForServer();
        assertFalse(action.isFinishing());
        // A null adapter, not an empty one, is what shows the tab list was never set up.
        assertEquals(null, ((RecyclerView) action.findViewById(R.id.content_rv)).getAdapter());
        assertEquals(View.VISIBLE, action.findViewById(R.id.ts_ll_loading).getVisibility());
        assertEquals(action.getString(R.string.ts_load_error), ((TextView) action.findViewById(R.id.ts_tv_loading_tip)).getText().toString());
    }

    /** The @-mentions screen (nothing starts it) lists the mentions from api/v2/user/notifications. */
    @Test
    public void theMentionsAreListed() throws Exception {
        // Built with no intent extras, so what the list shows comes only from the notifications
        // held in the data file.
        FragmentActivity mentions = Robolectric.buildActivity(MessageAtActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = mentions.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertTrue(shows(row, "@you look at this"));
        assertTrue(shows(row, "mentioner"));
    }

    /** The likes screen (nothing starts it) lists a received like with its feed; a tap opens the feed. */
    @Test
    public void aReceivedLikeOpensItsFeed() throws Exception {
        FragmentActivity likes = Robolectric.buildActivity(MessageLikeActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = likes.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertTrue(shows(row, "My first long tone"));
        row.performClick();
        Intent next = shadowOf(likes).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The feed id is expected as the source_id extra; because getLongExtra defaults to 0, a
        // missing extra fails this check.
        assertEquals(41L, next.getLongExtra("source_id", 0));
    }

    /** The 24-hour ranking (nothing starts it) shows the top three above the list; the first opens its circle. */
    @Test
    public void theCircleRankingShowsTheTopThreeAndOpensACircle() throws Exception {
        // the site's points name, as the bootstrappers leave it after the start
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"金币\"}}}", SystemConfigBean.class));
        FragmentActivity ranks = Robolectric.buildActivity(CircleRankActivity.class).setup().get();
        ServerApp.waitForServer();
        // child() returns the first matching fragment, searching nested managers too, so this is
        // the first ranking page, which the next line expects to be the 24-hour one.
        CircleRankListFragment day = child(ranks.getSupportFragmentManager(), CircleRankListFragment.class);
        assertEquals("24hours", day.getPageType());
        View page = day.getView();
        assertEquals("Sax club", ((TextView) page.findViewById(R.id.iv_rank1_name)).getText().toString());
        // The expected tip contains the points name that was saved to preferences above; without
        // that saved object the text would differ.
        assertEquals("24时获得金币", ((TextView) page.findViewById(R.id.iv_rank1_tip)).getText().toString());
        RecyclerView rest = page.findViewById(R.id.swipe_target);
        assertEquals(1, rest.getAdapter().getItemCount());
        assertTrue(shows(row(rest, 0), "Horn club"));
        // The top entry sits above the list rather than in it, so it is clicked through its own
        // container view.
        page.findViewById(R.id.iv_rank1_container).performClick();
        Intent next = shadowOf(ranks).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The ShowCast main screen (nothing starts it) opens from its starter and stays on back. */
    @Test
    public void theShowCastMainScreenOpensAndKeepsBack() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowCastMainActivity.startActivitys(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        FragmentActivity main = Robolectric.buildActivity(ShowCastMainActivity.class, open).setup().get();
        // A true return means the activity consumed the back key; the isFinishing check then
        // confirms it did not close.
        assertTrue(main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    /** The goods tab (nothing starts it) lists my collected goods only (collect=only). */
    @Test
    public void myCollectedGoodsAreListed() throws Exception {
        FragmentActivity mine = Robolectric.buildActivity(MineCircleContainerActivity.class).setup().get();
        ServerApp.waitForServer();
        // The goods list sits inside the container's fragments, which is why the nested search of
        // child() is needed here.
        GoodsListFragment goods = child(mine.getSupportFragmentManager(), GoodsListFragment.class);
        RecyclerView list = goods.getView().findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "Reed set"));
    }

    /**
     * The reward push opens the account-cancellation pre-check; until the server answers the next step stays off, and
     * while it refuses (bound account, reports) the next step stays off and the hint shows; once the check passes, the
     * next step opens CancelaccountAcitivity.
     */
    @Test
    public void theRewardPushOpensTheCancellationCheck() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JpushMessageBean push = new JpushMessageBean();
        push.setType("notification:reward-by-feed-topic");
        push.setExtras("{\"type\": \"notification:reward-by-feed-topic\"}");
        // Passing null as the third argument is enough for the push to be posted; the test then
        // reads the notification posted under id 1.
        NotificationUtil.createCustomNotification(app, push, null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's PendingIntent is unwrapped through its shadow to get the intent it
        // would fire.
        Intent open = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(MessageRewardActivity.class.getName(), open.getComponent().getClassName());

        FragmentActivity check = Robolectric.buildActivity(MessageRewardActivity.class, open).setup().get();
        // Checked before any wait, so the button is off before the server's answer is handled.
        assertFalse(check.findViewById(R.id.bt_xiayibu).isEnabled());
        ServerApp.waitForServer();
        // Looked up once and kept, so the later enabled check runs on the same view instance.
        View next = check.findViewById(R.id.bt_xiayibu);
        assertFalse(next.isEnabled());
        // With the data file's refusing answer, the hint is expected to be visible while the
        // button stays off.
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_qa_adopted_route).getVisibility());

        // The stored answer is replaced with a bare 200 status; after the wait, the same button is
        // expected to be enabled.
        ServerApp.call("PUT", "api/v2/getcheckcancelaccount", "{\"__status\": 200}");
        ServerApp.waitForServer();
        assertTrue(next.isEnabled());
        next.performClick();
        // The click opens the cancellation screen directly, so its intent is the next one started
        // from this activity.
        assertEquals(CancelaccountAcitivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }
}
