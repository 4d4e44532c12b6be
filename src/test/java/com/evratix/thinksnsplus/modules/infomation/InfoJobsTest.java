/*
 * Checks the news list in its collection mode and the news detail screen against a server seeded
 * inline for the piece with id 3. Community's start takes a phone number, a JSON map from API path
 * to response body, and the client interfaces in use. The list test reads the InfoBean that a row
 * click passes to InfoDetailActivity. The detail test builds that intent itself with only the id
 * set, so content and feeds must come from the server.
 */
package com.evratix.thinksnsplus.modules.infomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailFragment;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDynamicFragment;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * News: the collected news list shows the server's and opens a piece; a piece's detail shows its text and the feeds
 * about it.
 */
public class InfoJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // The three paths answer the collection list, the piece's detail and its feeds; feed id 70
        // is the one the detail test looks for.
        start("13800000047", "{"
                + "'api/v2/news/collections': [{'id': 3, 'title': 'Festival opens', 'summary': 'lanterns'}],"
                + "'api/v2/news/3': {'id': 3, 'title': 'Festival opens', 'content': 'Forty ensembles play.', 'comments_count': 1,"
                + " 'author': {'id': 9, 'name': 'lin'}},"
                + "'api/v2/news/3/feeds': [{'id': 70, 'feed_content': 'see you there', 'user_id': 9}]}", InfoClient.class, DynamicClient.class);
    }

    @Test
    public void collectedNewsAreListedAndOpened() throws Exception {
        // A bare AppCompatActivity hosts the list fragment; commitNow attaches it at once, so its
        // load has started before the server wait.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InfoListFragment list = InfoListFragment.newInstance(InfoListFragment.TYPE_COLLECT);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ServerApp.waitForServer();
        assertEquals("Festival opens", list.getListDatas().get(0).getTitle());

        // onItemClick is called directly with null adapter and view, so this test works only while
        // the fragment uses just the position; position 0 is the one collected piece.
        list.onItemClick(null, null, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.valueOf(3), ((InfoBean) detail.getSerializableExtra(InfoDetailFragment.BUNDLE_INFO_DATA)).getId());
    }

    @Test
    public void aPieceShowsItsTextAndItsFeeds() throws Exception {
        InfoBean piece = new InfoBean();
        piece.setId(3L);
        // The cast selects the Serializable overload of putExtra, matching the
        // getSerializableExtra read used in the list test.
        Intent intent = new Intent().putExtra(InfoDetailFragment.BUNDLE_INFO_DATA, (java.io.Serializable) piece);
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();

        assertEquals("Forty ensembles play.", ((TextView) detail.findViewById(R.id.tv_info_content)).getText().toString());
        InfoDynamicFragment feeds = (InfoDynamicFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_info_comment_container);
        // anyMatch requires feed 70 somewhere in the loaded feeds and asserts neither its position
        // nor the list size.
        assertTrue(feeds.getListDatas().stream().anyMatch(feed -> Long.valueOf(70).equals(feed.getId())));
    }
}
