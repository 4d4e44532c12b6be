// Stand-in for javax.sound.midi for Android (jp.kshoji), not served on Maven Central: only the members this project
// calls. It hands the work on to the JDK's own javax.sound.midi.
package jp.kshoji.javax.sound.midi;

public class MidiUnavailableException extends javax.sound.midi.MidiUnavailableException {

    public MidiUnavailableException(String message) {
        super(message);
    }
}
