/*
 * Drives the membership screens under Robolectric against one ApiServer per class, seeded from a
 * temporary JSON file that holds two pay orders. Each test logs in with its own phone number and
 * may PATCH the user's vip block through ServerApp.call. It then builds an activity and calls
 * ServerApp.waitForServer before reading any view, so that replies to requests started during
 * setup have been applied. The two end-date checks both rely on the VIP string, whose end_time is
 * expected on screen as year, month and day joined by 年, 月 and 日. The two order-list checks both
 * count the two seeded orders.
 */
package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.RenewMemberActivity;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist.RecordListActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** My membership, renewing it and the VIP purchase records, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MembershipJobsTest {

    /**
     * As a ClassRule the folder is created before start runs and removed after stop, so the seed
     * file exists for as long as the server that reads it.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static ApiServer server;
    /**
     * PATCH body that gives the user a low-level VIP; only the date part of end_time is expected
     * on screen, and the seconds are dropped.
     */
    private static final String VIP = "{\"vip\": {\"level\": \"low\", \"end_time\": \"2027-06-01 12:00:00\"}}";

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("orders.json");
        // Seeds the pay_orders path with two low-level orders, one of duration 1 and one of
        // duration 12, listed with id 2 before id 1; both list assertions below expect a count of
        // 2 from this array.
        Files.write(data.toPath(), ("{\"api/v2/pay_orders\": [{\"id\": 2, \"trade_no\": \"T2\", \"level\": \"low\", \"duration\": 1, \"pay_amount\": 1800},"
                + " {\"id\": 1, \"trade_no\": \"T1\", \"level\": \"low\", \"duration\": 12, \"pay_amount\": 12800}]}").getBytes(StandardCharsets.UTF_8));
        // Started once and shared by all three tests, which log in with different numbers, so the
        // VIP written by one test belongs to a different user than the others.
        server = ServerApp.startServer(data, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A member sees the end date the server holds, and renewing opens the renew screen. */
    @Test
    public void membershipShowsTheServersEndDateAndLeadsToRenewing() throws Exception {
        // The user must be logged in before the PATCH, which is applied to the current user.
        ServerApp.logIn("13800000081");
        ServerApp.call("PATCH", "api/v2/user", VIP);
        Bundle bundle = new Bundle();   // the starters hand over the member as the server has it
        // The bean is parsed from the user JSON fetched after the PATCH, so the activity receives
        // the vip block that was just written.
        bundle.putSerializable("userinfoBean", new Gson().fromJson(ServerApp.get("api/v2/user"), UserInfoBean.class));
        MemberedActivity membered = Robolectric.buildActivity(MemberedActivity.class,
                new Intent().putExtra("userinfoBundle", bundle)).setup().get();
        // Lets the requests begun during setup finish before the date view is read.
        ServerApp.waitForServer();
        assertEquals("2027年06月01日", ((TextView) membered.findViewById(R.id.valid_period_tv)).getText().toString());

        membered.findViewById(R.id.renew_tv).performClick();
        // getNextStartedActivity returns the intent the click recorded; only the target class is
        // checked, not its extras.
        assertEquals(RenewMemberActivity.class.getName(), shadowOf(membered).getNextStartedActivity().getComponent().getClassName());
    }

    /** The purchase records list the user's VIP orders from the server. */
    @Test
    public void recordListShowsTheServersOrders() throws Exception {
        ServerApp.logIn("13800000082");
        // Built with no extras, so any rows can only come from the seeded pay_orders reply.
        Activity records = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        ServerApp.waitForServer();
        // 2 is the number of orders seeded in start.
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.content_rv)).getAdapter().getItemCount());
    }

    /** The renew screen shows the member's end date, and its history tab lists the orders. */
    @Test
    public void renewShowsTheEndDateAndThePurchaseHistory() throws Exception {
        ServerApp.logIn("13800000083");
        ServerApp.call("PATCH", "api/v2/user", VIP);
        // Unlike the membered screen this one is started without a user bundle, so the date must
        // come from what it loads from the server.
        Activity renew = Robolectric.buildActivity(RenewMemberActivity.class).setup().get();
        ServerApp.waitForServer();
        assertEquals("2027年06月01日", ((TextView) renew.findViewById(R.id.valid_period_tv)).getText().toString());

        ((androidx.viewpager.widget.ViewPager) renew.findViewById(R.id.content_vp)).setCurrentItem(1);
        // Page 1 of content_vp is the history tab; the second wait lets the request that page
        // makes finish before its list is looked up.
        ServerApp.waitForServer();
        RecyclerView history = renew.findViewById(R.id.content_rv);
        // The same two seeded orders, now shown on the renew screen's history page.
        assertEquals(2, history.getAdapter().getItemCount());
    }
}
