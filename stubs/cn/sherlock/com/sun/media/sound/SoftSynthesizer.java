// Stand-in for the cn.sherlock port of the Gervill software synthesizer, not served on Maven Central: only the
// members this project calls. It hands the work on to the JDK's javax.sound.midi (its software synthesizer and its
// SoundFont loading through MidiSystem.getSoundbank).
// Where the JVM has no audio line to play on, the JDK's synthesizer is opened on a stream instead
// (com.sun.media.sound.AudioSynthesizer.openStream, exported to the tests by the pom's argLine) and this stand-in
// plays that stream out in real time as a line would, to no device: the notes sent to its receiver are played by the
// synthesizer (its voices sound them) and the sound goes nowhere.
package cn.sherlock.com.sun.media.sound;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.VoiceStatus;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

import jp.kshoji.javax.sound.midi.MidiChannel;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;

public class SoftSynthesizer {

    private static final String TAG = "SoftSynthesizer";
    /** The stream is played on while notes sound, and this long (ns) after the last message sent. */
    private static final long LINGER = 1_000_000_000L;
    /** One read of the stream: 10 ms of sound. */
    private static final long STEP = 10_000_000L;

    private Synthesizer synth;
    /** The synthesizer's sound where there is no audio line; null while the JDK plays it on a line itself. */
    private AudioInputStream stream;
    private Thread player;
    private long lastSent;

    public void open() throws MidiUnavailableException {
        try {
            synth = MidiSystem.getSynthesizer();
        } catch (javax.sound.midi.MidiUnavailableException e) {
            throw new MidiUnavailableException(e.getMessage());
        }
        try {
            synth.open();
        } catch (javax.sound.midi.MidiUnavailableException e) {
            Log.w(TAG, "no audio line, playing to no device: " + e.getMessage());
            try {
                stream = (AudioInputStream) Class.forName("com.sun.media.sound.AudioSynthesizer")
                        .getMethod("openStream", AudioFormat.class, Map.class).invoke(synth, null, null);
            } catch (InvocationTargetException ex) {
                throw new MidiUnavailableException(String.valueOf(ex.getCause()));
            } catch (ReflectiveOperationException ex) {
                throw new MidiUnavailableException(ex.toString());
            }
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

    /** The synthesizer's voices: which are sounding, and their channel, program and note. */
    public VoiceStatus[] getVoiceStatus() {
        return synth == null ? new VoiceStatus[0] : synth.getVoiceStatus();
    }

    public Receiver getReceiver() throws MidiUnavailableException {
        if (synth == null) {
            throw new MidiUnavailableException("Synthesizer is not open");
        }
        javax.sound.midi.Receiver target;
        try {
            target = synth.getReceiver();
        } catch (javax.sound.midi.MidiUnavailableException e) {
            throw new MidiUnavailableException(e.getMessage());
        }
        return new Receiver() {
            @Override
            public void send(MidiMessage message, long timeStamp) {
                target.send(message, timeStamp);
                sent();
            }

            @Override
            public void close() {
                target.close();
            }
        };
    }

    /** Closes the synthesizer, and its stream, which stops the player. */
    public void close() {
        if (synth != null) {
            synth.close();
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.w(TAG, "closing the stream: " + e);
            }
        }
    }

    /** A message was sent: the stream is played on (a player is started when none is playing it). */
    private synchronized void sent() {
        lastSent = System.nanoTime();
        if (stream != null && player == null) {
            player = new Thread(this::play, TAG);
            player.setDaemon(true);
            player.start();
        }
    }

    /**
     * Reads the synthesizer's sound in real time, as an audio line would, which makes it play the messages sent to
     * it; the sound itself is dropped. Stops once no voice sounds and nothing was sent for LINGER.
     */
    private void play() {
        AudioFormat format = stream.getFormat();
        byte[] buffer = new byte[(int) (format.getFrameRate() * STEP / 1_000_000_000L) * format.getFrameSize()];
        long start = System.nanoTime();
        long played = 0;
        try {
            while (stream.read(buffer) >= 0) {
                played += STEP;
                long ahead = start + played - System.nanoTime();
                if (ahead > 0) {
                    Thread.sleep(ahead / 1_000_000L, (int) (ahead % 1_000_000L));
                }
                synchronized (this) {
                    if (System.nanoTime() - lastSent > LINGER && !sounding()) {
                        player = null;
                        return;
                    }
                }
            }
        } catch (IOException | InterruptedException e) {
            Log.w(TAG, "stopped playing: " + e);
        }
        synchronized (this) {
            player = null;
        }
    }

    private boolean sounding() {
        for (VoiceStatus voice : synth.getVoiceStatus()) {
            if (voice.active) {
                return true;
            }
        }
        return false;
    }
}
