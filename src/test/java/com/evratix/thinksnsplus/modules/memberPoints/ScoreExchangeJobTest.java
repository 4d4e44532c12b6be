package com.evratix.thinksnsplus.modules.memberPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery.ScoreLotteryActivity;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Exchange points for membership (A8), against the server stand-in (its own server: the exchange path is shared with A5's code check). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ScoreExchangeJobTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A8: the exchange goes to the server and its success is shown. */
    @Test
    public void pointsAreExchangedForMembership() throws Exception {
        ServerApp.logIn("13800000071");
        ScoreLotteryActivity lottery = Robolectric.buildActivity(ScoreLotteryActivity.class).setup().get();
        lottery.findViewById(R.id.now_exchange_tv).performClick();
        ServerApp.waitForServer();

        try (Response sent = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/exchange_member").build()).execute()) {
            assertEquals(1, JsonParser.parseString(sent.body().string()).getAsJsonArray().size());
        }
        assertTrue(shadowOf(lottery.getApplication()).getLatestPopupWindow().isShowing());
    }
}
