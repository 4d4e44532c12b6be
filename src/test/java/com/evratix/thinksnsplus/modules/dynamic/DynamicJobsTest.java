/*
 * Runs the feed screens end to end under Robolectric. Each test opens an activity or fragment and
 * acts on its views. It then waits with ServerApp.waitForServer and checks the screen or what the
 * server stored, read back with ServerApp.get. start seeds no routes, so every feed, follow or
 * like a test needs is either posted first with post, or built from JSON with Gson and passed in
 * the intent. Ids differ from test to test, so the server paths each test reads back are its own.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollActivity;
import com.evratix.thinksnsplus.modules.home.HomeJobs;
import com.evratix.thinksnsplus.modules.home.video.senddynamic.SendDynamicVideoActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollActivity;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollFragment;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsActivity;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Feeds: a feed written on the send screen shows in the open feed list, reaches the server and lists from there; a feed's detail is liked
 * and commented; a feed gone from the server is told deleted; a feed is reported (not without a reason);
 * a short video is liked from the player list; a followed user is picked to mention;
 * who liked a feed is listed; a feed's comment toll is set (a typed amount over a chosen one, none once the typed one is cleared); friends are picked to
 * share with.
 */
public class DynamicJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // A null map leaves the server's routes unseeded, and DynamicClient is the one client
        // class passed.
        start("13800000034", null, DynamicClient.class);
    }

    @Test
    public void aPostedFeedReachesTheListAndTheServer() throws Exception {
        // The list is shown before the feed is sent, so finding the feed in it afterwards shows
        // the feed reaching a list that was already open.
        DynamicFragment shown = showList();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class).setup().get();
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("first-tune");
        send.findViewById(R.id.tv_send).performClick();
        // The wait lets the send call return, after which the screen is finishing.
        ServerApp.waitForServer();

        assertTrue(send.isFinishing());
        assertTrue(shown.getListDatas().stream().anyMatch(feed -> "first-tune".equals(feed.getFeed_content())));
        // The server is queried by the content to learn the id it gave the new feed.
        JsonObject feed = ServerApp.get("api/v2/feeds?feed_content=first-tune").getAsJsonArray().get(0).getAsJsonObject();
        // A fresh list loads from the server, so finding that id there shows the feed was stored
        // and is served back.
        DynamicFragment list = showList();
        // getId returns a boxed Long, hence the comparison through Long.valueOf and equals.
        assertTrue(list.getListDatas().stream().anyMatch(item -> Long.valueOf(feed.get("id").getAsLong()).equals(item.getId())));
    }

    private static DynamicFragment showList() throws Exception {
        // Hosts a DynamicFragment in a bare activity. commitNow attaches the fragment at once, so
        // its first load has started when the server is waited on.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicFragment list = DynamicFragment.newInstance("new", null, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ServerApp.waitForServer();
        return list;
    }

    @Test
    public void aFeedDetailIsLikedAndCommented() throws Exception {
        // post, inherited from the base class, stores the feed and returns the server's JSON, from
        // which the new id is read.
        long feed = post("api/v2/feeds", "{'feed_content': 'scales in C', 'user_id': 7}").get("id").getAsLong();
        // The detail screen finds its feed through the source_id extra.
        Intent intent = new Intent().putExtra("source_id", feed);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("scales in C", ((TextView) detail.findViewById(R.id.tv_detail_content)).getText().toString());

        detail.findViewById(R.id.iv_dynamic_detail_like).performClick();
        detail.findViewById(R.id.tv_comment).performClick();
        // find, inherited from the base class, looks up the InputLimitView that the tv_comment tap
        // opened in the window.
        InputLimitView input = find(detail.getWindow().getDecorView(), InputLimitView.class);
        // Text is typed into the input's own EditText, and the send tap goes to the input's second
        // child. A single wait then covers both the like and the comment calls.
        input.getEtContent().setText("nice and even");
        ((ViewGroup) input).getChildAt(1).performClick();
        ServerApp.waitForServer();

        // Exactly one like stored shows the like tap sent one request.
        assertEquals(1, ServerApp.get("api/v2/feeds/" + feed + "/like").getAsJsonArray().size());
        JsonArray comments = ServerApp.get("api/v2/feeds/" + feed + "/comments").getAsJsonArray();
        assertEquals("nice and even", comments.get(0).getAsJsonObject().get("body").getAsString());
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFeedGoneFromTheServerIsToldDeleted() throws Exception {
        // Feed 9999 is never posted, so loading it fails and the screen must report the feed as
        // deleted.
        Intent intent = new Intent().putExtra("source_id", 9999L);
        List<String> snacks = new ArrayList<>();
        DynamicDetailActivity detail = setUpRecordingSnacks(Robolectric.buildActivity(DynamicDetailActivity.class, intent), snacks);
        ServerApp.waitForServer();
        // The whole snack list is the failure message, showing what did arrive instead.
        assertTrue(snacks.toString(), snacks.contains(detail.getString(R.string.dynamic_deleted)));
    }

    @Test
    public void aFeedIsReportedWithAReasonOnly() throws Exception {
        // The second argument, 40, is the id the report goes to, as the feeds/40/reports path read
        // below shows.
        ReportResourceBean feed = new ReportResourceBean(null, "40", "scales", null, "scales in C", ReportType.DYNAMIC);
        Intent intent = new Intent().putExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA, feed);
        List<String> snacks = new ArrayList<>();
        ReportActivity report = setUpRecordingSnacks(Robolectric.buildActivity(ReportActivity.class, intent), snacks);
        // With no reason typed, the first tap shows report_reason_empty as the first snack.
        report.findViewById(R.id.bt_report).performClick();
        ServerApp.waitForServer();
        assertEquals(report.getString(R.string.report_reason_empty), snacks.get(0));

        ((UserInfoInroduceInputView) report.findViewById(R.id.et_report_content)).setText("spam links");
        ServerApp.waitForServer();
        report.findViewById(R.id.bt_report).performClick();
        ServerApp.waitForServer();
        // The stored reason is the typed text, and the screen finishes once the report is sent.
        assertEquals("spam links", ServerApp.get("api/v2/feeds/40/reports").getAsJsonArray().get(0).getAsJsonObject().get("reason").getAsString());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aShortVideoIsLikedFromThePlayerList() throws Exception {
        // The video feed is built with Gson and handed in through the intent, so the player needs
        // no server list.
        DynamicDetailBean video = new Gson().fromJson("{'id': 90, 'feed_content': 'bamboo flute', 'user_id': 9, 'state': 2,"
                + " 'video': {'url': 'v.mp4', 'width': 720, 'height': 1280}}", DynamicDetailBean.class);
        ArrayList<DynamicDetailBean> list = new ArrayList<>(Collections.singletonList(video));
        // The list goes in the dynamic extra and the feed type in dynamic_type.
        Intent intent = new Intent().putParcelableArrayListExtra("dynamic", list).putExtra("dynamic_type", "new");
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        ServerApp.waitForServer();

        player.findViewById(R.id.iv_video_list_like).performClick();
        ServerApp.waitForServer();
        // One stored like for feed 90 shows that the player's like button reached the server.
        assertEquals(1, ServerApp.get("api/v2/feeds/90/like").getAsJsonArray().size());
    }

    @Test
    public void aFollowedUserIsPickedToMention() throws Exception {
        // Posting to the signed-in user's followings route makes mei the one followed user, so she
        // is the first row.
        post("api/v2/users/" + auth.getUser_id() + "/followings", "{'id': 21, 'name': 'mei'}");
        AtUserActivity at = Robolectric.buildActivity(AtUserActivity.class).setup().get();
        ServerApp.waitForServer();

        RecyclerView users = at.findViewById(R.id.swipe_target);
        users.getChildAt(0).performClick();
        // A tap on the row returns RESULT_OK with that user under BUNDLE_AT_USER.
        assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
        assertEquals("mei", ((UserInfoBean) shadowOf(at).getResultIntent().getParcelableExtra(AtUserActivity.BUNDLE_AT_USER)).getName());
    }

    @Test
    public void whoLikedAFeedIsListed() throws Exception {
        // Feed 33 is stored with its liker already listed, so the like list has one row, lin.
        post("api/v2/feeds", "{'id': 33, 'feed_content': 'duet', 'digUserInfoList': [{'id': 1, 'user_id': 9, 'diggUserInfo': {'id': 9, 'name': 'lin'}}]}");
        Intent intent = new Intent().putExtra(DigListFragment.DIG_LIST_DYNAMIC_ID, 33L);
        DigListActivity likes = Robolectric.buildActivity(DigListActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView users = likes.findViewById(R.id.swipe_target);
        assertEquals("lin", ((TextView) users.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aFeedsCommentTollTakesTheTypedAmountOverTheChoice() throws Exception {
        // The feed goes in a Bundle under TOLL_DYNAMIC_COMMENT, and that Bundle goes into the
        // intent under the same key.
        DynamicDetailBean feed = new Gson().fromJson("{'id': 41, 'feed_content': 'lesson notes', 'user_id': 9}", DynamicDetailBean.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicCommentTollFragment.TOLL_DYNAMIC_COMMENT, feed);
        Intent intent = new Intent().putExtra(DynamicCommentTollFragment.TOLL_DYNAMIC_COMMENT, bundle);
        DynamicCommentTollActivity toll = Robolectric.buildActivity(DynamicCommentTollActivity.class, intent).setup().get();
        RadioGroup amounts = toll.findViewById(R.id.rb_days_group);
        // A preset amount is chosen first and then 8 is typed. Typing clears the choice, which
        // RadioGroup reports as -1.
        amounts.check(R.id.rb_two);
        ((EditText) toll.findViewById(R.id.et_input)).setText("8");
        assertEquals(-1, amounts.getCheckedRadioButtonId());

        // bt_top sends the typed 8, not the preset, to feed 41's comment-paid route. The delta of
        // 0 asks for an exact value.
        toll.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();
        assertEquals(8.0, ServerApp.get("api/v2/feeds/41/comment-paid").getAsJsonObject().get("amount").getAsDouble(), 0);
        assertTrue(toll.isFinishing());
    }

    @Test
    public void aCommentTollAmountTypedAndClearedIsNotSent() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicCommentTollFragment.TOLL_DYNAMIC_COMMENT, new Gson().fromJson("{'id': 42}", DynamicDetailBean.class));
        Intent intent = new Intent().putExtra(DynamicCommentTollFragment.TOLL_DYNAMIC_COMMENT, bundle);
        DynamicCommentTollActivity toll = Robolectric.buildActivity(DynamicCommentTollActivity.class, intent).setup().get();
        EditText amount = toll.findViewById(R.id.et_input);
        // Typing 8 and then clearing it leaves no typed amount and no preset chosen, so the amount
        // stored for feed 42 is 0.
        amount.setText("8");
        amount.setText("");
        toll.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();
        assertEquals(0.0, ServerApp.get("api/v2/feeds/42/comment-paid").getAsJsonObject().get("amount").getAsDouble(), 0);
    }

    @Test
    public void friendsArePickedToShareWith() throws Exception {
        // The mutual-follow route posted to here gives one friend, yun, as the first row.
        post("api/v2/user/follow-mutual", "{'id': 31, 'name': 'yun'}");
        SelectFriendsActivity select = Robolectric.buildActivity(SelectFriendsActivity.class).setup().get();
        ServerApp.waitForServer();

        RecyclerView friends = select.findViewById(R.id.swipe_target);
        friends.getChildAt(0).performClick();
        // The toolbar's right button hands back the picked friends as a serializable list under
        // BUNDLE_SELECTED_FRIENDS.
        select.findViewById(R.id.tv_toolbar_right).performClick();
        List<UserInfoBean> picked = (List<UserInfoBean>) shadowOf(select).getResultIntent().getSerializableExtra(SelectFriendsFragment.BUNDLE_SELECTED_FRIENDS);
        assertEquals("yun", picked.get(0).getName());
    }

    /** A picture's toll editor left with back keeps the send screen, and the picture without a toll. */
    @Test
    public void aPicturesTollEditorLeftWithBackKeepsItsToll() throws Exception {
        // The system config, with paycontrol true and a gold_name, is saved before the screen is
        // built, so it is stored when the screen sets up.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"gold_name\": {\"name\": \"积分\"}}, \"feed\": {\"paycontrol\": true}}", SystemConfigBean.class));
        SendDynamicDataBean data = new SendDynamicDataBean();
        // One picture path goes in the send_dynamic_data bundle, so the photo list has a single
        // row.
        data.setDynamicPrePhotos(new ArrayList<>(Collections.singletonList(new ImageBean("/sdcard/scale.jpg"))));
        Bundle bundle = new Bundle();
        bundle.putParcelable("send_dynamic_data", data);
        SendDynamicVideoActivity send = Robolectric.buildActivity(SendDynamicVideoActivity.class, new Intent().putExtras(bundle)).setup().get();
        ((ViewGroup) send.findViewById(R.id.tv_toll)).getChildAt(2).performClick();
        RecyclerView photos = send.findViewById(R.id.rv_photo_list);
        // HomeJobs.row gives the photo list's row at index 0, and its paint view starts
        // PictureTollActivity.
        HomeJobs.row(photos, 0).findViewById(R.id.iv_dynamic_img_paint).performClick();
        Intent editor = shadowOf(send).getNextStartedActivity();
        assertEquals(PictureTollActivity.class.getName(), editor.getComponent().getClassName());

        // A cancel result with no data is what leaving the editor with back returns.
        shadowOf(send).receiveResult(editor, Activity.RESULT_CANCELED, null);
        // The row is fetched again after the result, so the label checked is the one the result
        // left.
        TextView toll = HomeJobs.row(photos, 0).findViewById(R.id.iv_dynamic_img_paint);
        assertEquals(send.getString(R.string.dynamic_send_toll_quick), toll.getText().toString());
    }
}
