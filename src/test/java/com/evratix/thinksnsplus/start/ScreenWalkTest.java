/*
 * Walks the app by touch from its guide screen on a 360x740 dp configuration, against a local
 * server that is started once for the class and holds one registered user. Each screen is recorded
 * through ScreenRecorder and checked with ScreenWalk.assertUsable, and every tap goes through
 * ScreenWalk, so a covered control fails. Taps do not launch activities themselves: each started
 * intent is read from the previous activity's shadow and built with Robolectric, so the test
 * follows the user's path one screen at a time.
 */
package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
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

/**
 * The app on a phone of 360 by 740 dp, followed by touch from its start: the agreement, the log-in, each home tab.
 * A control that is 0 px, off the screen or under another view fails it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ServerApp.class, qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * This number is registered before any test, typed into the log-in, and used again to read
     * back the code the server issued for it.
     */
    private static final String PHONE = "13800000019";

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before all tests; the log-in in the walk depends on the registration made
        // here.
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
        ServerApp.register(PHONE, "walker", "secret1");
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    @Test
    public void everyScreenFromTheStartIsUsableByTouch() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is taken only after idling, so the agreement that the guide shows during
        // setup is on screen.
        Dialog agreement = ShadowDialog.getLatestDialog();
        check(agreement.getWindow().getDecorView(), "walk-agreement");
        ScreenWalk.tap(agreement.findViewById(R.id.tv_login));

        // The tap on the agreement's log-in control makes the guide start the log-in screen, which
        // is built here from that intent.
        Intent next = shadowOf(guide).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        check(login, "walk-login");
        ScreenWalk.tap(login.findViewById(R.id.tv_choose));
        ScreenWalk.type(login.findViewById(R.id.et_complete_input), PHONE);
        ScreenWalk.tap(login.findViewById(R.id.bt_login_send_vertify_code));
        // waitForServer comes before issuedCode, so the request for a code has reached the server
        // before the code is read back.
        ServerApp.waitForServer();
        ScreenWalk.type(login.findViewById(R.id.et_login_vertify_code), ServerApp.server.issuedCode(PHONE));
        ScreenWalk.tap(login.findViewById(R.id.bt_login_login));
        ServerApp.waitForServer();

        // The log-in must have started the home screen; any other target fails the assertion
        // before the home screen is built.
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ServerApp.waitForServer();
        // each tab shown to this user, and a way in from it
        int[] tabs = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5};
        // Entries pair with tabs by index; 0 marks a tab with nothing to open, here the second.
        int[] wayIn = {R.id.hot_kown_more_tv, 0, R.id.iv_send, R.id.tv_more, R.id.iv_more};
        for (int i = 0; i < tabs.length; i++) {
            // Tabs hidden for this user are skipped, so the walk covers only what the account
            // sees.
            if (homeActivity.findViewById(tabs[i]).getVisibility() == View.GONE) {
                continue;
            }
            ScreenWalk.tap(homeActivity.findViewById(tabs[i]));
            ServerApp.waitForServer();
            check(homeActivity, "walk-tab" + (i + 1));
            if (wayIn[i] != 0) {
                // shown picks the instance that is on screen, since pages of different tabs may
                // share ids.
                ScreenWalk.tap(ScreenWalk.shown(homeActivity.getWindow().getDecorView(), wayIn[i]));
                check(open(homeActivity), "walk-tab" + (i + 1) + "-in");
            }
        }
    }

    /** The screen that the last tap started. */
    private static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by name, so whatever screen the tap started can be built; asSubclass
        // fails when the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(screen, intent).setup().get();
        ServerApp.waitForServer();
        return next;
    }

    private static void check(Activity activity, String name) throws Exception {
        check(activity.getWindow().getDecorView(), name);
    }

    private static void check(View root, String name) throws Exception {
        // The record is written before the assertion, so a failing screen still leaves its texts
        // and its picture.
        ScreenRecorder.record(root, name, name);
        ScreenWalk.assertUsable(root, name);
    }
}
