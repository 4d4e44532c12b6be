/*
 * Drives the settings screens under Robolectric against a local API server and checks each job end
 * to end: the password row's two destinations, changing a password, the agreement web page,
 * logging out, binding a phone, and the notification switches with the push sound. One server is
 * seeded from a temporary JSON file in start, shared by every test and stopped in stop. Each test
 * logs in through ServerApp with its own phone number before building an activity. It calls
 * ServerApp.waitForServer after any step that sends a request, so assertions see the server's
 * reply. The click helper finds popup buttons by their label text.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.modules.password.changepassword.ChangePasswordActivity;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.modules.settings.wind.SettingsWindActivity;
import com.evratix.thinksnsplus.utils.NotificationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * Settings: the password row leads to the initial-password or the change-password screen; both
 * send the new password to the server; a mismatch is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SettingsJobsTest {

    /**
     * Set in start before any test runs; tests read it for the server's base URL and for the codes
     * it issued.
     */
    private static ApiServer server;

    /**
     * JUnit creates this folder before start and deletes it after stop, so the seed file exists
     * exactly as long as the class runs.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // The seed maps a request path to the body the server returns; the notification settings
        // start with reward false and comment true, which the switch test reads back.
        File data = folder.newFile("settings.json");
        Files.write(data.toPath(), "{\"api/v2/notifacation_settings\": {\"reward\": false, \"comment\": true}}".getBytes(StandardCharsets.UTF_8));
        // Starts the shared server on the seed file with the UserInfoClient and CommonClient
        // interfaces; the returned handle serves url, issuedCode and stop.
        server = ServerApp.startServer(data, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        // Releases the shared server once every test in the class has run.
        server.stop();
    }

    @Test
    public void passwordRowOpensInitialPasswordUntilOneIsSet() throws Exception {
        // This account starts with no password set, so the row must lead to the initial-password
        // screen first.
        ServerApp.logIn("13800000011");
        SettingsWindActivity settings = Robolectric.buildActivity(SettingsWindActivity.class).setup().get();
        // Lets the requests the settings screen sends on creation finish, so the row acts on the
        // loaded user.
        ServerApp.waitForServer();
        settings.findViewById(R.id.ll_change_password).performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // pops the oldest, so each click's intent is checked once.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(InitPasswordActivity.class.getName(), next.getComponent().getClassName());

        // Builds the next screen from the very intent the settings screen sent, so its extras
        // reach the screen.
        InitPasswordActivity init = Robolectric.buildActivity(InitPasswordActivity.class, next).setup().get();
        ((EditText) init.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) init.findViewById(R.id.et_sure_password)).setText("newpass1");
        init.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        // With matching passwords the screen finishes only after the server's reply, and the
        // stored login now has initial_password true.
        assertTrue(init.isFinishing());
        assertTrue(AppApplication.getmCurrentLoginAuth().getUser().isInitial_password());

        // The same row clicked again: because the login now records a password, the row picks the
        // change-password screen instead.
        settings.findViewById(R.id.ll_change_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordSendsTheNewOneAndRefusesAMismatch() throws Exception {
        ServerApp.logIn("13800000012");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_old_password)).setText("secret1");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("secret2");
        ((EditText) change.findViewById(R.id.et_sure_new_password)).setText("secret3");
        // The toolbar's right text is the submit button; new (secret2) and confirm (secret3)
        // differ, so the screen must show the password_diffrent tip and stay open.
        change.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();
        TextView tip = change.findViewById(R.id.tv_error_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(change.getString(R.string.password_diffrent), tip.getText().toString());
        assertTrue(!change.isFinishing());

        ((EditText) change.findViewById(R.id.et_sure_new_password)).setText("secret2");
        // The confirm field now equals the new one, so the submit goes through and the screen
        // finishes after the reply.
        change.findViewById(R.id.tv_toolbar_right).performClick();
        ServerApp.waitForServer();
        assertTrue(change.isFinishing());
        // Shows the server changed the password: a login with secret2 returns a non-null result.
        assertNotNull(ServerApp.passwordLogin("13800000012", "secret2"));
    }

    @Test
    public void agreementRowOpensThePageWithTheLogin() throws Exception {
        // The auth is kept so its token can be compared with the cookie the page sets.
        AuthBean auth = ServerApp.logIn("13800000013");
        SettingsWindActivity settings = Robolectric.buildActivity(SettingsWindActivity.class).setup().get();
        settings.findViewById(R.id.ll_user_protrol).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), next.getComponent().getClassName());

        H5PageActivity page = Robolectric.buildActivity(H5PageActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.content_webview);
        // Expected address: the server's base URL plus the agreement path with type
        // user_agreement.
        String url = server.url() + "api/v2/agreement?type=user_agreement";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page hands the login to the web content as an mp_token cookie on that same URL.
        assertEquals("mp_token=" + auth.getToken(), CookieManager.getInstance().getCookie(url));
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_toolbar_center)).getText().toString());

        // The web view registers a JavaScript object under the name android; reflection calls its
        // rewardFinish method as page script would, which must finish the page with RESULT_OK.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("rewardFinish").invoke(bridge);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void logOutForgetsTheLoginAndOpensTheLogInScreen() throws Exception {
        ServerApp.logIn("13800000014");
        SettingsWindActivity settings = Robolectric.buildActivity(SettingsWindActivity.class).setup().get();
        settings.findViewById(R.id.tv_login_out).performClick();
        // The logout confirmation is a PopupWindow; Robolectric's application shadow returns the
        // latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), settings.getString(R.string.login_out_sure));
        // After the confirm label is clicked, no login is stored and the login screen is the next
        // started activity.
        assertEquals(null, AppApplication.getmCurrentLoginAuth());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneIsBoundOnlyWithTheCodeSentToIt() throws Exception {
        ServerApp.logIn("13800000018");
        // The bind screen reads these two extras; type 0 with state false opens the phone binding
        // form in this test.
        Intent intent = new Intent().putExtra("bundle_bind_type", 0).putExtra("bundle_bind_state", false);
        AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000018");
        bind.findViewById(R.id.bt_send_verify_code).performClick();
        ServerApp.waitForServer();
        // The server records the code it sent to that phone; the test reads it back instead of
        // receiving a message.
        String code = server.issuedCode("13900000018");

        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(code.equals("111111") ? "222222" : "111111");
        // The code entered above always differs from the issued one: 222222 if the issued code is
        // 111111, otherwise 111111.
        bind.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        assertTrue(!bind.isFinishing());
        // Wrong code: the screen stays open and the server's user still has the login number as
        // its phone.
        assertEquals("13800000018", ServerApp.get("api/v2/user").getAsJsonObject().get("phone").getAsString());

        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(code);
        // With the issued code the bind succeeds, the screen finishes and the server's user now
        // has the new phone.
        bind.findViewById(R.id.bt_sure).performClick();
        ServerApp.waitForServer();
        assertTrue(bind.isFinishing());
        assertEquals("13900000018", ServerApp.get("api/v2/user").getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void notificationSwitchesShowAndChangeTheServersSettings() throws Exception {
        ServerApp.logIn("13800000020");
        NewMsgTipSettingActivity tips = Robolectric.buildActivity(NewMsgTipSettingActivity.class).setup().get();
        // The switches are set from the settings loaded on creation, so the wait must come before
        // reading them.
        ServerApp.waitForServer();
        // Matches the seed: reward false, comment true.
        assertFalse(((CompoundButton) tips.findViewById(R.id.sw_reward)).isChecked());
        CompoundButton comment = tips.findViewById(R.id.sw_comment);
        assertTrue(comment.isChecked());

        // Toggling comment sends the new value; after the wait the server's stored comment setting
        // is false.
        comment.performClick();
        ServerApp.waitForServer();
        assertFalse(ServerApp.get("api/v2/notifacation_settings").getAsJsonObject().get("comment").getAsBoolean());
    }

    /** A push comes with sound; once the sound switch is turned off, the next push comes without sound. */
    @Test
    public void aPushAfterTheSoundIsSwitchedOffHasNoSound() throws Exception {
        ServerApp.logIn("13800000021");
        // Turns sound on directly on the server before any screen opens, so the first push is
        // built with sound.
        ServerApp.call("PUT", "api/v2/notifacation_settings", "{\"sound\": true}");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        JpushMessageBean push = new JpushMessageBean();
        push.setExtras("{\"type\": \"system\"}");
        NotificationUtil.createCustomNotification(app, push, null);
        // The sound lives on the notification's channel; the test takes the notification posted
        // under id 1 and checks its channel's sound.
        assertNotNull(manager.getNotificationChannel(shadowOf(manager).getNotification(1).getChannelId()).getSound());

        NewMsgTipSettingActivity tips = Robolectric.buildActivity(NewMsgTipSettingActivity.class).setup().get();
        ServerApp.waitForServer();
        CompoundButton sound = tips.findViewById(R.id.sw_sound);
        // The switch shows the sound true set on the server above.
        assertTrue(sound.isChecked());
        sound.performClick();
        ServerApp.waitForServer();
        // The same push posted again after the switch is off; its channel must now have no sound,
        // so the notification code has to pick up the changed setting.
        NotificationUtil.createCustomNotification(app, push, null);
        assertNull(manager.getNotificationChannel(shadowOf(manager).getNotification(1).getChannelId()).getSound());
    }

    /**
     * Depth-first search of a view tree that clicks the first TextView whose text equals text and
     * returns what performClick returns; false if nothing matches. Example: a popup holding a
     * group with two TextViews, cancel and the confirm label, gets searched into, the first child
     * is skipped and the second is clicked.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        // The instanceof test in the loop condition makes a view that is not a group end the loop
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Stops at the first subtree that clicked, so only one view is clicked even when
            // several carry the same text.
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
