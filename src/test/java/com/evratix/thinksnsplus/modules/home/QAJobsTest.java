/*
 * Drives the Q&A screens against a local server loaded from qa.json: the community tab's question
 * list, a question's detail with favourite and comment, replies under comments whose author is
 * missing, and posting or editing questions and answers. Several tests overwrite a server list
 * with a PUT or block it with a record, then put it back in a finally block. This matters because
 * the server is started once for the class and its data carries over to later tests. Sends are
 * checked by reading back what the server stored at the request's path.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.home.answerssend.SendAnswersActivity;
import com.evratix.thinksnsplus.modules.home.newdynamic.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.questionsanswers.QuestionsAnswersListFragment;
import com.evratix.thinksnsplus.modules.home.questionssend.SendQuestionsActivity;
import com.evratix.thinksnsplus.modules.home.questionssend.editQueston.EditQuestionsActivity;
import com.evratix.thinksnsplus.modules.home.questionssend.editanswer.EditAnswersActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



/**
 * Q&A: question detail with its answers, favourite and comment; answering a question.
 * The questions come from the data file src/test/resources/home/qa.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class QAJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        // Runs once for the whole class, so any data a test changes must be restored by that test.
        startServer("qa.json", CommonClient.class);
    }

    /** The home's community tab lists the questions; its Tango tab has a page; a tapped question opens its detail. */
    @Test
    public void theCommunityTabListsTheQuestionsAndOpensOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ServerApp.waitForServer();
        // The tab button is looked up by its resource name at run time rather than through a
        // generated id constant.
        home.findViewById(home.getResources().getIdentifier("ll_3", "id", home.getPackageName())).performClick();
        // Switching to the community tab makes it load its own data, so the test waits for the
        // server a second time.
        ServerApp.waitForServer();
        NewDynamicFragment community = child(home.getSupportFragmentManager(), NewDynamicFragment.class);
        // The question list is two fragment levels deep: in the community fragment's child
        // manager, not the home's.
        RecyclerView questions = child(community.getChildFragmentManager(), QuestionsAnswersListFragment.class).getView().findViewById(R.id.recyclerView);
        // The list is laid out before its rows are read.
        layOut(questions);
        assertEquals(2, questions.getAdapter().getItemCount());

        // The second question (index 1) is tapped. Its launch carries the whole question bean as a
        // serializable extra, whose id must be "5".
        row(questions, 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QADetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", ((QuestionsAnswersBean) next.getSerializableExtra("questionsAnswersBean")).getId());
        // The Tango label switches the community pager to its second page, index 1.
        community.getView().findViewById(R.id.tv_tango).performClick();
        assertEquals(1, community.viewpager.getCurrentItem());
    }

    /** The question opens with its answers; a favourite counts up and reaches the server; a comment is sent. */
    @Test
    public void aQuestionShowsItsAnswersAndTakesAFavouriteAndAComment() throws Exception {
        // The detail screen is opened by question id alone, through the "questionsid" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class).putExtra("questionsid", "5");
        Activity detail = Robolectric.buildActivity(QADetailActivity.class, open).setup().get();
        ServerApp.waitForServer();
        assertEquals("How do I hold a long note?", ((TextView) detail.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The favourite is tapped and a comment is sent before one shared wait, so both requests
        // are answered before the asserts.
        detail.findViewById(R.id.ll_sc).performClick();
        ((EditText) detail.findViewById(com.jalsaren.mp.R.id.et_content)).setText("Thanks, that helps");
        detail.findViewById(com.jalsaren.mp.R.id.tv_send_comment).performClick();
        ServerApp.waitForServer();
        // Once the server has answered, the favourite count reads 3.
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_sc_num)).getText().toString());
        assertTrue(get("api/v2/questions_favor").contains("\"questionsId\":\"5\""));
        String comments = get("api/v2/q_a_comment");
        // The stored comment must name question 5 in "wd_id" and carry the typed text as its body.
        assertTrue(comments, comments.contains("\"wd_id\":\"5\"") && comments.contains("\"body\":\"Thanks, that helps\""));
    }

    /** A reply under an answer's comment whose author is gone shows with its own author's name. */
    @Test
    public void aReplyToACommentWithoutAnAuthorIsShown() throws Exception {
        // The current answer list is saved first, so the finally block can put it back for later
        // tests.
        String answers = get("api/v2/wen_da_answers_list");
        // The answer list is replaced with one answer (51). Its comment 71 has no user, and
        // comment 71 has a reply 72 whose user is "pupil".
        ServerApp.call("PUT", "api/v2/wen_da_answers_list", "{\"data\": [{\"id\": \"51\", \"feed_content\": \"Breathe from the belly.\","
                + " \"like_count\": \"0\", \"hate_count\": \"0\", \"feed_comment_count\": \"2\", \"user\": {\"name\": \"teacher\"},"
                + " \"comments\": [{\"id\": \"71\", \"body\": \"Try long tones.\", \"child\": [{\"id\": \"72\", \"body\": \"Thanks!\","
                + " \"user\": {\"name\": \"pupil\"}}]}]}]}");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class).putExtra("questionsid", "5");
            Activity detail = Robolectric.buildActivity(QADetailActivity.class, open).setup().get();
            ServerApp.waitForServer();
            // The reply is reached through three nested lists: the first answer's row, then its
            // comment list, then the first comment's reply list.
            RecyclerView comments = row(detail.findViewById(R.id.recyclerView), 0).findViewById(R.id.recycler_comment);
            RecyclerView replies = row(comments, 0).findViewById(R.id.recycle_two);
            // The reply's name shows its own author even though the parent comment has none.
            assertEquals("pupil", ((TextView) row(replies, 0).findViewById(com.jalsaren.mp.R.id.tv_name)).getText().toString());
        } finally {
            ServerApp.call("PUT", "api/v2/wen_da_answers_list", answers);
        }
    }

    /** The reply label of a comment, and of a reply under it, whose author is gone opens the reply bar; the reply goes under the comment. */
    @Test
    public void commentsWithoutAnAuthorCanBeRepliedTo() throws Exception {
        // The comment list is replaced with comment 71 by user 8, holding reply 72 by user 9.
        // Neither carries a user object, only a user id.
        ServerApp.call("PUT", "api/v2/wen_da_comment_list", "{\"data\": [{\"id\": \"71\", \"user_id\": \"8\", \"body\": \"Try long tones.\","
                + " \"child\": [{\"id\": \"72\", \"user_id\": \"9\", \"body\": \"Thanks!\"}]}]}");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class).putExtra("questionsid", "5");
            Activity detail = Robolectric.buildActivity(QADetailActivity.class, open).setup().get();
            ServerApp.waitForServer();
            // Tapping the first answer's comment button opens its comment list. That list is
            // loaded from the server, hence the wait.
            row(detail.findViewById(R.id.recyclerView), 0).findViewById(com.jalsaren.mp.R.id.ll_comment).performClick();
            ServerApp.waitForServer();
            View comment = row(detail.findViewById(com.jalsaren.mp.R.id.recycle_comment_list), 0);
            TextView text = comment.findViewById(R.id.tv_content);
            ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
            text = row(comment.findViewById(R.id.recycle_two), 0).findViewById(R.id.tv_content);
            ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
            // Idling the main looper runs the UI work the span clicks posted, so the reply bar's
            // visibility is settled before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_hf).getVisibility());

            ((EditText) detail.findViewById(com.jalsaren.mp.R.id.et_content)).setText("Me too");
            detail.findViewById(com.jalsaren.mp.R.id.tv_send_comment).performClick();
            ServerApp.waitForServer();
            String comments = get("api/v2/q_a_comment");
            // The reply was opened last from reply 72, so the sent comment goes under comment 71
            // with user 9, the reply's author, as the one replied to.
            assertTrue(comments, comments.contains("\"comment_id\":\"71\"") && comments.contains("\"reply_user\":\"9\""));
        } finally {
            ServerApp.call("DELETE", "api/v2/wen_da_comment_list", null);
        }
    }

    /** An answer typed on the answer screen is posted for the question and the screen closes; a failed send can be tapped again. */
    @Test
    public void anAnswerIsPostedAndTheScreenCloses() throws Exception {
        QuestionsAnswersBean question = new QuestionsAnswersBean();
        question.setId("5");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendAnswersActivity.class).putExtra("bean", question);
        Activity answer = Robolectric.buildActivity(SendAnswersActivity.class, open).setup().get();
        // Sending with an empty box only raises a toast and leaves the screen open.
        answer.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!answer.isFinishing());
        ((EditText) answer.findViewById(com.jalsaren.mp.R.id.et_content)).setText("Use a soft reed first.");
        // the server fails the first send (500: it can't number an answer after a record with a text id)
        ServerApp.call("POST", "api/v2/anwers", "{\"id\": \"draft\"}");
        // The screen stays open after the failed send, and the send button is tapped once more.
        ServerApp.tapAgain(answer.findViewById(R.id.tv_send));
        ServerApp.waitForServer();
        assertTrue(!answer.isFinishing());
        // the server takes the next send: a new tap sends the answer again
        ServerApp.call("DELETE", "api/v2/anwers", null);
        ServerApp.tapAgain(answer.findViewById(R.id.tv_send));
        ServerApp.waitForServer();

        String answers = get("api/v2/anwers");
        assertTrue(answers, answers.contains("\"body\":\"Use a soft reed first.\""));
        // Only the successful send closes the screen.
        assertTrue(answer.isFinishing());
    }

    /** The first fragment of the type in the manager or, depth first, in its fragments' child managers. */
    /** A question typed on the ask screen is posted and the screen closes. */
    @Test
    public void aQuestionIsPostedAndTheScreenCloses() throws Exception {
        // The question is typed and sent straight after setup. No wait comes before the tap,
        // because the ask screen needs nothing from the server to start.
        Activity ask = Robolectric.buildActivity(SendQuestionsActivity.class).setup().get();
        ((EditText) ask.findViewById(com.jalsaren.mp.R.id.et_content)).setText("Why does my high C squeak?");
        ask.findViewById(R.id.tv_send).performClick();
        ServerApp.waitForServer();

        assertTrue(get("api/v2/questions").contains("Why does my high C squeak?"));
        assertTrue(ask.isFinishing());
    }

    /** Editing my question shows its current text, and the changed text is sent for that question. */
    @Test
    public void myQuestionIsEditedWithItsNewText() throws Exception {
        MineQABean mine = new MineQABean();
        mine.setWenda_id("5");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditQuestionsActivity.class).putExtra("bean", mine);
        // The edit screen fetches question 5 from the server, hence the wait before its text is
        // read.
        Activity edit = Robolectric.buildActivity(EditQuestionsActivity.class, open).setup().get();
        ServerApp.waitForServer();
        EditText text = edit.findViewById(com.jalsaren.mp.R.id.et_content);
        assertEquals("How do I hold a long note?", text.getText().toString());

        text.setText("How do I hold a long low note?");
        edit.findViewById(R.id.tv_send).performClick();
        ServerApp.waitForServer();
        // The changed text is sent to the question edit path, and the screen closes afterwards.
        assertTrue(get("api/v2/mine_a_q_edit").contains("How do I hold a long low note?"));
        assertTrue(edit.isFinishing());
    }

    /** A recording of my answer plays from its row on the edit screen; leaving the screen lets its player go. */
    @Test
    public void aRecordingPlayingWhenTheEditScreenIsLeftIsReleased() throws Exception {
        String url = "http://127.0.0.1/files/long-note.mp3";
        // The URL is registered with the shadow media player as 75000 ms long with no preparation
        // delay. Preparing it then succeeds, and its length matches the "75" second duration set
        // on the audio below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the app creates is collected, so the test can reach the one the row starts.
        // The last one created is taken below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DynamicDetailBean.ImagesBean file = new DynamicDetailBean.ImagesBean();
        file.setUrl(url);
        ImagesVideoAudioBean audio = new ImagesVideoAudioBean();
        audio.setResource(file);
        audio.setDuration("75");
        MineQABean mine = new MineQABean();
        mine.setWenda_id("5");
        mine.setAudio(new ArrayList<>(Collections.singletonList(audio)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditAnswersActivity.class).putExtra("bean", mine);
        // The activity controller is kept, not just the activity, so the screen's lifecycle can be
        // driven to destroy at the end.
        ActivityController<EditAnswersActivity> edit = Robolectric.buildActivity(EditAnswersActivity.class, open).setup();
        row(edit.get().findViewById(R.id.recycle_audio), 0).findViewById(R.id.ll_recording).performClick();
        // Idling the main looper lets the posted playback start before the player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());

        // Pausing, stopping and destroying the screen must release the player. Robolectric reports
        // a released player in the END state.
        edit.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Editing my answer that has a recording sends the edit with that recording; a failed send can be tapped again. */
    @Test
    public void myAnswerKeepsItsRecordingWhenEdited() throws Exception {
        DynamicDetailBean.ImagesBean file = new DynamicDetailBean.ImagesBean();
        file.setUrl("https://127.0.0.1/files/long-note.mp3");
        // The node, not the URL, is what the edit must send as the recording's resource.
        file.setNode("public:long-note");
        ImagesVideoAudioBean audio = new ImagesVideoAudioBean();
        audio.setResource(file);
        // The duration is given in minutes and seconds and must reach the server unchanged.
        audio.setDuration("01:15");
        MineQABean mine = new MineQABean();
        mine.setFeed_id("51");
        mine.setFeed_content("Breathe from the belly.");
        mine.setAudio(new ArrayList<>(Collections.singletonList(audio)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditAnswersActivity.class).putExtra("bean", mine);
        Activity edit = Robolectric.buildActivity(EditAnswersActivity.class, open).setup().get();
        // the server fails the first send (500: it can't number an answer after a record with a text id)
        ServerApp.call("POST", "api/v2/mine_a_q_edit_answer", "{\"id\": \"draft\"}");
        edit.findViewById(R.id.tv_send).performClick();
        ServerApp.waitForServer();
        ServerApp.call("DELETE", "api/v2/mine_a_q_edit_answer", null);
        ServerApp.tapAgain(edit.findViewById(R.id.tv_send));
        ServerApp.waitForServer();
        String sent = get("api/v2/mine_a_q_edit_answer");
        // The stored edit must carry the recording's node as "resource" and its duration text as
        // given.
        assertTrue(sent, sent.contains("\"resource\":\"public:long-note\"") && sent.contains("\"duration\":\"01:15\""));
    }

}
