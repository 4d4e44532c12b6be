/*
 * Checks that the exchange button on ScoreLotteryActivity sends one exchange_member request and
 * then shows a popup. The class starts its own ApiServer with no seed file and only CommonClient,
 * so nothing from other classes' tests is recorded under that path. The single test logs in,
 * clicks, waits for the server, and then counts the stored requests.
 */
package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery.ScoreLotteryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** Exchange points for membership, against the server stand-in (its own server: the exchange path is shared with the exchange code's check). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ScoreExchangeJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        // No seed file is passed; only CommonClient is served.
        server = ServerApp.startServer(null, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The exchange goes to the server and its success is shown. */
    @Test
    public void pointsAreExchangedForMembership() throws Exception {
        ServerApp.logIn("13800000071");
        ScoreLotteryActivity lottery = Robolectric.buildActivity(ScoreLotteryActivity.class).setup().get();
        lottery.findViewById(R.id.now_exchange_tv).performClick();
        ServerApp.waitForServer();

        // Exactly one stored request: a single click sends a single exchange.
        assertEquals(1, ServerApp.get("api/v2/exchange_member").getAsJsonArray().size());
        // The success popup is read from the application shadow and must still be showing.
        assertTrue(shadowOf(lottery.getApplication()).getLatestPopupWindow().isShowing());
    }
}
