/*
 * Exercises screens that no activity in the app hosts or launches by giving them a host directly.
 * Fragments are added to a bare FragmentActivity through host. Activities are started from one
 * through their own startActivitys helpers, and the recorded intent is replayed into
 * Robolectric.buildActivity. A local server loaded from unhosted.json serves every test; it is
 * started once for the class and stopped after. Each test logs in and patches the user's counts
 * first, then checks what a screen shows from the server, what it writes back, and which activity
 * a click starts. Where no view shows a value, field reads it from a private field by reflection.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.ScanCodeBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.config.ConfigNetWorkActivity;
import com.evratix.thinksnsplus.modules.evdenex.lookvideo.LookVideoActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.AftersalesListActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.BatchRepairReportActivity;
import com.evratix.thinksnsplus.modules.evdenex.qupu.MineQuPuFragment;
import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMineFragment;
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;

/** Screens nothing in the program starts or hosts, driven as their own code joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class UnhostedJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        // The one server instance is shared, so data a test adds to it stays visible to later
        // tests unless that test removes it.
        ServerApp.startServer(new File("src/test/resources/evdenex/unhosted.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000411");
        // The old Mine screen shows followers_count, here 7, as its fans count.
        ServerApp.call("PATCH", "api/v2/user", "{\"extra\": {\"followers_count\": 7, \"followings_count\": 3}}");
    }

    /** The old Mine screen (nothing hosts it): the user and the manual-service config from the server, the tools opened. */
    @Test
    public void oldMineScreenShowsTheServersUserAndOpensTheTools() throws Exception {
        // host commits the fragment immediately, so its views exist and its requests have started
        // before the wait.
        EvdeNexFragment mine = host(EvdeNexFragment.newInstance());
        ServerApp.waitForServer();
        assertEquals("user0411", mine.mTvUserName.getText().toString());
        assertEquals("7", mine.mTvFansCount.getText().toString());
        // serviceIdBean is private and never shown on screen, so it is read through field. The
        // fixture's config lists two contact users.
        ManualServiceBean service = (ManualServiceBean) field(mine, "serviceIdBean");
        assertEquals(2, service.getContact_user_ids().size());

        // The click starts ToolsActivity from the hosting activity, which is where the started
        // intent is recorded.
        mine.rl_tool.performClick();
        assertEquals(ToolsActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** My sheet-music shelf (nothing hosts it): my lists and collected lists from the server, one list's songs, a collected list opened. */
    @Test
    public void sheetMusicShelfListsMyAndCollectedListsFromTheServer() throws Exception {
        MineQuPuFragment shelf = host(MineQuPuFragment.getInstance());
        ServerApp.waitForServer();
        // The fixture holds two own lists and one collected list. laidOut makes sure rows exist
        // before they are read.
        assertEquals(2, Jobs.laidOut(shelf.recyclerView_my_song).getAdapter().getItemCount());
        assertEquals(1, Jobs.laidOut(shelf.recyclerView_sc_song).getAdapter().getItemCount());
        assertTrue(Jobs.shows(Jobs.row(shelf.recyclerView_sc_song, 0), "经典萨克斯"));

        // Tapping an own list fetches its songs and shows them in a dialog rather than a new
        // activity. That is why the latest dialog's decor view is searched for a song title.
        Jobs.row(shelf.recyclerView_my_song, 0).findViewById(R.id.rl).performClick();
        ServerApp.waitForServer();
        Dialog songs = ShadowDialog.getLatestDialog();
        assertTrue(songs.isShowing());
        assertTrue(Jobs.shows(songs.getWindow().getDecorView(), "茉莉花"));

        // A collected list instead opens HotGroupsDetailActivity, passing the list id as a string
        // extra, so 21 arrives as text.
        Jobs.row(shelf.recyclerView_sc_song, 0).findViewById(R.id.rl).performClick();
        Intent open = shadowOf(shelf.getActivity()).getNextStartedActivity();
        assertEquals(HotGroupsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("21", open.getStringExtra("collectionsId"));
    }

    /** My tango works (nothing hosts it): my works from the server, one liked on the server. */
    @Test
    public void myTangoWorksComeFromTheServerAndOneIsLiked() throws Exception {
        // A work appears among my works only if its user is the logged-in one, so the user_id
        // comes from the current login.
        long me = AppApplication.getmCurrentLoginAuth().getUser_id();
        // likes_count is sent as a string and shown unchanged in the row's like counter.
        ServerApp.call("POST", "api/v2/tango_list", "{\"title\": \"我的探戈\", \"likes_count\": \"2\", \"created_at\": \"2024-05-03 10:00:00\","
                + " \"user\": {\"user_id\": " + me + ", \"name\": \"user0411\"}}");
        // The server assigns the work's id, which is read back from the list's first element. The
        // count check below confirms the list holds only this work.
        String work = ServerApp.get("api/v2/tango_list").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        TangoMineFragment works = host(TangoMineFragment.newInstance());
        ServerApp.waitForServer();
        View list = works.getView().findViewById(R.id.recyclerView);
        assertEquals(1, Jobs.laidOut(list).getAdapter().getItemCount());
        assertEquals("2", ((TextView) Jobs.row(list, 0).findViewById(R.id.tv_zan_mine)).getText().toString());

        // The like is verified on the server side: the first stored zan_tango entry must carry
        // this work's id in its user_id field.
        Jobs.row(list, 0).findViewById(R.id.iv_zan_mine).performClick();
        ServerApp.waitForServer();
        assertEquals(work, ServerApp.get("api/v2/zan_tango").getAsJsonArray().get(0).getAsJsonObject().get("user_id").getAsString());
    }

    /** My tango works: a work's comments open from its row and come from the server. */
    @Test
    public void aWorksCommentsOpenFromMyTangoWorks() throws Exception {
        long me = AppApplication.getmCurrentLoginAuth().getUser_id();
        ServerApp.call("POST", "api/v2/tango_list", "{\"title\": \"夜曲\", \"user\": {\"user_id\": " + me + ", \"name\": \"user0411\"}}");
        String work = ServerApp.get("api/v2/tango_list").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // A comment from another user is stored on the server, and the comments dialog opened from
        // the row must show its body.
        ServerApp.call("POST", "api/v2/tango_comments", "{\"body\": \"好听\", \"user\": {\"id\": 7, \"name\": \"player7\"}}");
        // The finally block deletes the work even when an assertion fails. Otherwise the shared
        // server would keep a second work and break other tests that expect one.
        try {
            TangoMineFragment works = host(TangoMineFragment.newInstance());
            ServerApp.waitForServer();
            Jobs.row(Jobs.laidOut(works.getView().findViewById(R.id.recyclerView)), 0).findViewById(R.id.iv_pingl_mine).performClick();
            ServerApp.waitForServer();
            assertTrue(Jobs.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好听"));
        } finally {
            ServerApp.call("DELETE", "api/v2/tango_list/" + work, null);
        }
    }

    /**
     * Wi-Fi credentials to a device (nothing starts it): on the scanned network, with location on, the settings go to
     * EspTouch, a host: its stand-in finds no device, so the run fails and "retry" goes back to the scanner.
     */
    @Test
    public void wifiCredentialsGoToEspTouchAndAFailedRunRetriesWithTheScanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wi-Fi and location permissions are granted and location is switched on, so the screen's
        // checks pass before it reads the connection.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // The connection info names the same network as the scanned code. 2437 MHz lies in the 2.4
        // GHz band.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Studio-2G");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setNetworkId(3);
        shadowOf(wifi).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // The scanned code is parsed into ScanCodeBean from JSON, with its network name matching
        // the connection above.
        ScanCodeBean scanned = new Gson().fromJson("{\"ssid\": \"Studio-2G\", \"password\": \"secret88\"}", ScanCodeBean.class);

        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // startActivitys only records its intent on from, and that intent is replayed into a real
        // ConfigNetWorkActivity on the next line.
        ConfigNetWorkActivity.startActivitys(from, scanned);
        Activity config = Robolectric.buildActivity(ConfigNetWorkActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ServerApp.waitForServer();
        // No device answers the configuration run, so the state text ends on the failure message.
        assertEquals("配网失败", ((TextView) config.findViewById(R.id.tv_state)).getText().toString());
        // On the failure state the next button goes back to ScanCodeActivity and finishes this
        // screen.
        config.findViewById(R.id.tv_next).performClick();
        assertEquals(ScanCodeActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        assertTrue(config.isFinishing());
    }

    /**
     * The after-sales list screen (nothing starts it): its status tabs; for a dealer (the permission as MaintenanceFragment
     * posts it) batch repair fetches the shop's card from the server. Its pager is never given pages, so it lists no orders.
     */
    @Test
    public void afterSalesListFetchesTheShopsCardForABatchRepair() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AftersalesListActivity.startActivitys(from);
        Activity orders = Robolectric.buildActivity(AftersalesListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The seven status tabs of the top list are built locally, without any server call.
        assertEquals(7, Jobs.laidOut(orders.findViewById(R.id.recycleview_top)).getAdapter().getItemCount());
        // Posting true under the USERPERMISSIONSLIST tag marks the user as a dealer. Idling the
        // looper delivers the event before the batch button's visibility is checked.
        EventBus.getDefault().post(true, "USERPERMISSIONSLIST");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.tv_batch).getVisibility());

        // Batch repair fetches the shop's card before starting the next screen, so the wait comes
        // before the started intent is read.
        orders.findViewById(R.id.tv_batch).performClick();
        ServerApp.waitForServer();
        Intent batch = shadowOf(orders).getNextStartedActivity();
        assertEquals(BatchRepairReportActivity.class.getName(), batch.getComponent().getClassName());
        // The card travels as a Serializable extra named cardData, and its store name comes from
        // the server's response.
        assertEquals("悦声琴行", ((MaintenanceBean) Jobs.delivered(batch).getSerializableExtra("cardData")).getStore());
    }

    /** The video screen (nothing starts it) gets the video it is opened with: play starts it, a second tap pauses it. */
    @Test
    public void videoScreenPlaysTheVideoItIsOpenedWith() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The video URL points at the files path of the local server.
        LookVideoActivity.startActivitys(from, ServerApp.server.url() + "files/lesson.mp4");
        Activity video = Robolectric.buildActivity(LookVideoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ImageView play = video.findViewById(R.id.play_iv);
        // The first tap starts playback and idling lets it begin. After the second tap the icon is
        // identified by the resource it was created from.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        play.performClick();
        assertEquals(R.mipmap.icon_player_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /**
     * Adds the fragment to the content view of a fresh, fully set-up FragmentActivity with
     * commitNow, so the fragment is created and has its views when this returns. Each call makes
     * its own activity.
     */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * getDeclaredField searches only the object's own class, not its superclasses, and throws if
     * the name is absent. setAccessible lifts the private access check for the read.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
