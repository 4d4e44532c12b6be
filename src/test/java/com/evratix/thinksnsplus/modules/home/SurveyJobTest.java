/*
 * Turns on the satisfaction survey in the system config the app stores, opens the home screen,
 * waits for the survey dialog to appear, and then answers it. It checks that the stored form holds
 * the chosen score and reason, and that the dialog has closed.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.satisfaction.dialog.SatisfactionDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home's satisfaction survey, switched on in the server's config the app holds. From home/wind.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SurveyJobTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Runs once for the class, and the answer is read back from this server's form path.
        startServer("wind.json", CommonClient.class);
    }

    /** The home shows the survey; a score of 7 with a reason reaches the server and closes it. */
    @Test
    public void theHomeShowsTheSurveyAndItsAnswerReachesTheServer() throws Exception {
        // The survey switch is written under the system repository's preference key before the
        // home screen is built, so the home finds the survey switched on when it starts.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"app_wenjuan_switch\": {\"satisfaction_survey_status\": true}}", SystemConfigBean.class));
        Robolectric.buildActivity(HomeActivity.class).setup();
        // the home asks for the survey from its start-up thread
        for (long end = System.currentTimeMillis() + 15_000; !(ShadowDialog.getLatestDialog() instanceof SatisfactionDialog)
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The dialog can appear before every start-up request is answered, so the test also waits
        // for the server.
        ServerApp.waitForServer();
        Dialog survey = ShadowDialog.getLatestDialog();
        assertTrue(survey.isShowing());

        // Row 7 of the score list is tapped, and the stored answer's option is "7". The row
        // position and the score therefore match.
        row((RecyclerView) survey.findViewById(R.id.recycleview), 7).findViewById(R.id.tv_num).performClick();
        // The first commit takes the score and moves on to the reason box. The second commit sends
        // both.
        survey.findViewById(R.id.tv_commit).performClick();
        ((EditText) survey.findViewById(R.id.et_content)).setText("Good breath response");
        survey.findViewById(R.id.tv_commit2).performClick();
        ServerApp.waitForServer();

        // The first form stored at the server is the answer, with the score and reason nested
        // under "text".
        JsonObject answer = ServerApp.get("api/v2/form_service").getAsJsonArray().get(0).getAsJsonObject();
        // The survey is stored as form type 2.
        assertEquals(2, answer.get("form_type").getAsInt());
        assertEquals("7", answer.getAsJsonObject("text").get("option").getAsString());
        assertEquals("Good breath response", answer.getAsJsonObject("text").get("content").getAsString());
        assertFalse(survey.isShowing());
    }
}
