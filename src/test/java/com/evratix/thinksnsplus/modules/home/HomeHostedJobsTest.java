package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.ScanCodeBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.config.ConfigNetWorkActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.home.message.messageLikePlus.MessageLikePlusFrament;
import com.evratix.thinksnsplus.modules.home.mine.MineCenterFragment;
import com.evratix.thinksnsplus.modules.home.mine.about.AboutUsActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeFragment;
import com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.SVListFragment;
import com.evratix.thinksnsplus.modules.home.zallalor.ZallaLorFragment;
import com.evratix.thinksnsplus.modules.settings.wind.SettingsWindActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * Home screens nothing starts or hosts (hosted here in a plain activity), and the scanner and About us of the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HomeHostedJobsTest extends HomeJobs {

    @BeforeClass
    public static void start() throws Exception {
        startServer(null, CommonClient.class, UserInfoClient.class);
    }

    /** The feed's videos are the test's own (the old personal centre lists the user's from the same path). */
    @After
    public void dropVideos() throws Exception {
        ServerApp.call("DELETE", "api/v2/montages_data", null);
    }

    /** The old personal centre (nothing hosts it) shows the profile the server keeps; its fans row opens the user's fans. */
    @Test
    public void theOldPersonalCentreShowsTheProfileAndOpensTheFans() throws Exception {
        ServerApp.call("PATCH", "api/v2/user", "{\"intro\": \"plays the flute\", \"extra\": {\"followers_count\": 12, \"followings_count\": 3}}");
        MineCenterFragment mine = MineCenterFragment.newInstance(null);
        FragmentActivity host = host(mine);
        ServerApp.waitForServer();
        mine.setUserVisibleHint(true); // as the old home's pager shows its page
        ServerApp.waitForServer();

        String name = AppApplication.getmCurrentLoginAuth().getUser().getName();
        assertEquals(name, ((TextView) host.findViewById(com.jalsaren.mp.R.id.tv_user_name)).getText().toString());
        assertEquals("plays the flute", ((TextView) host.findViewById(R.id.tv_user_signature)).getText().toString());
        assertEquals("12", ((TextView) host.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("3", ((TextView) host.findViewById(R.id.tv_follow_count)).getText().toString());

        host.findViewById(R.id.ll_fans_container).performClick();
        Intent fans = shadowOf(host).getNextStartedActivity();
        assertEquals(FollowFansListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(1, fans.getIntExtra("page_type", 0));
        assertEquals(AppApplication.getmCurrentLoginAuth().getUser_id(), fans.getLongExtra("page_data", 0));
    }

    /**
     * The short-video feed (nothing hosts it), shown as the host's page 1, loads from the server, 15 a page, and
     * loads the next page; a like reaches the server. The Tencent player is a stand-in: the test goes up to it.
     */
    @Test
    public void theShortVideoFeedLoadsByPagesAndALikeReachesTheServer() throws Exception {
        for (int id = 1; id <= 16; id++) {
            ServerApp.call("POST", "api/v2/montages_data", "{\"id\": " + id + ", \"feed_content\": \"clip " + id + "\","
                    + " \"video\": {\"resource\": {\"url\": \"http://127.0.0.1/v" + id + ".mp4\"}}}");
        }
        SVListFragment feed = SVListFragment.getInstance();
        FragmentActivity host = host(feed);
        EventBus.getDefault().post(true, "svideo");
        shadowOf(Looper.getMainLooper()).idle();
        feed.setCurrentItem(1);
        ServerApp.waitForServer();
        RecyclerView list = host.findViewById(R.id.rv_super_short_video);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("clip 16", ((TextView) row(list, 0).findViewById(R.id.tv_sv_content)).getText().toString());

        feed.refresh_layout.autoLoadMore();
        ServerApp.waitForServer();
        assertEquals(16, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.tv_sv_zan).performClick();
        ServerApp.waitForServer();
        assertTrue(get("api/v2/zan_video"), get("api/v2/zan_video").contains("\"video_id\":\"16\""));
        // the feed the like reloads shows no clip twice
        Set<String> clips = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String clip = ((TextView) row(list, i).findViewById(R.id.tv_sv_content)).getText().toString();
            assertTrue(clip, clips.add(clip));
        }
    }

    /**
     * The service page (nothing hosts it) shows the form while the server has no service text; a form sent
     * (the form's submit has no handler in the code: the test calls what it would, the page's presenter) reaches the
     * server, and the page then shows the service text the server answers.
     */
    @Test
    public void theServicePageShowsTheFormThenTheServiceText() throws Exception {
        ServerApp.call("PUT", "api/v2/service_status", "{\"has\": false}");
        ZallaLorFragment page = (ZallaLorFragment) ZallaLorFragment.nweInstance();
        host(page);
        ServerApp.waitForServer();
        assertEquals(View.VISIBLE, page.scrollView.getVisibility());
        assertEquals(View.GONE, page.ll_has.getVisibility());

        ServerApp.call("PUT", "api/v2/service_status", "{\"has\": true, \"text\": \"声卡调试自学教程\"}");
        page.newWindPresenter.fromService("声卡调试自学教程");
        ServerApp.waitForServer();
        String forms = get("api/v2/form_service");
        assertTrue(forms, forms.contains("\"form_type\":1") && forms.contains("\"content\":\"声卡调试自学教程\""));
        assertEquals(View.GONE, page.scrollView.getVisibility());
        assertEquals(View.VISIBLE, page.ll_has.getVisibility());
        assertEquals("声卡调试自学教程", page.et_content.getText().toString());
    }

    /**
     * The settings' network row opens the scanner for a result; a scanned Wi-Fi code (the call the ZXing view
     * makes; the camera is a host) opens the network set-up with it and closes the scanner; another code does not.
     */
    @Test
    public void aScannedWifiCodeOpensTheNetworkSetUp() throws Exception {
        SettingsWindActivity settings = Robolectric.buildActivity(SettingsWindActivity.class).setup().get();
        settings.findViewById(R.id.tv_config).performClick();
        ShadowActivity.IntentForResult next = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.SCANCODE, next.requestCode);
        assertEquals(ScanCodeActivity.class.getName(), next.intent.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(settings).clearNextStartedActivities();
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, next.intent).setup().get();
        ScanCodeFragment scanner = (ScanCodeFragment) scan.getSupportFragmentManager().getFragments().get(0);
        scanner.onScanQRCodeSuccess("http://example.com/");
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertTrue(!scan.isFinishing());

        scanner.onScanQRCodeSuccess("%7B%22ssid%22%3A%22home%22%2C%22password%22%3A%22pw1%22%7D");
        Intent config = shadowOf(scan).getNextStartedActivity();
        assertEquals(ConfigNetWorkActivity.class.getName(), config.getComponent().getClassName());
        ScanCodeBean code = (ScanCodeBean) config.getSerializableExtra("scanCodeBean");
        assertEquals("home", code.getSsid());
        assertEquals("pw1", code.getPassword());
        assertTrue(scan.isFinishing());
    }

    /** The settings' About us row opens About us, which shows its title and the app's version. */
    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        SettingsWindActivity settings = Robolectric.buildActivity(SettingsWindActivity.class).setup().get();
        settings.findViewById(R.id.ll_about_us).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());

        Activity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("V" + version, ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.tv_toolbar_center)).getText().toString());
    }

    /** A like on another user's feed with an unpaid part (its page nothing hosts): a tap buys it and the row shows the paid text. */
    @Test
    public void aBoughtPartOfALikedFeedShowsThePaidText() throws Exception {
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        auth.getUser().setCurrency(new Gson().fromJson("{\"sum\": 100}", IntegrationBean.class));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        ServerApp.call("PUT", "api/v2/user/notifications", "{\"data\": [{\"id\": \"6\", \"created_at\": \"2026-12-01 10:00:00\","
                + " \"data\": {\"sender\": {\"id\": 8, \"name\": \"liker\"}, \"feed\": {\"id\": 42, \"user_id\": 8,"
                + " \"feed_content\": \"The first bars\", \"paid_node\": {\"node\": 9, \"amount\": 5, \"paid\": false}}}}], \"links\": {\"next\": \"\"}}");
        ServerApp.call("PUT", "api/v2/feeds/42", "{\"id\": 42, \"user_id\": 8, \"feed_content\": \"The whole lesson\"}");
        FragmentActivity host = host(MessageLikePlusFrament.newInstance(null));
        ServerApp.waitForServer();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        assertTrue(shows(row(list, 0), "The first bars"));
        row(list, 0).performClick();
        ServerApp.waitForServer();
        assertTrue(shows(row(list, 0), "The whole lesson"));
    }

    /** The short-video feed's comments show the server's number of comments, not the size of the page they came in. */
    @Test
    public void theVideoCommentsShowTheServersNumberOfComments() throws Exception {
        ServerApp.call("POST", "api/v2/montages_data", "{\"id\": 1, \"feed_content\": \"clip 1\", \"video\": {\"resource\": {\"url\": \"http://127.0.0.1/v1.mp4\"}}}");
        ServerApp.call("PUT", "api/v2/video_comments", "{\"comment_count\": \"20\", \"comments\": [{\"id\": 5, \"body\": \"好听\", \"user_id\": 78, \"user\": {\"id\": 78, \"name\": \"other\"}}]}");
        SVListFragment feed = SVListFragment.getInstance();
        FragmentActivity host = host(feed);
        EventBus.getDefault().post(true, "svideo");
        shadowOf(Looper.getMainLooper()).idle();
        feed.setCurrentItem(1);
        ServerApp.waitForServer();
        row(host.findViewById(R.id.rv_super_short_video), 0).findViewById(R.id.tv_sv_comment).performClick();
        ServerApp.waitForServer();
        assertEquals("20条评论", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num)).getText().toString());
    }
}
