package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.PopupWindow;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.fv_49.app.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Start of the FV-49/FV-25 controller (README): its splash, on first start, shows the privacy agreement after
 * two seconds; agreeing opens the device type choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControllerStartTest {

    @Test
    public void firstStartAsksForTheAgreementThenTheDeviceType() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash timer is an Rx timer on its own thread: let it fire, then run what it posted
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenRecorder.record(splash, "controller");

        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("privacy agreement shown", agreement);
        ScreenRecorder.record(agreement.getContentView(), "privacy agreement", "controller-agreement");

        agreement.getContentView().findViewById(R.id.yes_tv).performClick();
        assertEquals(SelectTypeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
