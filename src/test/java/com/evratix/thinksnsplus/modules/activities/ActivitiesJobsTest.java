/*
 * Drives the events screens against a local API server seeded with one event, id 8, answered both
 * as a list entry and as a detail record. The first test hosts the list fragment in a bare
 * activity, reads the first row's title, clicks it and checks the detail activity was started. The
 * second builds the detail activity from an intent carrying a bean with only the id, taps the
 * interest button, and checks that the server holds one interest and that the button is disabled.
 */
package com.evratix.thinksnsplus.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.Community;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailFragment;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Events: the list shows the server's events and opens one; an event's page takes the user's interest to the server.
 */
public class ActivitiesJobsTest extends Community {

    @BeforeClass
    public static void start() throws Exception {
        // The seed maps API paths to answers: the list path gives an array holding event 8, and
        // the detail path gives that event with its content and an interest count of 2.
        start("13800000046", "{"
                + "'api/v2/activities': [{'id': 8, 'title': 'Spring recital', 'date': '2027-03-01', 'address': 'East hall'}],"
                + "'api/v2/activities/8': {'id': 8, 'title': 'Spring recital', 'date': '2027-03-01', 'address': 'East hall',"
                + " 'content': 'Bring your own stand.', 'interesteds_count': 2}}", ActivitiesClient.class, DynamicClient.class);
    }

    @Test
    public void theListShowsTheServersEventsAndOpensOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivitiesListFragment list = ActivitiesListFragment.Companion.newInstance(null);
        // commitNow attaches the fragment synchronously, so its view exists before the wait; a
        // plain commit would leave the lookups below finding nothing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The rows are filled from the server's answer, so reading them before it arrives would
        // find an empty list.
        ServerApp.waitForServer();

        RecyclerView rows = host.findViewById(R.id.swipe_target);
        assertEquals("Spring recital", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_activities_title)).getText().toString());
        rows.getChildAt(0).performClick();
        // Robolectric records starts without running them, and this returns the next recorded
        // intent.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivitiesDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void anEventTakesTheUsersInterest() throws Exception {
        ActivitiesBean event = new ActivitiesBean();
        event.setId(8);
        // The cast picks the Parcelable overload of putExtra; only the id is set, matching the key
        // of the seeded detail route.
        Intent intent = new Intent().putExtra(ActivitiesDetailFragment.BUNDLE_ACTIVITI_DATA, (android.os.Parcelable) event);
        ActivitiesDetailActivity page = Robolectric.buildActivity(ActivitiesDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();

        page.findViewById(R.id.tv_activities_like).performClick();
        // A second wait lets the interest request land before the server is read.
        ServerApp.waitForServer();
        // Exactly one interest for event 8, so the tap was sent once.
        assertEquals(1, ServerApp.get("api/v2/activities/8/interest").getAsJsonArray().size());
        assertFalse(page.findViewById(R.id.tv_activities_like).isEnabled());
    }
}
