// Stand-in for javax.sound.midi for Android (jp.kshoji), not served on Maven Central: only the members this project
// calls. It hands the work on to the JDK's own javax.sound.midi.
package jp.kshoji.javax.sound.midi;

public class InvalidMidiDataException extends javax.sound.midi.InvalidMidiDataException {

    public InvalidMidiDataException(String message) {
        super(message);
    }
}
