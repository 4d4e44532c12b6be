package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.CommonChordsFragment;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

/** The synth's SoundFont (TimGM6mb.sf2 in the assets): the instrument type picked on the Mine tab, a chord on the chords piano. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class SoundFontJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        ServerApp.startServer(new File("src/test/resources/evdenex/mine.json"), CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    /** Band and wind also set the home screen's player to their sound (its synth loaded with the SoundFont); the type is saved. */
    @Test
    public void pickingBandThenWindSavesTheInstrumentType() throws Exception {
        ServerApp.logIn("13800000402");
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_5).performClick();
        ServerApp.waitForServer();
        Jobs.find(home.getSupportFragmentManager(), WindMineFragment.class).getView().findViewById(R.id.ll_left).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseDeviceActivity.class.getName(), choose.getComponent().getClassName());

        assertEquals(2, pick(choose, R.id.ll_band));
        assertEquals(4, pick(choose, R.id.ll_wind)); // the chooser opened again
    }

    /** A chord set on the chords piano sounds: its notes are note-ons the synth plays. */
    @Test
    public void aChordOnThePianoReachesTheSynthAsItsNoteOns() throws Exception {
        CommonChordsActivity activity = Robolectric.buildActivity(CommonChordsActivity.class).setup().get();
        CommonChordsFragment chords = (CommonChordsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        chords.chords_tfl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chords.chords_tfl.layout(0, 0, 1080, 1920);
        ((ViewGroup) chords.chords_tfl.getChildAt(0)).getChildAt(0).performClick(); // the "add" tag: a new chord
        chords.input_view.findViewById(R.id.main_name7).performClick(); // G
        int[] midis = ((ChordsBean) chords.chords_tfl.getAdapter().getItem(0)).getMidis();
        Set<Integer> chord = Arrays.stream(midis).boxed().collect(Collectors.toCollection(TreeSet::new));
        assertTrue(chord.size() >= 3);

        SoftSynthesizer synth = ReflectionHelpers.getField(chords.piano_pb, "synth");
        long end = System.currentTimeMillis() + 5_000;
        Set<Integer> sounding;
        do {
            Thread.sleep(10);
            sounding = Arrays.stream(synth.getVoiceStatus()).filter(voice -> voice.active && voice.channel == 0)
                    .map(voice -> voice.note).collect(Collectors.toCollection(TreeSet::new));
        } while (!sounding.equals(chord) && System.currentTimeMillis() < end);
        assertEquals(chord, sounding);
    }

    /** Picks a row on the instrument chooser the intent opens: the type then saved. */
    private static int pick(Intent choose, int row) {
        Activity chooser = Robolectric.buildActivity(ChooseDeviceActivity.class, choose).setup().get();
        chooser.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        String saved = chooser.getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        return new Gson().fromJson(saved, SaveBean.class).getChooseDeviceType();
    }
}
