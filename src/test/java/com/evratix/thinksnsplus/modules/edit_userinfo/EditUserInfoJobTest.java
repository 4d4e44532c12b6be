/*
 * Robolectric tests for the profile edit screen. A local API server is started once for the class
 * with no data file and only the user client, and stopped afterwards. Each test logs in its own
 * number, so no two tests touch the same server user. Each opens UserInfoActivity, waits for it to
 * load, edits it, and checks the server's stored user or the screen. As the asserts show, a fresh
 * account's name is "user" plus the last four digits of its number.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.edit_userinfo.introduce.IntroduceActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/**
 * Edit my profile: the screen shows the server's name, a new name is saved on the server; an empty name
 * is refused on the screen; a new introduction comes back to the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class EditUserInfoJobTest {

    /**
     * Kept so stop() can shut down the server this class started.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void aNewNameIsSavedOnTheServer() throws Exception {
        ServerApp.logIn("13800000024");
        UserInfoActivity edit = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ServerApp.waitForServer();
        EditText name = edit.findViewById(R.id.et_user_name);
        // The server's default name for this account: a number ending 0024 gives user0024.
        assertEquals("user0024", name.getText().toString());

        name.setText("renamed24");
        edit.findViewById(R.id.tv_complete).performClick();
        ServerApp.waitForServer();
        // A finishing screen means the save went through and the editor closed itself.
        assertTrue(edit.isFinishing());
        assertEquals("renamed24", ServerApp.get("api/v2/user").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        ServerApp.logIn("13800000025");
        UserInfoActivity edit = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ServerApp.waitForServer();
        ((EditText) edit.findViewById(R.id.et_user_name)).setText(" ");
        edit.findViewById(R.id.tv_complete).performClick();
        ServerApp.waitForServer();
        assertFalse(edit.isFinishing());
        assertEquals("user0025", ServerApp.get("api/v2/user").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aNewIntroductionComesBackToTheProfile() throws Exception {
        ServerApp.logIn("13800000026");
        UserInfoActivity edit = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ServerApp.waitForServer();
        edit.findViewById(R.id.tv_introduce).performClick();
        // The intro row starts IntroduceActivity. The started intent is read from the shadow and
        // used to build that screen, so it carries whatever extras the profile passed.
        Intent next = shadowOf(edit).getNextStartedActivity();
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class, next).setup().get();
        ((EditText) intro.findViewById(R.id.et_content)).setText("爱弹钢琴");
        intro.findViewById(R.id.tv_save).performClick();
        assertTrue(intro.isFinishing());
        // Idling the main looper runs the tasks queued when the intro screen saved. Only after
        // that does the profile row show the new text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("爱弹钢琴", ((TextView) edit.findViewById(R.id.tv_introduce)).getText().toString());
    }
}
