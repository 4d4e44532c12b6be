/*
 * Robolectric tests that drive the short-video player, the search screen, a circle's detail screen
 * and the event search against a local API server that is seeded once for the whole class. The
 * inherited start method gets a phone number, a JSON map keyed by API path, and the client classes
 * to serve. Each test builds its screen, calls ServerApp.waitForServer so the requests the screen
 * fired can finish, and then checks views or what the server recorded. The player helper wraps one
 * parsed video in its own VideoListActivity, so the tests share the seeded data but never share a
 * screen.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.activities.search.ActivitiesSearchActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;
import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.google.gson.Gson;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The short-video player: a reward opens with the site config the app's start fetched and keeps, "more"
 * opens its menu, a like is sent only for a video the list allows actions on (state 2). Search lists what a
 * keyword finds in its type tabs; a circle's reward rank counts its rewarders; the event search lists the
 * server's events.
 */
public class VideoSearchJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // The site flags for reward and gold name feed the reward popup. The two montage rows are
        // what the video search finds for its keyword, and topic 5 with its one feed backs the
        // circle screen. Of the three reward-rank rows, two carry type_id 5, which is the count
        // the circle test expects for circle 5. The single event is what the event search lists.
        start("13800000140", "{'api/v2/bootstrappers': {'site': {'reward': {'status': true}, 'gold_name': {'name': 'coins'}},"
                + " 'feed': {'reward': true}, 'wechat_mini_program': {'exists': false}, 'h5_config': {'opened': false}},"
                + " 'api/v2/montages_data': [{'id': 12, 'type': 'guzheng', 'user_id': 9, 'user': {'id': 9}, 'video': {'url': 'v.mp4'}},"
                + " {'id': 11, 'type': 'erhu', 'user_id': 9, 'user': {'id': 9}, 'video': {'url': 'v.mp4'}}],"
                + " 'api/v2/topics/5': {'id': 5, 'name': 'Guqin players'},"
                + " 'api/v2/topics/5/feeds': [{'id': 40, 'feed_content': 'tuning the seventh string', 'user_id': 9}],"
                + " 'api/v2/reward_rank': [{'id': 3, 'type_id': 5}, {'id': 2, 'type_id': 6}, {'id': 1, 'type_id': 5}],"
                + " 'api/v2/activities': [{'id': 8, 'title': 'Spring recital', 'date': '2027-03-01', 'address': 'East hall'}]}",
                DynamicClient.class, CircleClient.class, CommonClient.class, UserInfoClient.class, ActivitiesClient.class);
    }

    /** The player on one video of user 9 in the given state (2: sent, 1: failed to send). */
    private static VideoListActivity player(long id, int state) throws Exception {
        // The bean is built from a single-quoted JSON literal, which Gson accepts because fromJson
        // reads leniently. The id and state are spliced in, so each call gets its own feed id, and
        // that feed's like path can be checked on its own.
        DynamicDetailBean video = new Gson().fromJson("{'id': " + id + ", 'feed_content': 'erhu at dusk', 'user_id': 9, 'state': " + state
                + ", 'userInfoBean': {'id': 9, 'name': 'lin'}, 'video': {'url': 'v.mp4', 'width': 720, 'height': 1280}}", DynamicDetailBean.class);
        // putParcelableArrayListExtra needs an ArrayList, so the one video is wrapped in a
        // one-element list under "dynamic", with "new" passed under "dynamic_type".
        Intent intent = new Intent().putParcelableArrayListExtra("dynamic", new ArrayList<>(Collections.singletonList(video)))
                .putExtra("dynamic_type", "new");
        // setup() runs create, start and resume. The wait that follows lets the player's start-up
        // requests finish before the caller clicks anything.
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        return player;
    }

    @Test
    public void aVideoRewardOpensWithTheSiteConfigTheStartFetched() throws Exception {
        // State 2 marks the video as sent, which is the case the player offers its actions for.
        VideoListActivity player = player(91, 2);
        player.findViewById(R.id.iv_video_list_reward).performClick();
        // The popup is taken from the application shadow's latest popup window, so this only works
        // if the click shows it synchronously.
        PopupWindow reward = shadowOf(player.getApplication()).getLatestPopupWindow();
        assertTrue(reward instanceof RewardPopWindwow);
        assertTrue(reward.isShowing());
    }

    @Test
    public void aVideosMoreMenuOpens() throws Exception {
        VideoListActivity player = player(91, 2);
        player.findViewById(R.id.iv_video_list_more).performClick();
        // The more button shows an AlertDialog. Its list entries are collected as strings and
        // searched for the report text, so the test doesn't depend on the order of the entries.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        ListAdapter entries = menu.getListView().getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < entries.getCount(); i++) {
            texts.add(entries.getItem(i).toString());
        }
        assertTrue(texts.contains(player.getString(R.string.share_report)));
    }

    @Test
    public void aVideosShareMenuOffersTheDownload() throws Exception {
        VideoListActivity player = player(91, 2);
        player.findViewById(R.id.iv_video_list_share).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        ListAdapter entries = menu.getListView().getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < entries.getCount(); i++) {
            texts.add(entries.getItem(i).toString());
        }
        // Passing the collected texts as the assert message shows the actual entries when the
        // download entry is missing.
        assertTrue(texts.toString(), texts.contains(player.getString(R.string.share_download)));
    }

    @Test
    public void aLikeIsSentOnlyForAVideoInState2() throws Exception {
        // Video 93 is in state 1 and video 94 in state 2, each with its own player. After one
        // shared wait, 93's like path holds no array, meaning nothing was recorded. 94's holds
        // exactly one entry.
        player(93, 1).findViewById(R.id.iv_video_list_like).performClick();
        player(94, 2).findViewById(R.id.iv_video_list_like).performClick();
        ServerApp.waitForServer();
        assertFalse(ServerApp.get("api/v2/feeds/93/like").isJsonArray());
        assertEquals(1, ServerApp.get("api/v2/feeds/94/like").getAsJsonArray().size());
    }

    @Test
    public void aKeywordIsSearchedInEachTypeTab() throws Exception {
        // Registering a user named after the keyword gives the user tab exactly one hit, next to
        // the single guzheng montage in the seed.
        ServerApp.register("13800000141", "guzheng", "secret1");
        SearchContainerActivity search = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        ((DeleteEditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("guzheng");
        search.findViewById(R.id.tv_search).performClick();
        ServerApp.waitForServer();

        ViewPager tabs = search.findViewById(R.id.vp_fragment);
        // The pager holds five type tabs.
        assertEquals(5, tabs.getAdapter().getCount());
        // The tab fragments sit two managers deep: the activity's first fragment, then its child
        // container, then that container's own child manager, which the loop below walks.
        Fragment tabHost = search.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Both stay null if their tab kind isn't attached, and the asserts below then fail with a
        // null pointer.
        RecyclerView feeds = null;
        RecyclerView users = null;
        for (Fragment tab : tabHost.getChildFragmentManager().getFragments()) {
            if (tab instanceof SearchVideoListFragment) {
                feeds = tab.getView().findViewById(R.id.recyclerView);
            } else if (tab instanceof SearchUserListFragment) {
                users = tab.getView().findViewById(R.id.swipe_target);
            }
        }
        assertEquals(1, feeds.getAdapter().getItemCount());
        assertEquals(1, users.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its first row.
        // Without it, getChildAt(0) returns null even though the adapter count is 1.
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        assertEquals("guzheng", ((TextView) users.getChildAt(0).findViewById(R.id.tv_friend_name)).getText().toString());
    }

    @Test
    public void aCirclesRewardRankCountsItsRewarders() throws Exception {
        // The circle id is passed as a long, 5L, matching topic 5 and the two rank rows with
        // type_id 5 in the seed.
        Intent intent = new Intent().putExtra(CircleDetailFragment.BUNDLE_CIRCLE_ID, 5L);
        CircleDetailActivity circle = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The expected text is the app's own format string filled with 2, so wording changes in
        // the resource don't break the test.
        assertEquals(circle.getString(R.string.circle_reward_count, 2),
                ((TextView) circle.findViewById(R.id.tv_reward_rank)).getText().toString());
    }

    @Test
    public void anEventSearchListsTheServersEvents() throws Exception {
        ActivitiesSearchActivity search = Robolectric.buildActivity(ActivitiesSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.fragment_activities_search_edittext);
        box.setText("recital");
        // onEditorAction with IME_ACTION_SEARCH imitates the keyboard's search key, and that key
        // is what starts this search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerApp.waitForServer();
        RecyclerView rows = search.findViewById(R.id.swipe_target);
        // One row: the single seeded event.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        // As in the search test, laying out binds the first row so its title view can be read.
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Spring recital", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_activities_title)).getText().toString());
    }
}
