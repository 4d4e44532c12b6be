/*
 * Shows a DynamicFragment in a bare activity and checks that the one feed seeded under
 * api/v2/feeds fills a row with its user's name, its content and its like count. A tap on the name
 * must then start PersonalCenterActivity carrying that user.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A feed list row: a server feed shows its user's name, its content and its like count, and a tap on the name opens that user. */
public class FeedRowJobTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // The seed gives feed 81 a like count of 4 and a user named mei, the values the row must
        // show.
        start("13800000081", "{'api/v2/feeds': [{'id': 81, 'feed_content': 'a waltz in G', 'user_id': 8,"
                + " 'feed_digg_count': 4, 'userInfoBean': {'id': 8, 'name': 'mei'}}]}", DynamicClient.class);
    }

    @Test
    public void aFeedRowShowsItsUserContentAndLikesAndHandsTheUserOn() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicFragment list = DynamicFragment.newInstance("new", null, false);
        // commitNow attaches the fragment at once, so its first load is under way when the server
        // is waited on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ServerApp.waitForServer();
        RecyclerView items = host.findViewById(R.id.swipe_target);
        // Measuring and laying out at a fixed size makes the list create the row views that
        // getChildAt reads.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        View row = items.getChildAt(0);
        assertEquals("mei", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("a waltz in G", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_dynamic_list_like)).getText().toString());

        row.findViewById(R.id.tv_name).performClick();
        Intent user = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), user.getComponent().getClassName());
        // The user travels as a parcelable under PERSONAL_CENTER_DATA, and its name must match the
        // seeded user's.
        assertEquals("mei", ((UserInfoBean) user.getParcelableExtra(PersonalCenterFragment.PERSONAL_CENTER_DATA)).getName());
    }
}
