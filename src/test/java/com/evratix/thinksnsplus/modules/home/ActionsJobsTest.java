/*
 * Runs the events flow against a server seeded from actions.json with the common client, using the
 * startServer, row, shows and get helpers of HomeJobs. The event list shows two entries. Tapping
 * the first one raises the fill-once toast and opens nothing. Tapping the second opens the
 * questionnaire, which is built from the captured intent. An answer typed there raises the
 * answered count, and submitting posts the answers to api/v2/wen_juan and closes the screen.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.home.actionnew.NewActionActivity;
import com.evratix.thinksnsplus.modules.home.actionnew.questionnaire.QuestionNaireActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Events: the activity centre and its questionnaire, from home/actions.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ActionsJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // The seed file supplies the two events and the questionnaire content that the assertions
        // below count on.
        startServer("actions.json", CommonClient.class);
    }

    /** The events are listed; a filled-in questionnaire is refused again; an open one is answered and sent. */
    @Test
    public void aQuestionnaireFromTheEventListIsAnsweredAndSent() throws Exception {
        Activity events = Robolectric.buildActivity(NewActionActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // Two rows means both seeded events were loaded before any row is tapped.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 1), "Player survey"));
        row(list, 0).findViewById(R.id.constraint).performClick();
        assertEquals("仅限填一次", ShadowToast.getTextOfLatestToast());
        // Null means the refused event started no activity at all.
        assertNull(shadowOf(events).getNextStartedActivity());

        row(list, 1).findViewById(R.id.constraint).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        assertEquals(QuestionNaireActivity.class.getName(), next.getComponent().getClassName());
        // Builds the questionnaire from the very intent the list started, so its extras come from
        // the tapped event.
        Activity survey = Robolectric.buildActivity(QuestionNaireActivity.class, next).setup().get();
        ServerApp.waitForServer();
        // The total reads "/1", so the questionnaire holds one question.
        assertEquals("/1", ((TextView) survey.findViewById(R.id.tv_total)).getText().toString());
        RecyclerView questions = survey.findViewById(R.id.recycleview);
        ((EditText) row(questions, 1).findViewById(R.id.et_contetn)).setText("More folk songs");
        // Running the posted main-looper tasks lets the answered counter catch up with the typed
        // text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) survey.findViewById(R.id.tv_num)).getText().toString());
        survey.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();

        // Unlike FeedbackJobTest's helper, this get returns the stored request as a string.
        String sent = get("api/v2/wen_juan");
        // The answer list is sent as a JSON string inside the payload, so its inner quotes appear
        // escaped, as in "answer":"[ ... \"text\":\"More folk songs\" ...". The whole payload is
        // the failure message.
        assertTrue(sent, sent.contains("\"questionid\":\"8\"") && sent.contains("\"answer\":\"[") && sent.contains("\\\"text\\\":\\\"More folk songs\\\"") && sent.contains("\"user_time\""));
        assertEquals("提交问卷成功", ShadowToast.getTextOfLatestToast());
        assertTrue(survey.isFinishing());
    }
}
