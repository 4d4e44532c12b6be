/*
 * Checks the two-column video feed list against two feeds seeded under api/v2/feeds, only one of
 * which has a video. A single listed item therefore shows that the words-only feed is left out.
 * The test likes that item, checks its count and the server's like list, then taps its source to
 * open the circle.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The two-column video feed list: the server's video feeds are listed, one is liked (its count shows it, the server keeps it) and its circle opened. */
public class DynamicVideoListJobTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // Feed 91 starts with feed_digg_count 2 and a topic, so after one like its count reads 3
        // and its source can lead to a circle.
        start("13800000039", "{'api/v2/feeds': [{'id': 92, 'feed_content': 'words only', 'user_id': 9},"
                + " {'id': 91, 'feed_content': 'erhu at dusk', 'user_id': 9, 'feed_digg_count': 2,"
                + " 'userInfoBean': {'id': 9, 'name': 'lin'}, 'topics': [{'id': 5, 'name': 'Erhu friends'}],"
                + " 'video': {'url': 'v.mp4', 'cover': {'url': 'c.jpg', 'width': 720, 'height': 1280}}}]}", DynamicClient.class);
    }

    @Test
    public void aVideoIsLikedAndItsCircleOpened() throws Exception {
        Intent intent = new Intent().putExtra(DynamicFragment.BUNDLE_DYNAMIC_TYPE, "new");
        DynamicVideoListActivity activity = Robolectric.buildActivity(DynamicVideoListActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        RecyclerView items = activity.findViewById(R.id.swipe_target);
        assertEquals(1, items.getAdapter().getItemCount());
        // Measuring and laying the list out at 1080 by 1920 makes it create the row views that
        // getChildAt reads.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        items.getChildAt(0).findViewById(R.id.ll_flex_video_like).performClick();
        ServerApp.waitForServer();
        assertEquals("3", ((TextView) items.getChildAt(0).findViewById(R.id.tv_video_like_num)).getText().toString());
        assertEquals(1, ServerApp.get("api/v2/feeds/91/like").getAsJsonArray().size());

        // The source tap must start CircleDetailActivity, read from the next started intent.
        items.getChildAt(0).findViewById(R.id.tv_video_from).performClick();
        Intent circle = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), circle.getComponent().getClassName());
    }
}
