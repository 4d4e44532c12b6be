/*
 * Drives the home screen's Mine tab under Robolectric against a local server loaded from
 * mine.json. Each test builds HomeActivity, opens the tab through openMineTab, then clicks rows
 * and buttons and checks the activities they start or the text they set. The tests cover the
 * device list, a device's help screen, the check-in streak and the instrument chooser. The chooser
 * tests read the chosen type back from shared preferences as a SaveBean. The server is started
 * once for the class and stopped after the last test, and user logs in again before each test.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.undevice.UnDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.undevicehint.UnDeviceHintActivity;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The Mine tab of the home screen: my devices from the server and a device's help, the check-in streak, the instrument type (band and wind with the SoundFont's sounds). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MineTabJobsTest {
    /**
     * Follower and following counts patched onto the user before each test, sent as one JSON
     * object under extra.
     */
    private static final String EXTRA = "{\"extra\": {\"followers_count\": 4, \"followings_count\": 2}}";

    @BeforeClass
    public static void start() throws Exception {
        // Only the CommonClient and UserInfoClient interfaces are passed. The fixture file
        // supplies every response the tests read, such as the single device and the streak days.
        ServerApp.startServer(new File("src/test/resources/evdenex/mine.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        // The one server shared by all tests is stopped only after the last of them, matching the
        // single start in start.
        ServerApp.server.stop();
    }

    /** The server's users carry their counts ("extra"), which the Mine tab shows: a new log-in brings them along. */
    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000402");
        ServerApp.call("PATCH", "api/v2/user", EXTRA);
        // Order matters here: the PATCH needs a logged-in session, and this second log-in must
        // come after it.
        ServerApp.logIn("13800000402");
    }

    @Test
    public void mineTabListsMyDevicesAndOpensHelpForOneNotConnected() throws Exception {
        // setup runs create, start and resume, so the tab bar exists before openMineTab clicks it.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WindMineFragment mine = openMineTab(home);
        // The fixture holds exactly one device, so the adapter has one row and row 0 is that
        // device.
        assertEquals(1, mine.recyclerview_device.getAdapter().getItemCount());
        assertEquals("Vboard 49", ((TextView) row(mine.recyclerview_device, 0).findViewById(R.id.tv_name2)).getText().toString());
        // The settings icon of a device row opens its help screen. The intent is only recorded,
        // not launched, so the screen is built by hand from it next.
        row(mine.recyclerview_device, 0).findViewById(R.id.iv_setting).performClick();
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(UnDeviceActivity.class.getName(), help.getComponent().getClassName());

        // Passing the captured intent gives UnDeviceActivity the extras the row click put in it,
        // including the device whose name becomes the title.
        Activity unDevice = Robolectric.buildActivity(UnDeviceActivity.class, help).setup().get();
        ServerApp.waitForServer();
        assertEquals("Vboard 49", ((TextView) unDevice.findViewById(R.id.tv_title)).getText().toString());
        // laidOut runs before the adapter is read, so the help list has been measured and its rows
        // exist. The server supplies two help entries.
        assertEquals(2, Jobs.laidOut(unDevice.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        row(unDevice.findViewById(R.id.recycleview), 0).findViewById(R.id.ll).performClick();
        assertEquals(UnDeviceHintActivity.class.getName(), shadowOf(unDevice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkInStreakShowsTheServersDays() throws Exception {
        WindMineFragment mine = openMineTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // The shown text doubles as the assertion message, so a failure prints what the fragment
        // actually displayed.
        assertTrue(mine.sign_day_tv.getText().toString(), mine.sign_day_tv.getText().toString().contains("连续签到3天"));
    }

    @Test
    public void choosingAnInstrumentRelabelsTheMineTabAndIsKept() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WindMineFragment mine = openMineTab(home);
        // ll_left on the Mine tab is what opens the instrument chooser.
        mine.getView().findViewById(R.id.ll_left).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseDeviceActivity.class.getName(), choose.getComponent().getClassName());

        Activity chooser = Robolectric.buildActivity(ChooseDeviceActivity.class, choose).setup().get();
        chooser.findViewById(R.id.ll_pinao).performClick();
        // Idling the main looper runs the work the click posted. Only after that has the chooser
        // finished and the Mine tab been relabelled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        assertEquals("MIDI键盘", ((TextView) mine.getView().findViewById(R.id.tv_type_name)).getText().toString());
        // The choice is stored as JSON under a key with the same name as its preferences file. An
        // absent entry reads as an empty string, which would fail the parse below.
        String saved = home.getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        // The piano row saves type 3.
        assertEquals(3, new Gson().fromJson(saved, SaveBean.class).getChooseDeviceType());
    }

    /** Band and wind set the home screen's player to their sound (its synth loaded with the SoundFont); the type is saved. */
    @Test
    public void pickingBandThenWindSavesTheInstrumentType() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openMineTab(home).getView().findViewById(R.id.ll_left).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        // Both picks replay the one captured intent. Band saves type 2, and wind then overwrites
        // it with type 4.
        assertEquals(2, pick(choose, R.id.ll_band));
        assertEquals(4, pick(choose, R.id.ll_wind)); // the chooser opened again
    }

    private static WindMineFragment openMineTab(FragmentActivity home) throws InterruptedException {
        // ll_5 is the tab button. Its click loads the Mine fragment, whose server requests must
        // finish before the fragment's views are read.
        home.findViewById(R.id.ll_5).performClick();
        ServerApp.waitForServer();
        // The fragment is looked up by class in the home screen's support fragment manager, not
        // through a tag or id.
        return Jobs.find(home.getSupportFragmentManager(), WindMineFragment.class);
    }

    /** Picks a row on the instrument chooser the intent opens: the type then saved. */
    private static int pick(Intent choose, int row) {
        // A new chooser is built from the intent on each call, so the same intent can serve
        // several picks.
        Activity chooser = Robolectric.buildActivity(ChooseDeviceActivity.class, choose).setup().get();
        chooser.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        // The preferences are read through the chooser's context. The file is app-wide, so this is
        // the same store the home screen reads.
        String saved = chooser.getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        return new Gson().fromJson(saved, SaveBean.class).getChooseDeviceType();
    }
}
