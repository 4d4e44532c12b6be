// Stand-in for javax.sound.midi for Android (jp.kshoji), not served on Maven Central: only the members this project
// calls. It hands the work on to the JDK's own javax.sound.midi.
package jp.kshoji.javax.sound.midi;

/** javax.sound.midi.ShortMessage (status constants, data bytes) with this package's exception. */
public class ShortMessage extends javax.sound.midi.ShortMessage {

    @Override
    public void setMessage(int status, int data1, int data2) throws InvalidMidiDataException {
        try {
            super.setMessage(status, data1, data2);
        } catch (javax.sound.midi.InvalidMidiDataException e) {
            throw new InvalidMidiDataException(e.getMessage());
        }
    }

    @Override
    public void setMessage(int command, int channel, int data1, int data2) throws InvalidMidiDataException {
        try {
            super.setMessage(command, channel, data1, data2);
        } catch (javax.sound.midi.InvalidMidiDataException e) {
            throw new InvalidMidiDataException(e.getMessage());
        }
    }
}
