/*
 * Exercises feed rows in the DynamicFragment list and in circle 7's detail, then the feed detail,
 * against feeds seeded in start and feeds posted by single tests. showList hosts the list and lays
 * it out tall enough that its rows become children. row finds a shown row by its content text.
 * choose taps an entry by its label in the latest alert dialog, the one a row's more button
 * opened. Results are checked on the rows and on the server through ServerApp.get. A posted feed
 * gets its own feed_mark, so a test can ask the server for just that feed.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Feed rows and the feed detail: a video feed among text feeds shows in the feed list and the
 * circle; a row's like reaches the server, "more" deletes the user's own feed and reports another's, a tap opens the
 * detail; the detail sends a typed comment but not an empty one, and its reward button leads to the feed's reward.
 */
public class FeedRowsJobsTest extends Community {

    /**
     * JSON for a video, spliced into seeded feeds to make them video feeds.
     */
    private static final String VIDEO = "'video': {'url': 'v.mp4', 'width': 720, 'height': 1280}";

    @BeforeClass
    public static void start() throws Exception {
        // Seeds three feeds by user 8, the first with a video, and circle 7 with one video feed
        // and one text feed. Both DynamicClient and CircleClient are passed.
        start("13800000234", "{'api/v2/feeds': ["
                + "{'id': 64, 'feed_mark': 6404, 'feed_content': 'a flute clip', 'user_id': 8, " + VIDEO + ", 'userInfoBean': {'id': 8, 'name': 'mei'}},"
                + "{'id': 63, 'feed_mark': 6303, 'feed_content': 'spam links here', 'user_id': 8, 'userInfoBean': {'id': 8, 'name': 'mei'}},"
                + "{'id': 62, 'feed_mark': 6202, 'feed_content': 'a waltz in G', 'user_id': 8, 'userInfoBean': {'id': 8, 'name': 'mei'}}],"
                + " 'api/v2/topics/7': {'id': 7, 'name': 'Flute corner', 'has_followed': true, 'feeds_count': 2},"
                + " 'api/v2/topics/7/pub_permission': {'can_pub': true},"
                + " 'api/v2/topics/7/feeds': [{'id': 71, 'feed_mark': 7101, 'feed_content': 'circle clip', 'user_id': 8, " + VIDEO + "},"
                + " {'id': 70, 'feed_mark': 7000, 'feed_content': 'circle scales', 'user_id': 8}]}", DynamicClient.class, CircleClient.class);
    }

    @Test
    public void aVideoFeedShowsAmongTextFeedsInTheListAndTheCircle() throws Exception {
        // Finding both rows shows a video feed and a text feed listed together.
        RecyclerView list = showList();
        assertTrue(row(list, "a flute clip") != null);
        assertTrue(row(list, "a waltz in G") != null);

        Intent intent = new Intent().putExtra(CircleDetailFragment.BUNDLE_CIRCLE_ID, 7L);
        CircleDetailActivity circle = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The circle screen's list is laid out the same way, so its two feeds can be found as
        // rows.
        RecyclerView feeds = laidOut(circle.findViewById(R.id.swipe_target));
        assertTrue(row(feeds, "circle clip") != null);
        assertTrue(row(feeds, "circle scales") != null);
    }

    @Test
    public void aFeedWithAScoreWithoutCoverShowsItsRow() throws Exception {
        // The feed has a music_score with a title but no cover, and its row must still show the
        // title.
        post("api/v2/feeds", "{'feed_mark': 9902, 'feed_content': 'play along', 'user_id': 8, 'music_score': {'id': 3, 'title': 'Minuet'}}");
        View row = row(showList(), "play along");
        assertEquals("Minuet", ((TextView) row.findViewById(R.id.tv_music_name)).getText().toString());
    }

    @Test
    public void aRowsLikeReachesTheServer() throws Exception {
        RecyclerView list = showList();
        View row = row(list, "a waltz in G");
        row.findViewById(R.id.tv_dynamic_list_like).performClick();
        ServerApp.waitForServer();
        // Feed 62 is seeded without a like count, so one like makes it read 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_dynamic_list_like)).getText().toString());
        assertEquals(1, ServerApp.get("api/v2/feeds/62/like").getAsJsonArray().size());
    }

