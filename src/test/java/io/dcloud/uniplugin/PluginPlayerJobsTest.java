package io.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.uniplugin.utils.jzvd.JZMediaInterface_Cm;

/**
 * The plugin's player screen. Robolectric has no SurfaceTexture (the MediaPlayer is never prepared) and its
 * MediaPlayer answers null PlaybackParams, so once the screen has set up its player the test puts a recording
 * player in its place: what the key-shift, speed, equalizer and A-B loop controls hand to the player is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginPlayerJobsTest {

    private DynamicMusicDetailActivity screen;
    private final RecordingPlayer player = new RecordingPlayer();

    @Before
    public void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicMusicDetailActivity.class)
                .putExtra("url", "http://127.0.0.1/m.mp4").putExtra("title", "悲情秦腔")
                .putExtra("old_pitch", "C调").putExtra("new_pitch", "C");
        screen = Robolectric.buildActivity(DynamicMusicDetailActivity.class, intent).setup().get();
        // the cover stays 2 s (a sleep on the screen's loading thread) before the screen sets up its player
        for (int i = 0; i < 200 && screen.mediaPlayer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.mediaPlayer != null);
        screen.mediaPlayer = player;
    }

    /** Key shift: two semitones up play at 2^(2/12) of the pitch and name the key; confirming restarts the piece. */
    @Test
    public void keyShiftRaisesThePitchBySemitones() {
        screen.findViewById(R.id.lin_tiaoyin).performClick();
        Dialog tuning = ShadowDialog.getLatestDialog();
        tuning.findViewById(R.id.lin_pitch_jia).performClick();
        tuning.findViewById(R.id.lin_pitch_jia).performClick();
        assertEquals(Math.pow(2, 2 / 12.0), player.pitch, 1e-4);
        assertEquals("2", ((TextView) tuning.findViewById(R.id.tv_pitch_show)).getText().toString());
        tuning.findViewById(R.id.tv_sure).performClick();
        assertEquals(screen.getString(R.string.tiaoy) + "  D", screen.tvPitch.getText().toString());
        assertEquals(2, screen.pitch);
        assertEquals("[0]", player.seeks.toString());
    }

    /** Key shift after reset: the next step starts again from the piece's key. */
    @Test
    public void keyShiftStepsFromTheOriginalKeyAfterReset() {
        screen.findViewById(R.id.lin_tiaoyin).performClick();
        Dialog tuning = ShadowDialog.getLatestDialog();
        tuning.findViewById(R.id.lin_pitch_jia).performClick();
        tuning.findViewById(R.id.lin_pitch_jia).performClick();
        tuning.findViewById(R.id.tv_reduction).performClick();
        tuning.findViewById(R.id.lin_pitch_jia).performClick();
        assertEquals(screen.getString(R.string.tiaoy) + "  #C/bD", screen.tvPitch.getText().toString());
    }

    /** Speed: a step up plays at 1.1 and shows it; the key shift then keeps that speed. */
    @Test
    public void speedStepIsPlayedAndKeptByTheKeyShift() {
        screen.findViewById(R.id.lin_sudu).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        speed.findViewById(R.id.lin_pitch_jia).performClick();
        assertEquals(1.1f, player.speed, 1e-6);
        assertEquals(screen.getString(R.string.yinsu) + "1.1", screen.tvSpeed.getText().toString());
        speed.findViewById(R.id.tv_sure).performClick();

        screen.findViewById(R.id.lin_tiaoyin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_pitch_jian).performClick();
        assertEquals(1.1f, player.speed, 1e-6);
        assertEquals(Math.pow(2, -1 / 12.0), player.pitch, 1e-4);
    }

    /** Equalizer: a band raised by 6 dB turns on the screen's equalizer (on the player's audio session); confirming keeps the value. */
    @Test
    public void equalizerBandReachesThePlayersSession() throws Exception {
        screen.findViewById(R.id.lin_jhq).performClick();
        Dialog eq = ShadowDialog.getLatestDialog();
        RecyclerView bands = eq.findViewById(R.id.recycler_view);
        measure(bands);
        SeekBar low = bands.getLayoutManager().findViewByPosition(0).findViewById(R.id.sb_band);
        low.setProgress(low.getProgress() + 6);
        assertEquals("6", ((TextView) bands.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_band_value)).getText().toString());
        // Robolectric's audio-effect shadows don't fit SDK 35 (no session, no band levels): the screen's equalizer is read
        Field held = DynamicMusicDetailActivity.class.getDeclaredField("mEqualizer");
        held.setAccessible(true);
        assertTrue(held.get(screen) != null && ((Equalizer) held.get(screen)).getEnabled());
        eq.findViewById(R.id.tv_sure).performClick();

        screen.findViewById(R.id.lin_jhq).performClick();
        RecyclerView again = measure(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view));
        assertEquals("6", ((TextView) again.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_band_value)).getText().toString());
    }

    /** A-B loop: the dialog offers the second quarter of the piece; confirmed, play starts at A and passing B returns to A. */
    @Test
    public void abLoopPlaysFromAAndReturnsThereAfterB() {
        screen.findViewById(R.id.lin_ab).performClick();
        Dialog ab = ShadowDialog.getLatestDialog();
        assertEquals("[pause]", player.calls.toString());
        assertEquals("00:30", ((TextView) ab.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("01:00", ((TextView) ab.findViewById(R.id.tv_end_time)).getText().toString());
        View range = ab.findViewById(R.id.seek);
        range.draw(new Canvas(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888))); // the bar reports its range as it draws
        ab.findViewById(R.id.tv_sure).performClick();
        assertEquals(30, Math.round(screen.loopStart / 1000.0)); // the bar keeps the range in its pixels
        assertEquals(60, Math.round(screen.loopEnd / 1000.0));
        assertEquals("[" + screen.loopStart + "]", player.seeks.toString());

        player.seeks.clear();
        screen.uiHandler.obtainMessage(2, 61000L).sendToTarget(); // the player reports a position past B
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[61000, " + screen.loopStart + "]", player.seeks.toString());
    }

    /** A-B loop: a start typed while the video is still loading is taken, and play starts there. */
    @Test
    public void abLoopTakesATypedStartBeforeTheVideoIsReady() {
        screen.findViewById(R.id.lin_ab).performClick();
        Dialog ab = ShadowDialog.getLatestDialog();
        ab.findViewById(R.id.lin_start).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((EditText) time.findViewById(R.id.input_edit1)).setText("0");
        ((EditText) time.findViewById(R.id.input_edit2)).setText("15");
        time.findViewById(R.id.sure).performClick();
        assertFalse(time.isShowing());
        ab.findViewById(R.id.tv_sure).performClick();
        assertEquals(15000, screen.loopStart);
        assertEquals("[15000]", player.seeks.toString());
    }

    /** A-B loop cancelled ("reset"): play restarts from the beginning and a position past the old B is left alone. */
    @Test
    public void abLoopResetLeavesPlayFree() {
        screen.setLoop(30000, 60000, "00:30", "01:00");
        screen.findViewById(R.id.lin_ab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reduction).performClick();
        assertEquals(0, screen.loopStart);
        assertEquals(0, screen.loopEnd);
        player.seeks.clear();
        screen.uiHandler.obtainMessage(2, 61000L).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[61000]", player.seeks.toString());
    }

    static RecyclerView measure(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** In place of the MediaPlayer backend: a two-minute piece, paused; records what it is told. */
    static class RecordingPlayer extends JZMediaInterface_Cm {
        static final int SESSION = 7;
        final List<String> calls = new ArrayList<>();
        final List<Long> seeks = new ArrayList<>();
        float pitch = 1;
        float speed = 1;

        RecordingPlayer() {
            super(null);
        }

        @Override public void start() { calls.add("start"); }
        @Override public void prepare() { }
        @Override public void pause() { calls.add("pause"); }
        @Override public boolean isPlaying() { return false; } // the screen's progress ticks stay out of the way
        @Override public void seekTo(long time) { seeks.add(time); }
        @Override public void release() { }
        @Override public long getCurrentPosition() { return 0; }
        @Override public long getDuration() { return 120000; }
        @Override public void setVolume(float left, float right) { }
        @Override public void setSpeed(float speed) { this.speed = speed; }
        @Override public void setPitchAndSpeed(float pitch, float speed) { this.pitch = pitch; this.speed = speed; }
        @Override public void setSurface(Surface surface) { }
        @Override public void setSyncParams(long i) { }
        @Override public int getAudioSessionId() { return SESSION; }
        @Override public int getTrackCount() { return 2; }
        @Override public void selectTrack(int audioTrack) { }
        @Override public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture s) { return false; }
        @Override public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture s) { }
    }
}
