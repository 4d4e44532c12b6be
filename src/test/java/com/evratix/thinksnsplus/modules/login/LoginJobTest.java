/*
 * Drives the log-in, register, third-party and account-cancel screens under Robolectric against
 * one server kept in a static field. The server is started with a phone already registered.
 * Code-based flows press send, wait for the server, read back the issued code and type it in.
 * Success is judged by the cached login in AppApplication and by the activity started next. Every
 * test shares the server and its accounts.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;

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
 * Log in and register (start route): a phone registered on the server logs in with the code the server sent, a
 * wrong code is refused; a new phone registers with the code the server sent; a tourist goes home unlogged; a
 * third-party sign-in needs the agreement ticked, then asks for its app (the sign-in stand-in has none);
 * cancelling the account sends the code the server sent to the masked phone, then opens the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class LoginJobTest {

    private static final String PHONE = "13800000001";
    /**
     * Kept so tests can read issued codes and stop it after the class.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServerWithARegisteredPhone() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
        // Registered once for the class, so the log-in test finds PHONE on the server.
        ServerApp.register(PHONE, "player", "secret1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void registeredPhoneLogsInWithTheCodeTheServerSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_choose is the agreement tick that the third-party test shows gates sign-in; it is
        // ticked here too, before the code log-in.
        login.findViewById(R.id.tv_choose).performClick();
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(PHONE);
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        ServerApp.waitForServer();
        String code = server.issuedCode(PHONE);

        // The wrong code differs from the real one in its first character, for example "123456"
        // becomes "923456" and "987654" becomes "087654".
        logIn(login, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused code starts no activity and leaves a non-empty message in the screen's own
        // toast view.
        assertTrue(((TextView) login.findViewById(R.id.tv_toast)).getText().length() > 0);

        // The same activity is reused, so the real code is tried after the refused one.
        logIn(login, code);
        Intent next = shadowOf(login).getNextStartedActivity();
        // The intent's text is the failure message, so a failed assert shows what, if anything,
        // was started.
        assertTrue(String.valueOf(next), next != null);
        assertEquals(PHONE, AppApplication.getmCurrentLoginAuth().getUser().getPhone());
    }

    @Test
    public void aTouristLooksAroundWithoutLoggingIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_look_around).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A tourist reaches home with no login cached.
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeTheServerSent() throws Exception {
        String phone = "13900000002";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_regist_phone)).setText(phone);
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        ServerApp.waitForServer();
        ((EditText) register.findViewById(R.id.et_regist_username)).setText("newplayer");
        ((EditText) register.findViewById(R.id.et_regist_vertify_code)).setText(server.issuedCode(phone));
        ((EditText) register.findViewById(R.id.et_regist_password)).setText("secret2");
        register.findViewById(R.id.bt_regist_regist).performClick();
        ServerApp.waitForServer();

        // Register logs the new user in, so the cached login carries the typed phone and name.
        assertEquals(phone, AppApplication.getmCurrentLoginAuth().getUser().getPhone());
        assertEquals("newplayer", AppApplication.getmCurrentLoginAuth().getUser().getName());
        assertTrue(shadowOf(register).getNextStartedActivity() != null);
    }

    @Test
    public void aThirdPartySignInNeedsTheAgreementThenItsApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_wx_login).performClick();
        // Without the tick the WeChat button only shows this toast, compared by its exact text.
        assertEquals("请勾选同意《用户协议》与《隐私政策》", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.tv_choose).performClick();
        login.findViewById(R.id.iv_login_by_qq_v2).performClick();
        // With no QQ app on the device, the please_install_app text appears somewhere in the
        // window, found by searching the decor view.
        assertTrue(shows(login.getWindow().getDecorView(), login.getString(R.string.please_install_app)));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void theCodeSentToTheMaskedPhoneCancelsTheAccount() throws Exception {
        // A phone other than PHONE, so cancelling this account leaves the one the log-in test
        // uses.
        ServerApp.logIn("13800000031");
        CancelaccountAcitivity cancel = Robolectric.buildActivity(CancelaccountAcitivity.class).setup().get();
        cancel.findViewById(R.id.bt_sure_1).performClick();
        ServerApp.waitForServer();
        // The dialog fragment is found by its tag after the first confirm and the server wait.
        Dialog dialog = ((DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("AccountDiagFragment")).getDialog();
        dialog.findViewById(R.id.tv_bard).performClick();
        // The mask keeps the first three and last four digits, so 13800000031 shows as
        // 138****0031.
        assertEquals("138****0031", ((TextView) dialog.findViewById(R.id.tv_iphone_num)).getText().toString());

        dialog.findViewById(R.id.bt_account_send_vertify_code).performClick();
        ServerApp.waitForServer();
        ((EditText) dialog.findViewById(R.id.et_login_vertify_code)).setText(ServerApp.server.issuedCode("13800000031"));
        dialog.findViewById(R.id.tv_bard_to).performClick();
        ServerApp.waitForServer();
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; non-group views end the loop at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Types the code, presses log-in and waits, leaving the outcome for the caller to check.
     */
    private static void logIn(LoginActivity login, String code) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(code);
        login.findViewById(R.id.bt_login_login).performClick();
        ServerApp.waitForServer();
    }
}
