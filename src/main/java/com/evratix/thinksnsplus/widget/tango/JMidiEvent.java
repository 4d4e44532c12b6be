/*
 * Holds one MIDI event as its raw bytes, status byte first, together with a position in either
 * ticks or milliseconds; -1 in tick or ms means that position is unset. Getters decode the bytes
 * for the kind of event they concern, and setters replace data with a freshly built array. Meta
 * events are stored as the marker byte, then the sub type, then the payload, so the payload
 * accessors read from index 2.
 */
package com.evratix.thinksnsplus.widget.tango;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

public class JMidiEvent implements Serializable {

    public static final int TYPE_INVALID = -1;

    // special event
    public static final int TYPE_NOTE_OFF = 0x80;
    public static final int TYPE_NOTE_ON = 0x90;
    public static final int TYPE_AFTER_TOUCH = 0xA0;
    public static final int TYPE_CONTROLLER = 0xB0;
    public static final int TYPE_TIMBRE = 0xC0;
    public static final int TYPE_PRESSURE = 0xD0;
    public static final int TYPE_PITCH_BEND = 0xE0;
    public static final int TYPE_SYSEX0 = 0xF0;
    public static final int TYPE_SYSEX1 = 0xF7;
    public static final int TYPE_META = 0xFF;

    // meta sub type
    public static final int TYPE_META_TEXT = 0x01;
    public static final int TYPE_META_COPYRIGHT = 0x02;
    public static final int TYPE_META_TRACK_NAME = 0x03;
    public static final int TYPE_META_INSTRUMENT_NAME = 0x04;
    public static final int TYPE_META_LYRIC = 0x05;
    public static final int TYPE_META_MAKER = 0x06;
    public static final int TYPE_META_CUE = 0x07;
    public static final int TYPE_META_PATCH_NAME = 0x08;
    public static final int TYPE_META_PORT_NAME = 0x09;
    public static final int TYPE_META_CHANNEL_PREFIX = 0x20;
    public static final int TYPE_META_OUTPUT_PORT = 0x21;
    public static final int TYPE_META_TRACK_END = 0x2F;
    public static final int TYPE_META_TEMPO = 0x51;
    public static final int TYPE_META_SMTPE_OFFSET = 0x54;
    public static final int TYPE_META_TIME_SIGN = 0x58;
    public static final int TYPE_META_KEY_SIGN = 0x59;
    public static final int TYPE_META_SEQUENCER_SPECIFIC = 0x7F;

    public byte[] data;
    public int tick = -1;
    public long ms = -1;

    public JMidiEvent(int tick) {
        this.tick = tick;
    }

    /**
     * The varargs array is stored as given rather than copied.
     */
    public JMidiEvent(int tick, @NonNull byte ... data) {
        this.tick = tick;
        this.data = data;
    }

    public JMidiEvent(@NonNull byte... data) {
        this.data = data;
    }

    public JMidiEvent(long ms, @NonNull byte ... data) {
        this.ms = ms;
        this.data = data;
    }

    public JMidiEvent(long ms) {
        this.ms = ms;
    }

    /**
     * Passes the meta payload, from index 2 on, through JMidiUtils.mppToBpm, so it expects a tempo
     * meta event.
     */
    public int getBPM() {
        return JMidiUtils.mppToBpm(getMetaData(), 4);
    }

    public int getController() {
        return data[2];
    }

    /**
     * Channel messages carry the channel in their low four bits, which are masked off here, so
     * 0x93 reports TYPE_NOTE_ON. Status bytes from 0xF0 up are returned whole, so a meta event
     * reports TYPE_META.
     */
    public int getEventType() {
        if (data == null) {
            return TYPE_INVALID;
        }

        int type = (data[0] & 0xFF);
        if (type < TYPE_SYSEX0) {
            type &= 0xF0;
        }
        return type;
    }

    public byte[] getMetaData() {
        return Arrays.copyOfRange(data, 2, data.length);
    }

