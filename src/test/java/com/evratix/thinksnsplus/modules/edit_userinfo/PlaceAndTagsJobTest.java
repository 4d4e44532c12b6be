/*
 * Robolectric tests for the city picker, the profile's introduction and tags, and the invite-code
 * step. The local API server is seeded from a JSON file written into a temporary folder before the
 * class runs. The file gives two hot cities, two tag categories of two tags each (ids 1–2 and
 * 3–4), and the user's current tags, ids 2 and 3. Each test logs in its own number and builds its
 * screens in order. Intents and results are passed between screens through Robolectric shadows,
 * and the tests check views or the server's stored values.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.edit_userinfo.introduce.IntroduceActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;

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
import java.util.ArrayList;
import java.util.List;

/**
 * The profile: choosing a city lists the bundled city table and the server's hot cities and hands one
 * back; a new introduction is saved on the server with the profile; the tag row opens the tag screen, the tag
 * chosen there (a category keeps one) becomes the user's on the server and shows on the profile; an invite code
 * filled in after log-in is sent with the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PlaceAndTagsJobTest {

    /**
     * As a ClassRule the folder exists before the BeforeClass method writes into it, and it is
     * removed after the class.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        File data = folder.newFile("profile.json");
        // Written as UTF-8 bytes because the city and tag names are Chinese and must reach the
        // server unchanged.
        Files.write(data.toPath(), ("{\"api/v2/locations/hots\": [\"成都\", \"杭州\"],"
                + "\"api/v2/tags2\": [{\"name\": \"性别\", \"tags\": [{\"id\": 1, \"tagName\": \"男生\"}, {\"id\": 2, \"tagName\": \"女生\"}]},"
                + "{\"name\": \"风格\", \"tags\": [{\"id\": 3, \"tagName\": \"爵士\"}, {\"id\": 4, \"tagName\": \"古典\"}]}],"
                + "\"api/v2/current_user_tags2\": [{\"id\": 2, \"tagName\": \"女生\"}, {\"id\": 3, \"tagName\": \"爵士\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        ServerApp.startServer(data, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        // The server is stopped through ServerApp.server, since start() doesn't keep the value
        // startServer returns.
        ServerApp.server.stop();
    }

    @Test
    public void aHotCityFromTheServerIsHandedBack() throws Exception {
        ServerApp.logIn("13800000046");
        LocationRecommentActivity place = Robolectric.buildActivity(LocationRecommentActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView hot = place.findViewById(R.id.rv_hot_city);
        // Two hot cities from the seed. The full city list shows five entries, none of which come
        // from the seed.
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) place.findViewById(R.id.recycle_city)).getAdapter().getItemCount());
        // Child 1 is the second hot city. Tapping it finishes the picker with RESULT_OK and hands
        // the name back under "cityname".
        TextView city = hot.getChildAt(1).findViewById(R.id.tv_city);
        assertEquals("杭州", city.getText().toString());
        city.performClick();
        assertTrue(place.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        assertEquals("杭州", shadowOf(place).getResultIntent().getStringExtra("cityname"));
    }

    @Test
    public void aNewIntroductionIsSavedOnTheServer() throws Exception {
        ServerApp.logIn("13800002201");
        UserInfoActivity edit = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ServerApp.waitForServer();
        edit.findViewById(R.id.tv_introduce).performClick();
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        ((EditText) intro.findViewById(R.id.et_content)).setText("周末在琴房练长笛");
        intro.findViewById(R.id.tv_save).performClick();
        // Idling delivers the saved introduction back to the profile before complete is pressed,
        // so the saved profile includes it.
        shadowOf(Looper.getMainLooper()).idle();

        // Complete sends the profile, and the server's stored intro then matches the text typed on
        // the intro screen.
        edit.findViewById(R.id.tv_complete).performClick();
        ServerApp.waitForServer();
        assertTrue(edit.isFinishing());
        assertEquals("周末在琴房练长笛", ServerApp.get("api/v2/user").getAsJsonObject().get("intro").getAsString());
    }

    @Test
    public void theTagRowOpensTheTagScreenAndTheChosenTagsShowOnReturn() throws Exception {
        ServerApp.logIn("13800002202");
        UserInfoActivity edit = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ServerApp.waitForServer();
        ViewGroup shown = edit.findViewById(R.id.fl_tags);
        // The profile starts with the seeded current tags, ids 2 and 3, in that order.
        assertEquals(List.of("女生", "爵士"), texts(shown));
        edit.findViewById(R.id.ll_tag_container).performClick();
        // The tag screen is started for result. The request is kept so receiveResult can later
        // route the answer back to the profile.
        Intent open = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(EditUserTagActivity.class.getName(), open.getComponent().getClassName());

        EditUserTagActivity tags = Robolectric.buildActivity(EditUserTagActivity.class, open).setup().get();
        ServerApp.waitForServer();
        RecyclerView categories = tags.findViewById(R.id.recyclerView_tag2);
        // Scrolling to position 1 and idling lays out the second category, so its view holder is
        // non-null below.
        categories.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView style = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        // Child 1 of that category is tag 4. Choosing it where tag 3 was chosen leaves tags 2 and
        // 4, which both asserts below check.
        style.getChildAt(1).findViewById(R.id.tv_name).performClick();
        // Pressing back sends the chosen tags and closes the screen. The wait lets the request
        // land on the server first.
        tags.findViewById(R.id.iv_back).performClick();
        ServerApp.waitForServer();
        assertTrue(tags.isFinishing());

        // The two screens were built separately, so the tag screen's result code and intent are
        // handed to the profile by hand, as if returned.
        shadowOf(edit).receiveResult(open, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("女生", "古典"), texts(shown));
        // The server keeps the tags in id order, 2 then 4, as one exact JSON array.
        assertEquals("[{\"id\":2,\"tagName\":\"女生\"},{\"id\":4,\"tagName\":\"古典\"}]",
                ServerApp.get("api/v2/current_user_tags2").toString());
    }

    @Test
    public void anInviteCodeIsSentWithTheUser() throws Exception {
        // The AuthBean returned by the log-in is passed to the invite screen as the user it works
        // on.
        AuthBean me = ServerApp.logIn("13800002204");
        // A plain Activity serves only as the context that starts the invite screen, so its next
        // started intent can be read back.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        FillInviteCodeActivity.Companion.startFillInviteCodeActivity(login, me, null);
        FillInviteCodeActivity fill = Robolectric.buildActivity(FillInviteCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) fill.findViewById(R.id.et_invite_code)).setText("QX2207");
        fill.findViewById(R.id.bt_invite_code_sure).performClick();
        ServerApp.waitForServer();
        assertEquals("QX2207", ServerApp.get("api/v2/user").getAsJsonObject().get("inviter_code").getAsString());
        // Once the code is sent, the invite screen moves on to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
    }

    /** The texts of the tags a flow layout shows (each tag view wraps its text). */
    private static List<String> texts(ViewGroup flow) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Each child of the flow is a ViewGroup whose first child is the tag's TextView. Any
            // other child layout would throw a ClassCastException here.
            texts.add(((TextView) ((ViewGroup) flow.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }
}
