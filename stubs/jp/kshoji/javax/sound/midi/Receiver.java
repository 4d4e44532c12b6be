// Stand-in for javax.sound.midi for Android (jp.kshoji), not served on Maven Central: only the members this project
// calls. It hands the work on to the JDK's own javax.sound.midi.
package jp.kshoji.javax.sound.midi;

/** A MIDI receiver; send(MidiMessage, long) and close() are javax.sound.midi.Receiver's. */
public interface Receiver extends javax.sound.midi.Receiver {
}
