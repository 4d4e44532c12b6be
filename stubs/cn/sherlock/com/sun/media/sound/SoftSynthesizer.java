// Stand-in for the cn.sherlock port of the Gervill software synthesizer, not served on Maven Central: only the
// members this project calls. It hands the work on to the JDK's javax.sound.midi (its software synthesizer and its
// SoundFont loading through MidiSystem.getSoundbank).
// Where the JVM has no audio line to play on, open() still succeeds and the synthesizer renders nothing, as a
// player with no sound device: notes sent to its receiver are dropped.
package cn.sherlock.com.sun.media.sound;

import android.util.Log;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

import jp.kshoji.javax.sound.midi.MidiChannel;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;

public class SoftSynthesizer {

    private static final String TAG = "SoftSynthesizer";

    private Synthesizer synth;
    private boolean rendering;

    public void open() throws MidiUnavailableException {
        try {
            synth = MidiSystem.getSynthesizer();
        } catch (javax.sound.midi.MidiUnavailableException e) {
            throw new MidiUnavailableException(e.getMessage());
        }
        try {
            synth.open();
            rendering = true;
        } catch (javax.sound.midi.MidiUnavailableException e) {
            Log.w(TAG, "no audio line, rendering nothing: " + e.getMessage());
        }
    }

    public boolean loadAllInstruments(SF2Soundbank soundbank) {
        return synth != null && synth.loadAllInstruments(soundbank.soundbank);
    }

    public MidiChannel[] getChannels() {
        if (synth == null) {
            return new MidiChannel[0];
        }
        javax.sound.midi.MidiChannel[] channels = synth.getChannels();
        MidiChannel[] result = new MidiChannel[channels.length];
        for (int i = 0; i < channels.length; i++) {
            result[i] = channels[i]::programChange;
        }
        return result;
    }

    public Receiver getReceiver() throws MidiUnavailableException {
        if (synth == null) {
            throw new MidiUnavailableException("Synthesizer is not open");
        }
        javax.sound.midi.Receiver target;
        if (rendering) {
            try {
                target = synth.getReceiver();
            } catch (javax.sound.midi.MidiUnavailableException e) {
                throw new MidiUnavailableException(e.getMessage());
            }
        } else {
            target = null;
        }
        return new Receiver() {
            @Override
            public void send(MidiMessage message, long timeStamp) {
                if (target != null) {
                    target.send(message, timeStamp);
                }
            }

            @Override
            public void close() {
                if (target != null) {
                    target.close();
                }
            }
        };
    }
}
