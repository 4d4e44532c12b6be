// Stand-in for the cn.sherlock port of the Gervill software synthesizer, not served on Maven Central: only the
// members this project calls. It hands the work on to the JDK's javax.sound.midi (its software synthesizer and its
// SoundFont loading through MidiSystem.getSoundbank).
package cn.sherlock.com.sun.media.sound;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Soundbank;

public class SF2Soundbank {

    final Soundbank soundbank;

    public SF2Soundbank(InputStream inputstream) throws IOException {
        InputStream in = inputstream.markSupported() ? inputstream : new BufferedInputStream(inputstream);
        try {
            soundbank = MidiSystem.getSoundbank(in);
        } catch (InvalidMidiDataException e) {
            throw new IOException(e);
        }
    }
}
