/*
 * Reads and writes the eight-byte chunk header of a MIDI file: a four-byte id followed by a
 * four-byte big-endian body length. It also provides the big-endian integer and variable-length
 * quantity codecs that the chunk and event classes use. The parsing constructor uses an int[1]
 * cursor: it reads at offset[0] and moves it forward past what it consumed, so chunks have to be
 * read in file order.
 */
package com.evratix.thinksnsplus.widget.tango;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.Arrays;

public class JMidiChunk implements Serializable {

    public final byte[] id;
    public int size;

    public static final byte[] HEAD_ID = {0x4D, 0x54, 0x68, 0x64};
    public static final byte[] TRACK_ID = {0x4D, 0x54, 0x72, 0x6B};

    /**
     * The value is big-endian, so the last byte is least significant: {0x01, 0x02} with len 2
     * gives 258. With len 4, a leading byte of 0x80 or more yields a negative int.
     */
    public static int bytesToInt(byte[] data, int offset, int len) {
        int num = 0;
        int mov = 0;
        for (int i = offset + len - 1; i >= offset; --i) {
            int n = data[i] & 0xFF;
            num += n << mov;
            mov += 8;
        }
        return num;
    }

    /**
     * Writes the low len bytes of num into bytes at offset, in big-endian order, dropping any
     * higher bytes, and returns the same array. For example, 258 with len 2 gives {0x01, 0x02}.
     */
    public static byte[] intToBytes(int num, int len, byte[] bytes, int offset) {
        for (int i = 0; i < len; ++i) {
            bytes[offset + len - i - 1] = (byte) (num & 0xFF);
            num >>= 8;
        }
        return bytes;
    }

    public static byte[] intToBytes(int num, byte[] bytes) {
        return intToBytes(num, bytes.length, bytes, 0);
    }

    public static byte[] intToBytes(int num, int len) {
        return intToBytes(num, len, new byte[len], 0);
    }

    /**
     * Always throws, so code after a call to it in a failed check never runs.
     */
    public static void makeInvalidMidiFileException() throws InvalidParameterException {
        throw new InvalidParameterException("invalid midi file data");
    }

    public JMidiChunk(byte[] id, int size) {
        this.id = id;
        this.size = size;
    }

    public JMidiChunk(byte[] id) {
        this.id = id;
    }

    /**
     * Leaves offset[0] at the start of the body, not past it, so subclasses read the body from
     * there. A negative size (a length of 0x80000000 or more) is rejected, as is a size longer
     * than the data that remains.
     */
    public JMidiChunk(byte[] data, int[] offset) throws InvalidParameterException {
        int pos = offset[0];
        if (data.length - pos < 8) {
            makeInvalidMidiFileException();
        }

        // The second argument advances pos by four after the start index has been taken, so the id
        // covers pos..pos+3.
        this.id = Arrays.copyOfRange(data, pos, pos += 4);
        this.size = bytesToInt(data, pos, 4);
        pos += 4;
        if (this.size < 0 || data.length - pos < this.size) {
            makeInvalidMidiFileException();
        }

        offset[0] = pos;
    }

    public void save(BufferedOutputStream buf) throws IOException {
        buf.write(id);
        buf.write(intToBytes(size, 4));
    }

    // MIDI variable-length quantity reader/writer
    public static class Var {
        private byte[] cache = new byte[4];
        public int len;

        /**
         * Each byte adds seven bits, most significant group first, and a byte with its top bit
         * clear ends the value: 0x81 0x00 gives 128 with len 2. At most four bytes are read; if
         * none of them ends the value, len is 0 and -1 is returned.
         */
        public int readValue(byte[] data, int offset, int maxLen) {
            if (maxLen > 4) {
                maxLen = 4;
            }

            int v = 0;
            for (int i = 0; i < maxLen; ++i) {
                int bit = data[offset + i];
                if ((bit & 0x80) == 0) {
                    len = i + 1;
                    return (v << 7) + bit;
                }

                v = (v << 7) + (bit & 0x7F);
            }
            len = 0;
            return -1;
        }

        /**
         * Fills cache from its end: the last byte has its top bit clear and earlier bytes have it
         * set, so 128 becomes {0x81, 0x00}. len holds the byte count, and the result is a new
         * array.
         */
        public byte[] writeData(int value) {
            len = 1;
            cache[3] = (byte) (value & 0x7F);
            int v = (value >>= 7);
            while (v != 0) {
                ++len;
                cache[4 - len] = (byte) ((value & 0x7F) | 0x80);
                value = (v >>= 7);
            }
            return Arrays.copyOfRange(cache, 4 - len, 4);
        }
    }
}
