/*
 * Runs the bind-phone screen end to end: a logged-in user types a new number, requests a code,
 * enters the code the server recorded for that number and submits. The test then checks the new
 * phone on the server's user record and in the app's cached login. It also checks that the screen
 * started another activity. The server starts with no data file.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Bind phone: a logged-in user binds a new phone with the code the server sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class BindPhoneJobTest {
    /**
     * Differs from the logged-in phone, so a successful bind shows as a changed phone on both
     * sides.
     */
    private static final String NEW_PHONE = "13900000041";

    @BeforeClass
    public static void startServer() throws Exception {
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the class's server once all tests have run, so it does not outlive this class.
        ServerApp.server.stop();
    }

    @Test
    public void theNewPhoneIsBoundWithTheSentCode() throws Exception {
        ServerApp.logIn("13800000041");
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone_input)).setText(NEW_PHONE);
        bind.findViewById(R.id.bt_send_vertify_code).performClick();
        ServerApp.waitForServer();
        ((EditText) bind.findViewById(R.id.et_vertify_code)).setText(ServerApp.server.issuedCode(NEW_PHONE));
        bind.findViewById(R.id.bt_bind_phone).performClick();
        ServerApp.waitForServer();

        assertEquals(NEW_PHONE, ServerApp.get("api/v2/user").getAsJsonObject().get("phone").getAsString());
        assertEquals(NEW_PHONE, AppApplication.getmCurrentLoginAuth().getUser().getPhone());
        // Any next activity counts; its class is not checked.
        assertNotNull(shadowOf(bind).getNextStartedActivity());
    }
}
