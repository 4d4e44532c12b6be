package com.evratix.thinksnsplus.modules.sheetmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal.SheetMusicHorizontalActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal.SheetDiziHorizontalActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.LoadView;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;

import apiserver.ApiServer;

/**
 * The landscape score views, on scores from the server (src/test/resources/sheetmusic/landscape.json). Their
 * loading view decodes an animated GIF with the platform's ImageDecoder, which Robolectric's graphics decode as a still
 * image (the code casts it to AnimatedImageDrawable): that one step is stood in by LoadingGif.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class, shadows = LandscapeScoreJobsTest.LoadingGif.class,
        instrumentedPackages = "com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view")
public class LandscapeScoreJobsTest {

    /** Stand-in for the platform's animated decoding of the loading GIF (a host). */
    @Implements(LoadView.class)
    public static class LoadingGif extends ShadowViewGroup {
        @Implementation
        public void init() {
        }
    }

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(new File("src/test/resources/sheetmusic/landscape.json"), SheetMusicClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000171");
    }

    /** The landscape piano score (nothing starts it) opens on the server's score: its title, and the score page given its files. */
    @Test
    public void landscapePianoScoreShowsTheServersScore() throws Exception {
        SheetMusicListBean score = new Gson().fromJson(ServerApp.get("api/v2/music_score/16"), SheetMusicListBean.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SheetMusicHorizontalActivity.startSheetMusicHorizontal(from, score.getTitle(), score.getMid().getUrl(), score.getXml().getUrl(),
                score.getSvg().getUrl(), score.getScore_data().getUrl(), score.getVideo().getUrl(), score);
        Intent intent = shadowOf(from).getNextStartedActivity();

        Activity landscape = Robolectric.buildActivity(SheetMusicHorizontalActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("梦中的婚礼", ((TextView) landscape.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(ApiConfig.H5_SHEET_MUSIC, shadowOf((WebView) landscape.findViewById(R.id.content_webview)).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(ApiConfig.H5_SHEET_MUSIC);
        assertTrue(cookies, cookies.contains("score_mid=http://127.0.0.1/s16.mid") && cookies.contains("score_xml=http://127.0.0.1/s16.xml")
                && cookies.contains("score_data=http://127.0.0.1/s16.json"));
    }

    /** The landscape wind score (nothing starts it) opens on the server's score: its title, and the score page given its files. */
    @Test
    public void landscapeWindScoreShowsTheServersScore() throws Exception {
        SheetMusicListBean score = new Gson().fromJson(ServerApp.get("api/v2/music_score/17"), SheetMusicListBean.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SheetDiziHorizontalActivity.startSheetDiziHorizontal(from, score, 1);
        Intent intent = shadowOf(from).getNextStartedActivity();

        Activity landscape = Robolectric.buildActivity(SheetDiziHorizontalActivity.class, intent).setup().get();
        ServerApp.waitForServer();
        assertEquals("姑苏行", ((TextView) landscape.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(ApiConfig.H5_SHEET_DIZI, shadowOf((WebView) landscape.findViewById(R.id.content_webview)).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(ApiConfig.H5_SHEET_DIZI);
        assertTrue(cookies, cookies.contains("score_xml=http://127.0.0.1/s17.xml") && cookies.contains("score_svg=http://127.0.0.1/s17.svg"));
    }
}
