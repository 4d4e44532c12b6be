/*
 * Compresses and decompresses data as byte arrays: gzipString pairs with gunzipToString, and
 * deflate, which writes zlib format with a default Deflater, pairs with inflate. deflateString and
 * inflateToString wrap the byte methods with UTF-8 encoding and decoding. Utils.decodeBody calls
 * the two string decoders according to Content-Encoding. Caught failures are printed or swallowed
 * and return null instead of throwing.
 */
package com.jalsaren.cc.code.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

import okhttp3.internal.Util;

public class ZipHelper {


    public static byte[] gzipString(String str) {
        ByteArrayOutputStream byteOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            byte[] bytes = null;
            // The initial capacity is the character count, which only sizes the first allocation,
            // since the stream grows as needed.
            byteOutputStream = new ByteArrayOutputStream(str.length());
            gzipOutputStream = new GZIPOutputStream(byteOutputStream);
            try {
                gzipOutputStream.write(str.getBytes("UTF-8"));
                // flush the remaining compressed data and the gzip trailer
                gzipOutputStream.finish();
                bytes = byteOutputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                // This inner return still passes through finally, so both streams are closed
                // quietly on every path.
                return null;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Util.closeQuietly(gzipOutputStream);
            Util.closeQuietly(byteOutputStream);
        }
        return null;
    }

    public static byte[] deflateString(String str) {
        try {
            return deflate(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] deflate(byte[] data) {
        // Compress the bytes
        byte[] output = new byte[32767];
        Deflater compresser = new Deflater();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
        while (!compresser.finished()) {
            int compressedDataLength = compresser.deflate(output);
            compressedStream.write(output, 0, compressedDataLength);
        }
        byte output2[] = compressedStream.toByteArray();
        return output2;
    }

    public static String gunzipToString(byte[] compressed) {
        // The compressed length sizes both the GZIPInputStream buffer and the read chunk. An empty
        // array makes the constructor throw, and like any other exception this yields null.
        final int size = compressed.length;

        ByteArrayInputStream inputStream = null;
        GZIPInputStream gis = null;
        StringBuilder builder = null;
        try {
            inputStream = new ByteArrayInputStream(compressed);
            gis = new GZIPInputStream(inputStream, size);

            builder = new StringBuilder();
            byte[] data = new byte[size];
            int bytesRead;
            ByteArrayOutputStream decompressed = new ByteArrayOutputStream();

            for (; ; ) {
                bytesRead = gis.read(data);
                if (bytesRead != -1) {
                    decompressed.write(data, 0, bytesRead);
                } else {
                    break;
                }
            }
            // Decompressed bytes are decoded as UTF-8.
            builder.append(new String(decompressed.toByteArray(), "UTF-8"));
            return builder.toString();
        } catch (Exception e) {
        } finally {
            Util.closeQuietly(gis);
            Util.closeQuietly(inputStream);
        }
        return null;
    }

    public static byte[] inflate(byte[] inputBytes) {
        int currSize;
        Inflater idf = new Inflater();
        byte[] opBytes = null;
        int inputLength = (int) (inputBytes.length);
        idf.setInput(inputBytes, 0, inputLength);
        List<Byte> opBytesList = new ArrayList<>();
        try {
            // Loops while the inflater still holds unread input. Each pass fills a fresh array of
            // input length and boxes its bytes into the list.
            while (!idf.needsInput()) {
                byte[] idfOp = new byte[inputLength];
                currSize = idf.inflate(idfOp);
                for (int idx = 0; idx < currSize; idx++) {
                    opBytesList.add(idfOp[idx]);
                } // for idx
            }
            // Unboxes the list into the result. A DataFormatException skips this step and leaves
            // opBytes null.
            int resultLen = opBytesList.size();
            opBytes = new byte[resultLen];
            for (int idx = 0; idx < resultLen; idx++) {
                opBytes[idx] = opBytesList.get(idx);
            }// for idx
        } catch (DataFormatException dx) {
            dx.printStackTrace();
        }
        // end() releases the inflater's native state after both success and failure.
        idf.end();
        return opBytes;
    }// inflate


    public static String inflateToString(byte[] compressed) {

        byte[] buffer = inflate(compressed);
        String jsonStr = null;
        try {
            jsonStr = new String(buffer, 0, buffer.length, "UTF-8");
            return jsonStr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }

}