    /**
     * Index 1 holds the sub type only for meta events; for any other event this returns its second
     * byte.
     */
    public int getMetaType() {
        return data == null ? TYPE_INVALID : (data[1] & 0xFF);
    }

    public int getPitch() {
        return data[1] & 0xFF;
    }

    public byte[] getText() {
        return getMetaData();
    }

    public int[] getTimbre() {
        int[] timbre = new int[2];
        timbre[0] = data[0];
        timbre[1] = data[1] & 0xFF;
        return timbre;
    }

    /**
     * The payload's second byte holds the denominator as a power of two, so a stored 2 gives
     * {numerator, 4}.
     */
    public int[] getTimeSign() {
        byte[] data = getMetaData();
        int[] sign = new int[2];
        sign[0] = data[0] & 0xFF;

        int v = 1;
        int n = data[1] & 0xFF;
        while (n > 0) {
            v <<= 1;
            --n;
        }
        sign[1] = v;
        return sign;
    }

    /**
     * Returns 0 for anything that is not a note-on, including a note-off, so callers can treat 0
     * as a released note.
     */
    public int getVelocity() {
        return getEventType() == TYPE_NOTE_ON ? (data[2] & 0xFF) : 0;
    }

    public boolean isNote() {
        final int type = getEventType();
        return type == TYPE_NOTE_ON || type == TYPE_NOTE_OFF;
    }

    public void setBPM(int bpm) {
        setMeta(TYPE_META_TEMPO, JMidiUtils.bpmToMpp(bpm, 4));
    }

    public void setController(int channel, int value) {
        data = new byte[3];
        data[0] = (byte) (TYPE_CONTROLLER | (channel & 0x0F));
        data[1] = (byte) 0x40;
        data[2] = (byte) value;
    }

    /**
     * The null branch runs only when null is passed explicitly. A call with no payload bytes
     * passes an empty array and takes the else branch, which also yields two bytes.
     */
    public void setMeta(int type, byte ... data) {
        if (data == null) {
            this.data = new byte[2];
            this.data[0] = (byte) TYPE_META;
            this.data[1] = (byte) type;
        } else {
            this.data = new byte[data.length + 2];
            this.data[0] = (byte) TYPE_META;
            this.data[1] = (byte) type;
            System.arraycopy(data, 0, this.data, 2, data.length);
        }
    }

    /**
     * Encodes a release as a note-on with velocity 0 rather than a TYPE_NOTE_OFF status. isNote
     * reports true for both forms and getVelocity returns 0 for both.
     */
    public void setNoteOff(int channel, int notekey) {
        setNoteOn(channel, notekey, 0);
    }

    /**
     * Key and velocity are masked to seven bits, so a key of 130 is stored as 2.
     */
    public void setNoteOn(int channel, int notekey, int notevol) {
        data = new byte[3];
        data[0] = (byte) (TYPE_NOTE_ON | (channel & 0x0F));
        data[1] = (byte) (notekey & 0x7F);
        data[2] = (byte) (notevol & 0x7F);
    }

    public void setText(byte ... utf8String) {
        setMeta(TYPE_META_TEXT, utf8String);
    }

    public void setTimbre(int channel, int voice) {
        data = new byte[2];
        data[0] = (byte) (TYPE_TIMBRE | (channel & 0x0F));
        data[1] = (byte) (voice & 0x7F);
    }

    /**
     * Stores the denominator as its base-two exponent: deno 8 shifts to 4, 2 and 1 before reaching
     * 0, giving 3. A denominator that is not a power of two rounds down, so 6 gives 2, which reads
     * back as 4.
     */
    public void setTimeSign(int mole, int deno) {
        int v = 0;
        while ((deno >>= 1) > 0) {
            ++v;
        }
        setMeta(TYPE_META_TIME_SIGN, (byte) (mole & 0xFF), (byte) (v & 0xFF), (byte) 0x18, (byte) 0x08);
    }

    /**
     * Passes no payload, which gives the two-byte form {marker, TYPE_META_TRACK_END}.
     */
    public void setTrackEnd() {
        setMeta(TYPE_META_TRACK_END);
    }

}
