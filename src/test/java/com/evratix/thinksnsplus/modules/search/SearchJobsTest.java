/*
 * Drives the search screen under Robolectric against data handed to the base class's start call,
 * then reads the result and history lists through nested fragments. Each test types a keyword,
 * taps search and calls ServerApp.waitForServer before reading anything. It then walks from the
 * activity to its first fragment, to the tab fragment in fragment_container, to the video list
 * tab, and so reaches the RecyclerView. The first test checks the result count and that a fresh
 * search screen's history holds the keyword. The second opens the comments of a liked video and
 * checks that no like was recorded.
 */
package com.evratix.thinksnsplus.modules.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchTypeListContainerFragment;
import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Search: a keyword searched from the search screen lists what the server finds and is kept in the history.
 */
public class SearchJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // Seeds two records under 'api/v2/montages_data', one typed guzheng and one typed erhu,
        // and only the erhu one carries has_digg true; the first test expects one of the two to be
        // listed for 'guzheng'.
        start("13800000042", "{'api/v2/montages_data': ["
                + "{'id': 12, 'type': 'guzheng', 'user_id': 9, 'user': {'id': 9}, 'video': {'url': 'v.mp4'}},"
                + "{'id': 11, 'type': 'erhu', 'user_id': 9, 'user': {'id': 9}, 'video': {'url': 'v.mp4'}, 'has_digg': true}]}", CommonClient.class);
    }

    @Test
    public void aKeywordListsWhatTheServerFindsAndIsKept() throws Exception {
        SearchContainerActivity search = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        ((DeleteEditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("guzheng");
        search.findViewById(R.id.tv_search).performClick();
        ServerApp.waitForServer();

        // Once a search has run, the tabbed results sit in the first fragment's
        // fragment_container; the history check below reads the same slot on a screen with no
        // search and finds the history list there.
        Fragment container = search.getSupportFragmentManager().getFragments().get(0);
        Fragment tabs = container.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(SearchTypeListContainerFragment.class, tabs.getClass());
        // Tabs are looked up by type rather than by position; get() throws if no video tab exists.
        Fragment results = tabs.getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof SearchVideoListFragment).findFirst().get();
        RecyclerView list = results.getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // The history is read from a second, freshly built search screen, so a count of one means
        // the earlier keyword outlived the first activity.
        SearchContainerActivity again = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        Fragment history = again.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView kept = history.getView().findViewById(R.id.rv_search_history);
        assertEquals(1, kept.getAdapter().getItemCount());
    }

    @Test
    public void openingTheCommentsOfALikedVideoSendsNoLike() throws Exception {
        SearchContainerActivity search = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        ((DeleteEditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("erhu");
        search.findViewById(R.id.tv_search).performClick();
        ServerApp.waitForServer();
        Fragment tabs = search.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(R.id.fragment_container);
        Fragment results = tabs.getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof SearchVideoListFragment).findFirst().get();
        RecyclerView list = results.getView().findViewById(R.id.recyclerView);
        // RecyclerView creates item views only in a layout pass, so without measure and layout
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.ll_dynamic_list_comment).performClick();
        ServerApp.waitForServer();
        // The erhu record is seeded as already liked; after its comments are opened, the test
        // holds that nothing recorded under 'api/v2/zan_video' is an array.
        assertFalse(ServerApp.get("api/v2/zan_video").isJsonArray());
    }
}
