package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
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
 * two seconds; agreeing opens the device type choice, whose confirm opens the FV-49 screen (the first type).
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
        Intent choice = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectTypeActivity.class.getName(), choice.getComponent().getClassName());

        SelectTypeActivity select = Robolectric.buildActivity(SelectTypeActivity.class, choice).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(select, "controller-select");
        ((ViewGroup) select.binding.container).getChildAt(2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
