/*
 * Robolectric test of the first start: the guide shows the agreement dialog, accepting it opens
 * the login screen, and logging in with a code issued by the test API server opens the home
 * screen. The server starts empty once for the class, serving the user-info and common clients,
 * and one phone is registered before the test runs. Each step builds the next activity from the
 * intent the previous one recorded, then idles the main looper or waits for the server before
 * checking and recording the screen through ScreenRecorder.
 */
package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

/**
 * Start of the app (README): the manifest's Application, then its launcher. On first start the guide asks for
 * the user agreement; once agreed, a user who is not logged in goes to log in, and one who logs in (with the code
 * the API server stand-in sent to a registered phone) reaches the home screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ServerApp.class)
public class AppStartTest {
    /**
     * This number is registered in setup, so the login below runs for an existing account.
     */
    private static final String PHONE = "13800000009";

    @BeforeClass
    public static void startServer() throws Exception {
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
        ServerApp.register(PHONE, "player", "secret1");
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server through ServerApp's static field, because the value startServer returns
        // is not kept here.
        ServerApp.server.stop();
    }

    @Test
    public void firstStartAsksForTheAgreementThenLogsIn() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Idling runs the main-thread work the guide posted, which is when the agreement dialog
        // appears.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(guide, "app");

        Dialog agreement = ShadowDialog.getLatestDialog();
        ScreenRecorder.record(agreement.getWindow().getDecorView(), "user agreement", "app-agreement");
        // The tv_login button in the agreement dialog accepts it, after which the guide starts the
        // login screen.
        agreement.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(Arrays.toString(ScreenRecorder.record(login, "app-login").toArray()));

        login.findViewById(R.id.tv_choose).performClick();
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(PHONE);
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        ServerApp.waitForServer();
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(ServerApp.server.issuedCode(PHONE));
        login.findViewById(R.id.bt_login_login).performClick();
        ServerApp.waitForServer();

        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ServerApp.waitForServer();
        // The home pager must hold five tabs once the home screen's requests complete.
        assertEquals(5, ((ViewPager) homeActivity.findViewById(R.id.vp_home)).getAdapter().getCount());
        System.out.println(Arrays.toString(ScreenRecorder.record(homeActivity, "app-home").toArray()));
    }
}
