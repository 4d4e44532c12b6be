/*
 * Opens PersonalCenterActivity for another user by putting that user's id under
 * PersonalCenterFragment.PERSONAL_CENTER_ID. The first test checks the shown name, then that the
 * follow button sends the follow and changes its text. The second test posts three feeds, two by
 * the viewed user and one by user 999, and reads the rendered rows of the feed list inside the
 * centre's child fragment. After a load-more the list must still show the same rows. contents lays
 * the list out tall enough to bind every row before reading the texts.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * A user's personal centre: it shows the user the server has, and the follow button follows them there; it
 * lists that user's feeds, a video feed among them, with the feed list's rows, and loading more asks for the feeds after
 * the last one shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PersonalCenterJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class, DynamicClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void showsTheUserAndFollowsThem() throws Exception {
        // The viewed user is registered first and the viewer logs in afterwards, so that the
        // centre's requests run as the viewer.
        AuthBean other = ServerApp.register("13800000031", "singer", "secret1");
        ServerApp.logIn("13800000030");
        Intent intent = new Intent().putExtra(PersonalCenterFragment.PERSONAL_CENTER_ID, other.getUser_id());
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("singer", ((TextView) center.findViewById(R.id.tv_user_name)).getText().toString());

        center.findViewById(R.id.bt_follow).performClick();
        ServerApp.waitForServer();
        // The viewer's followings must hold only the user just followed.
        JsonArray list = ServerApp.get("api/v2/user/followings").getAsJsonArray();
        assertEquals(1, list.size());
        assertEquals(other.getUser_id(), list.get(0).getAsJsonObject().get("id").getAsLong());
        // The button text must switch to the followed string.
        assertEquals(center.getString(R.string.followed), ((TextView) center.findViewById(R.id.bt_follow)).getText().toString());
    }

    @Test
    public void anotherUsersCentreListsTheirFeeds() throws Exception {
        AuthBean other = ServerApp.register("13800000231", "oboist", "secret1");
        long id = other.getUser_id();
        // The middle post belongs to user 999 and must not show; the third post carries a video,
        // so that the list must render a video feed too.
        post("{'feed_mark': 3101, 'feed_content': 'reed making', 'user': " + id + ", 'user_id': " + id + "}");
        post("{'feed_mark': 3102, 'feed_content': 'a gigue', 'user': 999, 'user_id': 999}");
        post("{'feed_mark': 3103, 'feed_content': 'oboe clip', 'user': " + id + ", 'user_id': " + id
                + ", 'video': {'url': 'v.mp4', 'width': 720, 'height': 1280}}");
        ServerApp.logIn("13800000230");
        Intent intent = new Intent().putExtra(PersonalCenterFragment.PERSONAL_CENTER_ID, id);
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        ServerApp.waitForServer();

        // The centre's first fragment holds a child fragment whose view contains both the feed
        // list and the refresh layout.
        Fragment container = center.getSupportFragmentManager().getFragments().get(0);
        View page = container.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // The video feed posted last comes first, and user 999's feed is absent.
        assertEquals(List.of("oboe clip", "reed making"), contents(list));

        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoLoadMore();
        ServerApp.waitForServer();
        // Nothing older than the last shown feed exists, so a load-more must leave the same two
        // rows, with none repeated.
        assertEquals(List.of("oboe clip", "reed making"), contents(list));
    }

    private static void post(String json) throws Exception {
        // Turns the single quotes used for readability into the double quotes JSON requires.
        ServerApp.call("POST", "api/v2/feeds", json.replace('\'', '"'));
    }

    private static List<String> contents(RecyclerView list) {
        // Measuring and laying out with a 20000-pixel height makes the list bind each row as a
        // child, so getChildCount covers the few rows these tests post.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            contents.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return contents;
    }
}
