/*
 * Parses and writes the header chunk of a MIDI file. After the common chunk header comes a
 * six-byte body of format, track count and ticks per quarter, each two bytes big-endian. Format 2
 * is refused on parse; any other format value is accepted as read.
 */
package com.evratix.thinksnsplus.widget.tango;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.Arrays;

public final class JMidiHead extends JMidiChunk implements Serializable {

    public static final int SINGLE_TRACK_FORMAT = 0;
    public static final int COMMON_META_TRACK_FORMAT = 1;
    public static final int UNSUPPORTED_FORMAT = 2;

    public final int format;
    public final int trackCount;
    public final int tpq;

    public JMidiHead(byte[] data, int[] offset) throws InvalidParameterException {
        super(data, offset);

        // The id read by the superclass must match HEAD_ID, so data that does not start with this
        // chunk is rejected.
        if (!Arrays.equals(HEAD_ID, this.id)) {
            makeInvalidMidiFileException();
        }

        int pos = offset[0];
        if (data.length - pos < 6) {
            makeInvalidMidiFileException();
        }

        this.format = bytesToInt(data, pos, 2);
        if (this.format == UNSUPPORTED_FORMAT) {
            throw new InvalidParameterException("midi file format 2 is not supported");
        }
        // pos += 2 runs before the read, so each field starts two bytes after the previous one.
        this.trackCount = bytesToInt(data, pos += 2, 2);
        this.tpq = bytesToInt(data, pos += 2, 2);
        pos += 2;

        offset[0] = pos;
    }

    @Override
    public void save(BufferedOutputStream buf) throws IOException {
        super.save(buf);
        // One two-byte array is reused for all three fields; each write takes its bytes before the
        // next intToBytes call overwrites them.
        byte[] data = new byte[2];
        buf.write(intToBytes(format, data));
        buf.write(intToBytes(trackCount, data));
        buf.write(intToBytes(tpq, data));
    }

    public JMidiHead(int format, int trackCount, int tpq) {
        // A body length of 6 matches the three two-byte fields that save writes.
        super(HEAD_ID, 6);
        this.format = format;
        this.trackCount = trackCount;
        this.tpq = tpq;
    }
}
