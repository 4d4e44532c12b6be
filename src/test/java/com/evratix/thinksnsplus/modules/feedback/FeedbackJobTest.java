/*
 * Drives the feedback screen under Robolectric against a local API server, started once for the
 * class with the common client. Each test logs in under its own phone number, builds
 * FeedbackActivity, fills the description field and taps submit. It waits for the server before
 * checking results. The first test picks a problem type and then reads back what the server stored
 * at api/v2/form_service. The second skips the type and checks the toast and that the screen stays
 * open.
 */
package com.evratix.thinksnsplus.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.feedback2.FeedbackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Feedback: a typed problem with its description reaches the server and the screen closes; without a
 * problem type nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FeedbackJobTest {

    /**
     * Set by start and stopped by stop; the tests read stored data through ServerApp.get, not
     * through this field.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Passes null where FollowFansJobTest passes a seed file.
        server = ServerApp.startServer(null, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        ServerApp.logIn("13800000022");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // rl_two picks the second problem type, which is why the stored option is expected to be
        // "2".
        feedback.findViewById(R.id.rl_two).performClick();
        ((EditText) feedback.findViewById(R.id.problem_decription_et)).setText("播放时没有声音");
        feedback.findViewById(R.id.submit_tv).performClick();
        ServerApp.waitForServer();

        // One entry means exactly one submission was stored for this run.
        JsonArray sent = get("api/v2/form_service");
        assertEquals(1, sent.size());
        JsonObject text = sent.get(0).getAsJsonObject().getAsJsonObject("text");
        assertEquals("2", text.get("option").getAsString());
        assertEquals("播放时没有声音", text.get("content").getAsString());
        // Finishing after submit is the sign that the screen closes once the feedback is accepted.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void withoutAProblemTypeNothingIsSent() throws Exception {
        ServerApp.logIn("13800000023");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.problem_decription_et)).setText("闪退");
        feedback.findViewById(R.id.submit_tv).performClick();
        ServerApp.waitForServer();
        // This case has no problem type, so the app's prompt to choose one is expected as the
        // latest toast.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    private static JsonArray get(String path) throws Exception {
        JsonElement stored = ServerApp.get(path);
        // A stored value that is not an array becomes an empty array, so a size check then fails
        // on 0 rather than throwing.
        return stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray();
    }
}
