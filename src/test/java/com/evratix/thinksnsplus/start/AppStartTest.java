package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Start of the app (README): the manifest's Application, then its launcher. On first start the guide asks for
 * the user agreement; once agreed, a user who is not logged in goes to log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstStartAsksForTheAgreementThenLogsIn() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(guide, "app");

        Dialog agreement = ShadowDialog.getLatestDialog();
        ScreenRecorder.record(agreement.getWindow().getDecorView(), "user agreement", "app-agreement");
        agreement.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(Arrays.toString(ScreenRecorder.record(login, "app-login").toArray()));
    }
}
