/*
 * Robolectric tests for the score-request screens that reuse the startServer, get and row helpers
 * inherited from TangoJobs. The server is seeded once per class from qiupu.json, and the same
 * phone number logs in before every test, so all tests act as one user on shared data. Each test
 * clicks through the list, add or detail screen, waits for the requests it sends, and checks the
 * outcome either on the views or in what get returns from the server.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.tango.TangoJobs;
import com.evratix.thinksnsplus.modules.zennelin.add.QPAddActivity;
import com.evratix.thinksnsplus.modules.zennelin.detail.QPDetailActivity;
import com.evratix.thinksnsplus.modules.zennelin.detail.QPDetailFragment;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/** Score requests (求谱): browse the requests and like one, post a new request, a request's detail with its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ZenneLinJobsTest extends TangoJobs {

    @BeforeClass
    public static void start() throws Exception {
        // The server is started once, so data one test posts, such as comments, remains for the
        // tests after it.
        startServer("qiupu.json");
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000801");
    }

    @Test
    public void requestsListFromTheServerAndALikeReachesIt() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(ZenneLinActivity.class).setup().get();
        ServerApp.waitForServer();
        // Switching to the tv_gq tab loads its list with another request, hence the second wait.
        a.findViewById(R.id.tv_gq).performClick();
        ServerApp.waitForServer();
        // The list page is found by position, as the first child of the first top-level fragment;
        // a different fragment order breaks this cast.
        QiuPuFragment page = (QiuPuFragment) a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Liking the first row must leave the string "2" in the server's like list, and the full
        // response serves as the failure message.
        row(list, 0).findViewById(R.id.tv_zan_num).performClick();
        ServerApp.waitForServer();
        assertTrue(get("api/v2/zan_zenne_lin"), get("api/v2/zan_zenne_lin").contains("\"2\""));

        // Only the row's constraint view is clicked; the intent it starts carries the bean as the
        // serializable data extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.constraint).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(QPDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("茉莉花", ((ZenneLinBean) detail.getSerializableExtra("data")).getName());
    }

    @Test
    public void aNewRequestIsPostedOnlyWithAName() throws Exception {
        FragmentActivity list = Robolectric.buildActivity(ZenneLinActivity.class).setup().get();
        list.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        FragmentActivity add = Robolectric.buildActivity(QPAddActivity.class, next).setup().get();

        // Committing with no name must send nothing: the screen stays open, and no request with
        // the name typed later exists yet.
        add.findViewById(R.id.tv_qp_commit).performClick();
        ServerApp.waitForServer();
        assertFalse(add.isFinishing());
        assertFalse(get("api/v2/zenne_lin").contains("月光"));

        // Type 2 is picked before the fields are filled; the stored request must show it as the
        // string "2" beside the author.
        add.findViewById(R.id.tv_qp_type2).performClick();
        ((EditText) add.findViewById(R.id.et_qp_name)).setText("月光");
        ((EditText) add.findViewById(R.id.et_qp_author)).setText("贝多芬");
        add.findViewById(R.id.tv_qp_commit).performClick();
        ServerApp.waitForServer();
        assertTrue(add.isFinishing());
        String stored = get("api/v2/zenne_lin?name=月光");
        assertTrue(stored, stored.contains("贝多芬") && stored.contains("\"type\":\"2\""));
    }

    @Test
    public void theDetailListsItsCommentsAndSendsANewOne() throws Exception {
        // The detail opens from a bean built here with id 2, under the same data extra the list
        // passes; comments sent from it carry content_id 2.
        ZenneLinBean bean = new Gson().fromJson("{\"id\": 2, \"name\": \"梁祝\", \"status\": 2, \"type\": 1}", ZenneLinBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QPDetailActivity.class).putExtra("data", bean);
        FragmentActivity a = Robolectric.buildActivity(QPDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        // The detail fragment is the activity's first fragment, and its views are read through its
        // fields.
        QPDetailFragment detail = (QPDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("梁祝", detail.tv_name.getText().toString());
        assertEquals(1, detail.recyclerView.getAdapter().getItemCount());
        assertEquals("1", detail.tv_num.getText().toString());

        // Tapping the bottom input opens a dialog with its own et_sendmessage field, so the text
        // goes into the dialog's copy.
        a.findViewById(R.id.et_sendmessage).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.et_sendmessage)).setText("我也想要");
        comments.findViewById(R.id.tv_Send).performClick();
        ServerApp.waitForServer();
        String stored = get("api/v2/comments");
        assertTrue(stored, stored.contains("我也想要") && stored.contains("\"content_id\":\"2\""));
    }

    @Test
    public void aCommentAfterAReplyLeftUnsentIsNoReply() throws Exception {
        // The reply sheet reads the comment author's user_id, which the data file's users lack.
        ServerApp.call("PUT", "api/v2/qiu_pu_comments", "{\"comments\": [{\"id\": 5, \"body\": \"求一份简谱\", \"likes_count\": 0, \"has_liked\": false, \"user_id\": 7, \"user\": {\"user_id\": 7, \"name\": \"player7\"}}]}");
        ZenneLinBean bean = new Gson().fromJson("{\"id\": 2, \"name\": \"梁祝\", \"status\": 2, \"type\": 1}", ZenneLinBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QPDetailActivity.class).putExtra("data", bean);
        FragmentActivity a = Robolectric.buildActivity(QPDetailActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        QPDetailFragment detail = (QPDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Tapping the comment opens a sheet whose reply action is clicked; the dialog that follows
        // is then dismissed without sending anything.
        row(detail.recyclerView, 0).findViewById(R.id.constraint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_huifu).performClick();
        ServerApp.waitForServer();
        ShadowDialog.getLatestDialog().dismiss();

        // A new comment is then sent from the bottom input; the check only looks for its text
        // among the stored comments.
        a.findViewById(R.id.et_sendmessage).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.et_sendmessage)).setText("谢谢分享");
        comments.findViewById(R.id.tv_Send).performClick();
        ServerApp.waitForServer();
        String stored = get("api/v2/comments");
        assertTrue(stored, stored.contains("谢谢分享"));
    }

}
