/*
 * Runs the find-password screen end to end under Robolectric. A phone registered in startServer
 * enters the flow, the code the server issued for that phone is typed back, and a new password is
 * submitted. The server is reached through the static ServerApp.server field, both to read the
 * issued code and to stop it. The final checks are that a password login with the new password
 * returns non-null and that the screen is finishing.
 */
package com.evratix.thinksnsplus.modules.password;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Find password: a registered phone gets a code, sets a new password with it, and logs in with that. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FindPasswordJobTest {
    private static final String PHONE = "13800000031";

    @BeforeClass
    public static void startServer() throws Exception {
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
        // Registered with the first password, so a later login with the second one only works if
        // the reset took effect.
        ServerApp.register(PHONE, "forgetful", "secret1");
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    @Test
    public void aNewPasswordSetWithTheSentCodeLogsIn() throws Exception {
        Activity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.et_phone)).setText(PHONE);
        find.findViewById(R.id.bt_send_vertify_code).performClick();
        // Waits until the send-code request has been handled, so that issuedCode has a code for
        // the phone.
        ServerApp.waitForServer();
        ((EditText) find.findViewById(R.id.et_vertify_code)).setText(ServerApp.server.issuedCode(PHONE));
        ((EditText) find.findViewById(R.id.et_password)).setText("secret2");
        // This button's id comes from the R class of another package, unlike the other ids in this
        // file.
        find.findViewById(com.jalsaren.mp.R.id.bt_sure).performClick();
        ServerApp.waitForServer();

        assertNotNull(ServerApp.passwordLogin(PHONE, "secret2"));
        // The screen finishes itself once the reset succeeds.
        assertTrue(find.isFinishing());
    }
}