    @Test
    public void myRowIsDeletedFromItsMore() throws Exception {
        // Giving the feed the signed-in user's id makes it that user's own, so its more panel
        // offers delete.
        post("api/v2/feeds", "{'feed_mark': 9901, 'feed_content': 'my old scales', 'user_id': " + auth.getUser_id() + "}");
        RecyclerView list = showList();
        row(list, "my old scales").findViewById(R.id.fl_dynamic_list_more).performClick();
        // Choosing delete opens a popup tip; the server check below shows the feed is still there
        // at this point.
        choose(list.getContext().getString(R.string.share_delete));
        ServerApp.waitForServer();
        // Nothing is deleted until the delete tip is confirmed.
        assertEquals(1, ServerApp.get("api/v2/feeds?feed_mark=9901").getAsJsonArray().size());
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm entry is found by its text among the views of the latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(confirm, list.getContext().getString(R.string.dynamic_list_delete_dynamic), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        ServerApp.waitForServer();

        assertEquals(0, ServerApp.get("api/v2/feeds?feed_mark=9901").getAsJsonArray().size());
        // Laying the list out again drops the deleted row, so row finds nothing.
        assertEquals(null, row(laidOut(list), "my old scales"));
    }

    @Test
    public void anotherUsersRowIsReportedFromItsMore() throws Exception {
        RecyclerView list = showList();
        AppCompatActivity host = (AppCompatActivity) list.getContext();
        // The more panel of feed 63, owned by user 8, offers report, which starts ReportActivity.
        row(list, "spam links here").findViewById(R.id.fl_dynamic_list_more).performClick();
        choose(host.getString(R.string.share_report));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());

        // The report screen is built from the started intent, so it carries the feed whose row was
        // used.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        ((UserInfoInroduceInputView) report.findViewById(R.id.et_report_content)).setText("advertising");
        report.findViewById(R.id.bt_report).performClick();
        ServerApp.waitForServer();
        // The reason lands under feed 63's reports.
        assertEquals("advertising", ServerApp.get("api/v2/feeds/63/reports").getAsJsonArray().get(0).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void aTapOnARowOpensItsDetail() throws Exception {
        RecyclerView list = showList();
        row(list, "a waltz in G").performClick();
        Intent next = shadowOf((AppCompatActivity) list.getContext()).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is handed the tapped feed's id, 62, as source_id.
        assertEquals(62L, next.getLongExtra("source_id", 0));
    }

    @Test
    public void theDetailSendsATypedCommentButNotAnEmptyOne() throws Exception {
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("source_id", 62L)).setup().get();
        ServerApp.waitForServer();
        detail.findViewById(R.id.tv_comment).performClick();
        InputLimitView input = find(detail.getWindow().getDecorView(), InputLimitView.class);
        // The input's second child is its send control. With nothing typed, the tap stores no
        // comment.
        View send = ((ViewGroup) input).getChildAt(1);
        send.performClick();
        ServerApp.waitForServer();
        assertEquals(0, ServerApp.get("api/v2/feeds/62/comments").getAsJsonArray().size());

        input.getEtContent().setText("lovely phrasing");
        send.performClick();
        ServerApp.waitForServer();
        assertEquals("lovely phrasing", ServerApp.get("api/v2/feeds/62/comments").getAsJsonArray().get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void theDetailsRewardButtonRewardsTheFeed() throws Exception {
        // A balance of 10 is saved on the signed-in user before the detail opens.
        IntegrationBean points = new IntegrationBean();
        points.setSum(10);
        auth.getUser().setCurrency(points);
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, new Intent().putExtra("source_id", 63L)).setup().get();
        ServerApp.waitForServer();
        ((DynamicDetailMenuViewV2) detail.findViewById(R.id.dd_dynamic_tool)).mReward.performClick();
        // The reward button on the detail's tool bar starts RewardActivity for the feed.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), next.getComponent().getClassName());

        AppCompatActivity reward = Robolectric.buildActivity(RewardActivity.class, next).setup().get();
        ((TextView) reward.findViewById(R.id.et_input)).setText("3");
        // bt_top sends the typed 3 to feed 63's rewards route.
        reward.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();
        assertEquals(3, ServerApp.get("api/v2/feeds/63/rewards").getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsInt());
    }

    private static RecyclerView showList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicFragment list = DynamicFragment.newInstance("new", null, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ServerApp.waitForServer();
        // The list is returned laid out, ready for row.
        return laidOut(host.findViewById(R.id.swipe_target));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes an unspecified spec. The fixed 20000-pixel height then gives every
        // row room to be laid out as a child, which row needs because it looks only at children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The shown row whose content is the given text, or null */
    private static View row(RecyclerView list, String content) {
        // Only laid-out children are scanned, so a row that is not laid out reads as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (text != null && content.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the entry of the open "more" panel */
    private static void choose(String entry) {
        // The entry's position is found by its label among the panel's items, so callers pass the
        // label string from resources.
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(Arrays.asList(shadowOf(panel).getItems()).indexOf(entry));
    }
}
