/*
 * Splits a trimmed, lower-cased string on the delimiter and parses each trimmed piece, so " 1, 3
 * ,960 " with "," becomes {1, 3, 960}.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr;

/**
 * Parses the OCR settings, which are stored as delimited strings (e.g. "1,3,960" or "0.485,0.456,0.406").
 */
public class Utils {

    public static long[] parseLongsFromString(String string, String delimiter) {
        // split treats delimiter as a regular expression. A piece that does not parse, such as the
        // one from an empty string, throws NumberFormatException.
        String[] pieces = string.trim().toLowerCase().split(delimiter);
        long[] values = new long[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            values[i] = Long.parseLong(pieces[i].trim());
        }
        return values;
    }

    public static float[] parseFloatsFromString(String string, String delimiter) {
        String[] pieces = string.trim().toLowerCase().split(delimiter);
        float[] values = new float[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            values[i] = Float.parseFloat(pieces[i].trim());
        }
        return values;
    }
}
