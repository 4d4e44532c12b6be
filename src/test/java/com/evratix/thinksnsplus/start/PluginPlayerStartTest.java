package com.evratix.thinksnsplus.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.DynamicMusicOnlineActivity;
import io.dcloud.uniplugin.R;

/**
 * Start of the uni-app plugin (README): its host, the uni-app runtime, is stood in by a plain Application.
 * The online-music screen shows one tab per instrument category; a piece opens the player screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PluginPlayerStartTest {

    @Test
    public void onlineMusicOpensThePlayerOnAPiece() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicMusicOnlineActivity.class);
        DynamicMusicOnlineActivity online = Robolectric.buildActivity(DynamicMusicOnlineActivity.class, intent).setup().get();
        List<String> tabs = ScreenRecorder.record(online, "plugin");
        assertTrue(tabs.toString(), tabs.contains("电吹管") && tabs.contains("长笛"));

        online.findViewById(R.id.lin_view).performClick();
        Intent played = shadowOf(online).getNextStartedActivity();
        assertEquals(DynamicMusicDetailActivity.class.getName(), played.getComponent().getClassName());

        DynamicMusicDetailActivity player = Robolectric.buildActivity(DynamicMusicDetailActivity.class, played).setup().get();
        // the cover stays 2 s (a real sleep on the player's loading thread), then fades for 1 s
        for (int i = 0; i < 200 && player.mediaPlayer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> texts = ScreenRecorder.record(player, "plugin-player");
        assertTrue(texts.toString(), texts.contains("悲情秦腔"));
    }
}
