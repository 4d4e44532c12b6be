/*
 * Checks where GuideActivity sends a logged-in user who has agreed to the terms, and how the
 * splash advert screen behaves. Before each test the user logs in and the "sp_protrol" flag is
 * saved. A test then stores server config under the system bootstrappers key, or home-advert state
 * under "midiplusdata", and calls launch. launch builds the guide, waits for the server and
 * returns the class name of the activity it started. The splash advert tests build
 * StartAdvertActivity directly from an advert bean and inspect the next started activity and the
 * saved preferences.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.advertisingspace.StartAdvertActivity;
import com.evratix.thinksnsplus.modules.advertisingspace2.StartHomeAdvertActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.tags.StartTagsActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The launcher's route for a user who is logged in and has agreed to the terms: the home screen, or
 * first the start tags, the add-device page or the home advert, as the stored server config and data ask. The splash
 * advert: its link opens the page it names; skipping keeps the advert's id and goes on to the home advert not
 * seen yet; the countdown ends at home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class GuideRouteJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept here; stopServer reaches it through ServerApp.server
        // instead.
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stopServer() {
        ServerApp.server.stop();
    }

    @Before
    public void loggedInAndAgreed() throws Exception {
        ServerApp.logIn("13800000021");
        // Runs before every test, so each route below starts from a logged-in user whose terms
        // flag is true.
        SharePreferenceUtils.saveBoolean(AppApplication.getContext(), "sp_protrol", true);
    }

    private static String launch() throws InterruptedException {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ServerApp.waitForServer();
        // If the guide starts nothing, next is null and the following line throws, failing the
        // test.
        Intent next = shadowOf(guide).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /**
     * The argument is raw JSON placed as the value of app_wenjuan_switch. For example,
     * "{\"add_device_status\":true,\"add_device_days\":30}" stores
     * {"app_wenjuan_switch":{"add_device_status":true,"add_device_days":30}}.
     */
    private static void storeConfig(String wenjuanSwitch) {
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"app_wenjuan_switch\":" + wenjuanSwitch + "}", SystemConfigBean.class));
    }

    /**
     * seenId is a JSON literal: "null" records no home advert as seen, while "\"7\"" matches the
     * one listed advert's id 7. commit writes synchronously, so the activity built next reads the
     * new value.
     */
    private static void storeHomeAdvert(String seenId) {
        AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).edit().putString("midiplusdata",
                "{\"homeAdverId\":" + seenId + ",\"adverHomeList\":[{\"id\":\"7\",\"title\":\"concert\"}]}").commit();
    }

    @Test
    public void aLoggedInUserGoesHome() throws Exception {
        // Nothing is stored by this test, so only the login and the terms flag shape the route.
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void aUserWithoutTagsPicksThemFirstWhenTheServerAsks() throws Exception {
        storeConfig("{\"personalized_label_status\":true}");
        assertEquals(StartTagsActivity.class.getName(), launch());
    }

    @Test
    public void aUserWithoutDevicesIsAskedToAddOneWhenTheServerAsks() throws Exception {
        storeConfig("{\"add_device_status\":true,\"add_device_days\":30}");
        assertEquals(DeviceAddActivity.class.getName(), launch());
    }

    @Test
    public void theHomeAdvertShowsOnceUntilSeen() throws Exception {
        storeHomeAdvert("null");
        // With no advert marked seen, the listed advert 7 is shown before home.
        assertEquals(StartHomeAdvertActivity.class.getName(), launch());
        // Marking advert 7 as seen makes the next launch in the same test skip it.
        storeHomeAdvert("\"7\"");
        assertEquals(HomeActivity.class.getName(), launch());
    }

    /**
     * Builds the splash screen from an advert with id "3" and a 3-second duration; only the link
     * differs between tests.
     */
    private static StartAdvertActivity advert(String link) {
        AllAdverListBean2 advert = new AllAdverListBean2();
        advert.setId("3");
        advert.setTitle("concert");
        advert.setData(new AllAdverListBean2.DataBean());
        advert.getData().setDuration(3);
        advert.getData().setImage("http://127.0.0.1:1/advert.png");
        advert.getData().setLink(link);
        Intent intent = new Intent(AppApplication.getContext(), StartAdvertActivity.class).putExtra("allAdverListBean", advert);
        return Robolectric.buildActivity(StartAdvertActivity.class, intent).setup().get();
    }

    private static String saved() {
        // Returns "" when nothing has been saved yet.
        return AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
    }

    @Test
    public void theSplashAdvertsLinkOpensItsPage() {
        // The "link:" prefix is stripped: the web page receives only the URL after it.
        StartAdvertActivity start = advert("link:http://example.com/concert");
        start.findViewById(R.id.iv_advertisement).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://example.com/concert", next.getStringExtra(CustomWEBActivity.KEY_URL));
    }

    @Test
    public void skippingTheSplashAdvertKeepsItsIdAndShowsTheUnseenHomeAdvert() {
        storeHomeAdvert("null");
        // A "feed:" link, so the skip path and not the web page is under test.
        StartAdvertActivity start = advert("feed:1");
        start.findViewById(R.id.tv_hint).performClick();
        assertEquals(StartHomeAdvertActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The saved JSON must now hold this splash advert's id "3" alongside the stored
        // home-advert state.
        assertTrue(saved().contains("\"startAdverId\":\"3\""));
        assertTrue(start.isFinishing());
    }

    @Test
    public void theSplashAdvertsCountdownEndsAtHome() {
        StartAdvertActivity start = advert("feed:1");
        // The hint starts from the advert's 3-second duration.
        assertEquals("跳过 3 秒", ((TextView) start.findViewById(R.id.tv_hint)).getText().toString());
        // Runs every main-looper task due within 5 seconds, past the 3-second countdown, so its
        // end action has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
